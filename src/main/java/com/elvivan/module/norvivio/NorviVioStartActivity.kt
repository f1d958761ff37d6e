/*
 * Lets the user pick a hair style from a three-column grid, or start from the original style, and
 * then supply a face photo from the camera or the gallery. A gallery photo is compressed and
 * passed to the presenter for face detection. The presenter answers through onFaceDetected and
 * onMaterialReady, which either open the edit screen directly or first download the style
 * material. mHairStyleBean is the shared state: a grid item click or onClick must set it before
 * the popup appears, and every later callback reads or changes it.
 */
package com.elvivan.module.norvivio

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.updateThreadTrackNode
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.PageTrackNode
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.norvivio.adapter.NorviVioStartAdapter
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorvivioStartBinding
import com.elvivan.module.norvivio.dialog.StartNorviVioXPopup
import com.lxj.xpopup.XPopup
import contract.view.HairPaintView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.getCompatColor
import me.charity.core.ext.loadPictures
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.NorviVioStartPresenter
import toast.ToastHelper
import app.api.paths.TrackEvents
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.abs

@AndroidEntryPoint
class NorviVioStartActivity : Hilt_NorviVioStartActivity<ActivityNorvivioStartBinding, HairPaintView, NorviVioStartPresenter>(), HairPaintView {

    /**
     * Reading this before an item click or the start button has set it throws, because it is
     * lateinit.
     */
    lateinit var mHairStyleBean: HairStyleBean

    @Inject
    lateinit var mNorviVioStartAdapter: NorviVioStartAdapter

    /**
     * Built once, lazily, and reused for every show; the popup's camera or gallery choice is
     * routed to choicePicture.
     */
    val popup: StartNorviVioXPopup by lazy {
        StartNorviVioXPopup(this).apply {
            setOnChoicePictureClickListener { fromCamera ->
                choicePicture(fromCamera)
            }
        }
    }

    fun choicePicture(fromCamera: Boolean) {
        if (fromCamera) {
            openCamera()
        } else {
            startAppGallery()
        }
    }

    fun initView() {
        mBinding.run {
            // The activity itself handles taps on startChange through onClick.
            setOnClickListener(startChange)

            norviVioImage.loadPictures(R.mipmap.ic_hair_paint_start_head)

            recyclerView.run {
                layoutManager = GridLayoutManager(this@NorviVioStartActivity, 3)
                adapter = mNorviVioStartAdapter.apply {
                    setOnItemClickListener { _, _, index ->
                        mHairStyleBean = this.getItem(index)
                        this@run.updateThreadTrackNode<CustomTrackNode> {
                            paramsMap = mutableMapOf<String, String>().apply {
                                put("hairchange_home_id", mHairStyleBean.id.toString())
                            }
                        }
                        this@run.postTrack("hairchange_home_click", CustomTrackNode::class.java)

                        showStartNorviVioXPopup()
                    }
                }

                addItemDecoration(GridSpaceItemDecoration(this@NorviVioStartActivity, com.elvivan.module.screenmatch.R.dimen.dp_12, false))
            }

            // The list arrives asynchronously through onHairStyleListLoaded.
            presenter.loadHairStyleList()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // The original style has id -1 and hairStyleType 1, so onFaceDetected later skips the
        // material download for it.
        mHairStyleBean = HairStyleBean(-1, "原发型", R.mipmap.ic_original_hair_style, isOriginal = true, hairStyleType = 1)
        postTrack("hairchange_home_button_click")
        showStartNorviVioXPopup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.root.setBackgroundColor(getCompatColor(R.color.c_f3f3f3))

        setPageTrackNode(PageTrackNode(TrackEvents.getPageParams(), "page_name" to "hairchange_home"))
        postTrack("hairchange_home_show")

        putThreadTrackNode(CustomTrackNode())

        initView()
    }

    @SingleClick
    private fun showStartNorviVioXPopup() {
        XPopup.Builder(this).asCustom(popup).show()
    }

    fun startAppGallery() {
        PictureSelectorUtil.startGallery(this@NorviVioStartActivity) {
            // The picked image is compressed to JPEG in the cache path, with 1200 and 1600 as size
            // bounds; the detection result comes back through onFaceDetected.
            val path = ImageCompressor.compressImage(this@NorviVioStartActivity, it, 1200f, 1600f, FilePathUtil.getCachePath(), Bitmap.CompressFormat.JPEG)
            presenter.detectFace(path)
        }
    }

    fun openCamera() {
        // No face detection runs here; the chosen bean is handed to the camera screen instead.
        navigateActivity("/norvivio/NorviVioCameraActivity", bundleOf("hairStyleBean" to mHairStyleBean))
    }

    override fun onHairStyleListLoaded(hairStyleBeanList: List<HairStyleBean>) {
        mNorviVioStartAdapter.setList(hairStyleBeanList)
        // Every listed style is marked type 2, so it takes the download path in onFaceDetected;
        // only onClick produces type 1.
        mNorviVioStartAdapter.data.forEach {
            it.hairStyleType = 2
        }
    }

    override fun onFaceDetected(userPictureDesPath: String, bean: FaceKeyPointsBean?) {
        // 人脸偏转角度过大时不视为正面照
        if (bean == null || abs(bean.yaw) > 20f || abs(bean.roll) > 20f) {
            ToastHelper.show("请上传人脸正面照")
            return
        }

        // The path is stored before branching, so both routes to the edit screen carry the user's
        // photo.
        mHairStyleBean.userPictureDesPath = userPictureDesPath
        if (mHairStyleBean.hairStyleType == 1) {
            navigateActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to mHairStyleBean, "faceKeyPointsBean" to bean))
            return
        }

        // The result returns through onMaterialReady with the same photo path and key points.
        presenter.downloadHairMaterial(mHairStyleBean.material_image, userPictureDesPath, bean)
    }

    override fun onMaterialReady(materialDesPath: String?, userPictureDesPath: String, faceKeyPointsBean: FaceKeyPointsBean) {
        // A null or empty path means the material could not be obtained; the bean is left
        // unchanged and the user stays on this screen.
        if (materialDesPath.isNullOrEmpty()) {
            ToastHelper.show("发型素材获取失败，请稍后再试")
            return
        }

        mHairStyleBean.hairMaterialDesPath = materialDesPath
        navigateActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to mHairStyleBean, "faceKeyPointsBean" to faceKeyPointsBean))
    }
}
