/*
 * Keeps an ordered list of WebSocket URLs and decides, after each failed connection, which URL to
 * use next and how long to wait. For the current URL, nextRetry computes an exponential backoff
 * while the strategy's retry count is below its maximum and the network is up. On a 511, 512 or
 * 414 response, a Handshake-Options header may override that delay. Otherwise nextRetry resets the
 * backoff and moves on to the next URL with a short random delay. The backoff counters live in the
 * shared ExponentialBackoffStrategy, which reset clears together with the URL position.
 */
package app.wschannel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import retrypolicy.ExponentialBackoffStrategy;
import retrypolicy.Strategy;

public class RetryUrlManager {
    /**
     * getCurrentUrl fills this lazily from urls at urlIndex, nextRetry sets it when moving to a
     * new URL, and reset clears it.
     */
    public       String       currentUrl;
    public       int          urlIndex           = 0;
    public final List<String> urls              = new ArrayList<>();
    /**
     * Both nextRetry and reset cast this to ExponentialBackoffStrategy, so any other Strategy
     * fails with ClassCastException.
     */
    public       Strategy     retryState;

    public RetryUrlManager(List<String> urls, Strategy state) {
        if (urls != null) {
            this.urls.addAll(urls);
        }


        Logger.d("WsChannelSdk_ok", "urls : " + this.urls);

        retryState = state;
        // reset puts urlIndex at 0 and clears currentUrl, so the first getCurrentUrl call picks
        // the first URL.
        reset();
    }

    public Pair<String, Long> nextRetry(Response response) {

        synchronized (this) {
            String url = getCurrentUrl();

            ExponentialBackoffStrategy strategy = (ExponentialBackoffStrategy) retryState;
            long retry;
            if (strategy.retryCount < strategy.maxRetryCount) {
                Context context = strategy.context;
                boolean networkAvailable;
                try {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
                } catch (Exception e) {
                    networkAvailable = false;
                }
                // Example: with backoffExponent at 0, the first retry waits min(2*5000, 120000) =
                // 10000 ms plus up to 10000 ms of jitter. At exponent 5, 32*5000 = 160000 is
                // capped to 120000.
                if (networkAvailable) {
                    // 指数退避，最长 120 秒，再加上 0~10 秒的随机抖动
                    retry = (long) (Math.min((1 << ++strategy.backoffExponent) * 5000L, 120000L)
                            + Math.random() * 10.0 * 1000.0);
                } else {
                    retry = -1;
                }
            } else {
                retry = -1;
            }
            if (retry != -1) {
                // retryCount only grows on a retry that keeps the same URL, so maxRetryCount
                // limits the backoff attempts per URL.
                strategy.retryCount++;
            }

            // -1 表示当前 url 不再重试；否则服务端可以通过握手响应头覆盖重试间隔
            if (retry != -1) {

                try {
                    if (response != null && !response.isSuccessful()) {
                        int responseCode = response.code();
                        // Only these three failure codes are checked for an interval chosen by the
                        // server.
                        if (responseCode == 512 || responseCode == 511
                                || responseCode == 414) {
                            String optionStr = response.header("Handshake-Options");

                            if (optionStr != null) {
                                // Example: the header "a=1;reconnect-interval=30" gives a retry of
                                // 30000 ms. The first reconnect-interval with a numeric value
                                // wins, and a non-numeric one is skipped.
                                String[] splitList = optionStr.split(";");

                                for (String option : splitList) {
                                    if (TextUtils.isEmpty(option)) {
                                        continue;
                                    }

                                    String[] list = option.split("=");

                                    if ("reconnect-interval".equals(list[0])) {
                                        // An option with no value after '=' makes list[1] throw.
                                        // The outer catch handles it, so the backoff computed
                                        // above stays in place.
                                        String second = list[1];

                                        Logger.d("WsChannelSdk_ok",
                                                "override retry interval");
                                        try {
                                            retry = Long.parseLong(second) * 1000;
                                            Logger.d("WsChannelSdk_ok",
                                                    "read response hand shake option : reconnect-interval:"
                                                            + retry
                                                            + " ms");
                                        } catch (NumberFormatException e) {
                                            continue;
                                        }

                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This branch covers three cases: no network, retries for this URL used up, or a max
            // retry count of zero. The backoff state is reset and the next URL in the list is
            // taken.
            if (retry == -1) {
                ExponentialBackoffStrategy resetStrategy = (ExponentialBackoffStrategy) retryState;
                resetStrategy.backoffExponent = 0;
                resetStrategy.retryCount = 0;

                synchronized (this) {
                    urlIndex++;

                    if (urls.size() > urlIndex) {
                        url = urls.get(urlIndex);
                        currentUrl = url;
                    } else {
                        // Past the end of the list the URL is empty and retry stays -1, telling
                        // the caller nothing is left to try. urlIndex keeps growing on further
                        // calls until reset.
                        url = "";
                    }
                }

                // Example: if Math.random() returns 0.5, the delay is 500 + 2250 = 2750 ms.
                if (!TextUtils.isEmpty(url)) {
                    // 切换到下一个 url 后，随机延迟 0.5~5 秒再连接
                    retry = (long) (500 + Math.random() * 4500);
                }
            }

            // The pair holds the URL and the delay in ms, or ("", -1) once every URL is exhausted.
            Pair<String, Long> pair = new Pair<>(url, retry);
            return pair;
        }
    }

    /**
     * currentUrl is filled from the list only when it is empty, so a URL set by nextRetry is kept.
     * If the list has no entry at urlIndex, currentUrl is returned unchanged, possibly null.
     */
    public synchronized String getCurrentUrl() {
        if (StringUtils.isEmpty(currentUrl)) {
            if (urls.size() > urlIndex) {
                currentUrl = urls.get(urlIndex);
            }
        }
        return currentUrl;
    }

    /**
     * The constructor also calls this, so a new manager and a reset one both start at the first
     * URL with zero backoff.
     */
    public synchronized void reset() {
        ExponentialBackoffStrategy strategy = (ExponentialBackoffStrategy) retryState;
        strategy.backoffExponent = 0;
        strategy.retryCount = 0;
        currentUrl = null;

        urlIndex = 0;
    }

}
