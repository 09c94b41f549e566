package com.pelbenor.stub.backend;

/** The stub backend's answers to the company, notice, agent-review and account paths of MineApi, computed from its stored data. */
final class CompanyEndpoints {

    private CompanyEndpoints() {
    }

    static void register(StubBackend b) {
    }
}
