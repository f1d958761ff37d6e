// Stand-in for the Pangle / CSJ (GroMore) ad SDK: a loaded draw (full-screen feed) ad (never produced here).
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
