/*
 * Small adapter classes that let dialogs, lists and timers call back into a VIPCenterActivity they
 * hold. A package selection becomes a payWithType call, while a missing package shows a toast and
 * dismisses the loading. Confirming the agreement either shows the rule explanation or marks the
 * agreement as checked and submits payment. The countdown listener writes the remaining time into
 * the package bean and the minute, second and hundredths text fields. The count timer's finish
 * stops that timer and refreshes the presenter's data.
 */
package com.elvivan.module.common.activity

import android.annotation.SuppressLint

import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer

import me.charity.core.ext.gone

import toast.showToast

class VIPCenterAgreeAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        val costType = activity.ruleExplainMode
        // ruleExplainMode 2 only shows the rule explanation. Any other value selects
        // paymentAgreementCheckbox first and then calls payNow.
        if (costType == 2) {
            activity.showPaymentAgreementDesc()
        } else {
            activity.binding.paymentAgreementCheckbox.isSelected = true
            activity.payNow()
        }
    }
}

class VIPCenterPackageSelectAction(private val activity: VIPCenterActivity) : Function2<Int, VIPPackageBean?, Unit> {
    override fun invoke(index: Int, packageInfo: VIPPackageBean?) {
        // With a null package no order is created; dismissLoading() ends the paying state.
        if (packageInfo == null) {
            showToast("数据异常，请稍后再试")
            activity.dismissLoading()
            return
        }
        // equity_code_id is passed as null when extended_text is null.
        activity.payWithType(
            index,
            packageInfo.id,
            packageInfo.grade,
            packageInfo.extended_text?.equity_code_id,
            packageInfo.package_payment_method
        )
    }
}

/**
 * The logic is the same as VIPCenterPackageSelectAction, but this class is used for the
 * other-package callback.
 */
class VIPCenterOtherPackageSelectAction(private val activity: VIPCenterActivity) : Function2<Int, VIPPackageBean?, Unit> {
    override fun invoke(index: Int, packageInfo: VIPPackageBean?) {
        if (packageInfo == null) {
            showToast("数据异常，请稍后再试")
            activity.dismissLoading()
            return
        }
        activity.payWithType(
            index,
            packageInfo.id,
            packageInfo.grade,
            packageInfo.extended_text?.equity_code_id,
            packageInfo.package_payment_method
        )
    }
}

class VIPCenterPayAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.payNow()
    }
}

class VIPCenterOtherPackageCancelAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.dismissLoading()
    }
}

class VIPCenterCountDownListener(
    private val bean: VIPPackageBean,
    private val activity: VIPCenterActivity
) : CountDownTimer.Listener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Every tick stores the remaining milliseconds on the bean, so the package keeps its
        // current countdown value.
        bean.custom_millisInFuture = millisUntilFinished
        // hundredths of a second, seconds and minutes, each shown with two digits
        val milliseconds = millisUntilFinished % 1000 / 10
        // For example, 125430 ms gives 43 hundredths (430 / 10), second 5 (125 % 60) and minute 2,
        // shown as 02, 05, 43. Minutes wrap at 60, so hours never appear.
        val second = millisUntilFinished / 1000 % 60
        val minute = millisUntilFinished / 1000 / 60 % 60
        activity.binding.countDownMin.setText(if (minute < 10) "0$minute" else minute.toString())
        activity.binding.countDownSec.setText(if (second < 10) "0$second" else second.toString())
        activity.binding.countDownMillis.setText(if (milliseconds < 10) "0$milliseconds" else milliseconds.toString())
    }

    override fun onFinish() {
        // Cancels the activity's timer, which may be null. Then the bean is zeroed and the
        // countdown container is hidden.
        activity.countDownTimer?.cancel()
        bean.custom_millisInFuture = 0L
        // is_count_down 0 marks the package as no longer counting down.
        bean.is_count_down = 0
        activity.binding.countDownContainer.gone(true)
    }
}

class VIPCenterCountTimerListener(private val activity: VIPCenterActivity) : CountTimer.Listener {
    override fun onFinish(millisUntilFinished: Long) {
        // Stops the count timer before asking the presenter to refresh.
        activity.countTimer.stop()
        activity.presenter.loadUpgradePopup()
    }
}

class VIPCenterPackageCancelAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.dismissLoading()
    }
}

class VIPCenterReloadAction(private val activity: VIPCenterActivity) : Function0<Unit> {
    override fun invoke() {
        // A reload calls loadVipCenter, while the count timer's finish calls loadUpgradePopup.
        activity.presenter.loadVipCenter()
    }
}
