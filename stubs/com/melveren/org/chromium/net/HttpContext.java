// Stand-in for TTNet's Cronet engine (CronetEngine) and its builder: the builder hands every setting to its
// delegate; an engine can't be made from a Context here, since TTNet's engine is not here.
package com.melveren.org.chromium.net;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class HttpContext {
    public abstract HttpRequest.Builder newEngineBuilder(String url, HttpRequest.Callback callback, Executor executor);

    public static class Builder {
        /** Receives the engine's events. */
        public interface EventListener {
        }

        protected final ConfigBuilder delegate;

        public Builder(ConfigBuilder delegate) {
            this.delegate = delegate;
        }

        /**
         * This constructor always throws. Cronet's CronetEngine.Builder(Context), by contrast,
         * picks an available engine implementation. Here only the constructor taking a
         * ConfigBuilder gives a working builder.
         */
        public Builder(Context context) {
            throw new UnsupportedOperationException("TTNet's network engine is not here");
        }

        public Builder connectTimeouts(String host, int connectMs, int readMs) {
            delegate.setConnectTimeouts(host, connectMs, readMs);
            return this;
        }

        public Builder quota(int type, long bytes) {
            delegate.setQuota(type, bytes);
            return this;
        }

        public Builder netLogSink(NetLogSink sink) {
            delegate.setNetLogSink(sink);
            return this;
        }

        public Builder enableNetLog(boolean enable) {
            delegate.setEnableNetLog(enable);
            return this;
        }

        /** The delegate has no HTTP/2 setting (setEnableSpdy is reached by none), so this is ignored. */
        public Builder enableHttp2(boolean enable) {
            return this;
        }

        public Builder hostResolver(HostResolver resolver) {
            delegate.setHostResolver(resolver);
            return this;
        }

        public Builder enableLogging(boolean enable) {
            delegate.setEnableLogging(enable);
            return this;
        }

        public Builder label(String label) {
            delegate.setLabel(label);
            return this;
        }

        public Builder proxyHost(String host) {
            delegate.setProxyHost(host);
            return this;
        }

        public Builder storage(String path) {
            delegate.setStoragePath(path);
            return this;
        }

        public Builder enableSdch(boolean enable) {
            delegate.setEnableSdch(enable);
            return this;
        }

        public Builder eventListener(EventListener listener) {
            delegate.setEventListener(listener);
            return this;
        }

        public Builder appInfoProvider(TTAppInfoProvider provider) {
            delegate.setAppInfoProvider(provider);
            return this;
        }

        public Builder quicHints(Map<String[], Pair<byte[], byte[]>> hints) {
            delegate.setQuicHints(hints);
            return this;
        }

        public Builder enableQuic(boolean enable) {
            delegate.setEnableQuic(enable);
            return this;
        }

        public Builder diagnosticName(String name) {
            delegate.setDiagnosticName(name);
            return this;
        }

        public Builder certificates(ArrayList<byte[]> certificates) {
            delegate.setCertificates(certificates);
            return this;
        }

        public Builder maxLogSize(long bytes) {
            delegate.setMaxLogSize(bytes);
            return this;
        }

        public Builder certPath(String path) {
            delegate.setCertPath(path);
            return this;
        }

        public Builder hostName(String host) {
            delegate.setHostName(host);
            return this;
        }

        public Builder pinnedCertificate(String certificate) {
            delegate.addPinnedCertificate(certificate);
            return this;
        }

        public Builder clear() {
            delegate.reset();
            return this;
        }
    }
}
