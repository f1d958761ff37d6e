/*
 * Stand-in for RxHttp 3.x (rxhttp.wrapper.entity.Progress): a transfer progress report, 0 to 100.
 */
package rxhttp.wrapper.entity;

public class Progress {

    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
