/* Stand-in for the project's WeChat share wrapper (the WeChat SDK is not available here): shares a web page the way share.ShareManager does. */
package wechatext

import android.app.Activity
import share.ShareCallback
import share.ShareManager
import sharecallback.ShareListener
import wechat.WechatShare
import wechat.WechatShareInfo
import wechat.WxShareInfo
import wechat.WxShareScene

fun WechatShare.shareWebPage(activity: Activity, info: WechatShareInfo, callback: ShareCallback) {
    val page = WxShareInfo().apply {
        type = info.type
        title = info.title
        content = info.description
        url = info.webpageUrl
        thumbData = info.thumb
    }
    ShareManager.share(WxShareScene.SESSION, activity, page, object : ShareListener {
        override fun onSuccess() = callback.onSuccess()

        override fun onFailed(code: Int, msg: String?) = callback.onFailed(code, msg)
    })
}
