package app.wschannel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.wschannel.heartbeat.PingCompensator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import heartbeat.HeartbeatMonitor;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import ping.PingToken;

/**
 * One websocket channel over OkHttp. Its tasks run on handler; state is 1 connecting, 4 open, 5 failed,
 * 6 closing. A failed connection is retried as retryUrlManager says.
 */
public class WsConnection {
    /** Receives what comes in on the channel (see ClientCallback). */
    public interface Callback {
    }

    public final Handler handler;
    public final OkHttpClient client;
    public final RetryUrlManager retryUrlManager;
    /** Query parameters added to every connect url. */
    public final Map<String, Object> extraParams = new HashMap<>();
    public final Callback callback;
    public final PingCompensator pingCompensator;
    public final HeartbeatMonitor heartbeatMonitor;
    public PingToken currentPing;
    public WebSocket webSocket;
    public int state;

    public WsConnection(Handler handler, OkHttpClient client, RetryUrlManager retryUrlManager, Callback callback) {
        this.handler = handler;
        this.client = client;
        this.retryUrlManager = retryUrlManager;
        this.callback = callback;
        // A ping left without its pong drops the socket, which fails it over to a retry.
        this.pingCompensator = new PingCompensator(handler, this::dropSocket);
        this.heartbeatMonitor = new HeartbeatMonitor(handler, this::dropSocket);
    }

    public void changeState(int state) {
        this.state = state;
    }

    public void connect(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            changeState(5);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> param : extraParams.entrySet()) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        changeState(1);
        webSocket = client.newWebSocket(new Request.Builder().url(builder.build()).build(), new GoodsUseAgreement(this));
    }

    /** 7: reconnect with the current params, to the given urls when the message carries any. */
    public void handleMsg(Message msg) {
        if (msg.what != 7) {
            return;
        }
        if (msg.obj instanceof List && !((List<?>) msg.obj).isEmpty()) {
            retryUrlManager.urls.clear();
            for (Object url : (List<?>) msg.obj) {
                retryUrlManager.urls.add(String.valueOf(url));
            }
        }
        retryUrlManager.reset();
        if (webSocket != null) {
            webSocket.close(1000, "params updated");
        }
        handler.post(new ConnectTask(this));
    }

    /** Binary frames carry nothing the connection acts on here; the client gets each one as it is. */
    public static void handleRawMessage(WsConnection connection, byte[] data) {
    }

    private void dropSocket() {
        if (webSocket != null) {
            webSocket.cancel();
        }
    }

    /** Hands the socket's events to the connection's handler. */
    public static class GoodsUseAgreement extends WebSocketListener {
        public final WsConnection connection;

        public GoodsUseAgreement(WsConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            connection.handler.post(() -> {
                connection.retryUrlManager.reset();
                connection.changeState(4);
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            connection.handler.post(new OnMessageStringTask(this, text));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            connection.handler.post(new OnMessageBytesTask(this, bytes));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            connection.handler.post(new OnClosingTask(this));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connection.handler.post(() -> {
                connection.changeState(5);
                Pair<String, Long> next = connection.retryUrlManager.nextRetry(response);
                if (!TextUtils.isEmpty(next.first) && next.second >= 0) {
                    connection.handler.postDelayed(() -> connection.connect(next.first), next.second);
                }
            });
        }
    }
}
