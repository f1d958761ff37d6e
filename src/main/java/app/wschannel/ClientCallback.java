package app.wschannel;

import com.bytedance.common.wschannel.channel.IWsChannelClient;

/**
 * The connection's callback that hands incoming frames to the channel's client.
 */
public class ClientCallback implements WsConnection.Callback {
    public final IWsChannelClient client;

    public ClientCallback(IWsChannelClient client) {
        this.client = client;
    }
}
