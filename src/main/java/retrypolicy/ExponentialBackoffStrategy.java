package retrypolicy;

import android.content.Context;

/**
 * Backoff state of app.wschannel.RetryUrlManager: retries of one url so far, their limit, and the
 * exponent of the next delay; context is used to see whether a network is up.
 */
public class ExponentialBackoffStrategy implements Strategy {
    public final Context context;
    public final int maxRetryCount;
    public int retryCount;
    public int backoffExponent;

    public ExponentialBackoffStrategy(Context context, int maxRetryCount) {
        this.context = context;
        this.maxRetryCount = maxRetryCount;
    }
}
