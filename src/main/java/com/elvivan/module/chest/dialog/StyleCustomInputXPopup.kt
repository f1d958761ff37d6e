/*
 * A bottom popup that collects free-form rewrite text for the custom style and passes it as a
 * String to the start-rewrite callback. onCreate binds the layout and makes this popup the click
 * handler of the start button. onClick rejects empty input with a toast; otherwise it closes the
 * popup and then hands the text over. The callback is set with setOnStartRewriteClickListener and
 * cleared in onDestroy.
 */
package com.elvivan.module.chest.dialog

import toast.ToastUtils
import android.content.Context
import android.text.Editable
import android.view.View
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.XpopupStyleCustomInputBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 描述：自定义
 */
class StyleCustomInputXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {


    override fun getImplLayoutId() = R.layout.xpopup_style_custom_input

    private var binding: XpopupStyleCustomInputBinding? = null

    override fun onCreate() {
        super.onCreate()
        XpopupStyleCustomInputBinding.bind(popupImplView).run {
            startRewriteButton.setOnClickListener(this@StyleCustomInputXPopup)
            binding = this
        }
    }

    /**
     * Only the start button is given this listener, so the view id is not checked.
     */
    override fun onClick(v: View?) {
        // This is the live Editable. It is null before onCreate has bound the views, which shows the
        // same toast as empty input. Whitespace-only text passes the check.
        val content = binding?.styleInput?.text
        if (content.isNullOrEmpty()) {
            ToastUtils.show("请输入改写内容")
            return
        }
        // The Editable is turned into a String only when the callback runs after closing, so the
        // callback gets the text as it is at that moment.
        this@StyleCustomInputXPopup.dismissWith {
            invokeRewriteListener(
                this@StyleCustomInputXPopup,
                content
            )
        }
    }

    /*******************************开始改写监听********************************/

    private var startRewriteListener: ((content: String) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback releases what the caller captured in it.
        setOnStartRewriteClickListener(null)
    }

    fun setOnStartRewriteClickListener(listener: ((content: String) -> Unit)? = null) {
        this.startRewriteListener = listener
    }

    private fun invokeRewriteListener(popup: StyleCustomInputXPopup, content: Editable) {
        popup.startRewriteListener?.invoke(content.toString())
    }


}
