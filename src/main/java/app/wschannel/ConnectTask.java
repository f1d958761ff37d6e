package app.wschannel;

/**
 * Opens the connection to the retry manager's current url.
 */
public class ConnectTask implements Runnable {
    public final WsConnection owner;

    public ConnectTask(WsConnection owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.connect(owner.retryUrlManager.getCurrentUrl());
    }
}
