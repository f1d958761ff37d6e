package com.elvivan.gromore;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Loads a GroMore interstitial / full-screen ad for a slot; once its video is cached the listener
 * is told, and it usually shows the ad at once. A failed load (the SDK's no fill) is only logged:
 * the screen goes on without an ad. Bound to a lifecycle, it drops the ad and the listener when
 * the owner is destroyed.
 */
public class GMInterstitialFullADManager implements LifecycleEventObserver {

    private static final String TAG = "GMInterstitialFullAD";

    public interface Listener {
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface InterstitialAdListener extends Listener {
    }

    public interface InterstitialFullADListener extends Listener {
    }

    public interface AdListener extends Listener {
    }

    public interface OnAdListener extends Listener {
    }

    private Lifecycle lifecycle;
    private Listener adListener;
    private TTFullScreenVideoAd currentAd;

    public void bindLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        bindLifecycle(lifecycle);
    }

    public Listener getAdListener() {
        return adListener;
    }

    public void setAdListener(Listener listener) {
        adListener = listener;
    }

    public void setListener(Listener listener) {
        setAdListener(listener);
    }

    public void setOnAdListener(Listener listener) {
        setAdListener(listener);
    }

    public void loadAd(Activity activity, String codeId) {
        if (codeId == null || codeId.isEmpty()) {
            Log.d(TAG, "no interstitial slot id");
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "load failed: " + code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                currentAd = ad;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                currentAd = ad;
                if (adListener != null) {
                    adListener.onFullScreenVideoCached(ad);
                }
            }
        });
    }

    /** Loads; the listener shows the ad once it is cached. */
    public void showAd(Activity activity, String codeId) {
        loadAd(activity, codeId);
    }

    /** Shows the cached ad once, if there is one and the activity is still alive. */
    public void showAd(Activity activity) {
        TTFullScreenVideoAd ad = currentAd;
        if (ad == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        currentAd = null;
        ad.showFullScreenVideoAd(activity);
    }

    public void show(Activity activity) {
        showAd(activity);
    }

    public void showCachedAd(Activity activity) {
        showAd(activity);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            adListener = null;
            currentAd = null;
            source.getLifecycle().removeObserver(this);
        }
    }
}
