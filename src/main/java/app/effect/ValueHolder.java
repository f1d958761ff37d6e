package app.effect;

/**
 * A value shared between threads; set and update both replace it.
 */
public final class ValueHolder<T> {
    private volatile T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    public void update(T value) {
        this.value = value;
    }
}
