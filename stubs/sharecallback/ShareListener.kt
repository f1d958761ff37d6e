/* Stand-in for the project's WeChat share wrapper (the WeChat SDK is not available here): the share result; see share.ShareManager. */
package sharecallback

interface ShareListener {
    fun onSuccess()

    fun onFailed(code: Int, msg: String?)
}
