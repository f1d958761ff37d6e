/*
 * Runnable that merges new parameters into the connection's extraParams, removing channel_id
 * first. It then passes the payload list to handleMsg as a handler message with what 7.
 */
package app.wschannel;

import java.util.List;
import java.util.Map;

public class ParamsUpdateTask implements Runnable {
    public final WsConnection owner;
    public final Map              params;
    public final List payload;

    public ParamsUpdateTask(WsConnection connection, Map map, List list) {
        owner = connection;
        params = map;
        payload = list;
    }

    @Override
    public void run() {
        if (params != null) {
            params.remove("channel_id");
            owner.extraParams.putAll(params);
        }
        owner.handleMsg(owner.handler.obtainMessage(7, payload));
    }
}
