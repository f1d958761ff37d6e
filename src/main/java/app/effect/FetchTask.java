package app.effect;

/**
 * A running fetch whose result is a T.
 */
public interface FetchTask<T> {
}
