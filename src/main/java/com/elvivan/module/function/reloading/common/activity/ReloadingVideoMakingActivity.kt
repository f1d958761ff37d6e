/*
 * Shows a face-swap video job while it is processed: a rotating spinner, a waiting countdown and
 * repeated polling of the task result. The count-down timer and the polling timer are kept apart.
 * countDownFinished records which one is current, so the VIP-centre and back-press paths can
 * pause, resume or switch the right one. Polling is a cycle: countTimer fires a query, then
 * pauses. showSuccess either restarts it or opens the success page, and showProgress stops it and
 * shows a failure dialog that closes the page.
 */
package com.elvivan.module.function.reloading.common.activity

import presenter.ChangeFacePresenter
import com.therouter.router.Autowired
import app.contract2.ChangeFaceContract
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.animation.ObjectAnimator
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.gyf.immersionbar.ImmersionBar
import com.flyjingfish.android_aop_core.annotations.SingleClick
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
import com.lxj.xpopup.core.BasePopupView
import me.charity.core.ext.loadImage
import me.charity.core.ext.startActivityByRoute

/**
 * 视频换脸制作
 */
@AndroidEntryPoint
class ReloadingVideoMakingActivity : Hilt_ReloadingVideoMakingActivity<ActivityReloadingMakingBinding, ChangeFaceContract.ChangeFaceView, ChangeFacePresenter<ChangeFaceContract.ChangeFaceView>>(), ChangeFaceContract.ChangeFaceView {

    /**
     * 参数-换脸-视频
     */
    @Autowired
    @JvmField
    var reloadingBean: ReloadingBean? = null
    /**
     * Supplies wait_time and task_id. Both lazily built timers dereference it with !!, so it must
     * be injected before initView first touches a timer.
     */
    @Autowired
    @JvmField
    var changeFaceTaskBean: ChangeFaceTaskBean? = null
    /**
     * False only while the pre-polling countdown is the active timer; goVipCenter reads it to
     * choose which timer to pause and resume.
     */
    private var countDownFinished = false
    /**
     * Assigned in initView, which onCreate calls, so onDestroy can cancel it without a null check.
     */
    private lateinit var rotationAnimator: ObjectAnimator

    /**
     * 页面启动来源
     */
    @Autowired
    @JvmField
    var pageStartFrom = PAGE_FROM_CHANGE_FACE

    /**
     * Values for pageStartFrom; showSuccess forwards the value unchanged to the success page.
     */
    companion object {
        const val PAGE_FROM_CHANGE_FACE = 1
        const val PAGE_FROM_RELOADING = 2
        const val PAGE_FROM_HOME = 3
    }

    /**
     * For example, a wait_time of 30 builds a timer with a 30000 ms total and 1000 ms steps.
     */
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, changeFaceTaskBean!!.wait_time * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    // Set before switching timers so that a later goVipCenter pauses and resumes
                    // the polling timer rather than this finished one.
                    countDownFinished = true
                    // 1. 停止倒计时
                    // 2. 开启计时器
                    countDownTimer.stop()
                    countTimer.start()
                }
            })
        }
    }

    /**
     * Built with a 5000 ms interval; its finish callback drives one polling round.
     */
    private val countTimer: CountTimer by lazy {
        CountTimer(lifecycle, 5 * 1000L).apply {
            setListener(object : CountTimer.Listener {
                override fun onFinish(time: Long) {
                    // Paused right after querying, so it stays idle until showSuccess restarts it
                    // or showProgress stops it.
                    presenter.queryTaskResult(changeFaceTaskBean!!.task_id)
                    countTimer.pause()
                }
            })
        }
    }

    /**
     * Created once and reused. Closing it ends the page, and confirming opens the VIP centre.
     */
    private val experiencePopup by lazy {
        ChangeFaceExperienceMessageXPopup(this).apply {
            setOnViewClickListener(object : ChangeFaceExperienceMessageXPopup.Listener {
                override fun onClose() {
                    finish()
                }

                override fun onConfirm() {
                    goVipCenter()
                }
            })
        }
    }

    /**
     * An empty or null video URL means the task is still running, so polling starts another round.
     * Otherwise the page routes to the success screen.
     */
    override fun showSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        if (changeFaceSuccessBean.video.isNullOrEmpty()) {
            countTimer.start()
        } else {
            // Passes reloadingBean under the key changeFaceBean, together with the video URL and
            // the start source.
            startActivityByRoute(
                this@ReloadingVideoMakingActivity,
                "/function/reloading/ReloadingVideoMakeSuccessActivity",
                bundleOf(
                    "changeFaceBean" to reloadingBean,
                    "videoUrl" to changeFaceSuccessBean.video,
                    "pageStartFrom" to pageStartFrom,
                ),
                true
            )
        }
    }

    /**
     * Members leave at once; others get the experience popup first. The return value is the
     * negation of the base class's answer.
     */
    override fun shouldInterceptBackPress(): Boolean {
        if (AppConfigStore.isMember2()) {
            finish()
        } else {
            showExperiencePopup()
        }
        return !super.shouldInterceptBackPress()
    }

    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    private fun initView() {
        setClickListeners(binding.startVipCenter, binding.pageFinish)
        binding.faceImage.loadImage(reloadingBean!!.w_file)
        rotationAnimator = ObjectAnimator.ofFloat(binding.loadingImage, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
        // Any membership or a wait_time of zero or below skips the countdown. For example, a
        // wait_time of 0 starts polling immediately.
        if (AppConfigStore.hasAnyMembership() || changeFaceTaskBean!!.wait_time <= 0) {
            countDownFinished = true
            // 开启计时器
            countTimer.start()
        } else {
            // 启动倒计时
            countDownFinished = false
            // The VIP button appears only on the countdown path; a successful purchase in
            // goVipCenter hides it again.
            binding.startVipCenter.isVisible = true
            countDownTimer.start()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_vip_center -> {
                goVipCenter()
            }
            R.id.page_finish -> {
                // Routed through the back-press dispatcher instead of calling finish(), so the
                // page-close button behaves like the system back key.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and screen capture of this window unless either recording option is
        // on.
        if(!AppConfigStore.isScreenRecordingOn2()&&!AppConfigStore.isKolScreenRecordingOn2()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator.cancel()
    }

    /**
     * Polling stops before a dialog is shown. Status -2 picks the failed dialog and any other
     * status the error dialog. Neither can be dismissed by back or outside touch, and dismissing
     * either finishes the page.
     */
    override fun showProgress(status: Int) {
        countTimer.stop()
        if (status == -2) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceFailedXPopup(this))
                .show()
        } else {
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
        }
    }

    /**
     * Pausing first keeps time from running while the VIP centre is open.
     */
    private fun goVipCenter() {
        if (countDownFinished) {
            countTimer.pause()
        } else {
            countDownTimer.pause()
        }

        startActivityLauncher.launch(
            VIPCenterActivity::class.java,
            bundleOf("orderFrom" to "face_video")
        ) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                // After a purchase, a countdown still in progress is cut short and polling begins
                // at once; if polling was already running, it simply resumes.
                binding.startVipCenter.visibility = View.GONE
                if (countDownFinished) {
                    countTimer.resume()
                } else {
                    countDownTimer.stop()
                    countTimer.start()
                }
            } else {
                // Without a purchase, the paused timer resumes where it stopped.
                if (countDownFinished) {
                    countTimer.resume()
                } else {
                    countDownTimer.resume()
                }
            }
        }
    }

    private fun showExperiencePopup() {
        // Guards against stacking a second copy of the reused popup on repeated back presses.
        if (experiencePopup.isShow()) return

        // Refreshed on every showing from reloadingBean, which must be non-null here.
        experiencePopup.setReloadingPic(reloadingBean!!.w_file)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(experiencePopup)
            .show()
    }
}
