/*
 * Shows a waiting screen while a picture task runs, then moves on to the success screen or to an
 * error popup. initView loads the source image and starts a spinning loader, then takes one of two
 * paths. With no task id, a countdown alone opens the success route after five seconds. With an
 * id, countTimer sends a query and pauses, and showResult then restarts it, starts the countdown,
 * or shows the error popup. pollHeld is shared by the timer listener, showResult and the
 * VIP-center return callback, and non-members who press back get an upsell popup instead of
 * leaving.
 */
package com.elvivan.module.function.reloading.common.activity

import com.lxj.xpopup.interfaces.SimpleCallback

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceExperienceMessageXPopup
import com.lxj.xpopup.core.BasePopupView

import app.contract2.EffectPictureContract

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.ext.loadImage
import me.charity.core.ext.startActivityByRoute
import me.charity.core.ext.setGone

import presenter.EffectPicturePresenter

import com.lxj.xpopup.XPopup

@AndroidEntryPoint
class ReloadingPictureMakingActivity :
    Hilt_ReloadingPictureMakingActivity<ActivityReloadingMakingBinding, EffectPictureContract.EffectPictureView, EffectPicturePresenter>(), EffectPictureContract.EffectPictureView {

    /**
     * Exposed as plain JVM fields that the injector object in this package writes. initView and
     * showExperiencePopup dereference it with !!, so it must be set before onCreate runs initView.
     */
    @JvmField
    var reloadingBean: ReloadingBean? = null

    /**
     * Null or empty selects the countdown-only path in initView; otherwise it is the id sent with
     * each query.
     */
    @JvmField
    var mTaskId: String? = null

    private lateinit var rotationAnimator: ObjectAnimator

    /**
     * Read only when countDownTimer is first created, so the 5 set in initView for the no-task
     * path must come before the first access. A value of 3 gives 3000 ms and 5 gives 5000 ms.
     */
    private var finishSeconds = 3

    private val countDownTimer: CountDownTimer by lazy {
        val timer = CountDownTimer(lifecycle, finishSeconds * 1000L, 1000L)
        timer.setListener(object : CountDownTimer.Listener {

            override fun onFinish() {
                // Opens the success screen by route when the countdown ends; on the task path this
                // follows a status 2 result.
                startActivityByRoute(this@ReloadingPictureMakingActivity, "/function/reloading/ReloadingPictureMakeSuccessActivity",
                    null, true)
            }

        })
        timer
    }

    // True while polling is paused waiting for a query reply or after a final status.
    private var pollHeld = false

    private val countTimer: CountTimer by lazy {
        val timer = CountTimer(lifecycle, 5000L)
        timer.setListener(object : CountTimer.Listener {
            override fun onFinish(millisUntilFinished: Long) {
                // Sends one query, then pauses, so no new query goes out until showResult restarts
                // the timer for a pending status.
                presenter.queryTaskResult(mTaskId!!)
                countTimer.pause()
                pollHeld = true
            }
        })
        timer
    }

    private val experiencePopup: ChangeFaceExperienceMessageXPopup by lazy {
        val popup = ChangeFaceExperienceMessageXPopup(this)
        popup.setOnViewClickListener(object : ChangeFaceExperienceMessageXPopup.Listener {
            override fun onClose() {
                finish()
            }

            override fun onConfirm() {
                startVipCenter()
            }

        })
        popup
    }

    /**
     * Members close at once, while others see the upsell popup and stay. The returned value is the
     * negation of the base class answer.
     */
    override fun shouldInterceptBackPress(): Boolean {
        if (AppConfigStore.isMember2()) {
            finish()
        } else {
            // 体验
            showExperiencePopup()
        }
        return !super.shouldInterceptBackPress()
    }

    //是否启用ToolBar
    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    override fun showResult(resultBean: EffectPictureTaskResultBean?) {
        // A null result or status -1 ends polling. The error popup cannot be closed by back press
        // or an outside tap, and dismissing it finishes the activity.
        if (resultBean == null || resultBean.status == -1) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceErrorXPopup(this))
                .show()


            return
        }
        // Statuses 0 and 1 clear the hold and restart the timer, so the next query goes out after
        // another 5000 ms.
        if (resultBean.status == 0 || resultBean.status == 1) {
            pollHeld = false
            countTimer.start()

            return
        }
        // Status 2 saves the result image path and starts the countdown to the success screen. Any
        // other status changes nothing, so polling stays held.
        if (resultBean.status == 2) {
            AppConfigStore.setLastPickedFilePath(resultBean.image)

            countDownTimer.start()
            return
        }

    }

    fun initView() {
        setClickListeners(binding.startVipCenter, binding.pageFinish)

        //UI加载
        binding.faceImage.loadImage(reloadingBean!!.w_file)
        // Spins the loader a full turn every 1000 ms without end. onDestroy cancels it and relies
        // on initView having assigned it.
        rotationAnimator = ObjectAnimator.ofFloat(binding.loadingImage, "rotation", 0f, 360f)
        rotationAnimator.duration = 1000
        rotationAnimator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator.repeatMode = ValueAnimator.RESTART
        rotationAnimator.start()

        //根据会员状态判断是否需要显示开会员按钮
        val vipState = AppConfigStore.isMember
        // Hides the VIP button when the user is already a member.
        binding.startVipCenter.setGone(vipState)

        // Example: with mTaskId null, finishSeconds becomes 5 and the success route opens after
        // 5000 ms with no query sent.
        if (mTaskId.isNullOrEmpty()) {
            finishSeconds = 5
            countDownTimer.start()
        } else {
            countTimer.start()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                // Goes through the back-press dispatcher, so this button gets the same handling as
                // a system back press.
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.start_vip_center -> {
                startVipCenter()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // recording setting is on.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator.cancel()
    }

    private fun startVipCenter() {
        // Pauses the success countdown so it cannot navigate away while the VIP screen is open;
        // polling is left running.
        countDownTimer.pause()
        startActivityLauncher.launch(VIPCenterActivity::class.java,
            bundleOf("orderFrom" to "face_video")) { resultCode, _ ->
            if (countTimer.getState() == 2 && !pollHeld) {
                countTimer.resume()
            }
            if (countDownTimer.getState() == 2) {
                countDownTimer.resume()
            }
            //开通会员后隐藏开会员按钮
            if (resultCode == RESULT_OK) {
                // A successful purchase hides the VIP button for the rest of this screen.
                binding.startVipCenter.setGone(true)
            }
        }
    }

    private fun showExperiencePopup() {
        // Skips showing the popup again when isShow() is true.
        if (experiencePopup.isShow()) {
            return
        }
        // Needs reloadingBean to be non-null. The popup closes only through its own buttons, since
        // back press and outside taps are turned off.
        experiencePopup.setReloadingPic(reloadingBean!!.w_file)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(experiencePopup)
            .show()
    }
}
