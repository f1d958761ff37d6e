/*
 * Bottom sheet that shows optimized prompt text supplied by the host and hands text back through
 * two optional callbacks. The host registers the callbacks, pushes text through
 * setOptimizationContent and toggles setReplayStatus. While that flag is true, every button and
 * the back key are refused with a toast. Filling first dismisses the sheet and then passes the
 * shown text, and the text view is emptied after each dismissal.
 */
package com.elvivan.module.quaverio.popup

import toast.ToastUtils
import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.quaverio.R
import com.elvivan.module.quaverio.databinding.PopupPromptOptimizationBinding
import com.lxj.xpopup.core.BottomPopupView

class PromptOptimizationPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * 重新生成按钮点击监听器
     */
    private var onRegenerateClick: (() -> Unit)? = null
    /**
     * 填充提示词按钮点击监听器
     */
    private var onFillContentClick: ((String) -> Unit)? = null

    /**
     * 提示词优化内容
     */
    private var optimizationContent: String? = null

    /**
     * AI是否正在重放
     */
    private var replaying: Boolean = false

    /**
     * This is assigned in onCreate and is null before then, so every view access goes through a
     * safe call that does nothing until the views exist.
     */
    private var binding: PopupPromptOptimizationBinding? = null

    override fun getImplLayoutId(): Int = R.layout.popup_prompt_optimization

    override fun onCreate() {
        super.onCreate()
        val binding = PopupPromptOptimizationBinding.bind(popupImplView)
        binding.popupClose.setOnClickListener(this)
        binding.regenerate.setOnClickListener(this)
        binding.fillContent.setOnClickListener(this)
        this.binding = binding
    }

    @SingleClick
    override fun onClick(v: View?) {
        // The check runs before the id switch, so even the close button is blocked while
        // replaying.
        if (replaying) {
            ToastUtils.show("AI正在思考")
            return
        }
        when (v?.id) {
            R.id.popup_close -> dismiss()
            R.id.regenerate -> onRegenerateClick?.invoke()
            // The fill callback is deferred until the dismissal completes instead of running while
            // the sheet is still visible.
            R.id.fill_content -> dismissWith { invokeFillContent() }
        }
    }

    private fun invokeFillContent() {
        // This reads the text view's current contents, not the optimizationContent field.
        onFillContentClick?.invoke(binding?.optimizationContent?.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        onRegenerateClick = null
        onFillContentClick = null
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so the sheet stays open while replaying.
        return if (replaying) {
            ToastUtils.show("AI正在思考")
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Only the view is emptied here, and the optimizationContent field keeps the last value
        // passed in.
        binding?.optimizationContent?.text = ""
    }

    fun setOnFillContentClickListener(listener: ((String) -> Unit)? = null) {
        onFillContentClick = listener
    }

    fun setOnRegenerateClickListener(listener: (() -> Unit)? = null) {
        onRegenerateClick = listener
    }

    /**
     * 外部传入内容，展示提示词优化内容
     */
    fun setOptimizationContent(content: String) {
        this.optimizationContent = content
        showOptimizationContent()
    }

    /**
     * 设置AI重放状态
     */
    fun setReplayStatus(replaying: Boolean) {
        // Only the flag changes here; it gates onClick and onBackPressed but alters no view.
        this.replaying = replaying
    }

    /**
     * 展示提示词优化内容
     */
    private fun showOptimizationContent() {
        // Content set before onCreate runs is not shown later, since only setOptimizationContent
        // calls this.
        optimizationContent?.let { content ->
            binding?.run {
                optimizationContent.text = content
                // The bottom value comes from the last layout pass, so the text set just above is
                // only measured in a later pass.
                scrollView.smoothScrollTo(0, optimizationContent.bottom)
            }
        }
    }

}
