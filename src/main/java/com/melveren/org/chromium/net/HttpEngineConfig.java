/*
 * Adds an abstract request type whose builder extends HttpRequest.Builder with chainable engine
 * options. Most options are abstract, while setIdleTimeout and setMaxConnections have concrete
 * no-op bodies.
 */
package com.melveren.org.chromium.net;

import java.util.concurrent.Executor;

public abstract class HttpEngineConfig extends HttpRequest {
    public static abstract class HttpEngineConfigBuilder extends HttpRequest.Builder {
        public abstract HttpEngineConfig build();

        public abstract HttpEngineConfigBuilder setDelegate(RequestDelegate delegate, Executor executor);

        public abstract HttpEngineConfigBuilder reset();

        public abstract HttpEngineConfigBuilder setBufferSize(int i);

        public abstract HttpEngineConfigBuilder setLabel(String str);

        public abstract HttpEngineConfigBuilder addHeader(String str, String str2);

        /**
         * Ignores the value and returns this, so the builder stays chainable and subclasses need
         * not override it; setMaxConnections works the same way.
         */
        public HttpEngineConfigBuilder setIdleTimeout(int i) {
            return this;
        }

        public HttpEngineConfigBuilder setMaxConnections(int i) {
            return this;
        }
    }
}
