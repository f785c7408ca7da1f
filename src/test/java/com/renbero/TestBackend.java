package com.renbero;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.renbero.base.RetrofitService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.backend.StubServer;

/**
 * Starts the stand-in backend once per Robolectric sandbox, points the app at it, and waits for the app's
 * background requests.
 */
public final class TestBackend {
    private static StubServer server;
    private static final List<Activity> LIVE_ACTIVITIES = new ArrayList<>();
    private static Application trackedApplication;

    private TestBackend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        // Test classes with another configuration run in another Robolectric sandbox, with a server
        // of their own: the setting follows the server of the running test.
        System.setProperty(RetrofitService.API_BASE_SETTING, server.baseUrl());
        trackActivities();
        return server;
    }

    /**
     * Each test gets a new application, but EventBus and the IM stand-in are static: activities an
     * earlier test left alive would still receive their events, so they are destroyed first.
     */
    private static void trackActivities() {
        Application application = RuntimeEnvironment.getApplication();
        if (application == trackedApplication) {
            return;
        }
        for (Activity activity : new ArrayList<>(LIVE_ACTIVITIES)) {
            if (!activity.isDestroyed()) {
                try {
                    ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performDestroy");
                } catch (RuntimeException e) {
                    // an activity of a finished test that cannot end cleanly is left behind
                }
            }
        }
        LIVE_ACTIVITIES.clear();
        trackedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LIVE_ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LIVE_ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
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
