/*
 * A bottom popup that collects the text to imitate for the migrate style and passes it as a String
 * to the start-rewrite callback. onCreate binds the layout and sets this popup as the start
 * button's click handler. A click with empty input only shows a toast. Otherwise the popup closes
 * first, and then the callback gets the text. Callers set the callback with
 * setOnStartRewriteClickListener, and onDestroy clears it.
 */
package com.elvivan.module.chest.dialog

import toast.ToastUtils
import android.content.Context
import android.text.Editable
import android.view.View
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.XpopupStyleMigrateInputBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 描述：模仿
 */
class StyleMigrateInputXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {


    override fun getImplLayoutId() = R.layout.xpopup_style_migrate_input

    private var binding: XpopupStyleMigrateInputBinding? = null

    override fun onCreate() {
        super.onCreate()
        XpopupStyleMigrateInputBinding.bind(popupImplView).run {
            startRewriteButton.setOnClickListener(this@StyleMigrateInputXPopup)
            binding = this
        }
    }

    /**
     * The start button is the only view given this listener, so any click is treated as a start
     * request.
     */
    override fun onClick(v: View?) {
        // This is the live Editable. It is null before onCreate has bound the views, which shows the
        // same toast as empty input. Whitespace-only text passes the check.
        val content = binding?.styleInput?.text
        if (content.isNullOrEmpty()) {
            ToastUtils.show("请输入改写内容")
            return
        }
        // The callback runs after dismissal completes; until then content stays the live Editable,
        // converted in invokeRewriteListener.
        this@StyleMigrateInputXPopup.dismissWith {
            invokeRewriteListener(
                this@StyleMigrateInputXPopup,
                content
            )
        }
    }

    /*******************************开始改写监听********************************/

    private var startRewriteListener: ((content: String) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback releases whatever the caller captured in it.
        setOnStartRewriteClickListener(null)
    }

    fun setOnStartRewriteClickListener(listener: ((content: String) -> Unit)? = null) {
        this.startRewriteListener = listener
    }

    private fun invokeRewriteListener(popup: StyleMigrateInputXPopup, content: Editable) {
        popup.startRewriteListener?.invoke(content.toString())
    }


}
