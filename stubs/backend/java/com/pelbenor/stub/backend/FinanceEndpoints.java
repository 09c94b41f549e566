package com.pelbenor.stub.backend;

/** The stub backend's answers to the finance, project, income, bonus and share paths of MineApi, computed from its stored data. */
final class FinanceEndpoints {

    private FinanceEndpoints() {
    }

    static void register(StubBackend b) {
    }
}
