/*
 * Shows one template's items for the user to fill in, turns the answers into a chat message and
 * displays the reply in an editable result box. The result can be copied or handed to
 * presenter.setLabels. onCreate rejects a missing or empty template, fills the adapter and calls
 * presenter.clearInput(); showConversation must then supply a conversation number before
 * startGeneration sends anything. The generating flag ties the flow together: it runs from a send
 * until stop, reportError or showErrorDetail. While it is set, showContent accepts text and the
 * start, copy and collection buttons only show a wait toast.
 */
package com.elvivan.module.build.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.build.R
import com.elvivan.module.build.adapter.QuickBuildTemplateClassifyAdapter
import com.elvivan.module.build.databinding.ActivityQuickBuildTemplateBinding
import com.elvivan.module.build.presenter.QuickBuildTemplateEditPresenter
import com.elvivan.module.common.bean.ChatTemplateAttrServerBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.therouter.TheRouter
import app.chat.ChatViewContract
import me.charity.core.ext.ViewExt
import toast.ToastHelper
import javax.inject.Inject

/**
 * 快速创作模板：逐项填写模板（输入或点选标签），AI流式生成结果，可复制、收藏。
 * Opened by "/build/QuickBuildTemplateActivity" with the template as "templateBean".
 */
class QuickBuildTemplateActivity :
    Hilt_QuickBuildTemplateActivity<ActivityQuickBuildTemplateBinding, ChatViewContract.ChatViewState, QuickBuildTemplateEditPresenter>(),
    ChatViewContract.ChatViewState {

    @JvmField
    var templateBean: ChatTemplateBean? = null

    @Inject
    lateinit var mQuickBuildTemplateClassifyAdapter: QuickBuildTemplateClassifyAdapter

    /** 当前会话编号 */
    private var conversationNumber: String? = null

    /** 正在生成内容 */
    private var generating = false

    override fun isTitleBarEnabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled for the page's whole life, so every back press ends here. Mid-generation it
        // first makes the same presenter call as the stop button, then finishes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (generating) presenter.scrollToBottom()
                finish()
            }
        })
        val bean = templateBean
        // finish() only schedules closing, so the toast still shows; the return keeps the binding
        // and adapter from being set up with no items.
        if (bean == null || bean.templatedata.isNullOrEmpty()) {
            finish()
            ToastHelper.showToast("数据异常，请稍后再试")
            return
        }
        binding.titleName.text = bean.name
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mQuickBuildTemplateClassifyAdapter
        mQuickBuildTemplateClassifyAdapter.setList(bean.templatedata)
        // These are the idle flags. startGeneration sets all three views to false, but
        // finishGeneration sets only the last two back to true, so generateResultGroup stays false
        // after the first send.
        ViewExt.setVisible(binding.generateResultGroup, true)
        ViewExt.setVisible(binding.lottieGenerating, true)
        ViewExt.setVisible(binding.stopReceiving, true)
        setClickListeners(binding.pageFinish, binding.startGenerate, binding.stopReceiving, binding.contentCopy, binding.contentCollection)
        // 创建会话
        presenter.clearInput()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            // While generating, start, copy and collection each show a wait toast instead of
            // acting.
            R.id.start_generate -> if (generating) ToastHelper.showToast("AI思考中，请稍后") else startGeneration()
            R.id.stop_receiving -> {
                presenter.scrollToBottom()
                finishGeneration()
            }
            R.id.content_copy -> if (generating) ToastHelper.showToast("AI思考中，请稍后") else {
                ClipboardUtils.copyText(binding.generateResultInput.text)
                ToastHelper.showToast("已复制到剪切板")
            }
            // templateBean is non-null here because onCreate returns before registering click
            // listeners when it is null.
            R.id.content_collection -> if (generating) ToastHelper.showToast("AI思考中，请稍后") else
                presenter.setLabels(templateBean!!.name, binding.generateResultInput.text?.toString())
        }
    }

    /** 按填写内容组成模板消息并发送；未填写的项用其示例文案 */
    private fun startGeneration() {
        val bean = templateBean!!
        val items = bean.templatedata!!
        // Empty answers fall back to the item's copywriter text: templateContent "" with
        // copywriter "sunny" gives "sunny", and both null gives "".
        val values = items.map { it.templateContent.takeUnless { c -> c.isNullOrEmpty() } ?: it.copywriter.orEmpty() }
        // For example, name Poem with items Topic=rain and Tone=sad gives the three lines Poem,
        // Topic：rain and Tone：sad; values shares its indices with items.
        bean.messageTemplateAttrString = "${bean.name}\n" + items.indices.joinToString("\n") { "${items[it].name}：${values[it]}" }
        // The server form pairs each item's displace with the same value as a JSON list; both
        // strings are rebuilt on every press.
        bean.serverTemplateAttrString = GsonUtils.toJson(items.indices.map { ChatTemplateAttrServerBean(items[it].displace, values[it]) })
        val number = conversationNumber
        // With no number yet, the template is still handed over with an empty number, but
        // generating stays false and the views stay idle.
        if (number.isNullOrEmpty()) {
            // 会话尚未建立，由presenter提示稍后
            presenter.applyTemplate("", bean)
            return
        }
        // Set before the request, so replies reaching showContent are not dropped.
        generating = true
        binding.generateResultInput.setText("")
        binding.generateResultInput.isEnabled = false
        binding.startGenerateContent.text = "AI正在生成中"
        ViewExt.setVisible(binding.generateResultGroup, false)
        ViewExt.setVisible(binding.lottieGenerating, false)
        ViewExt.setVisible(binding.stopReceiving, false)
        presenter.applyTemplate(number, bean)
    }

    /**
     * Clearing generating first makes any later showContent call a no-op; the result box becomes
     * editable again.
     */
    private fun finishGeneration() {
        generating = false
        binding.startGenerateContent.text = "重新生成"
        binding.generateResultInput.isEnabled = true
        ViewExt.setVisible(binding.lottieGenerating, true)
        ViewExt.setVisible(binding.stopReceiving, true)
    }

    override fun showConversation(config: ConversationConfigBean?) {
        // A null config or an empty number closes the page, because startGeneration cannot send
        // without a number.
        if (config == null || config.conversation_number.isNullOrEmpty()) {
            ToastHelper.showToast("会话初始化失败，请稍后再试")
            finish()
        } else {
            conversationNumber = config.conversation_number
        }
    }

    override fun showContent(content: String) {
        // Text that arrives after a stop or an error is ignored.
        if (!generating) return
        // Each call replaces the whole box rather than appending; the next line puts the cursor at
        // the end, or at 0 if the text is null.
        binding.generateResultInput.setText(content)
        binding.generateResultInput.setSelection(binding.generateResultInput.text?.length ?: 0)
        // Posted so the scroll runs after layout, when bottom reflects the new text height.
        binding.generateResultInput.post { binding.scrollView.smoothScrollTo(0, binding.generateResultInput.bottom) }
    }

    /** 接收完成 */
    override fun reportError() = finishGeneration()

    override fun showErrorDetail(code: Int, message: String, detail: String?) {
        finishGeneration()
        ToastHelper.showToast(message)
        // Code -9 opens the login page, and -5 or -1 opens the VIP center tagged with orderFrom
        // quick_build_template; any other code only shows the toast.
        when (code) {
            -9 -> TheRouter.build("/app/entrance/LoginActivity").navigation()
            -5, -1 -> TheRouter.build("/common/VIPCenterActivity").withString("orderFrom", "quick_build_template").navigation()
        }
    }

    override fun finishPage() = finish()
}
