package com.pelbenor.stub.backend;

/** The stub backend's answers to the company-structure and agent-review paths of MineApi, computed from its stored data. */
final class CompanyEndpoints {

    private CompanyEndpoints() {
    }

    static void register(StubBackend b) {
    }
}
