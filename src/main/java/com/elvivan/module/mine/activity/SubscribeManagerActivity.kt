/*
 * Shows a web page inside a BridgeWebView, built from the WebsiteConfigBean that the router
 * injects, and lets that page call back into the app. onCreate blocks screenshots unless a
 * recording setting is on, and styles the status bar. It then closes the screen if no bean
 * arrived, because loadWebView needs it. A back press first walks the web history and finishes
 * only when there is none. Named bridge handlers turn page calls into app actions: going back,
 * logging in again, asking the presenter for customer service, and opening the VIP center.
 */
package com.elvivan.module.mine.activity

import android.net.Uri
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
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.ext.navigateView
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.mine.databinding.ActivitySubscribeManagerBinding
import com.therouter.router.Autowired
import config.AppConfig
import contract.SubscribeManagerContract.SubscribeManagerView
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.ext.startActivityByRoute
import presenter2.SubscribeManagerPresenter
import toast.ToastUtils

@AndroidEntryPoint
class SubscribeManagerActivity : Hilt_SubscribeManagerActivity<ActivitySubscribeManagerBinding, SubscribeManagerView, SubscribeManagerPresenter>(),
    SubscribeManagerView {

    @JvmField
    @Autowired
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // Screens are protected only when both recording settings are off; if either one is
            // on, capture stays allowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 设置状态栏
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        // The bean is injected by @Autowired; without it nothing can be loaded, so the screen
        // toasts, finishes and returns before any back handling or web view setup.
        if (mWebsiteConfigBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        // The callback is registered as enabled, so it replaces the default back behavior. Both
        // hardware back and the page's handleGoBack call end up here.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val binding = this@SubscribeManagerActivity.getViewBinding()
                    if (binding.webView.canGoBack()) {
                        this@SubscribeManagerActivity.getViewBinding().webView.goBack()
                    } else {
                        this@SubscribeManagerActivity.finish()
                    }
                }
            })
        loadWebView()
    }

    override fun isSwipeBackEnabled(): Boolean {
        // Returns the opposite of the base class value, so swipe-back is on exactly when the base
        // class would have it off.
        return super.isSwipeBackEnabled().not()
    }

    fun loadWebView() {
        val config = mWebsiteConfigBean
        if (config != null) {
            // Only the avatar is Uri-encoded; url, host_number and token are inserted as they are.
            // For example, url "X" and host_number 5 give
            // "X/?host_number=5&token=...&headimg=...&timestamp=...". The timestamp differs on
            // every call.
            val urlStr = "${config.url}/?host_number=${config.host_number}&token=${AppConfig.getToken()}&headimg=${Uri.encode(AppConfigStore.getUserAvatar2())}&timestamp=${System.currentTimeMillis()}"
            LogUtils.d(urlStr)
            
            val bridgeWebView = getViewBinding().webView
            // ErrorPageWebClient extends BridgeWebViewClient, so the bridge's own URL handling is
            // kept while load errors are overridden.
            bridgeWebView.webViewClient = ErrorPageWebClient(bridgeWebView)
            bridgeWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val binding = this@SubscribeManagerActivity.getViewBinding()
                    // Below 100 the bar is shown and follows the value, so 40 shows the bar at 40.
                    // At 100 it is set full and then hidden.
                    if (newProgress < 100) {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    } else {
                        binding.progressBar.progress = 100
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            bridgeWebView.settings.domStorageEnabled = true
            
            bridgeWebView.loadUrl(urlStr)
            
            // 注册处理器
            bridgeWebView.registerHandler("handleGoBack") { _, _ ->
                onBackPressedDispatcher.onBackPressed()
            }
            // Opens the login route and passes isFinish = true, so this screen is closed as well.
            bridgeWebView.registerHandler("handleTokenError") { _, _ ->
                startActivityByRoute("/app/entrance/LoginActivity", isFinish = true)
            }
            bridgeWebView.registerHandler("handleCustomerService") { _, _ ->
                presenter.requestCustomerService()
            }
            bridgeWebView.registerHandler("handleGoSubscription") { _, _ ->
                val bundle = bundleOf(
                    "orderFrom" to "subscribe_manager"
                )
                // orderFrom tells the VIP center that the request came from this screen.
                bridgeWebView.navigateView("/common/VIPCenterActivity", bundle)
            }
        }
    }

    /**
     * SubscribeManagerView callback: opens help and service with the given bean under the key
     * "bean".
     */
    override fun navigateToHelpAndService(websiteConfigBean: WebsiteConfigBean) {
        val bundle = bundleOf(
            "bean" to websiteConfigBean
        )
        navigateActivity("/mine/HelpAndServiceActivity", bundle)
    }

    /**
     * Web client that replaces a failed main-frame load with a fixed error text, while keeping the
     * bridge behavior of BridgeWebViewClient.
     */
    class ErrorPageWebClient(view: BridgeWebView?) : BridgeWebViewClient(view) {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            e: WebResourceError?
        ) {
            // A missing error code becomes -1 and a missing description becomes the default
            // message. Only main-frame failures go to the older overload.
            if (request?.isForMainFrame != true) return
            onReceivedError(
                view,
                e?.errorCode ?: -1,
                e?.description?.toString() ?: "加载失败，请稍后再试",
                request?.url.toString()
            )
        }

        @Deprecated(
            "Deprecated in Java",
            ReplaceWith(
                "super.onReceivedError(view, errorCode, description, failingUrl)",
                "com.github.lzyzsd.jsbridge.BridgeWebViewClient"
            )
        )
        /**
         * Does not call super; it swaps the whole page for a short HTML error text. Android calls
         * this overload itself on older API levels, and the newer overload above forwards to it.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            view?.loadData("加载失败，请稍后再试", "text/html", "UTF-8")
        }
    }
}
