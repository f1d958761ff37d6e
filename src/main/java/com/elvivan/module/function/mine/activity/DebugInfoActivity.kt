/*
 * Shows a diagnostic page listing app, user, device, push and ad-slot settings, and lets a tester
 * override the API domain. onCreate builds the text once from AppConfig, AppConfigStore,
 * HostConfig and app metadata, and tapping the text copies all of it. The right title button opens
 * an input dialog prefilled with the current domain. Confirming stores the value in
 * AppConfigStore.innerTestUrl and relaunches the app.
 */
package com.elvivan.module.function.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityDebugInfoBinding
import config.AppConfig
import host.HostConfig
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.getResColor
import me.charity.core.ext.getResString
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import com.elvivan.module.res.R as Res

class DebugInfoActivity : BaseBindingActivity<ActivityDebugInfoBinding>() {

    override fun onRightClick(bar: TitleBar?) {
        // The dialog is destroyed on dismiss and opens the keyboard at once; only a confirmed
        // entry reaches saveDomainAndRestart.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .asInputConfirm("域名", "", HostConfig.api_domain, "域名") { text ->
                saveDomainAndRestart(text)
            }.show()
    }

    private fun saveDomainAndRestart(text: String?) {
        // A null entry is stored as an empty string.
        AppConfigStore.innerTestUrl = text ?: ""
        // The relaunch is posted to the main looper 500 ms later, after the store write has
        // already been issued.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            AppUtils.relaunchApp(true)
        }, 500)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("调试信息")
        titleBar?.let {
            it.setRightTitle("修改域名")
            it.setRightTitleColor(getResColor(it, R.color.c_333333))
        }
        // Each ad-slot line shows the current id and a flag that is true when the id differs from
        // the literal it is compared with. For the interstitial slot, any non-empty id gives true.
        binding.debugInfo.text =
            "应用名称：${getResString(this, Res.string.build_app_name)}" +
                "\n\n应用包名：${AppUtils.getAppPackageName()}" +
                "\n\n应用版本：${AppUtils.getAppVersionName()}" +
                "\n\n当前安装包渠道：${AppConfig.getChannel()}" +
                "\n\n当前用户id：${AppConfigStore.userId2}" +
                "\n\n当前用户token：${AppConfig.getToken()}" +
                "\n\n当前用户手机：${AppConfigStore.userMobile2}" +
                "\n\n服务端下发设备标识：${AppConfig.getDeviceId()}" +
                "\n\nUser_Agent：${AppConfig.getUserAgent()}" +
                "\n\n接口域名：${HostConfig.api_domain}" +
                "\n\n极光appKey：${MetaDataUtils.getMetaDataInApp("JPUSH_APPKEY")}" +
                "\n\n穿山甲/GroMore appId：YOUR_GROMORE_APP_ID" +
                "\n\n开屏/是否云配：${AppConfigStore.getGroMoreSplashSpace2()}/${AppConfigStore.getGroMoreSplashSpace2() != "102275360"}" +
                "\n\n插全屏/是否云配：${AppConfigStore.getGroMoreInterstitialFullSpace2()}/${AppConfigStore.getGroMoreInterstitialFullSpace2() != ""}" +
                "\n\n横屏信息流/是否云配：${AppConfigStore.getGroMoreHorizontalFeedSpace2()}/${AppConfigStore.getGroMoreHorizontalFeedSpace2() != "102275805"}" +
                "\n\n竖屏信息流/是否云配：${AppConfigStore.getGroMoreVerticalFeedSpace2()}/${AppConfigStore.getGroMoreVerticalFeedSpace2() != "102275806"}" +
                "\n\ndraw信息流/是否云配：${AppConfigStore.getGroMoreDrawSpace2()}/${AppConfigStore.getGroMoreDrawSpace2() != "102275359"}" +
                "\n\n激励视频/是否云配：${AppConfigStore.getGroMoreRewardSpace2()}/${AppConfigStore.getGroMoreRewardSpace2() != "102275690"}" +
                "\n\n"
        // Routes taps on the text view to this activity's onClick.
        setClickListeners(binding.debugInfo)
    }

    /**
     * Copies the full text as shown, token included.
     */
    override fun onClick(v: View) {
        ClipboardUtils.copyText(binding.debugInfo.text)
        ToastUtils.show("已复制到剪切板")
    }
}
