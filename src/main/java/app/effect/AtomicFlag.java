/*
 * Stores a boolean in an AtomicInt, 1 for true and 0 for false, and routes set, get and
 * compareAndSet through that int.
 */
package app.effect;

public final class AtomicFlag {
    public final AtomicInt flag;

    public AtomicFlag(boolean value) {
        this.flag = new AtomicInt(this.toInt(value));
    }

    public final int toInt(boolean value) {
        int result;
        if (value) {
            result = 1;
        } else {
            result = 0;
        }

        return result;
    }

    public final void set(boolean value) {
        AtomicIntOps.set(this.flag, this.toInt(value));
    }

    public final boolean get() {
        boolean result;
        // Any nonzero stored value reads as true, not only 1.
        if (AtomicIntOps.get(this.flag) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Both arguments go through toInt, so an expected value of false matches only a stored 0.
     */
    public final boolean compareAndSet(boolean expected, boolean update) {
        return this.flag.compareAndSet(this.toInt(expected), this.toInt(update));
    }
}
