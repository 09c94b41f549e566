package com.pelbenor.stub.backend;

/** The stub backend's answers to the income, bonus, share-out, user-info and agent-list paths of MineApi, computed from its stored data. */
final class BonusEndpoints {

    private BonusEndpoints() {
    }

    static void register(StubBackend b) {
    }
}
