/*
 * Hosts a JS-bridged web page and serves three JavaScript handlers: one opens a share sheet, and
 * two start permission-gated downloads. The page is loaded with query parameters appended to
 * pageUrl. A share goes from the popup to an IO-thread thumbnail load, then back to the UI thread
 * for the WeChat share call. Download results arrive through the DownloadCallback methods this
 * activity implements. In those methods, the mutable downloadType field, set by each handler just
 * before it requests the download, decides how progress, failure and success are handled. For
 * installer downloads, the page is kept informed through its "handleDownloadProgress" handler.
 */
package com.elvivan.module.function.home.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.DiversionHelper
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.databinding.ActivityWebiewBinding
import com.elvivan.module.function.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import config.AppConfig
import contract.ActiveLogin
import dagger.hilt.android.AndroidEntryPoint
import diversion.DiversionType
import image.BitmapLoader
import presenter.WebViewModel
import share.ShareManager
import sharecallback.ShareListener
import toast.ToastUtils
import app.api.paths.TrackEvents
import wechat.WxShareInfo
import wechat.WxShareScene

@AndroidEntryPoint
class WebViewActivity() : Hilt_WebViewActivity<ActivityWebiewBinding, ActiveLogin.DownloadCallback, WebViewModel>(),
    ActiveLogin.DownloadCallback {
    /**
     * Used only as the page title; null becomes an empty title.
     */
    @Autowired
    @JvmField
    var pageData: String? = null
    /**
     * Required: if it is null or empty, onCreate shows a toast and finishes before the web view is
     * set up.
     */
    @Autowired
    @JvmField
    var pageUrl: String? = null
    /**
     * Filled by the shareVideo handler and copied to the clipboard only after the video is saved
     * to the album.
     */
    var shareContent = ""

    //1 视频下载  2 底包下载
    var downloadType = 1
    /**
     * Created lazily by showDownloadPopup and reused for every later download; the success and
     * failure callbacks dismiss it.
     */
    var waitingPopup: ExportWaitingXPopup? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is marked secure only when both recording switches are off; if either is on,
        // screen capture stays allowed.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (pageUrl.isNullOrEmpty()) {
            ToastUtils.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        // Back first walks the web view's own history and closes the activity only when there is
        // nothing left to go back to.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finishAfterTransition()
                }
            }
        })
        // 有广告ID时才设置页面埋点
        if (transAdId > 0) {
            // With transAdId of 0 (its default), no page or thread track node is set here.
            Tracker.setPageTrackNode(
                this,
                PageTrackNode(
                    this,
                    TrackEvents.getPageParams(),
                    "page_name" to "web_trans_ad"
                )
            )
            Tracker.putThreadTrackNode(this, CustomTrackNode())
        }
        setPageTitle(
            pageData ?: ""
        )
        initWebView()
    }

    /**
     * 获得权限后按当前下载类型下载文件
     * @param fileUrl 文件链接
     */
    @Permission("android.permission.READ_MEDIA_VIDEO")
    private fun requestDownloadPermission(
        fileUrl: String,
    ) {
        // downloadType is read at call time, so every caller must set it before calling this
        // method; the callbacks then interpret results with that same value.
        viewModel.downloadFile(
            downloadType,
            fileUrl
        )
    }

    /**
     * Each call builds a new popup, which is destroyed when dismissed.
     */
    @SingleClick
    private fun showShareXPopup(shareInfoBean: ShareInfoBean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ShareXPopup(this).apply {
                setThemeMode(false)
                setOnShareItemClickListener {
                    // The clicked item's type is passed on; only type 2 turns into a session share
                    // in prepareShareAsync.
                    prepareShareAsync(it, shareInfoBean)
                }
            }).show()
    }

    private fun prepareShareAsync(type: Int, shareInfoBean: ShareInfoBean) {
        // The 50×50 thumbnail is loaded off the main thread; only the share call itself is posted
        // back to the UI thread.
        ThreadUtils.getIoPool().execute {
            val bitmap = BitmapLoader.loadBitmap(this, shareInfoBean.img, 50, 50)
            val wxShareInfo = WxShareInfo().apply {
                this.type = 1
                this.title = shareInfoBean.title
                this.content = shareInfoBean.content
                this.url = shareInfoBean.url
                this.thumbData =
                    ImageUtils.bitmap2Bytes(bitmap)
                this.isSession = type == 2
            }
            runOnUiThread {
                sendWxShare(wxShareInfo)
            }
        }
    }

    private fun sendWxShare(wxShareInfo: WxShareInfo) {
        // The scene argument is always SESSION; the choice made from the item type travels only in
        // wxShareInfo.isSession.
        ShareManager.share(WxShareScene.SESSION, this, wxShareInfo, shareCallback)
    }

    /**
     * On success it raises AppConfigStore.pendingReloadFlag for code elsewhere to read. On failure
     * it shows the SDK message, or a default text when that message is empty.
     */
    private class ShareCallback : ShareListener {
        override fun onSuccess() {
            AppConfigStore.pendingReloadFlag = true
            ToastUtils.showShort("分享成功")
        }

        override fun onFailed(code: Int, msg: String?) {
            ToastUtils.showShort( if (StringUtils.isEmpty(msg)) "分享失败" else msg)
        }
    }

    /**
     * One listener instance serves every share started from this activity.
     */
    private val shareCallback = ShareCallback()

    override fun startDownload() {
        showDownloadPopup()
    }
    /**
     * Progress always updates the popup, but only installer downloads (type 2) forward it to the
     * page, as a string, e.g. 42 becomes "42".
     */
    override fun onDownloadProgress(progress: Int) {
        waitingPopup?.setProgress(progress)
        if (downloadType == 2)
            binding.webView.callHandler(
                "handleDownloadProgress",
                progress.toString(),
                null
            )

    }

    /**
     * For type 2 the page receives "400" through the same handler that otherwise carries progress
     * values.
     */
    override fun onDownloadFailed() {
        waitingPopup?.dismiss()
        when (downloadType) {
            1 -> ToastUtils.showShort("视频下载失败，请稍后再试")
            2 -> {
                ToastUtils.showShort("安装包下载失败，请稍后再试")
                binding.webView.callHandler(
                    "handleDownloadProgress",
                    "400",
                    null
                )
            }
        }
    }

    /**
     * Type 1 saves the video to the album and copies shareContent only if the save succeeds. Type
     * 2 first checks that the file parses as an APK.
     */
    override fun onDownloadSuccess(fileDesPath: String) {
        waitingPopup?.dismiss()
        when (downloadType) {
            1 -> {
                if (BitmapSaver.saveToAlbum(this, fileDesPath)) {
                    ToastUtils.showShort("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
                    ClipboardUtils.copyText(shareContent)
                } else
                    ToastUtils.showShort("视频下载失败，请稍后再试")
            }
            2 -> {
                //验证文件是否可用
                val appInfo = AppUtils.getApkInfo(fileDesPath)
                // Null package info means the downloaded file cannot be read as an installable
                // package, so it is reported as a failed download.
                if (appInfo == null) {
                    ToastUtils.showShort("安装包下载失败，请稍后再试")
                    binding.webView.callHandler(
                        "handleDownloadProgress",
                        "400",
                        null
                    )
                } else {
                    // If that package is already installed, it is launched instead and the page
                    // gets no further progress call.
                    if (AppUtils.isAppInstalled(appInfo.packageName)) {
                        AppUtils.launchApp(appInfo.packageName)
                    } else {
                        // "100" is sent to the page before the system installer is opened.
                        binding.webView.callHandler(
                            "handleDownloadProgress",
                            "100",
                            null
                        )
                        AppUtils.installApp(fileDesPath)
                    }
                }
            }

        }


    }


    /**
     * The early return keeps a second startDownload from stacking another popup while one is
     * showing; otherwise progress is reset to 0 for the new download.
     */
    private fun showDownloadPopup() {
        if (waitingPopup == null) waitingPopup = ExportWaitingXPopup(this)
        if (waitingPopup!!.isShow()) return
        waitingPopup?.apply {
            setProgress(0)
            setMessageContent("正在下载，请稍后")
        }
        // Back and outside touches cannot close the popup, so it stays until a download callback
        // dismisses it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(waitingPopup)
            .show()
    }


    /**
     * Defaults to 0. It is always sent as the id parameter and, when greater than 0, also turns on
     * page tracking.
     */
    @Autowired
    @JvmField
    var transAdId: Long = 0
    /**
     * The separator depends on whether pageUrl already holds a query, e.g. "page" becomes
     * "page?token=…" while "page?a=1" becomes "page?a=1&token=…". The timestamp changes the URL on
     * every load.
     */
    fun initWebView() {
        val webView = binding.webView
        // 添加 token 参数，包含广告ID
        webView.loadUrl(
            pageUrl +
                    (if (pageUrl.orEmpty().contains('?')) "&" else "?") +
                    "token=" + AppConfig.getToken() +
                    "&id=" + transAdId +
                    "&diversionUrl=" + DiversionHelper.getUrl(DiversionType.DEFAULT) +
                    "&timestamp=" + System.currentTimeMillis()
        )
        // Both the error client and the chrome client are set just after loadUrl is called.
        webView.webViewClient = ErrorWebViewClient(webView)

        webView.webChromeClient = object : WebChromeClient() {
            // The bar is shown while progress is below 100 and hidden once the page reports 100.
            override fun onProgressChanged(view: WebView?, progress: Int) {
                binding.progressBar.apply {
                    if (progress < 100) {
                        visibility = View.VISIBLE
                        setProgress(progress);
                    } else {
                        setProgress(100);
                        visibility = View.GONE
                    }

                }
            }

        }
        //分享
        webView.registerHandler("pullSharePopup") { hint, function ->
            hint?.takeIf { it.isNotEmpty() }?.let { json ->
                GsonUtils.fromJson(json, ShareInfoBean::class.java)?.let {
                    // Null, empty or unparseable JSON opens no popup.
                    showShareXPopup(it)
                }
            }
        }
        // It sets download type 1 and the share text from the page's JSON, then requests the video
        // download; a missing url is passed on as an empty string.
        webView.registerHandler("shareVideo") { args, function ->
            LogUtils.e(args)
            args?.takeIf { it.isNotEmpty() }?.let { json ->
                GsonUtils.fromJson(json, ShareInfoBean::class.java)?.let {
                    //下载
                    downloadType = 1
                    shareContent = it.content.orEmpty()
                    requestDownloadPermission(it.url.orEmpty())
                }
            }

        }
        // Unlike the other handlers, this one takes the raw string as the URL, not as JSON, and
        // posts a download track event carrying transAdId before starting.
        webView.registerHandler("startDownload") { hint, function ->
            hint?.takeIf { it.isNotEmpty() }?.let { url ->
                Tracker.updateThreadTrackNode(webView, CustomTrackNode::class.java) {
                    paramsMap = mutableMapOf<String, String?>("trans_ad_id" to transAdId.toString())
                }
                Tracker.postTrack(webView, "trans_ad_download", CustomTrackNode::class.java)
                downloadType = 2
                requestDownloadPermission(url)
            }
        }
    }


    /**
     * It replaces a failed main page with a plain-text error message.
     */
    class ErrorWebViewClient(view: BridgeWebView) : BridgeWebViewClient(view) {
        @Deprecated("Deprecated in Java", ReplaceWith("super.onReceivedError(view, errorCode, description, failingUrl)", "com.github.lzyzsd.jsbridge.BridgeWebViewClient"))
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // The whole web view content is replaced, so the failed page is not left half-shown.
            view?.loadDataWithBaseURL(null, "加载失败，请稍后再试", "text/html", "UTF-8", null)
        }
        override fun onReceivedError(
            view: WebView?,
            request: android.webkit.WebResourceRequest?,
            error: android.webkit.WebResourceError?
        ) {
            // Errors on subresources are ignored; a null request still falls through and is
            // treated as a main-frame error.
            if (request?.isForMainFrame == false) return
            // Delegating to the older overload makes both error paths show the same message.
            onReceivedError(
                view,
                error?.errorCode ?: -1,
                error?.description?.toString() ?: "加载失败，请稍后再试",
                request?.url.toString()
            )
        }
    }
}
