/*
 * Lets the user extract copy text from a pasted link, a picked video or a picked image. Each user
 * action records the chosen mode in extractMode, stores the matching input and calls
 * presenter.startExtract. handleMemberCheck later reads those fields, so they must be set before
 * startExtract is called. VIP members get the extraction request for the current mode; other users
 * are sent to the VIP center with tracking. The presenter reports back through onStartExtract,
 * onExtractResult and onExtractError, which show and hide a shared blocking popup.
 */
package com.elvivan.module.chest.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ClipboardUtils
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.updateThreadTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.PageTrackNode
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ActivityCopyExtractionBinding
import com.elvivan.module.chest.dialog.ProcessingXPopup
import com.elvivan.module.chest.presenter.CopyExtractionPresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import contract.CopyExtractionContract.MemberListener
import dagger.hilt.android.AndroidEntryPoint
import tracker.NavigatorTracker
import me.charity.core.ext.startActivityByRoute
import toast.ToastUtils
import app.api.paths.TrackEvents

/**
 * 文案提取 Activity
 * 提取视频、图像、链接文案
 */
@AndroidEntryPoint
class CopyExtractionActivity : Hilt_CopyExtractionActivity<ActivityCopyExtractionBinding, MemberListener, CopyExtractionPresenter>(), MemberListener {

    // 提取方式：1 链接，2 视频，3 图片
    var extractMode = 1
    /**
     * One input field per mode; only the field matching extractMode is read, and values from
     * earlier runs stay set.
     */
    var videoPath: String? = null
    var picturePath: String? = null
    var linkText: String? = null
    /**
     * Created on first use and reused by every extraction, which is why dismissProcessingPopup
     * checks isShow first.
     */
    val processingPopup by lazy { ProcessingXPopup(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("文案提取")
        setPageTrackNode(PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "aichat_extract"))
        // openVipCenter later updates this thread node's params and posts it, so it is put here
        // first.
        putThreadTrackNode(CustomTrackNode())
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        FilePathUtil.clear()
    }

    /**
     * The mode picks which stored input is sent; for example, after an image pick extractMode is
     * 3, so extractPicture receives the compressed path.
     */
    override fun handleMemberCheck(checkMemberBean: CheckMemberBean) {
        if (checkMemberBean.isVIP) {
            when (extractMode) {
                1 -> presenter.extractLink(linkText)
                2 -> presenter.extractVideo(videoPath)
                3 -> presenter.extractPicture(picturePath)
            }
        } else {
            // For non-members the tracking event is posted before navigation, and no extraction
            // request is made.
            openVipCenter()
            val navigator = TheRouter.build("/common/VIPCenterActivity")
            navigator.withString("orderFrom", "copy_extraction")
            // The route is tagged with a track node from the window's root view before navigating,
            // with "copy_extraction" as the order source.
            NavigatorTracker.putTrackNode(navigator, window.decorView).navigation()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.copy_clear_video_link -> {
                pasteOrClearLink()
            }

            R.id.upload_video -> {
                openGallery(false)
            }

            R.id.upload_picture -> {
                openGallery(true)
            }

            R.id.one_key_extract -> {
                // When the field is empty, the user sees a toast and onClick returns, leaving
                // extractMode and linkText unchanged.
                viewBinding.videoLinkInput.text.let {
                    if (it.isNullOrEmpty()) {
                        ToastUtils.show("视频链接不能为空")
                        return
                    }
                    extractMode = 1
                    // Stores the text now, so edits made while the member check is pending don't
                    // change what is sent.
                    linkText = it.toString()
                    presenter.startExtract()
                }
            }
        }
    }

    fun initView() {
        viewBinding.run {
            setClickListeners(uploadVideo, uploadPicture, copyClearVideoLink, oneKeyExtract)
            videoLinkInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Keeps the button label in step with pasteOrClearLink: an empty field offers
                    // paste, and any text offers clear.
                    copyClearVideoLink.text = if (s.isNullOrEmpty()) "粘贴链接" else "清空内容"
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Runs only through the AOP permission check named in the annotation; the picked path then
     * goes to forwardPicturePath.
     */
    @Permission("android.permission.READ_MEDIA_IMAGES")
    private fun startAppPictureGallery() {
        PictureSelectorUtil.startGallery(this) { forwardPicturePath(it) }
    }

    @Permission("android.permission.READ_MEDIA_VIDEO")
    private fun startAppVideoGallery() {
        PictureSelectorUtil.startVideoGallery(this) { forwardVideoPath(it) }
    }

    fun startCopyExtraction() {
        processingPopup.setMessageContent("正在提取文案，请稍后...")
        // The popup cannot be closed by the back button or an outside touch; only
        // dismissProcessingPopup closes it, on a result or an error.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(processingPopup)
            .show()
    }

    fun dismissProcessingPopup() {
        if (processingPopup.isShow) {
            processingPopup.dismiss()
        }
    }

    fun openGallery(isGalleryPicture: Boolean) {
        if (isGalleryPicture) startAppPictureGallery() else startAppVideoGallery()
    }

    fun pasteOrClearLink() {
        viewBinding.videoLinkInput.run {
            // An empty field gets the clipboard text, and any other field is cleared; both changes
            // fire the watcher that flips the label.
            setText(if (text.isNullOrEmpty()) ClipboardUtils.getText() else "")
        }
    }

    override fun onExtractResult(result: String?) {
        dismissProcessingPopup()
        // A null or empty result counts as a failure; otherwise the text opens the success screen
        // under the key "content".
        if (result.isNullOrEmpty()) {
            ToastUtils.show("提取失败")
        } else {
            startActivityByRoute("/chest/CopyExtractionSuccessActivity", bundleOf("content" to result))
        }
    }

    override fun onStartExtract() {
        startCopyExtraction()
    }

    override fun onExtractError() {
        dismissProcessingPopup()
    }

    fun openVipCenter() {
        // Tags the thread node with the function type, then posts "start_vip_center" with that
        // node.
        updateThreadTrackNode<CustomTrackNode> {
            setParamsMap(mutableMapOf("function_type" to "aichat_extract_make_start"))
        }
        postTrack("start_vip_center", CustomTrackNode::class.java)
    }

    private fun forwardVideoPath(path: String) {
        extractMode = 2
        videoPath = path
        // The video path is stored unchanged, while picture paths are compressed first.
        presenter.startExtract()
    }

    private fun forwardPicturePath(path: String) {
        extractMode = 3
        // The image is re-encoded as JPEG, and picturePath holds the path that the compressor
        // returns.
        picturePath = ImageCompressor.compressPng(this, path, Bitmap.CompressFormat.JPEG)
        presenter.startExtract()
    }

}
