package paycallback

/** The outcome of a payment started through [paymanager.PayManager]. */
interface PayCallback {
    fun onSuccess()
    fun onFailed(code: Int, msg: String?)
}
