package app.effect;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A long counter shared between threads; increment returns the new value.
 */
public final class AtomicCounter extends AtomicLong {
    public AtomicCounter(long value) {
        super(value);
    }

    public long increment() {
        return incrementAndGet();
    }
}
