// Stand-in for the Pangle / CSJ (GroMore) ad SDK: holds the init settings.
package com.bytedance.sdk.openadsdk;

/**
 * Only stores the builder's values and has no getters, so no shown code reads them, unlike the
 * real SDK, which initialises from this app id.
 */
public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean useMediation;
    private final boolean debug;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        useMediation = builder.useMediation;
        debug = builder.debug;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean useMediation;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
