/*
 * Screen where the user picks a photo, chooses a gender and a strength template, then asks the
 * presenter to generate a muscle-building image. initView wires the clicks and the horizontal
 * template list, then requests the list for the current gender. The presenter answers through
 * onGenderListLoaded, which caches the list for that gender and fills the adapter. Gender taps
 * reuse a cached list or request a new one. Start-make shows a blocking popup before calling
 * generateImage, and onPictureUploaded or openVipCenter dismiss it and navigate onward.
 */
package com.elvivan.module.musclebuilding.activity

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.musclebuilding.R
import com.elvivan.module.musclebuilding.adapter.MuscleBuildingStrengthAdapter
import com.elvivan.module.musclebuilding.bean.MuscleBuildingStrengthBean
import com.elvivan.module.musclebuilding.databinding.ActivityMbMuscleBuildingBinding
import com.elvivan.module.musclebuilding.popup.MuscleBuildingPopup
import com.therouter.TheRouter
import contract.MuscleBuildingContract
import me.charity.core.ext.load
import me.charity.core.ext.visible
import me.charity.core.frame.decoration.SpacesItemDecoration
import cybeRen.ProvidedInstance
import toast.ToastUtils
import javax.inject.Inject

@AndroidEntryPoint
class MuscleBuildingActivity : Hilt_MuscleBuildingActivity<ActivityMbMuscleBuildingBinding, MuscleBuildingContract.View, ProvidedInstance>(), MuscleBuildingContract.View {

    /**
     * Lazy, so one instance is built, shown by showLoadingDialog and closed by dismissPopup.
     */
    private val popup by lazy {
        MuscleBuildingPopup(this)
    }
    /**
     * Gender code, 1 for male and 2 for female; starting at 1 makes the first request load the
     * male list.
     */
    private var selectedGender: Int = 1

    @Inject
    lateinit var strengthAdapter: MuscleBuildingStrengthAdapter

    /**
     * Path returned by the picker; null when nothing is chosen or after clearing.
     */
    private var picturePath: String? = null
    /**
     * Cached per gender, so switching back to a gender whose list is non-empty needs no new
     * request.
     */
    private var maleMuscleList: List<MuscleBuildingStrengthBean>? = null
    private var femaleMuscleList: List<MuscleBuildingStrengthBean>? = null

    override fun isSwipeBackDisabled() = !super.isSwipeBackDisabled()

    override fun dismissPopup() {
        popup.dismiss()
    }

    /**
     * Back presses and outside touches cannot close the popup, so it stays until dismissPopup runs
     * from a presenter callback.
     */
    override fun showLoadingDialog() {
        com.lxj.xpopup.XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    /**
     * A null or empty result is ignored, leaving the previous gender, list and highlight
     * untouched.
     */
    override fun onGenderListLoaded(gender: Int, list: List<MuscleBuildingStrengthBean>?) {
        if (list == null || list.isEmpty()) {
            return
        }

        // Marks the first template as selected by default each time a list arrives.
        list[0].isSelected = true

        // Any code other than 1 is treated as female, so gender 2 fills femaleMuscleList.
        if (gender == 1) {
            maleMuscleList = list
            strengthAdapter.setList(maleMuscleList)
        } else {
            femaleMuscleList = list
            strengthAdapter.setList(femaleMuscleList)
        }
        // The gender changes only once a non-empty list has arrived, so an empty reply keeps the
        // earlier highlight.
        selectedGender = gender
        updateGenderSelection()
    }

    private fun updateGenderSelection() {
        // With code 1 only the male button is selected, and with 2 only the female one.
        binding.selectMale.isSelected = selectedGender == 1
        binding.selectFemale.isSelected = selectedGender == 2
    }

    fun initView() {
        binding.apply {
            val clickList = arrayOf<View>(pageFinish, addPicture, userPictureClear, selectMale, selectFemale, startMake)
            setClickListeners(*clickList)

            binding.strengthList.layoutManager = LinearLayoutManager(this@MuscleBuildingActivity, LinearLayoutManager.HORIZONTAL, false)
            // Taps are passed to the adapter's clickItem with the tapped position.
            strengthAdapter.setOnItemClickListener { _, _, position ->
                strengthAdapter.clickItem(position)
            }
            strengthList.adapter = strengthAdapter
            val itemDecoration = SpacesItemDecoration(this@MuscleBuildingActivity, LinearLayoutManager.HORIZONTAL)
            // Transparent dp_9 spacing between the horizontal items.
            itemDecoration.setDrawable(R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_9)
            strengthList.addItemDecoration(itemDecoration)

            updateGenderSelection()

            // selectedGender is still 1 here, so the first request is for the male list.
            presenter.getMuscleBuildingStrength(selectedGender)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the screen out of screenshots and recordings unless either switch allows it
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val statusBarView = binding.statusBarView
        ImmersionBar.setTitleBar(this, statusBarView)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.add_picture -> {
                startGallery()
            }

            R.id.user_picture_clear -> {
                picturePath = null
                refreshPictureView()
            }

            R.id.select_male -> {
                // Only a request is made here; the highlight moves when onGenderListLoaded
                // receives a non-empty list.
                if (maleMuscleList.isNullOrEmpty()) {
                    presenter.getMuscleBuildingStrength(1)
                } else {
                    strengthAdapter.setList(maleMuscleList)
                    selectedGender = 1
                    updateGenderSelection()
                }
            }

            R.id.select_female -> {
                if (femaleMuscleList.isNullOrEmpty()) {
                    presenter.getMuscleBuildingStrength(2)
                } else {
                    strengthAdapter.setList(femaleMuscleList)
                    selectedGender = 2
                    updateGenderSelection()
                }
            }

            R.id.start_make -> {
                // Only an existing file passes this check, so picturePath is set when the !! below
                // runs.
                if (!FileUtils.isFileExists(picturePath)) {
                    ToastUtils.show("请添加照片")
                    return
                }
                // The popup is shown before the request so it covers the wait until a callback
                // dismisses it.
                showLoadingDialog()
                // Reads the face, project and model ids from the template at the adapter's
                // selected position.
                with(strengthAdapter.getItem(strengthAdapter.selectedPosition)) {
                    presenter.generateImage(picturePath!!, template_face_id, project_id, model_id)
                }
            }
        }
    }

    private fun startGallery() {
        // The picker callback stores the chosen path and refreshes the preview views.
        PictureSelectorUtil.startCameraGallery(this) {
            picturePath = it
            refreshPictureView()
        }
    }

    private fun refreshPictureView() {
        binding.userPicture.load(picturePath)
        binding.addPicture.visible(!picturePath.isNullOrEmpty())
        binding.userPictureClear.visible(picturePath.isNullOrEmpty())
    }

    /**
     * Closes the popup and hands both the local photo path and the returned image data to the
     * preview screen.
     */
    override fun onPictureUploaded(imageData: String) {
        dismissPopup()
        TheRouter.build("/musclebuilding/MuscleBuildingPreviewActivity").apply {
            withString("userPictureDesPath", picturePath)
            withString("muscleBuildingPictureUrl", imageData)
        }.navigation()
    }

    /**
     * Closes the popup and opens the VIP center, tagging this feature as the source.
     */
    override fun openVipCenter() {
        dismissPopup()
        TheRouter.build("/common/VIPCenterActivity").apply {
            withString("orderFrom", "ai_muscle_building")
        }.navigation()
    }
}
