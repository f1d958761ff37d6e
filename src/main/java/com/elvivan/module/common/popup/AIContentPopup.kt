/*
 * Shows text in a bottom sheet with a close button and a copy button. setContent stores the title
 * and content and pushes them into the views through refreshViews. If setContent runs before
 * onCreate, the binding is still null, so nothing is drawn until onCreate binds the layout and
 * calls refreshViews again.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.PopupAiContentBinding
import com.lxj.xpopup.core.BottomPopupView
import toast.ToastHelper

/**
 * 描述：AI内容弹窗，支持复制内容
 */
class AIContentPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Stays null until onCreate, so refreshViews does nothing before the layout exists.
     */
    private var binding: PopupAiContentBinding?=null
    private var  title:String?=null
    private var  content:String?=null
    override fun onCreate() {
        super.onCreate()
        val tempBinding = PopupAiContentBinding.bind(popupImplView)
        tempBinding.popupClose.setOnClickListener(this)
        tempBinding.copyContent.setOnClickListener(this)
        binding=tempBinding
        refreshViews()
    }

    private fun refreshViews() {
         binding?.let {
             // A null or empty title leaves the title the layout already shows.
             if (!title.isNullOrEmpty()){
                 it.tvTitle.text=title
             }
             it.tvContent.text=content
         }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ai_content
    }


    fun setContent(content:String,title:String?=null){
        this.title=title
        this.content=content
        refreshViews()
    }

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.popup_close -> {
                dismiss()
            }
            R.id.copy_content -> {
                ToastHelper.showShort("已复制到剪切板")
                // Copying also dismisses, so one copy closes the sheet.
                ClipboardUtils.copyText(content)
                dismiss()
            }
        }
    }



}
