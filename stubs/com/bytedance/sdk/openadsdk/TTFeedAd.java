// Stand-in for the Pangle / CSJ (GroMore) ad SDK: a loaded feed (native) ad (never produced here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTFeedAd {
    View getAdView();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    TTAdDislike getDislikeDialog(Activity activity);

    MediationBaseManager getMediationManager();

    void destroy();
}
