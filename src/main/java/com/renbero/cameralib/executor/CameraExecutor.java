/*
 * Executor backed by a one-thread pool with an unbounded queue, so tasks run one at a time in the
 * order they were submitted; BaseCameraFragment hands it to CameraX for capture callbacks.
 */
package com.renbero.cameralib.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CameraExecutor implements Executor {
    ExecutorService service = new ThreadPoolExecutor(
            1,
            1,
            0,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(),
            new ThreadFactory() {
                private final AtomicInteger mId = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable runnable) {
                    // Thread names get a counter suffix that starts at 0; with one fixed thread, a
                    // new one is made only if the old one dies.
                    return new Thread(runnable, "CameraX-analyzer_" + mId.getAndIncrement());
                }
            }
    );

    @Override
    public void execute(Runnable runnable) {
        if (service != null) {
            service.execute(runnable);
        }
    }

    public void shutdown() {
        if (service != null) {
            service.shutdown();
        }
    }
}
