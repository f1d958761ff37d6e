// Stand-in for ByteDance wschannel: receiver of frames coming in over the websocket channel.
package com.bytedance.common.wschannel.channel;

public interface IWsChannelClient {
    void onMessage(byte[] data);
}
