/*
 * Supplies the networking library with fixed app identity and configuration values by registering
 * one shared adapter with both its dependency manager and its provider manager. registerAdapters
 * must run before the library asks for these values, and since the single static instance goes to
 * both managers they see the same answers. Failures during registration are printed and swallowed,
 * leaving the managers without this adapter.
 */
package app.effect;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

public class CronetAdapterImpl extends AbsCronetDependAdapter {
    public static CronetAdapterImpl instance = new CronetAdapterImpl();

    public static void registerAdapters() {
        // Any Throwable is caught, including linkage errors raised when the library classes are
        // absent, so the caller continues either way.
        try {
            CronetDependManager inst = CronetDependManager.inst();
            CronetAdapterImpl impl = instance;
            inst.setAdapter(impl);
            CronetAppProviderManager.inst().setAdapter(impl);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAppId() {
        // The identity values below are constant strings, the same on every device and every call.
        return "1234";
    }

    @Override
    public String getAppName() {
        return "SpeechDemo";
    }

    @Override
    public String getDeviceId() {
        return "09876";
    }

    @Override
    public String getGetDomainDefaultJSON() {
        // Default domain configuration returned as one JSON string: it enables the chromium stack,
        // turns HTTP DNS and QUIC off, sets a local DNS timeout, per-host minimum DNS TTLs and
        // QUIC hints, a limit of 20 sockets per group, QUIC congestion and window parameters, and
        // a persistent host cache with its saving intervals.
        return "{    \"data\": {         \"chromium_open\": 1,         \"melveren_http_dns_enabled\": 0,         \"melveren_quic_enabled\": 0,         \"melveren_local_dns_time_out\":2,       \"melveren_nqe_watching_groups\": [           \"api.alpha.example\",           \"*\",           \"www.baidu.com\"       ],       \"tc\": {           \"drop\": [               {                   \"pattern\": \"dm.\",                   \"value\": 100               }           ]       },       \"melveren_min_dns_ttl\" : {           \"dns.google.com\": 600,           \"api.beta.example\": 6000       },       \"melveren_quic_hint\" : {           \"ic.gamma.example\": 443,           \"www.google.com\": 443       },       \"melveren_socket_pool_param\": {           \"max_sockets_per_group\": 20       },       \"melveren_quic_internal_param\": {           \"congestion_control_type\": 4,           \"icwnd_size\": 50       },       \"melveren_persistent_host_cache_param\": {           \"enable_persistent_host_cache\": 1,           \"first_saving_interval\": 10,           \"repeat_saving_interval\": 30       }    },    \"message\":\"success\"}";
    }

    @Override
    public String getStoreIdc() {
        return "TestIDC";
    }

    @Override
    public boolean loggerDebug() {
        // Debug logging is reported as off.
        return false;
    }

    @Override
    public void sendAppMonitorEvent(String eventName, String eventData) {
    }
}
