// Stand-in for the Megvii MegLive face-liveness SDK: liveness detection needs Megvii's native engine and
// service, which this build does not have, so preDetect and startDetect always report failure (a code other
// than the SDK's success code 1000) through their callbacks, on the main thread.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    private static final int ERROR_NOT_AVAILABLE = 1001;
    private static final String MESSAGE_NOT_AVAILABLE = "MegLive face liveness detection is not available";
    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String bizToken = "";
    private int verticalDetectionType;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, String modelPath,
                          PreCallback callback) {
        this.bizToken = bizToken != null ? bizToken : "";
        if (callback == null) {
            return;
        }
        String token = this.bizToken;
        mainHandler.post(() -> {
            callback.onPreStart();
            callback.onPreFinish(token, ERROR_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE);
        });
    }

    public void setVerticalDetectionType(int type) {
        verticalDetectionType = type;
    }

    public void startDetect(DetectCallback callback) {
        if (callback == null) {
            return;
        }
        String token = bizToken;
        mainHandler.post(() -> callback.onDetectFinish(token, ERROR_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, null));
    }
}
