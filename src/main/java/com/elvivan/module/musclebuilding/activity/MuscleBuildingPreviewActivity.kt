/*
 * Shows a generated muscle-building picture full screen and lets the user hold a finger on it to
 * compare it with their own photo. Both image locations arrive as router-injected strings.
 * onCreate applies window and bar settings, then initView wires the clicks and the touch
 * comparison. onClick either closes the screen or saves the generated picture.
 */
package com.elvivan.module.musclebuilding.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import annotation.Aspect
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.musclebuilding.R
import com.elvivan.module.musclebuilding.databinding.ActivityMbMuscleBuildingPreviewBinding
import com.therouter.router.Autowired
import contract.MusclePreviewContract
import me.charity.core.ext.loadImage
import presenter.MusclePreviewPresenter

@Aspect
class MuscleBuildingPreviewActivity :
    Hilt_MuscleBuildingPreviewActivity<ActivityMbMuscleBuildingPreviewBinding, MusclePreviewContract.MusclePreviewViewModel, MusclePreviewPresenter>(),
    MusclePreviewContract.MusclePreviewViewModel {

    /**
     * Location of the result picture. It is shown by default and is the only one saved; it stays
     * null if the router supplies nothing.
     */
    @JvmField
    @Autowired
    var muscleBuildingPictureUrl: String? = null

    /**
     * Location of the user's own photo, shown only while the compare area is held.
     */
    @JvmField
    @Autowired
    var userPictureDesPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and recording of this window are blocked unless one of the two
        // screen-recording switches is on.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).statusBarDarkFont(false)
            .init()

        initView()
    }

    override fun isSwipeBackDisabled(): Boolean {
        // Inverts the base class's answer rather than passing it through.
        return !super.isSwipeBackDisabled()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        val binding = this.binding

        binding.apply {
            setOnClickListeners(
                pageFinish, savePicture
            )

            loadImage(muscleBuildingPic, muscleBuildingPictureUrl)

            //触摸对比图
            muscleBuildingTouchArea.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) loadImage(
                    muscleBuildingPic, muscleBuildingPictureUrl
                ) else loadImage(muscleBuildingPic, userPictureDesPath)
                // Returning true consumes the gesture, so the area keeps getting the later MOVE
                // and UP events.
                true
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> finish()
            R.id.save_picture -> requestSavePicture()
        }
    }

    /**
     * The annotation ties saving to the READ_MEDIA_IMAGES permission.
     */
    @Permission(Manifest.permission.READ_MEDIA_IMAGES)
    private fun requestSavePicture() {
        presenter.savePicture(muscleBuildingPictureUrl)
    }
}
