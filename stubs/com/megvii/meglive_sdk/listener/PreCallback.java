// Stand-in for the Megvii MegLive face-liveness SDK: the callback of MegLiveManager.preDetect.
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    void onPreStart();

    void onPreFinish(String token, int errorCode, String errorMessage);
}
