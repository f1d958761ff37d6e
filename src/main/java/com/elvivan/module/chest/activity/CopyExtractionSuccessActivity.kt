/*
 * Shows a piece of extracted text that arrives through the router under the key "content". The
 * user can copy it to the clipboard or pass it to the presenter to be collected. mContent must
 * already hold the text when onCreate runs, because it is read there only once. onCreate checks it
 * and then calls initView, which fills the text view and registers the buttons. After that, every
 * button tap goes to onClick.
 */
package com.elvivan.module.chest.activity

import android.os.Bundle
import android.view.View

import aop.AopInterceptor
import toast.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ActivityCopyExtractionSuccessBinding
import com.elvivan.module.chest.presenter.CollectPresenter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.visible
import app.feature.callback.SimpleCallbacks.SimpleListener

/**
 * Description：文案提取成功
 */

@AndroidEntryPoint
class CopyExtractionSuccessActivity :
        Hilt_CopyExtractionSuccessActivity<ActivityCopyExtractionSuccessBinding, SimpleListener, CollectPresenter>(),
        SimpleListener {

    @JvmField
    @Autowired(name = "content")
    var mContent: String? = null

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        setTitleText("文案提取")
        // Null or empty content shows a toast and closes the screen. The return stops initView
        // from running on an activity that is already finishing.
        if (mContent.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        immersionBar {
            keyboardEnable(true)
            // Show the control group only while the keyboard is up
            setOnKeyboardListener { isPopup, _ ->
                binding.controlGroup.visible(isPopup)
            }
        }

        // This activity handles clicks for both buttons, and onClick tells them apart by view id.
        setOnClickListener(binding.contentCopy, binding.contentCollection)

        binding.contentInput.setText(mContent)
    }

    @SingleClick
    @AopInterceptor
    override fun onClick(v: View) {
        when (v.id) {
            R.id.content_copy -> {
                // Copies the text shown on screen rather than mContent, so the clipboard matches
                // what the user sees.
                ClipboardUtils.copyText(binding.contentInput.text)
                ToastUtils.show("已复制到剪切板")
            }
            R.id.content_collection -> {
                // Passes the displayed text to the presenter as a plain String.
                presenter.collect(binding.contentInput.text.toString())
            }
        }
    }

}
