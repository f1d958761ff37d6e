/*
 * Runnable that forwards one text WebSocket message to the IWsChannelClient of the connection's
 * callback, encoded as UTF-8 bytes. It does nothing when the callback or its client is null.
 */
package app.wschannel;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.channel.IWsChannelClient;

import java.io.UnsupportedEncodingException;

public class OnMessageStringTask implements Runnable {
    public final WsConnection.GoodsUseAgreement owner;
    public final String message;

    public OnMessageStringTask(WsConnection.GoodsUseAgreement owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        Logger.d("WsChannelSdk_ok", "----------onMessage--------");
        WsConnection.Callback callback = owner.connection.callback;
        if (callback != null) {
            ClientCallback clientCallback = (ClientCallback) callback;
            Logger.d("WsChannelSdk_ok", "onMessage():" + message);
            IWsChannelClient client = clientCallback.client;
            if (client != null) {
                // The JVM always supports UTF-8, so this catch exists only because
                // getBytes(String) declares the checked exception.
                try {
                    client.onMessage(message.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
