/*
 * A scheduler with a start call and a Submitter that takes delayed tasks and can be shut down.
 */
package app.effect;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface TaskScheduler {
    public void start();

    @NotNull
    public TaskScheduler.Submitter getSubmitter();

    public interface Submitter {
        public void submit(long delay, @NotNull Function0<kotlin.Unit> task);

        public void shutdown();

        // Fills in the default delay of 0 for submit.
        final class SubmitterDefaults {
            /**
             * Bit 1 of mask marks delay as omitted: mask 1 with delay 500 submits at 0, mask 0
             * keeps 500; a non-null v throws.
             */
            public static void submit(Submitter submitter, long delay, Function0 task, int mask, Object v) {
                if (v != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submit");
                }
                submitter.submit((mask & 1) != 0 ? 0L : delay, task);
            }
        }
    }
}
