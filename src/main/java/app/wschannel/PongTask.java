/*
 * Runnable that handles a received pong. If the pong answers the connection's current ping, it
 * clears whichever wait is pending: the compensating ping in PingCompensator or the normal ping in
 * HeartbeatMonitor. It also removes that wait's timeout callback so the timeout does not fire.
 */
package app.wschannel;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.heartbeat.PingCompensator;

import heartbeat.HeartbeatMonitor;
import ping.PingToken;

public class PongTask implements Runnable {
    public final WsConnection.GoodsUseAgreement owner;
    public final PingToken pingToken;

    public PongTask(WsConnection.GoodsUseAgreement owner, PingToken pingToken) {
        this.owner = owner;
        this.pingToken = pingToken;
    }

    @Override
    public void run() {
        // 如果不相等，说明这次收到的Pong已经晚了
        if (pingToken != owner.connection.currentPing) {
            return;
        }

        // Only one wait is cleared per pong. When the compensating flag is set it takes priority,
        // and the HeartbeatMonitor flag is left as it is.
        if (owner.connection.pingCompensator.compensating.get()) { // 发过补偿ping
            PingCompensator compensator = owner.connection.pingCompensator;
            Logger.d("WsChannelSdk_ok", "After compensating for ping, received pong");
            compensator.compensating.set(false);
            compensator.handler.removeCallbacks(compensator.timeoutRunnable);
        } else {
            HeartbeatMonitor monitor = (HeartbeatMonitor) owner.connection.heartbeatMonitor;
            Logger.d("WsChannelSdk_ok", "receive pong");
            monitor.waitingPong.set(false);
            monitor.handler.removeCallbacks(monitor.pongTimeoutRunnable);
        }
    }
}
