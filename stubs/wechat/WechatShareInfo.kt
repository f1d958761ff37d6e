/* Stand-in for the project's WeChat share wrapper (the WeChat SDK is not available here): a web-page share's content; see wechatext.shareWebPage. */
package wechat

class WechatShareInfo {
    var type = 1
    var title: String? = null
    var description: String? = null
    var webpageUrl: String? = null
    var thumb: ByteArray? = null
    var miniProgram = false
}
