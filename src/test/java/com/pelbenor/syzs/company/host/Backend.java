/*
 * Wraps the stub backend as a JUnit rule. before() starts it through Host.startBackend, which also
 * points the app at it, and after() stops it. Tests reach its data and sessions through stub().
 */
package com.pelbenor.syzs.company.host;

import com.pelbenor.stub.backend.StubBackend;

import org.junit.rules.ExternalResource;

/**
 * The stub backend of a test class, as a class rule: started on its stored data (the app pointed at it) before the
 * class's tests and stopped after them. {@code @ClassRule public static final Backend backend = new Backend();}
 */
public class Backend extends ExternalResource {

    /**
     * Null until before() has run, so stub() is only usable inside the rule's lifetime.
     */
    private StubBackend stub;

    @Override
    protected void before() throws Throwable {
        stub = Host.startBackend();
    }

    @Override
    protected void after() {
        // Stops the same instance that before() started.
        stub.stop();
    }

    /** The running stub backend: its stored data and sessions. */
    public StubBackend stub() {
        return stub;
    }
}
