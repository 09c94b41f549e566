package com.pelbenor.stub.backend;

/** The stub backend's answers to the home, standing, structure, project and agent-statistics paths of MineApi, computed from its stored data. */
final class FinanceEndpoints {

    private FinanceEndpoints() {
    }

    static void register(StubBackend b) {
    }
}
