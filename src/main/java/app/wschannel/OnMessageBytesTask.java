/*
 * Runnable that delivers one binary WebSocket frame in two steps. It first passes the bytes to
 * WsConnection.handleRawMessage. Then, when the connection has a callback, it forwards the same
 * bytes to that callback's IWsChannelClient.
 */
package app.wschannel;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.channel.IWsChannelClient;

import okio.ByteString;

public class OnMessageBytesTask implements Runnable {
    public final WsConnection.GoodsUseAgreement owner;
    public final ByteString message;

    public OnMessageBytesTask(WsConnection.GoodsUseAgreement owner, ByteString message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        Logger.d("WsChannelSdk_ok", "----------onMessage--------");
        // Any error from handleRawMessage is printed and swallowed, so the client below still
        // receives the frame.
        try {
            WsConnection.handleRawMessage(owner.connection, this.message.toByteArray());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        WsConnection.Callback callback = owner.connection.callback;
        if (callback != null) {
            // The cast assumes the connection's callback is a ClientCallback; any other type
            // throws ClassCastException here.
            ClientCallback clientCallback = (ClientCallback) callback;
            Logger.d("WsChannelSdk_ok", "onMessage() : " + this.message.toString());
            IWsChannelClient client = clientCallback.client;
            if (client != null) {
                client.onMessage(this.message.toByteArray());
            }
        }

    }
}
