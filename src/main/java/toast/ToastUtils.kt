package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Short Android toasts from any thread. A new toast replaces the one still showing, so quick
 * successive messages do not queue up. Empty text shows nothing.
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var current: Toast? = null

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text)
        } else {
            mainHandler.post { showNow(text) }
        }
    }

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showSuccess(text: CharSequence?) = show(text)

    private fun showNow(text: CharSequence) {
        current?.cancel()
        current = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).also { it.show() }
    }
}

/** Shows [text] as a toast. */
fun showToast(text: CharSequence?) = ToastUtils.show(text)

/** Shows this text as a toast. */
@JvmName("showToastText")
fun CharSequence?.showToast() = ToastUtils.show(this)
