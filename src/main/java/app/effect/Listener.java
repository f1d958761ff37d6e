package app.effect;

/**
 * Result of an effect platform request: onUpdate with the result, onFinished with the error.
 */
public interface Listener<T> {
    void onUpdate(T response);

    void onFinished(@app.annotation.Nullable2 T response, ErrorInfo exception);
}
