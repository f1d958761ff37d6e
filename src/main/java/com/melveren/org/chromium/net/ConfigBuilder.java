/*
 * Declares the abstract fluent builder for an HttpContextConfig, with one setter per option and
 * build to produce the result. Every setter returns a ConfigBuilder, so calls can be chained and
 * subclasses supply all state and behaviour. HttpContextConfig.HttpContextConfigBuilder accepts a
 * ConfigBuilder in one of its constructors.
 */
package com.melveren.org.chromium.net;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Map;

public abstract class ConfigBuilder {
    public abstract HttpContextConfig build();

    public abstract ConfigBuilder setAltSvc(String str);

    public abstract ConfigBuilder setAppInfoProvider(TTAppInfoProvider provider);

    public abstract ConfigBuilder setCertPath(String str);

    public abstract ConfigBuilder setCertificates(ArrayList<byte[]> arrayList);

    public abstract ConfigBuilder setConnectTimeouts(String str, int i, int i2);

    public abstract ConfigBuilder setDiagnosticName(String str);

    public abstract ConfigBuilder setEnableCookies(boolean z);

    public abstract ConfigBuilder setEnableLogging(boolean z);

    public abstract ConfigBuilder setEnableMetrics(boolean z);

    public abstract ConfigBuilder setEnableNetLog(boolean z);

    public abstract ConfigBuilder setEnableQuic(boolean z);

    public abstract ConfigBuilder setEnableSdch(boolean z);

    public abstract ConfigBuilder setEnableSpdy(boolean z);

    public abstract ConfigBuilder setEventListener(HttpContext.Builder.EventListener listener);

    public abstract ConfigBuilder setHostName(String str);

    public abstract ConfigBuilder setHostResolver(HostResolver hostResolver);

    public abstract ConfigBuilder setLabel(String str);

    public abstract ConfigBuilder setMaxLogSize(long j);

    public abstract ConfigBuilder setNetLogSink(NetLogSink netLogSink);

    public abstract ConfigBuilder setProxyHost(String str);

    /**
     * Arrays use identity equality as map keys, so two String[] keys with the same contents count
     * as separate entries and a lookup needs the exact array instance.
     */
    public abstract ConfigBuilder setQuicHints(Map<String[], Pair<byte[], byte[]>> map);

    public abstract ConfigBuilder setQuota(int i, long j);

    public abstract ConfigBuilder setStoragePath(String str);

    public abstract ConfigBuilder setThreadCount(int i);

    public abstract ConfigBuilder addPinnedCertificate(String str);

    /**
     * Returns the builder as well, so a cleared builder can start a new chain of setter calls.
     */
    public abstract ConfigBuilder reset();
}
