/*
 * A fragment where the user types or pastes an article of up to 800 characters and then hands it
 * to the hosting activity's callback. The text watcher keeps the character counter, the
 * paste/clear label and the showPaste flag in step with the input, and the paste/clear click reads
 * that flag. initImmersionBar turns on keyboard-aware layout with a listener tied to the next-step
 * button, and onFragmentPause turns it off again. The callback is set only through newInstance.
 */
package com.elvivan.module.chest.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.ClipboardUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.chest.R
import com.elvivan.module.chest.activity.OneKeyVideoProActivity
import com.elvivan.module.chest.databinding.FragmentEnterArticleBinding
import me.charity.core.base.fragment.BaseBindingFragment
import me.charity.core.ext.gone
import toast.ToastUtils

class EnterArticleFragment : BaseBindingFragment<FragmentEnterArticleBinding>() {
    private var showPaste = true
    /**
     * Set only in newInstance; a fragment built any other way keeps it null, and every callback
     * call below is then skipped.
     */
    private var listener: OneKeyVideoProActivity.ActivityCallback? = null

    companion object {
        fun newInstance(listener: OneKeyVideoProActivity.ActivityCallback): EnterArticleFragment {
            val fragment = EnterArticleFragment()
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Undoes initImmersionBar: it turns keyboard handling off and removes the keyboard listener
     * while the fragment is paused.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        //更改状态栏样式
        ImmersionBar.with(this, false)
            .keyboardEnable(false)
            .setOnKeyboardListener(null)
            .init()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.custom_storyboard ->{
                listener?.onChoiceConfirmed(true)
            }
            R.id.clear_or_paste->{
                // showPaste is true only while the input is empty, so an empty field gets the
                // clipboard text and a filled one is cleared. The text watcher then updates the
                // flag and the label.
                mViewBinding.articleInput.setText(if (showPaste) ClipboardUtils.getText() else "")
            }
            R.id.start_next_step->{
                val content = mViewBinding.articleInput.text
                if(content.isNullOrEmpty()){
                    ToastUtils.show("请输入文章内容")
                    return
                }
                // Characters are counted, not words. A 801-character text is refused here, even
                // though the counter shows 801/800.
                if(content.length>800){
                    ToastUtils.show("最多只能输入800个字符，请修改")
                    return
                }
                // The text is sent before onChoiceConfirmed(false), so the callback already has
                // the article when it handles the step. The custom storyboard button sends true
                // with no text.
                listener?.onArticleEdited(content.toString())
                listener?.onChoiceConfirmed(false)
            }
        }

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        //更改键盘样式
        ImmersionBar.with(this, false)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                //获取键盘弹出或隐藏的响应事件
                //isPopup 键盘是否显示
                //keyboardHeight 键盘高度
                mViewBinding.startNextStep.gone(isPopup)
            }
            .init()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        setOnClickListener(mViewBinding.customStoryboard, mViewBinding.clearOrPaste, mViewBinding.startNextStep)
        // 监听文本输入
        mViewBinding.articleInput.doAfterTextChanged { content ->
            showPaste = content.isNullOrEmpty()
            mViewBinding.clearOrPaste.text =
                if (content.isNullOrEmpty()) "粘贴" else "清空"
            // Example: typing "abc" sets showPaste to false, the button to the clear label and the
            // counter to 3/800. Deleting everything brings back true, the paste label and 0/800.
            val count = if (content.isNullOrEmpty()) 0 else content.length
            mViewBinding.inputContentEms.text = "$count/800"
        }
    }
}
