/*
 * Contract for something that can be stopped at once, stopped after a delay, or reset, plus a
 * static helper that fills in the default delay.
 */
package app.effect;

public interface Stoppable {
    void stop();

    void stopAfter(long delayMs);

    void reset();

    // Bridge for the default argument of stopAfter: bit 0 of mask selects -1
    final class StopDefaults {
        /**
         * For example, mask 1 with delayMs 500 delegates stopAfter(-1), while mask 0 passes 500
         * through unchanged. A non-null marker always throws before any delegation happens.
         */
        public static void stopAfter(Stoppable $this, long delayMs, int mask, Object marker) {
            if (marker != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: await");
            if ((mask & 1) != 0)
                delayMs = -1L;
            $this.stopAfter(delayMs);
        }
    }
}
