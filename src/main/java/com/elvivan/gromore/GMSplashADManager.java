/*
 * Wraps the SDK's splash load so that one nullable listener gets every callback, and each forward
 * reads the listener field at the moment its event arrives. loadSplashAd builds a full-screen slot
 * and starts the load; render success attaches the show, click and close forwarder to the ad
 * before the listener hears of the render. The shared state is listener and currentAd: they are
 * set through setAdCallback and the load callbacks, and both are cleared when a bound lifecycle
 * reaches ON_DESTROY. Call bindLifecycle and setAdCallback before loading.
 */
package com.elvivan.gromore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Loads one GroMore splash ad for a slot and hands every step to the listener: load, render (the
 * listener puts the ad view into its container), show, click, close. A failed load (the SDK's no
 * fill, an empty slot id) goes to onSplashLoadFail, so the splash screen goes on. Bound to a
 * lifecycle, it stops reporting once the owner is destroyed.
 */
public class GMSplashADManager implements LifecycleEventObserver {

    /**
     * Handed to the SDK's loadSplashAd as its timeout in milliseconds, so 3500 is 3.5 seconds.
     */
    private static final int LOAD_TIMEOUT_MS = 3500;

    /**
     * Each method is called only by a forward that checks the listener field first, so no call
     * arrives while that field is null.
     */
    public interface Listener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);

        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /**
     * Adds nothing to Listener, and setSplashADListener stores it the same way setAdCallback does.
     */
    public interface GSplashADListener extends Listener {
    }

    /**
     * Each forward reads this at delivery time, so replacing or clearing it affects every event
     * that has not yet arrived.
     */
    private Listener listener;
    private CSJSplashAd currentAd;

    /**
     * Without this call nothing clears listener or currentAd, and callbacks keep reaching the
     * listener after the owner is gone.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public void setAdCallback(Listener listener) {
        this.listener = listener;
    }

    public void setSplashADListener(GSplashADListener listener) {
        setAdCallback(listener);
    }

    /** The ad last loaded, or null. */
    public CSJSplashAd currentAd() {
        return currentAd;
    }

    public void show(Activity activity, String codeId) {
        loadSplashAd(activity, codeId);
    }

    public void loadSplashAd(Activity activity, String codeId) {
        // A null or empty slot id fails without calling the SDK. The failure is posted to the main
        // looper instead of being delivered inside this call, so it arrives after loadSplashAd
        // returns, as an SDK callback would, and goes to whatever listener is set by then.
        if (codeId == null || codeId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onSplashLoadFail(new CSJAdError(-1, "no splash slot id"));
                }
            });
            return;
        }
        // The slot asks for an image the size of the whole display in pixels, for example 1080 by
        // 2340 on such a screen.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Stored here so currentAd() returns the loaded ad even before it renders.
                currentAd = ad;
                if (listener != null) {
                    listener.onSplashLoadSuccess(ad);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                if (listener != null) {
                    listener.onSplashLoadFail(error);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                currentAd = ad;
                // If no listener is set at render time, no SplashAdListener is attached, so show,
                // click and close for this ad are never forwarded, even if a listener is set
                // later.
                if (listener == null) {
                    return;
                }
                // Attached before the listener is told of the render, so events that fire once the
                // listener puts the view on screen are already caught. Each forward checks
                // listener again because ON_DESTROY can clear it while the ad is showing.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd shown) {
                        if (listener != null) {
                            listener.onSplashAdShow(shown);
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd clicked) {
                        if (listener != null) {
                            listener.onSplashAdClick(clicked);
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd closed, int closeType) {
                        if (listener != null) {
                            listener.onSplashAdClose(closed, closeType);
                        }
                    }
                });
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                if (listener != null) {
                    listener.onSplashRenderFail(ad, error);
                }
            }
        }, LOAD_TIMEOUT_MS);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Both fields are dropped and the observer removes itself, so any later SDK callback finds
        // a null listener and does nothing. Every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            listener = null;
            currentAd = null;
            source.getLifecycle().removeObserver(this);
        }
    }
}
