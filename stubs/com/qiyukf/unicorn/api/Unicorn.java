// Stand-in for the Qiyu (NetEase) customer-service SDK: the Qiyu service is not available in this build.
// Initialisation only records that it happened, user info is kept in memory, and the service page is the
// stand-in ServiceMessageFragment, which tells the user that no agent can be reached.
package com.qiyukf.unicorn.api;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public final class Unicorn {
    private static volatile boolean initialized;
    private static volatile YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void initSdk() {
        initialized = true;
    }

    /** Keeps the user info for this process and reports success on the main thread. */
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    /** The service page for the consultation; the Qiyu chat itself cannot be had without its service. */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup container) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("title", title);
        args.putString("source", source == null ? "" : source.title);
        args.putLong("group", source == null ? 0L : source.groupTmpId);
        args.putString("user", userInfo == null ? "" : userInfo.userId);
        fragment.setArguments(args);
        return fragment;
    }
}
