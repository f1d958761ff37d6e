/* Stand-in for the project's WeChat share wrapper (the WeChat SDK is not available here): a web-page share's result; see wechatext.shareWebPage. */
package share

interface ShareCallback {
    fun onSuccess()

    fun onFailed(errorCode: Int, errorMsg: String?)
}
