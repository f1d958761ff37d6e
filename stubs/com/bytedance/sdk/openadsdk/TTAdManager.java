// Stand-in for the Pangle / CSJ (GroMore) ad SDK: hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
