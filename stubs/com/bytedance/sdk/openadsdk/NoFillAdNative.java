// Stand-in for the Pangle / CSJ (GroMore) ad SDK: every load reports "no fill" on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Each load here only posts this failure to the main thread and requests nothing, unlike the CSJ
 * SDK, which fetches ads from its servers.
 */
final class NoFillAdNative implements TTAdNative {
    static final int NO_FILL_CODE = 20001;
    static final String NO_FILL_MSG = "no fill";

    private final Handler main = new Handler(Looper.getMainLooper());

    NoFillAdNative(Context context) {
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (listener != null) {
            main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL_CODE, NO_FILL_MSG)));
        }
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
        }
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
        }
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
        }
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MSG));
        }
    }
}
