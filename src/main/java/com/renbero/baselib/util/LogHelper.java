/*
 * Routes static log calls at five levels (v, d, i, w, e) through one process-wide ILogger, which
 * by default is a TimberLogger forwarding to Timber. The first initialize call stores the logger
 * and calls its init with the delegate. Every later initialize call is ignored, and log calls made
 * before the first one are silently dropped. With a null delegate the planted Timber tree is
 * DebugTree; otherwise a custom Tree hands each entry to LogDelegate.log so the app decides where
 * lines go.
 */
package com.renbero.baselib.util;

import timber.log.Timber;

public final class LogHelper {

    /**
     * Guards so that only the first initialize call has any effect; it is read and written only
     * inside the synchronized initialize.
     */
    private static boolean            isInitialized;
    /**
     * Stays null until initialize runs, which is why each level method checks for null and drops
     * the call instead of failing.
     */
    private static ILogger sLogger;

    /**
     * Passing null resolves to initialize(LogDelegate), so the result is a TimberLogger with a
     * DebugTree planted.
     */
    public static void initialize() {
        initialize(null);
    }

    /**
     * Synchronized so that two threads calling at once cannot both pass the check and run init
     * twice, which would plant two trees and duplicate every line.
     */
    public synchronized static void initialize(ILogger logger, LogDelegate delegate) {
        if (!isInitialized) {
            sLogger = logger;
            // init runs before the flag is set, so the flag becomes true only after the logger has
            // finished setting itself up.
            sLogger.init(delegate);
            isInitialized = true;
        }
    }

    public static void initialize(LogDelegate delegate) {
        initialize(new TimberLogger(), delegate);
    }


    /**
     * Each static level method forwards its arguments unchanged to the same-named ILogger method,
     * or does nothing if initialize has not run yet.
     */
    public static void v(final String message, final Object... args) {
        if (null != sLogger) sLogger.v(message, args);
    }


    public static void v(final Throwable t) {
        if (null != sLogger) sLogger.v(t);
    }


    public static void v(final Throwable t, final String message, final Object... args) {
        if (null != sLogger) sLogger.v(t, message, args);
    }


    public static void d(final String message, final Object... args) {
        if (null != sLogger) sLogger.d(message, args);
    }


    public static void d(final Throwable t) {
        if (null != sLogger) sLogger.d(t);
    }


    public static void d(final Throwable t, final String message, final Object... args) {
        if (null != sLogger) sLogger.d(t, message, args);
    }


    public static void i(final String message, final Object... args) {
        if (null != sLogger) sLogger.i(message, args);
    }


    public static void i(final Throwable t) {
        if (null != sLogger) sLogger.i(t);
    }


    public static void i(final Throwable t, final String message, final Object... args) {
        if (null != sLogger) sLogger.i(t, message, args);
    }


    public static void w(final String message, final Object... args) {
        if (null != sLogger) sLogger.w(message, args);
    }


    public static void w(final Throwable t) {
        if (null != sLogger) sLogger.w(t);
    }


    public static void w(final Throwable t, final String message, final Object... args) {
        if (null != sLogger) sLogger.w(t, message, args);
    }


    public static void e(final String message, final Object... args) {
        if (null != sLogger) sLogger.e(message, args);
    }


    public static void e(final Throwable t) {
        if (null != sLogger) sLogger.e(t);
    }


    public static void e(final Throwable t, final String message, final Object... args) {
        if (null != sLogger) sLogger.e(t, message, args);
    }



    /**
     * Receives each log entry; when it is driven by TimberLogger, level is Timber's priority,
     * which uses the android.util.Log constants (for example Log.ERROR for e calls).
     */
    public interface LogDelegate {

        void log(int level, String tag, String message, Throwable t);

    }


    /**
     * Default ILogger, a thin pass-through in which each level method calls the matching static
     * Timber method, so output goes to every tree Timber has planted.
     */
    public static class TimberLogger implements ILogger {

        @Override
        public void init(final LogDelegate delegate) {
            // Each Timber.plant adds another tree rather than replacing one; LogHelper calls init
            // only once, so only one tree is added this way.
            if (delegate == null) {
                Timber.plant(new Timber.DebugTree());
            } else {
                Timber.plant(new Timber.Tree() {
                    @Override
                    protected void log(int priority, String tag, String message, Throwable t) {
                        // Timber has already merged the arguments into the message before calling
                        // log, so the delegate receives the final text, tag and throwable.
                        delegate.log(priority, tag, message, t);
                    }

                });
            }
        }


        @Override
        public void v(final String message, final Object... args) {
            Timber.v(message, args);
        }


        @Override
        public void v(final Throwable t) {
            Timber.v(t);
        }


        @Override
        public void v(final Throwable t, final String message, final Object... args) {
            Timber.v(t, message, args);
        }


        @Override
        public void d(final String message, final Object... args) {
            Timber.d(message, args);
        }


        @Override
        public void d(final Throwable t) {
            Timber.d(t);
        }


        @Override
        public void d(final Throwable t, final String message, final Object... args) {
            Timber.d(t, message, args);
        }


        @Override
        public void i(final String message, final Object... args) {
            Timber.i(message, args);
        }


        @Override
        public void i(final Throwable t) {
            Timber.i(t);
        }


        @Override
        public void i(final Throwable t, final String message, final Object... args) {
            Timber.i(t, message, args);
        }


        @Override
        public void w(final String message, final Object... args) {
            Timber.w(message, args);
        }


        @Override
        public void w(final Throwable t) {
            Timber.w(t);
        }


        @Override
        public void w(final Throwable t, final String message, final Object... args) {
            Timber.w(t, message, args);
        }


        @Override
        public void e(final String message, final Object... args) {
            Timber.e(message, args);
        }


        @Override
        public void e(final Throwable t) {
            Timber.e(t);
        }


        @Override
        public void e(final Throwable t, final String message, final Object... args) {
            Timber.e(t, message, args);
        }

    }



    /**
     * Contract behind LogHelper: init is called once, before any level method, and the level
     * methods take the same format-string-plus-arguments shape as Timber.
     */
    public interface ILogger {

        void init(final LogDelegate delegate);


        void v(final String message, final Object... args);


        void v(final Throwable t);


        void v(final Throwable t, final String message, final Object... args);


        void d(final String message, final Object... args);


        void d(final Throwable t);


        void d(final Throwable t, final String message, final Object... args);


        void i(final String message, final Object... args);


        void i(final Throwable t);


        void i(final Throwable t, final String message, final Object... args);


        void w(final String message, final Object... args);


        void w(final Throwable t);


        void w(final Throwable t, final String message, final Object... args);


        void e(final String message, final Object... args);


        void e(final Throwable t);


        void e(final Throwable t, final String message, final Object... args);

    }

}
