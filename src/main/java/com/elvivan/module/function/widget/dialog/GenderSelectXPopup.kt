/*
 * Shows a bottom sheet for choosing male or female and reports the choice when the start button is
 * pressed. The choice lives in gender, where 1 is male and 0 is female, and it starts at male. The
 * two option clicks set it, and updateSelection mirrors it into the views' selected state. The
 * start button runs a pulse animator kept in animatorSet so that onDestroy can cancel it. Its
 * click hands gender to the listener only after the popup has finished dismissing.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupGenderSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class GenderSelectXPopup(
    context: Context
) : BottomPopupView(context) {

    private lateinit var binding: XpopupGenderSelectBinding
    private var onStartChangeListener: ((Int) -> Unit)? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * 1 selects the male view and 0 the female view; no other value is ever assigned here.
     */
    private var gender = 1

    override fun getImplLayoutId() = R.layout.xpopup_gender_select

    override fun onCreate() {
        super.onCreate()
        binding = XpopupGenderSelectBinding.bind(popupImplView)
        binding.cancelView.setOnClickListener(::onCancelClick)
        binding.maleView.setOnClickListener(::onMaleClick)
        binding.femaleView.setOnClickListener(::onFemaleClick)
        // Posted so the animator is built on a later turn of the UI thread's message queue, not
        // inside onCreate.
        binding.startChange.post {
            startChangeAnimation()
        }
        binding.startChange.setOnClickListener(::onStartChangeClick)
        updateSelection()
    }

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onMaleClick(v: View) {
        gender = 1
        updateSelection()
    }

    private fun onFemaleClick(v: View) {
        gender = 0
        updateSelection()
    }

    private fun startChangeAnimation() {
        animatorSet = binding.startChange.createPulseAnimator()
    }

    private fun onStartChangeClick(v: View) {
        // dismissWith runs the listener only once the dismissal is done, so the caller sees the
        // popup gone.
        dismissWith {
            onStartChangeListener?.invoke(gender)
        }
    }

    // Drops the listener and stops the start button animation.
    override fun onDestroy() {
        super.onDestroy()
        setOnStartChangeClickListener(null)
        animatorSet?.cancel()
    }

    private fun updateSelection() {
        binding.maleView.isSelected = gender == 1
        binding.femaleView.isSelected = gender == 0
    }

    fun setOnStartChangeClickListener(onStartChangeListener: ((Int) -> Unit)? = null) {
        this.onStartChangeListener = onStartChangeListener
    }
}
