/*
 * Shows a customer-service web page in a bridge WebView built from the routed websiteConfig, then
 * moves the user to an in-app chat once the page reports a submitted refund form. onCreate
 * finishes early if websiteConfig was not injected. Otherwise it posts a page-show tracking event,
 * sends back presses through the WebView history, and calls setupWebView. The page's
 * "submitFeedbackSuc" handler parses the posted JSON, builds a user-info array with
 * buildUserInfoJson and passes it to uploadUserInfo. On success, uploadUserInfo opens the chat
 * route with the group id and finishes this screen.
 */
package com.elvivan.module.mine.activity

import config.AppConfig
import toast.ToastHelper
import app.api.paths.TrackEvents
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.AppUtils
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.Permission
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.mine.bean.ContactServiceIMBean
import com.elvivan.module.mine.databinding.ActivityContactServiceBinding
import com.elvivan.module.res.R
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.ContextExt
import me.charity.core.ext.RouteUtil

@AndroidEntryPoint
class ContactServiceActivity : BaseActivity<ActivityContactServiceBinding>(){
    /**
     * autowiredInject fills this from the route extras, and it stays null if nothing parses;
     * onCreate treats null as bad input and closes.
     */
    @Autowired(name = "bean")
    @JvmField
    var websiteConfig: WebsiteConfigBean? = null

    /**
     * Builds a JSON array by string templates, where each element has a key and value and custom
     * entries also carry a label and isCustomField true. Only refundReason and userMobile go
     * through toJsonString, so they arrive already quoted and escaped. Every other value is placed
     * between literal quotes as its plain toString. A null bean gives empty strings for those two
     * fields. The websiteConfig!! reads rely on onCreate having returned early when the field was
     * null.
     */
    fun buildUserInfoJson(contactServiceIMBean: ContactServiceIMBean?): String {
        return "[{\"key\":\"real_name\", \"value\":\"${AppConfigStore.getUserName()}\"},{\"key\":" +
                "\"mobile_phone\", \"hidden\":false, \"value\":\"${AppConfigStore.getUserMobile()}\"},{" +
                "\"key\":\"avatar\", \"value\": \"${AppConfigStore.getUserAvatar2()}\"},{" +
                "\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"${ContextExt.getStringRes(this, R.string.build_app_name)}\", \"isCustomField\":true},{" +
                "\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"${AppConfigStore.getUserId()}\", \"isCustomField\":true},{" +
                "\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"${AppConfigStore.getUserRegisterTimeFormat()}\", \"isCustomField\":true},{" +
                "\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"${AppConfigStore.getUserMemberStartTime()}\", \"isCustomField\":true},{" +
                "\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"${AppUtils.getAppVersionName()}\", \"isCustomField\":true},{" +
                "\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"${AppConfigStore.getUserRegisterChannel()}\", \"isCustomField\":true},{" +
                "\"key\":\"退款原因\", \"label\":\"退款原因\", \"value\":${toJsonString(contactServiceIMBean?.refundReason)}, \"isCustomField\":true},{" +
                "\"key\":\"联系电话\", \"label\":\"联系电话\", \"value\":${toJsonString(contactServiceIMBean?.userMobile)}, \"isCustomField\":true},{" +
                "\"key\":\"扣款订单号\", \"label\":\"扣款订单号\", \"value\":\"${websiteConfig!!.order_no}\", \"isCustomField\":true},{" +
                "\"key\":\"扣款金额\", \"label\":\"扣款金额\", \"value\":\"${websiteConfig!!.price}\", \"isCustomField\":true},{" +
                "\"key\":\"扣款时间\", \"label\":\"扣款时间\", \"value\":\"${websiteConfig!!.createtime}\", \"isCustomField\":true}]"
    }

    /**
     * Gson encodes the string form with its own quotes and escapes. For example, null gives the
     * two characters "" and 12 gives "12" in quotes, so the caller adds no quotes of its own.
     */
    private fun toJsonString(value: Any?): String = GsonUtils.toJson(value?.toString() ?: "")

    /**
     * Registers the chat SDK user info under the stored user id. Only onSuccess continues to the
     * chat screen; both failure paths log, show the same toast the success path would lead to, and
     * close this activity.
     */
    fun uploadUserInfo(data: String, serviceGroup: String) {
        val info = YSFUserInfo()
        info.userId = AppConfigStore.getUserId().toString()
        info.data  = data
         Unicorn.setUserInfo(info, object : RequestCallback<Void?> {
            override fun onSuccess(result: Void?) {
                startContactServiceIMActivity(serviceGroup)
            }
            override fun onFailed(code: Int) {
                LogUtils.e(code)
                ToastHelper.showShort("退款申请提交成功，我们将在1-3个工作日处理退款，节假日期间顺延，感谢您的理解和支持！")
                com.blankj.utilcode.util.ActivityUtils.finishActivity(this@ContactServiceActivity)
            }
            override fun onException(exception: Throwable?) {
                LogUtils.e(exception.toString())
                ToastHelper.showShort("退款申请提交成功，我们将在1-3个工作日处理退款，节假日期间顺延，感谢您的理解和支持！")
                com.blankj.utilcode.util.ActivityUtils.finishActivity(this@ContactServiceActivity)
            }
        })
    }

    @Permission(
        "android.permission.RECORD_AUDIO",
        "android.permission.CAMERA",
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO"
    )
    /**
     * Opens the chat route with serviceGroup in the bundle, then finishes so back does not return
     * to the web form.
     */
    private fun startContactServiceIMActivity(serviceGroup: String) {
        RouteUtil.startActivityByRoute(this,
            "/mine/ServiceIMActivity",
            bundleOf("serviceGroup" to serviceGroup))
        com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("联系客服")

        // Block screenshots and recordings unless either switch allows them
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            // FLAG_SECURE keeps this window out of screenshots and recordings; it is set only when
            // both switches are off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Checked before tracking and WebView setup, because the is_refund parameter and
        // buildUserInfoJson dereference websiteConfig with !!.
        if (websiteConfig == null) {
            ToastHelper.showShort("数据异常，请稍后再试")
            finish()
            return
        }

        Tracker.setPageTrackNode(
            this, com.dylanc.tracker.PageTrackNode(
                this, TrackEvents.getPageParams(), "page_name" to "customer_service"
            )
        )

        // The custom node has to be on the thread before updateThreadTrackNode can change its
        // params, and both must happen before postTrack sends them.
        Tracker.putThreadTrackNode(this, CustomTrackNode())
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            // An is_show of 1 marks a refund visit and is tracked as "1"; any other value is
            // tracked as "0".
            paramsMap = mutableMapOf("is_refund" to if (websiteConfig!!.is_show == 1) "1" else "0")
        }
        Tracker.postTrack(this, "customer_service_show", CustomTrackNode::class.java)

        // This enabled callback replaces default back handling: it steps back through page history
        // first and finishes only when no history remains.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack()
                } else {
                    finish()
                }
            }
        })

        setupWebView()

    }

    fun setupWebView() {
        websiteConfig?.let {
            // Query values are appended without URL encoding; refund is the text of is_show == 1,
            // so is_show 1 gives refund=true. The timestamp differs on each load.
            val url =
                "${it.url}/#/?refund=${it.is_show == 1}" +
                        "&host=${it.host_number}&token=${AppConfig.getToken()}" +
                        "&phone=${AppConfigStore.getUserMobile()}&version_code=${AppUtils.getAppVersionCode()}" +
                        "&timestamp=${System.currentTimeMillis()}"

            mBinding.webView.apply {

                // Keeps the jsbridge client, so registered handlers still receive page calls, and
                // adds the error handling below.
                webViewClient = ContactWebViewClient(this)

                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        val progressView = mBinding.progressBar

                        // The bar stays visible while progress is below 100 and is hidden once the
                        // page reports 100.
                        if (newProgress < 100) {
                            progressView.visibility = View.VISIBLE
                            progressView.progress = newProgress
                        } else {
                            progressView.progress = 100
                            progressView.visibility = View.GONE
                        }
                    }
                }

                settings.apply {
                    // Turns on DOM storage so the page can use localStorage and sessionStorage.
                    setDomStorageEnabled(true)
                }

                loadUrl(url)
                // Called by the page once the refund form has been submitted
                registerHandler("submitFeedbackSuc") { data, _ ->
                    LogUtils.d(data)
                    // An empty payload only shows a toast; nothing is uploaded and the screen
                    // stays open.
                    if (data.isNullOrEmpty()) {
                        ToastHelper.showShort("数据异常，请稍后再试")
                        return@registerHandler
                    }
                    // The SDK is initialised lazily here, before setUserInfo is called in
                    // uploadUserInfo.
                    if (!Unicorn.isInit()) Unicorn.initSdk()

                    // The parsed gid selects the chat group passed on to
                    // startContactServiceIMActivity.
                    val contactServiceIMBean = GsonUtils.fromJson(data, ContactServiceIMBean::class.java)
                    uploadUserInfo(buildUserInfoJson(contactServiceIMBean), contactServiceIMBean.gid)
                }
            }
        }
    }

    /**
     * Replaces the page with a plain message on load errors while keeping the bridge behaviour of
     * its parent.
     */
    class ContactWebViewClient(view: BridgeWebView) : BridgeWebViewClient(view) {

        @Deprecated("Deprecated in Java", ReplaceWith("super.onReceivedError(view, errorCode, description, failingUrl)", "com.github.lzyzsd.jsbridge.BridgeWebViewClient"))
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // Overwrites the WebView content with a fixed text message; errorCode, description and
            // failingUrl are not used.
            view?.loadData("加载失败，请稍后再试", "text/html", "UTF-8")
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            // Failures of subresources such as images or scripts are ignored, so only main-frame
            // errors replace the page. They are forwarded to the older overload, with -1 when no
            // error object is present.
            if (request?.isForMainFrame != true) return
            onReceivedError(view, e?.errorCode?:-1, if (e != null) e.description.toString() else "加载失败，请稍后再试", request?.url.toString())
        }

    }

}
