/*
 * Defines an abstract HTTP context configuration with a chainable builder and a set of base
 * methods that subclasses may override. HttpContextConfigBuilder wraps the builder in
 * HttpContext.Builder. Most of its setters pass the value to a differently named inherited helper,
 * such as connectTimeouts or quota, and then return this. A few setters, and build itself, call
 * the inherited delegate directly. The outer class's own methods do nothing or return fixed
 * values: -1, -1.0, 0, null or a new empty map. Callers therefore see these values until a
 * subclass overrides them.
 */
package com.melveren.org.chromium.net;

import android.content.Context;
import android.util.Pair;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class HttpContextConfig extends HttpContext {
    /**
     * Declares the engine builder factory with the narrower
     * HttpEngineConfig.HttpEngineConfigBuilder return type, so callers can chain its own setters
     * without casting.
     */
    @Override
    public abstract HttpEngineConfig.HttpEngineConfigBuilder newEngineBuilder(String str, HttpRequest.Callback callback, Executor executor);

    /**
     * Each setter returns this typed as HttpContextConfigBuilder, so a chain keeps access to the
     * methods declared here rather than dropping to the base builder type.
     */
    public static class HttpContextConfigBuilder extends HttpContext.Builder {
        /**
         * The two constructors only choose which HttpContext.Builder constructor runs, one taking
         * a ConfigBuilder and one taking an Android Context; no fields are set here.
         */
        public HttpContextConfigBuilder(ConfigBuilder configBuilder) {
            super(configBuilder);
        }

        public HttpContextConfigBuilder(Context context) {
            super(context);
        }

        public HttpContextConfigBuilder setConnectTimeouts(String str, int i, int i2) {
            super.connectTimeouts(str, i, i2);
            return this;
        }

        public HttpContextConfigBuilder setQuota(int i, long j) {
            super.quota(i, j);
            return this;
        }

        public HttpContextConfigBuilder setNetLogSink(NetLogSink netLogSink) {
            super.netLogSink(netLogSink);
            return this;
        }

        public HttpContextConfigBuilder setEnableNetLog(boolean z) {
            super.enableNetLog(z);
            return this;
        }

        public HttpContextConfigBuilder setEnableHttp2(boolean z) {
            super.enableHttp2(z);
            return this;
        }

        public HttpContextConfigBuilder setHostResolver(HostResolver hostResolver) {
            super.hostResolver(hostResolver);
            return this;
        }

        public HttpContextConfigBuilder setEnableLogging(boolean z) {
            super.enableLogging(z);
            return this;
        }

        public HttpContextConfigBuilder setLabel(String str) {
            super.label(str);
            return this;
        }

        /**
         * Unlike most setters here, this one skips the inherited helper and calls
         * delegate.setThreadCount directly; setEnableCookies below does the same.
         */
        public HttpContextConfigBuilder setThreadCount(int i) {
            delegate.setThreadCount(i);
            return this;
        }

        public HttpContextConfigBuilder setProxyHost(String str) {
            super.proxyHost(str);
            return this;
        }

        // Ignored by this builder.
        public HttpContextConfigBuilder setEnableMetrics(boolean z) {
            return this;
        }

        public HttpContextConfigBuilder setStorage(String str) {
            super.storage(str);
            return this;
        }

        public HttpContextConfigBuilder setEnableSdch(boolean z) {
            super.enableSdch(z);
            return this;
        }

        public HttpContextConfigBuilder setEventListener(HttpContext.Builder.EventListener listener) {
            super.eventListener(listener);
            return this;
        }

        public HttpContextConfigBuilder setAppInfoProvider(TTAppInfoProvider provider) {
            super.appInfoProvider(provider);
            return this;
        }

        public HttpContextConfigBuilder setQuicHints(Map<String[], Pair<byte[], byte[]>> map) {
            super.quicHints(map);
            return this;
        }

        public HttpContextConfigBuilder setEnableQuic(boolean z) {
            super.enableQuic(z);
            return this;
        }

        /**
         * The result comes entirely from delegate.build(). Values passed through the super helpers
         * appear in it only if those helpers forward them to the same delegate.
         */
        public HttpContextConfig build() {
            return delegate.build();
        }

        public HttpContextConfigBuilder setDiagnosticName(String str) {
            super.diagnosticName(str);
            return this;
        }

        public HttpContextConfigBuilder setCertificates(ArrayList<byte[]> arrayList) {
            super.certificates(arrayList);
            return this;
        }

        public HttpContextConfigBuilder setMaxLogSize(long j) {
            super.maxLogSize(j);
            return this;
        }

        public HttpContextConfigBuilder setCertPath(String str) {
            super.certPath(str);
            return this;
        }

        public HttpContextConfigBuilder setHostName(String str) {
            super.hostName(str);
            return this;
        }

        /**
         * Clearing goes through the inherited clear method, and this builder is returned so a new
         * chain can start at once.
         */
        public HttpContextConfigBuilder reset() {
            super.clear();
            return this;
        }

        public HttpContextConfigBuilder setEnableCookies(boolean z) {
            delegate.setEnableCookies(z);
            return this;
        }

        public HttpContextConfigBuilder addPinnedCertificate(String str) {
            super.pinnedCertificate(str);
            return this;
        }
    }

    /**
     * The void methods from here on have empty bodies, so in this base class their arguments are
     * accepted and ignored.
     */
    public void applyBuilder(ContextOptions.Builder builder) {
    }

    public void configureSsl(boolean z, String str, String str2, String str3, boolean z2, String str4) {
    }

    public void disableCache() {
    }

    public void enableQuic() {
    }

    /**
     * Returns a fresh mutable HashMap on each call, so a caller that adds entries never changes
     * what later calls return.
     */
    public Map<String, int[]> getHostPorts() {
        return new HashMap<>();
    }

    /**
     * These getters return -1 (or -1.0 for doubles) in the base class, whatever argument they are
     * given; callers that need a real value must check for it.
     */
    public int getLogLevel() {
        return -1;
    }

    public int getMaxConnections() {
        return -1;
    }

    public int getRetryLimit() {
        return -1;
    }

    public double getRetryRatio(int i) {
        return -1.0d;
    }

    /**
     * Returns null rather than an empty list, so callers must check for null before iterating;
     * fetchHeaders and resolveHost below behave the same way.
     */
    public List<Long> getSourceIds() {
        return null;
    }

    /**
     * Returns 0 rather than -1, as getRetryCount below also does.
     */
    public int getThreadCount() {
        return 0;
    }

    public int getTimeoutMillis() {
        return -1;
    }

    public void setEnableBrotli(boolean z) {
    }

    public void setEnableSpdy(boolean z) {
    }

    public void setHostResolver(String str) {
    }

    public void setPriority(int i) {
    }

    public void setProxy(String str) {
    }

    public void setStoragePath(String str) {
    }

    public void startNetLog() {
    }

    public void addHostResolverRule(String str, int i) {
    }

    public void addQuicHint(String[] strArr, int i, int i2) {
    }

    public double getBackoffCap(int i) {
        return -1.0d;
    }

    public int getCacheMode() {
        return -1;
    }

    public int getFlags() {
        return -1;
    }

    public double getJitter(int i) {
        return -1.0d;
    }

    public int getRetryCount() {
        return 0;
    }

    public void setCacheDirectory(String str) {
    }

    public void setEnableHttp2(boolean z) {
    }

    public void setQuicOptions(String str, String str2, String str3, String str4, String str5, String str6) {
    }

    public void setCertificateChain(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
    }

    public void setMaxSize(long j) {
    }

    public void setMetrics(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
    }

    public void setUserAgent(String str) {
    }

    public double getBackoffFactor(int i) {
        return -1.0d;
    }

    public Map<String, String> fetchHeaders(String str) throws IOException {
        return null;
    }

    public void addPinnedCertificate(String[] strArr, byte[] bArr, byte[] bArr2) {
    }

    public void addTrustAnchor(String str, int i, String str2) {
    }

    /**
     * Declared to throw IOException, but this base version never throws and returns null without
     * using the host string.
     */
    public List<InetAddress> resolveHost(String str) throws IOException {
        return null;
    }
}
