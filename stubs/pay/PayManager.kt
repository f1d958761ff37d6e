/*
 * Stand-in for the project's payment wrapper entry (WeChat Pay and Alipay SDKs are not available
 * here). No payment can be made: every request answers "not paid" through onFailed, so the caller
 * goes on its own failure path. Only a test may set paidForTest to reach the paid path.
 */
package pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import callback.PayCallback

object PayManager {
    const val CODE_NOT_PAID = -1

    @VisibleForTesting
    @JvmStatic
    var paidForTest = false

    @JvmStatic
    fun pay(api: Any, activity: Activity?, request: Any, callback: PayCallback) {
        Handler(Looper.getMainLooper()).post {
            if (paidForTest) callback.onSuccess() else callback.onFailed(CODE_NOT_PAID, null)
        }
    }
}
