package heartbeat;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the channel's heartbeat ping awaiting its pong.
 */
public class HeartbeatMonitor {
    /** True while a heartbeat ping is waiting for its pong. */
    public final AtomicBoolean waitingPong = new AtomicBoolean(false);
    public final Handler handler;
    /** Posted on handler when the ping goes out; runs onTimeout if no pong removed it first. */
    public final Runnable pongTimeoutRunnable;

    public HeartbeatMonitor(Handler handler, Runnable onTimeout) {
        this.handler = handler;
        this.pongTimeoutRunnable = () -> {
            waitingPong.set(false);
            onTimeout.run();
        };
    }
}
