package com.elvivan.gromore;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Loads a GroMore rewarded video for a slot for the given user; once cached the callback is told
 * (it usually shows the ad at once), and the ad's show, reward, close and errors are passed on. A
 * failed load (the SDK's no fill) goes to onError. Bound to a lifecycle, it drops the ad and the
 * callback when the owner is destroyed.
 */
public class GMRewardADManager implements LifecycleEventObserver {

    public interface RewardAdCallback {
        void onAdClose();

        void onAdShow();

        void onError(int code, String message);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onVideoError();
    }

    private RewardAdCallback callback;
    private TTRewardVideoAd currentAd;
    private String userId = "";
    private Activity showWhenCached;

    public void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public void setUserInfo(long userId, String channel) {
        this.userId = userId + "_" + channel;
    }

    public void setRewardAdListener(RewardAdCallback callback) {
        this.callback = callback;
    }

    public void loadRewardAd(Activity activity, String codeId) {
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setUserID(userId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                showWhenCached = null;
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                currentAd = ad;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                currentAd = ad;
                if (callback != null) {
                    callback.onRewardVideoCached(ad);
                }
                if (showWhenCached != null) {
                    Activity target = showWhenCached;
                    showWhenCached = null;
                    showRewardAd(target);
                }
            }
        });
    }

    /** Loads the reward slot's ad for the user of {@link #setUserInfo} (userId) and shows it as soon as it is cached. */
    public void loadAndShow(Activity activity, long userId) {
        showWhenCached = activity;
        loadRewardAd(activity, com.elvivan.module.common.util.AppConfigStore.INSTANCE.getGroMoreRewardSpace());
    }

    /** Shows the cached ad once, if there is one and the activity is still alive. */
    public void showRewardAd(Activity activity) {
        TTRewardVideoAd ad = currentAd;
        if (ad == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        currentAd = null;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                if (callback != null) callback.onAdClose();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                if (callback != null) callback.onVideoError();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (callback != null) callback.onRewardArrived(isRewardValid, rewardType, extraInfo);
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            callback = null;
            currentAd = null;
            showWhenCached = null;
            source.getLifecycle().removeObserver(this);
        }
    }
}
