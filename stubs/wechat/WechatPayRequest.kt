/* Stand-in for the project's WeChat Pay request wrapper (the WeChat SDK is not available here): the order fields. */
package wechat

class WechatPayRequest {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var wxPackage: String? = null
    var sign: String? = null

    fun setPackage(value: String?) {
        wxPackage = value
    }
}
