package app.effect;

/**
 * Reads and writes the value of an AtomicInt.
 */
public final class AtomicIntOps {
    public static int get(AtomicInt atomic) {
        return atomic.get();
    }

    public static void set(AtomicInt atomic, int value) {
        atomic.set(value);
    }
}
