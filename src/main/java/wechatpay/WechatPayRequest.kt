package wechatpay

/** The signed WeChat Pay fields of an order, copied from the server's reply. */
class WechatPayRequest {
    var appid: String? = null
    var sign: String? = null
    var timestamp: String? = null
    var partnerid: String? = null
    var wxPackage: String? = null
    var noncestr: String? = null
    var prepayid: String? = null
}
