package errors

import rxhttp.wrapper.exception.ParseException
import java.io.IOException
import java.io.InterruptedIOException

/**
 * Turns a request failure into the text shown to the user: the server's own message for a
 * rejected request (RxHttp's ParseException carries the reply's code and msg), a network message
 * when the server could not be reached, else the throwable's message.
 */
object ErrorUtils {

    private const val NETWORK_ERROR = "网络异常，请稍后重试"
    private const val TIMEOUT_ERROR = "网络连接超时，请稍后重试"
    private const val UNKNOWN_ERROR = "请求失败，请稍后重试"

    @JvmStatic
    fun getErrorMessage(throwable: Throwable?): String = when (throwable) {
        is ParseException -> throwable.message?.takeIf { it.isNotBlank() } ?: UNKNOWN_ERROR
        // Also covers SocketTimeoutException.
        is InterruptedIOException -> TIMEOUT_ERROR
        is IOException -> NETWORK_ERROR
        else -> throwable?.message?.takeIf { it.isNotBlank() } ?: UNKNOWN_ERROR
    }

    /** The server's reply code of a rejected request (for example -1, -2, -9), 0 for any other failure. */
    @JvmStatic
    fun getCode(throwable: Throwable?): Int =
        (throwable as? ParseException)?.errorCode?.toIntOrNull() ?: 0

    // The same message under the other names the presenters call it by.
    @JvmStatic
    fun getMessage(throwable: Throwable?): String = getErrorMessage(throwable)

    @JvmStatic
    fun errorMessage(throwable: Throwable?): String = getErrorMessage(throwable)

    @JvmStatic
    fun message(throwable: Throwable?): String = getErrorMessage(throwable)

    @JvmStatic
    fun parse(throwable: Throwable?): String = getErrorMessage(throwable)

    @JvmStatic
    fun toMessage(throwable: Throwable?): String = getErrorMessage(throwable)
}

/** [ErrorUtils.getErrorMessage] of this throwable. */
fun Throwable.parse(): String = ErrorUtils.getErrorMessage(this)

/** [ErrorUtils.getErrorMessage] of this throwable. */
fun Throwable.parseError(): String = ErrorUtils.getErrorMessage(this)
