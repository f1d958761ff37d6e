/*
 * Stand-in for RxHttp 3.x (rxhttp.wrapper.exception.ParseException): a reply that could not be turned
 * into the requested value, carrying the server's (or HTTP) code as errorCode and its text as message.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;
    private final String requestUrl;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        this.requestUrl = response == null ? null : response.request().url().toString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + errorCode + ", message=" + getMessage()
            + ", url=" + requestUrl;
    }
}
