/*
 * Callbacks a FetchTask reports to: start, progress with a total size, cancel, failure with error
 * details, and success with the typed result.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public interface FetchCallback<T> {
    public void onStart(@NotNull FetchTask<T> task);

    public void onCancel(@NotNull FetchTask<T> task);

    public void onProgress(@NotNull FetchTask<T> task, int progress, long totalSize);

    public void onFailure(@NotNull FetchTask<T> task, @NotNull ErrorInfo errorInfo);

    public void onSuccess(@NotNull FetchTask<T> task, T result);
}
