// Stand-in for the GroMore mediation part of the Pangle / CSJ ad SDK: per-ad mediation info.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();
}
