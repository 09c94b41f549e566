package com.pelbenor.stub.backend;

/** The stub backend's answers to the account paths of AuthApi (login, registration, SMS codes, passwords, phones), computed from its stored data. */
final class AuthEndpoints {

    private AuthEndpoints() {
    }

    static void register(StubBackend b) {
    }
}
