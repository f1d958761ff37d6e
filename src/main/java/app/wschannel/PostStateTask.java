/*
 * Runnable that posts a new ConnectTask for the owner connection onto that connection's handler.
 */
package app.wschannel;

public class PostStateTask implements Runnable {
    public final WsConnection owner;

    public PostStateTask(WsConnection owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.post(new ConnectTask(owner));
    }
}
