// Stand-in for the Pangle / CSJ (GroMore) ad SDK: ad loaders and their load listeners.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);

    void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener);

    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    void loadFeedAd(AdSlot adSlot, FeedAdListener listener);

    void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener);

    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }
}
