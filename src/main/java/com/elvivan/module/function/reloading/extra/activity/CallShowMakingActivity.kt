/*
 * A waiting screen for a face swap video task that first holds the user for the task's wait time,
 * then polls the presenter every five seconds until a finished video arrives. initView picks the
 * path: members, or tasks with no wait time, start polling at once, and everyone else runs
 * countDownTimer first, which hands over to countTimer when it ends. Each poll stops countTimer
 * until the presenter answers through showSwapSuccess, which either restarts polling or opens the
 * success screen, or through showSwapProgress, which stops polling and shows a failure popup.
 * isWaitFinished records which timer is active, so openVipCenter can pause and resume the right
 * one. reloadingBean and taskBean are force-unwrapped, so both route params must be set.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ChangeFaceSuccessBean
import com.elvivan.module.function.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceExperienceMessageXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.loadImage
import me.charity.core.ext.RouteUtil
import presenter.ChangeFacePresenter
import app.contract2.ChangeFaceContract
import com.elvivan.module.common.util.timer.TimerTickListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.router.Autowired

@AndroidEntryPoint
class CallShowMakingActivity : Hilt_CallShowMakingActivity<ActivityReloadingMakingBinding, ChangeFaceContract.ChangeFaceView, ChangeFacePresenter<ChangeFaceContract.ChangeFaceView>>(),
    ChangeFaceContract.ChangeFaceView {

    /**
     * Assigned in initView and cancelled in onDestroy, so onDestroy depends on initView having
     * run.
     */
    private lateinit var rotationAnimator: ObjectAnimator
    @JvmField
    @Autowired
    var reloadingBean: ReloadingBean? = null
    @JvmField
    @Autowired
    var taskBean: ChangeFaceTaskBean? = null
    @JvmField
    @Autowired
    var videoPrice: String? = null
    @JvmField
    @Autowired
    var isCallShowBuy: Boolean = false
    /**
     * False while the countdown runs and true once polling has begun; openVipCenter reads it to
     * choose which timer to pause and resume.
     */
    private var isWaitFinished = false
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE, which blocks screenshots and screen recording of the window, is added only
        // when both screen recording config checks return false.
        if (AppConfigStore.isScreenRecordingOn2() || AppConfigStore.isKolScreenRecordingOn2()) {
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    /**
     * The task's wait_time is in seconds and is turned into milliseconds with a one second tick,
     * so a wait_time of 30 gives 30000 ms; when it finishes, control passes to the polling timer.
     */
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, taskBean!!.wait_time * 1000L, 1000L).also {
            it.setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    isWaitFinished = true
                    countDownTimer.cancel()
                    countTimer.start()
                }
            })
        }
    }


    /**
     * Polls every 5000 ms; each tick sends one status query and stops, so only one query is
     * outstanding at a time.
     */
    private val countTimer: CountTimer by lazy {
        CountTimer(lifecycle, 5000L).also {
            it.setTimerListener(object : TimerTickListener {
                override fun onTick(millisUntilFinished: Long) {
                    presenter.queryTaskResult(taskBean!!.task_id)
                    countTimer.stop()
                }
            })
        }
    }


    override fun showSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        when {
            // A null or empty video means the task is not done yet, so polling starts again for
            // another five second round.
            changeFaceSuccessBean.video.isNullOrEmpty()->{
                countTimer.start()
            }
            else -> {
                reloadingBean?.let {
                    // The route carries the video data, price and purchase flag to the success
                    // screen, and finish = true closes this activity.
                    RouteUtil.startActivityByRoute(
                        this,
                        "/function/reloading/CallShowMakeSuccessActivity",
                        bundleOf(
                            "videoId" to it.customBusinessId,
                            "videoCover" to it.cover,
                            "videoUrl" to changeFaceSuccessBean.video,
                            "videoPrice" to videoPrice?.toBigDecimalOrNull(),
                            "isCallShowBuy" to isCallShowBuy
                        ),
                        isFinish = true
                    )
                }
            }
        }

    }

    override fun showProgress(status: Int) {
        // Polling stops before the popup is shown, so no further status queries are made after a
        // failure.
        countTimer.cancel()
        // Status -2 shows the failed popup and any other status shows the error popup; dismissing
        // either one finishes the activity.
        if (status == -2) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceFailedXPopup(this))
                .show()
        } else {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceErrorXPopup(this))
                .show()
        }

    }

    /**
     * Built once and reused, since it is shown with isDestroyOnDismiss(false); closing it finishes
     * the activity, and its VIP button goes through openVipCenter.
     */
    private val experiencePopup: ChangeFaceExperienceMessageXPopup by lazy {
        ChangeFaceExperienceMessageXPopup(this).also {
            it.setOnViewClickListener(object : ChangeFaceExperienceMessageXPopup.Listener {
                override fun onClose() {
                    finish()
                }

                override fun onConfirm() {
                    openVipCenter()
                }

            })
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                showExitPopup() }
            R.id.start_vip_center -> openVipCenter()

        }
    }

    private fun initView() {
        // Back presses open the exit popup instead of closing the page at once.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitPopup()
            }
        })
        setClickListeners(
            binding.startVipCenter,
            binding.pageFinish,
            )
        binding.faceImage.loadImage(reloadingBean!!.w_file)
        rotationAnimator = ObjectAnimator.ofFloat(binding.loadingImage, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        rotationAnimator.start()
        // Members and tasks without a waiting time poll the task status right away
        if (AppConfigStore.hasAnyMembership() || taskBean!!.wait_time <= 0) {
            isWaitFinished = true
            countTimer.start()
        } else {
            // Users who must wait see the VIP entry button while the countdown runs.
            isWaitFinished = false
            binding.startVipCenter.visibility = View.VISIBLE
            countDownTimer.start()
        }
    }


    @Suppress("DEPRECATION")
    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator.cancel()
    }

    /**
     * Inverts the base class's choice about showing the status bar.
     */
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()


    private fun showExitPopup() {
        experiencePopup.apply {
            // Returns early if the popup is already on screen, so repeated back presses do not
            // show it twice.
            if (isShow) return
        }
        experiencePopup.setReloadingPic(reloadingBean!!.w_file)
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(false)
            .asCustom(experiencePopup).show()
    }

    /**
     * Pauses whichever timer is active while the VIP center is open. On RESULT_OK the VIP button
     * is hidden; if the countdown was still running, the rest of the wait is skipped and polling
     * starts. Any other result resumes the timer that was paused.
     */
    private fun openVipCenter() {
        when {
            isWaitFinished -> {
                countTimer.pause()
            }

            else -> {
                countDownTimer.pause()
            }
        }
        startActivityLauncher.launch(VIPCenterActivity::class.java, bundleOf(
            "orderFrom" to "face_video"
        )) { result, data ->
            when (result) {
                RESULT_OK -> {
                    binding.startVipCenter.visibility = View.GONE
                    when {
                        isWaitFinished -> {
                            countTimer.resume()
                        }

                        else -> {
                            isWaitFinished = true
                            countDownTimer.cancel()
                            countTimer.start()
                        }
                    }
                }

                else -> {
                    when {
                        isWaitFinished -> {
                            countTimer.resume()
                        }

                        else -> {
                            countDownTimer.resume()
                        }
                    }
                }
            }
        }
    }


}
