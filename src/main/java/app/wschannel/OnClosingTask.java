/*
 * Runnable that logs the closing event and moves the owner's connection to state 6 through
 * changeState.
 */
package app.wschannel;

import com.bytedance.common.utility.Logger;

public class OnClosingTask implements Runnable {
    public final WsConnection.GoodsUseAgreement owner;

    public OnClosingTask(WsConnection.GoodsUseAgreement owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.d("WsChannelSdk_ok", "----------onClosing--------");
        owner.connection.changeState(6);
    }
}
