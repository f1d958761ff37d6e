/*
 * Shows one of several agreement or help pages in a WebView, chosen by the routed type value.
 * onCreate first decides whether to block screen capture. It then sets the title, posts a
 * page-view track event for types 1 to 3, and calls loadAgreementUrl with a page path under
 * ApiConstants.WEB_BASE_URL plus the app channel. loadAgreementUrl attaches the failure-page
 * client and a progress-bar handler to the same WebView.
 */
package com.elvivan.module.common.activity

import app.api.paths.TrackEvents
import api.ApiConstants

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.databinding.ActivityAgreementBinding
import com.elvivan.module.common.util.AppConfigStore

import config.AppConfig

import me.charity.core.base.activity.BaseBindingActivity

class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {
    /**
     * Goods or tutorial id. Type 3 sends it as a tracking parameter, and type 6 appends it as the
     * id query value.
     */
    @JvmField
    var mBusinessId: String? = null

    /**
     * Selects the page in onCreate. Only 1 to 8 load anything; the default 0 leaves the WebView
     * empty and sets no title.
     */
    @JvmField
    var type: Int = 0

    @JvmField
    var titleName: String = ""

    /**
     * Event name posted for type 3. Types 1 and 2 also set it, but they post the literal name
     * directly.
     */
    private var trackEventName = "private_protocol_show"

    private fun loadAgreementUrl(url: String) {
        LogUtils.e("协议url：$url")
        binding.webView.loadUrl(url)
        // On a main-frame load error, this client replaces the page with a plain failure message.
        binding.webView.setWebViewClient(
            AgreementWebViewClient(
                binding.webView
            )
        )
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Below 100 the bar shows the current percentage. At 100 it is filled and hidden,
                // so it disappears once loading ends.
                if (newProgress < 100) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                } else {
                    binding.progressBar.progress = 100
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is skipped only
        // when either recording setting is on.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        when (type) {
            1 -> {//user
                Tracker.setPageTrackNode(this,
                    PageTrackNode(this,
                        TrackEvents.getPageParams(),
                        "page_name" to "private_protocol"
                    ))
                trackEventName = "private_protocol_show"
                Tracker.postTrack(this, "private_protocol_show")
                setTitle("用户协议")
                // For example, with channel c1 this loads WEB_BASE_URL +
                // "/useragreement?channel=c1".
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/useragreement?channel=" + AppConfig.getChannel())
            }

            2 -> {//yinsi
                Tracker.setPageTrackNode(this,
                    PageTrackNode(this,
                        TrackEvents.getPageParams(),
                        "page_name" to "private_protocol"
                    ))
                trackEventName = "private_protocol_show"
                Tracker.postTrack(this, "private_protocol_show")
                setTitle("隐私声明")
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/privacystatement?channel=" + AppConfig.getChannel())
            }

            3 -> //自动续费协议
            {
                Tracker.setPageTrackNode(this,
                    PageTrackNode(this,
                        TrackEvents.getPageParams(),
                        "page_name" to "subscribe_protocol"
                    ))
                trackEventName = "subscribe_protocol_show"
                // The CustomTrackNode is put first so the update below can find it. The update
                // fills its paramsMap, and postTrack then sends that node with the event.
                Tracker.putThreadTrackNode(this, CustomTrackNode())
                Tracker.updateThreadTrackNode(
                    this,CustomTrackNode::class.java) {
                    val builder = mutableMapOf<String, String>()
                    // Calling toString on a null id yields the text "null", so the parameter is
                    // always present.
                    builder["subscribe_paytype_goodsid"] = mBusinessId.toString()
                    paramsMap = builder
                }
                Tracker.postTrack(this, trackEventName,CustomTrackNode::class.java)
                setTitle("自动续费协议")
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/subscribeagreement?channel=" + AppConfig.getChannel())
            }

            4 -> //使用协议
            {
                setTitle("用户使用协议")
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/goodsuseagreement?channel=" + AppConfig.getChannel())
            }

            5 -> //免责声明
            {
                setTitle("免责声明")
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/chatdisclaimers?channel=" + AppConfig.getChannel())
            }

            6 -> //新手教程
            {
                setTitle("新手教程")
                // String concatenation likewise writes a null mBusinessId as id=null.
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/chatnovicetutorial?channel=" + AppConfig.getChannel() + "&id=" + mBusinessId)
            }
            7 -> {
                setTitle("创作币充值服务协议")
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/coinuseagreement?channel=" + AppConfig.getChannel())
            }
            8 -> {
                setTitle("创作币使用规则说明")
                loadAgreementUrl(ApiConstants.WEB_BASE_URL + "/coinuseruleagreement?channel=" + AppConfig.getChannel())
            }

            else -> {}
        }
    }
}
