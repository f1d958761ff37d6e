/*
 * Stand-in for the project's payment wrapper callback (the WeChat Pay / Alipay glue, not available
 * here). PayManager reports one result to it on the main thread.
 */
package callback

interface PayCallback {
    fun onSuccess()

    fun onFailed(code: Int, msg: String?)

    fun onCancel() {}
}
