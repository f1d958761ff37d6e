// Stand-in for ByteDance wschannel PingCompensator: state of an extra ("compensation") ping awaiting its pong.
package com.bytedance.common.wschannel.heartbeat;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public class PingCompensator {
    /** True while a compensation ping is waiting for its pong. */
    public final AtomicBoolean compensating = new AtomicBoolean(false);
    public final Handler handler;
    /** Posted on handler when the ping goes out; runs onTimeout if no pong removed it first. */
    public final Runnable timeoutRunnable;

    public PingCompensator(Handler handler, Runnable onTimeout) {
        this.handler = handler;
        this.timeoutRunnable = () -> {
            compensating.set(false);
            if (onTimeout != null) {
                onTimeout.run();
            }
        };
    }
}
