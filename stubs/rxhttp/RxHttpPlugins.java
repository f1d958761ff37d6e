/*
 * Stand-in for RxHttp 3.x (rxhttp.RxHttpPlugins): holds the OkHttpClient that every RxHttp request
 * is sent through. The app hands its client over with init(); until then a default client is used.
 */
package rxhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static final RxHttpPlugins PLUGINS = new RxHttpPlugins();

    private static volatile OkHttpClient okClient;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        okClient = okHttpClient;
        return PLUGINS;
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient client = okClient;
        if (client == null) {
            synchronized (RxHttpPlugins.class) {
                if (okClient == null) {
                    okClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build();
                }
                client = okClient;
            }
        }
        return client;
    }
}
