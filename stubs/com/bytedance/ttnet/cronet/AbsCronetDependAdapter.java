// Stand-in for TTNet's Cronet depend adapter: the app-supplied identity and config the network stack asks for.
package com.bytedance.ttnet.cronet;

public abstract class AbsCronetDependAdapter {
    public abstract String getAppId();

    public abstract String getAppName();

    public abstract String getDeviceId();

    public abstract String getGetDomainDefaultJSON();

    public abstract String getStoreIdc();

    public abstract boolean loggerDebug();

    public abstract void sendAppMonitorEvent(String eventName, String eventData);
}
