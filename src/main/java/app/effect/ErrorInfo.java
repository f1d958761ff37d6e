package app.effect;

/**
 * The error code a failed effect platform request reports.
 */
public class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }
}
