/*
 * Backs TaskScheduler with a single-thread ScheduledExecutorService that start creates lazily. The
 * shared Submitter schedules each Function0 on it, and shutdown stops it.
 */
package app.effect;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Runs submitted tasks after their delay in milliseconds on one background thread, started by start.
 */
public final class DefaultTaskScheduler implements TaskScheduler {
    private ScheduledExecutorService executor;

    private final Submitter submitter = new Submitter() {
        @Override
        public void submit(long delay, Function0<kotlin.Unit> task) {
            // start must have run first; until then executor is null.
            executor.schedule(task::invoke, delay, TimeUnit.MILLISECONDS);
        }

        @Override
        public void shutdown() {
            executor.shutdown();
        }
    };

    @Override
    public void start() {
        // Repeated calls keep the first executor.
        if (executor == null) executor = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public Submitter getSubmitter() {
        return submitter;
    }
}
