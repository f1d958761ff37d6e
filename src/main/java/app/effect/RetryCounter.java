package app.effect;

public final class RetryCounter {
    public static final RetryCounter INSTANCE = new RetryCounter();
    public static final int ZERO_VALUE = 0;
    public static final AtomicInt counter = new AtomicInt(0);

    // Never hands out 0: on hitting it, takes the next value instead.
    public final int poll() {
        AtomicInt atomic = counter;
        int value = atomic.getAndAdd(1);
        // The first call lands on 0. So does every wrap past Integer.MAX_VALUE, after which values
        // go negative.
        if (value == 0)
            return this.poll();
        return value;
    }
}
