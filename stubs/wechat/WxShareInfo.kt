/* Stand-in for the project's WeChat share wrapper (the WeChat SDK is not available here): what a web-page share carries; see share.ShareManager. */
package wechat

class WxShareInfo {
    var type = 1
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var thumbData: ByteArray? = null
    var isSession = true
}
