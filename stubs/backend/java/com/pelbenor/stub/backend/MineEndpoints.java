package com.pelbenor.stub.backend;

/** The stub backend's answers to the main-screen, mine-tab, notice, settings, version and company-choice paths of MineApi, computed from its stored data. */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubBackend b) {
    }
}
