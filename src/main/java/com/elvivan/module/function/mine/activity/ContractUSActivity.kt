/*
 * Hosts a JS-bridge web page whose URL and title arrive as route parameters, and lets the page
 * either save a QR code and open WeChat or close itself. onCreate may block screenshots, then
 * initView sets the title bar, loads the URL, installs ErrorWebViewClient and registers the two
 * bridge handlers. The saveQrCode handler passes the image to Glide with a QrCodeImageTarget,
 * which does the saving and launching. The right title-bar button copies a short feedback summary
 * to the clipboard.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityContractUsBinding
import com.therouter.router.Autowired
import config.AppConfig
import com.bumptech.glide.Glide
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.getResColor
import me.charity.core.ext.getResDimen
import me.charity.core.ext.getResString
import toast.ToastUtils
import com.elvivan.module.res.R as Res
import com.elvivan.module.screenmatch.R as Screenmatch

class ContractUSActivity : BaseBindingActivity<ActivityContractUsBinding>() {

    /**
     * Filled from the route parameter "url"; stays empty when none is passed.
     */
    @JvmField
    @Autowired(name = "url")
    var mWebUrl: String = ""

    @JvmField
    @Autowired(name = "title")
    var mWebTitle: String = ""

    override fun onRightClick(bar: TitleBar?) {
        // User id, app name, channel and version form one block, which is both copied and echoed
        // in the toast.
        val debugInfo =
            " UID：${AppConfigStore.userId2}" +
                "\nAPP：${getResString(this, Res.string.build_app_name)}" +
                "\nchannel：${AppConfig.getChannel()}" +
                "\nversion：${AppUtils.getAppVersionName()}"
        ClipboardUtils.copyText(debugInfo)
        ToastUtils.show("已复制以下内容到剪切板\n$debugInfo")
    }

    fun initView() {
        setPageTitle(mWebTitle)
        titleBar?.let {
            it.setRightTitle("复制反馈信息")
            it.setRightTitleColor(getResColor(it, R.color.c_333333))
            it.setRightTitleSize(0, getResDimen(it, Screenmatch.dimen.dp_14))
        }
        if (mWebUrl.isNotEmpty()) binding.webView.loadUrl(mWebUrl)

        binding.webView.apply {
            loadUrl(mWebUrl)
            // Set right after loadUrl, so load failures show the fixed error text instead of the
            // browser's page.
            setWebViewClient(ErrorWebViewClient(this))
            // 保存二维码并尝试打开微信
            registerHandler("saveQrCode") { data, _ ->
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    // Without WeChat installed, the image is never fetched.
                    ToastUtils.show("请先安装微信")
                    return@registerHandler
                }
                // data is whatever the page passed to the handler, used as Glide's load model; the
                // decoded bitmap goes to QrCodeImageTarget.
                Glide.with(this@ContractUSActivity)
                    .asBitmap()
                    .load(data)
                    .into(QrCodeImageTarget(this@ContractUSActivity))
            }
            // JS调用关闭页面
            registerHandler("closeQrCode") { _, _ ->
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏
        if (!AppConfigStore.isScreenRecordingOn2 && !AppConfigStore.isKolScreenRecordingOn2) {
            // Screenshots and recording are blocked only when both recording switches in
            // AppConfigStore are off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }
}
