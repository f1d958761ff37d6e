package app.effect;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An int that threads read and change atomically.
 */
public final class AtomicInt extends AtomicInteger {
    public AtomicInt(int value) {
        super(value);
    }
}
