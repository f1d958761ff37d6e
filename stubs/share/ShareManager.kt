/*
 * Stand-in for the project's WeChat share wrapper over the WeChat SDK (not available here). It hands
 * the title and link to WeChat through Android's send intent when WeChat is installed, else the
 * share fails with no message, as the SDK's share does without WeChat.
 */
package share

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import sharecallback.ShareListener
import wechat.WxShareInfo
import wechat.WxShareScene

object ShareManager {

    fun share(scene: WxShareScene, activity: Activity, info: WxShareInfo, listener: ShareListener?) {
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            listener?.onFailed(-1, null)
            return
        }
        val text = listOfNotNull(info.title, info.content, info.url).joinToString("\n")
        activity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm")
            .putExtra(Intent.EXTRA_TEXT, text))
        listener?.onSuccess()
    }
}
