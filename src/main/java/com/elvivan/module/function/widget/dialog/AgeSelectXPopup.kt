/*
 * Shows a bottom sheet where a seek bar picks an age in steps of ten, shows it with the 岁 suffix,
 * and pulses the start button. A tap on the start button dismisses the sheet and, only once
 * dismissal finishes, hands the chosen age to the listener set through
 * setOnStartChangeClickListener. The close button dismisses without calling that listener.
 * onDestroy drops the listener and cancels the pulse.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.widget.SeekBar

import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupAgeSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class AgeSelectXPopup(context: Context) : BottomPopupView(context), SeekBar.OnSeekBarChangeListener {

    /**
     * Starts at 10 to match the lowest step the seek bar can map to (progress 0). It changes only
     * through onProgressChanged.
     */
    private var age = 10
    private var binding: XpopupAgeSelectBinding? = null
    private var startChangeListener: ((age: Int) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.xpopup_age_select

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }


    override fun onCreate() {
        super.onCreate()
        binding = XpopupAgeSelectBinding.bind(popupImplView)
        binding!!.selectAge.text = StringBuilder().apply {
            append(age.toString())
            append("岁")
        }
        binding!!.xpopupClose.setOnClickListener(this::onCancelClick)
        binding!!.ageSeekBar.setOnSeekBarChangeListener(this)
        binding!!.startChange.apply {
            // Posted so the pulse is built after onCreate returns rather than during it. The
            // result is kept in animator so onDestroy can cancel it.
            post {
                startChangeAnimation(
                    binding!!,
                )
            }
            setOnClickListener(this@AgeSelectXPopup::onStartChangeClick)
        }
    }

    private fun startChangeAnimation(binding: XpopupAgeSelectBinding) {
        animator = binding.startChange.createPulseAnimator()
    }

    private var animator: AnimatorSet? = null

    private fun onStartChangeClick(view: View) {
        dismissWith(this::notifyStartChange)
    }

    private fun notifyStartChange() {
        startChangeListener?.invoke(age)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 进度改变的回调
     *
     * @param seekBar：滑动条
     * @param progress：移动过程中的进度；
     * @param fromUser： 是否是用户拖动导致的改变；
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Maps each seek bar step to a multiple of ten: progress 0 gives 10, progress 4 gives 50.
        // fromUser is ignored, so changes made in code update age too.
        age = (progress + 1) * 10
        binding?.selectAge?.text = StringBuilder().apply {
            append(age.toString())
            append("岁")
        }
    }

    /**
     * 开始拖动时调用
     *
     * @param seekBar：滑动条
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {


    }

    /**
     * 停止拖动时调用
     *
     * @param seekBar：滑动条
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    fun setOnStartChangeClickListener(listener: ((age: Int) -> Unit)? = null) {
        this.startChangeListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartChangeClickListener(null)
        animator?.cancel()
    }
}
