/*
 * Drives one feed ad through two steps. loadAd requests a single ad and stores it in currentAd,
 * then hands it to the feed listener. renderAd then wires the dislike and render callbacks to that
 * stored ad and starts rendering; the rendered view comes back through the same listener. renderAd
 * does nothing until a load has stored an ad, and destroyAd releases the ad and clears it. The
 * methods named in upper-case AD style only delegate to their counterparts.
 */
package com.elvivan.gromore;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.List;

/**
 * Loads one GroMore feed (native express) ad of a given width for a slot. The listener hears of
 * the load and asks for rendering; on render success it puts the ad view into its container. The
 * dislike listener hears when the user closes the ad. A failed load (the SDK's no fill) is only
 * logged, so the container stays as it is. Bound to a lifecycle, the ad is destroyed with its owner.
 */
public class GMFeedADManager implements LifecycleEventObserver {

    /**
     * Log tag shared by the load and render failure messages.
     */
    private static final String TAG = "GMFeedAD";

    /**
     * onFeedAdLoad arrives after a successful load; onRenderSuccess arrives only after renderAd
     * has been called on that ad.
     */
    public interface OnFeedAdListener {
        void onFeedAdLoad(TTFeedAd ad);

        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    /**
     * Lets an implementer write onAdLoaded; the default onFeedAdLoad forwards the loaded ad to it.
     */
    public interface FeedADListener extends OnFeedAdListener {
        void onAdLoaded(TTFeedAd ad);

        @Override
        default void onFeedAdLoad(TTFeedAd ad) {
            onAdLoaded(ad);
        }
    }

    public interface OnDislikeListener {
        void onSelected(int index, String reason, boolean enforce);
    }

    public interface DislikeListener extends OnDislikeListener {
    }

    /**
     * The listeners are read when each SDK callback fires, not when the request is made, so a
     * listener set or cleared mid-load decides who hears the result.
     */
    private OnFeedAdListener feedAdListener;
    private OnDislikeListener dislikeListener;
    /**
     * The ad that renderAd and destroyAd act on; each successful delivery to a listener replaces
     * it.
     */
    private TTFeedAd currentAd;

    public void bindLifecycle(Lifecycle lifecycle) {
        // The manager observes the lifecycle itself; onStateChanged reacts only to ON_DESTROY.
        lifecycle.addObserver(this);
    }

    public void setFeedAdListener(OnFeedAdListener listener) {
        feedAdListener = listener;
    }

    public void setFeedADListener(FeedADListener listener) {
        setFeedAdListener(listener);
    }

    public void setDislikeListener(OnDislikeListener listener) {
        dislikeListener = listener;
    }

    /** widthPx: the width the ad view may take. */
    public void loadAd(Activity activity, String codeId, int widthPx) {
        // A null or empty slot id returns before any request, so no listener callback ever
        // follows.
        if (codeId == null || codeId.isEmpty()) {
            Log.d(TAG, "no feed slot id");
            return;
        }
        // The express size is given in dp, so the pixel width is divided by the screen density.
        // For example, widthPx 1080 at density 3.0 becomes 360.
        float density = activity.getResources().getDisplayMetrics().density;
        // The request asks for exactly one ad, so onFeedAdLoad below only needs the first element.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(widthPx, 0)
                .setExpressViewAcceptedSize(widthPx / density, 0)
                .setAdCount(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "load failed: " + code + " " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // With an empty result or no listener set, nothing is stored. currentAd keeps
                // whatever it held before.
                if (ads == null || ads.isEmpty() || feedAdListener == null) {
                    return;
                }
                currentAd = ads.get(0);
                feedAdListener.onFeedAdLoad(currentAd);
            }
        });
    }

    public void loadFeedAD(Activity activity, String codeId, int widthPx) {
        loadAd(activity, codeId, widthPx);
    }

    /** Renders the loaded ad; the dislike dialog of the activity reports to the dislike listener. */
    public void renderAd(Activity activity) {
        // A local copy keeps the null check and the later calls on the same ad object.
        TTFeedAd ad = currentAd;
        if (ad == null) {
            return;
        }
        // If the SDK returns no dislike dialog, no dislike callback is wired and the dislike
        // listener never hears from this ad.
        TTAdDislike dislike = ad.getDislikeDialog(activity);
        if (dislike != null) {
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (dislikeListener != null) {
                        dislikeListener.onSelected(position, value, enforce);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // The render listener is attached before render() is called, so the render outcome has a
        // receiver.
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "render failed: " + code + " " + msg);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                if (feedAdListener != null) {
                    feedAdListener.onRenderSuccess(view, width, height, isExpress);
                }
            }
        });
        // Rendering is asynchronous; the view reaches the feed listener only through
        // onRenderSuccess above.
        ad.render();
    }

    public void renderFeedAD(Activity activity) {
        renderAd(activity);
    }

    public TTFeedAd getCurrentAd() {
        return currentAd;
    }

    public TTFeedAd getFeedAD() {
        return getCurrentAd();
    }

    /**
     * Nulling after destroy makes a second destroyAd, or a later renderAd, a no-op.
     */
    public void destroyAd() {
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
    }

    public void destroyFeedAD() {
        destroyAd();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY acts. It destroys the ad, drops both listeners so late SDK callbacks
        // reach no one, and unregisters the observer.
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyAd();
            feedAdListener = null;
            dislikeListener = null;
            source.getLifecycle().removeObserver(this);
        }
    }
}
