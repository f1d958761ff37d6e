/*
 * Receives progress amounts and events for a request and lets it be cancelled.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public interface RequestOptions {
    public void cancel();

    public void onProgress(int progress, long total);

    public void onEvent(@NotNull ProgressEvent progressEvent);
}
