package com.renbero;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renbero.base.RetrofitService;

import java.util.function.BooleanSupplier;

import stub.backend.StubServer;

/**
 * Starts the stand-in backend once per Robolectric sandbox, points the app at it, and waits for the app's
 * background requests.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        // Test classes with another configuration run in another Robolectric sandbox, with a server
        // of their own: the setting follows the server of the running test.
        System.setProperty(RetrofitService.API_BASE_SETTING, server.baseUrl());
        return server;
    }

    /**
     * Runs the main looper until the condition holds; requests run on other threads meanwhile.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
