/*
 * A centered popup for editing one storyboard text that belongs to a position chosen by the
 * caller. setStoryboardContent stores the position and the starting text. The text is written into
 * the input with the cursor at its end, either by onCreate or at once if the views are already
 * bound. While the popup is open, TextCounterWatcher updates an n/50 counter on each edit, the
 * soft keyboard is shown on show and hidden before dismiss. The next-step button accepts 1 to 50
 * characters, closes the popup and then passes the position and the text to the listener, which
 * onDestroy clears.
 */
package com.elvivan.module.chest.dialog

import toast.ToastUtils
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.XpopupContentStoryboardEditBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 描述：内容编辑
 */
class ContentStoryboardEditXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    override fun getImplLayoutId() = R.layout.xpopup_content_storyboard_edit

    /**
     * Not read by this class except to hand it back unchanged to the next-step listener.
     */
    private var position = 0
    private var contentStoryboard: String? = null
    private var binding: XpopupContentStoryboardEditBinding? = null

    override fun onShow() {
        super.onShow()
        // Does nothing if the views are not bound yet.
        binding?.storyboardInput?.let { KeyboardUtils.showSoftInput(it) }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        binding?.storyboardInput?.let { KeyboardUtils.hideSoftInput(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        XpopupContentStoryboardEditBinding.bind(popupImplView).run {
            closeButton.setOnClickListener(this@ContentStoryboardEditXPopup)
            startNextStepView.setOnClickListener(this@ContentStoryboardEditXPopup)
            // The watcher is attached before updateInputText sets the starting text, so the
            // counter already shows the preset length, e.g. a 12-character text shows 12/50.
            storyboardInput.addTextChangedListener(TextCounterWatcher(binding = this))
            binding = this
        }
        updateInputText()
    }

    fun setStoryboardContent(position: Int, contentStoryboard: String?) {
        this.position = position
        this.contentStoryboard = contentStoryboard
        // Until onCreate has run, binding is null and this only stores the values. onCreate applies
        // them later.
        updateInputText()
    }

    private fun updateInputText() {
        binding?.storyboardInput?.setText(this.contentStoryboard)
        // Puts the cursor after the last character; null content leaves an empty field with the
        // cursor at 0.
        binding?.storyboardInput?.setSelection(
            if (this.contentStoryboard == null) {
                0
            } else {
                this.contentStoryboard!!.length
            }
        )
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> this.dismiss()
            R.id.start_next_step -> {
                // binding is set in onCreate, where the click listeners are also registered, so a
                // click can only arrive once it is bound.
                val content = binding!!.storyboardInput.text.toString()
                if (content.isEmpty()) {
                    ToastUtils.show("请输入内容")
                    return
                }
                // Same limit as the counter: 50 characters pass, 51 show the toast and the popup
                // stays open.
                if (50 < content.length) {
                    ToastUtils.show("最多只能输入50个字符，请修改")
                    return
                }
                // The listener runs only after the popup has closed and gets the position stored
                // by setStoryboardContent, e.g. (3, text).
                this@ContentStoryboardEditXPopup.dismissWith {
                    invokeNextStepListener(
                        this@ContentStoryboardEditXPopup,
                        content,
                    )
                }
            }

            else -> {}
        }
    }

    /*********************************** 分镜脚本输入框字数监听 ****************************************/
    class TextCounterWatcher(private val binding: XpopupContentStoryboardEditBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {
            // Counts the UTF-16 chars of the whole current text; null or empty text shows 0/50.
            binding.contentEmsView.text = (if (s.isNullOrEmpty()) 0 else s.length).toString() + "/50"
        }
    }


    /*********************************** 下一步点击监听 ****************************************/
    private var startNextStepListener: ((position: Int, content: String) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener releases what the caller captured in it.
        setOnStartNextStepClickListener(null)
    }

    fun setOnStartNextStepClickListener(listener: ((position: Int, content: String) -> Unit)? = null) {
        this.startNextStepListener = listener
    }

    private fun invokeNextStepListener(popup: ContentStoryboardEditXPopup, content: String) {
        popup.startNextStepListener?.invoke(popup.position, content)
    }


}
