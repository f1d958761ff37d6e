/*
 * A bottom popup where the user picks one face image from a horizontal list, adds new faces from
 * the camera or gallery, removes faces by long press, and passes the chosen file to a listener.
 * onCreate fills the adapter with a fixed add tile at position 0, followed by the files from
 * FilePathUtil.getUserFaceFiles. Adding a face goes through ChoiceFaceXPopup, then
 * ChangeFaceWarningXPopup, then the camera or gallery, and the result is compressed to JPEG. The
 * compressed path goes to checkPictureSecurityListener when picture security or live detection is
 * on; otherwise it is added to the list directly. The shared isRemoving flag blocks taps, closing
 * and further removals for 500 ms after a removal.
 */
package com.elvivan.module.function.widget.dialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.UserFaceBean
import com.elvivan.module.function.databinding.XpopupSingleFaceChangeBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BottomPopupView
import toast.ToastUtils
import me.charity.core.frame.decoration.SpacesItemDecoration
import java.io.File
import java.util.ArrayList
import com.lxj.xpopup.XPopup

class SingleFaceChangeXPopup @JvmOverloads constructor(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Position 0 of this adapter always holds the add tile, so every index-based handler treats 0
     * as "add" and anything above 0 as a real face.
     */
    private val userFaceAdapter: UserFaceAdapter by lazy {
        UserFaceAdapter()
    }

    /**
     * Stays null until onCreate binds the inflated popup view.
     */
    private var binding: XpopupSingleFaceChangeBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_single_face_change
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupSingleFaceChangeBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@SingleFaceChangeXPopup)
            startMakeVideoFace.setOnClickListener(this@SingleFaceChangeXPopup)
            recyclerView.apply {
                // 确保列表横向排列
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // 封装适配器数据
                val faceList = mutableListOf<UserFaceBean>().apply {
                    // 第一个图片用于添加用户人脸
                    add(
                        UserFaceBean().apply {
                            // The add tile stores a drawable resource id in faceImage, while real
                            // faces store a File, so code that casts faceImage to File must never
                            // run on position 0.
                            faceImage = R.mipmap.ic_add_user_face
                        }
                    )
                    // 从本地获取用户人脸数据
                    val addFaceList = FilePathUtil.getUserFaceFiles().mapIndexed { index, file ->
                        UserFaceBean().apply {
                            faceImage = file
                            // Only the first local file starts out checked; when no files exist,
                            // only the add tile is listed and nothing is checked.
                            isChecked = index == 0
                        }
                    }
                    addAll(addFaceList)
                }
                userFaceAdapter.setList(faceList)
                // Taps are ignored with a toast while a removal is still inside its 500 ms window.
                userFaceAdapter.setOnItemClickListener { _, _, position ->
                    if (isRemoving) {
                        ToastUtils.show("正在移除图片，请稍后")
                        return@setOnItemClickListener
                    }
                    if (position == 0) {
                        showChoiceFaceXPopup()
                    } else {
                        userFaceAdapter.selectItem(position)
                    }
                }
                // Long press on the add tile does nothing, but it still returns true, so the long
                // press is consumed either way.
                userFaceAdapter.setOnItemLongClickListener { _, _, position ->
                    if (position != 0) {
                        showRemoveXPopup(position)
                    }
                    true
                }
                adapter = userFaceAdapter
                val decoration = SpacesItemDecoration(context, LinearLayoutManager.HORIZONTAL)
                // Uses a transparent colour and 16dp for each spacing argument between the
                // horizontal items.
                decoration.setParam(
                    me.charity.core.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16
                )
                addItemDecoration(decoration)
            }
        }
    }

    /**
     * Appends a file using the same adapter call that the pickers use when no security check is
     * required.
     */
    fun addFace(faceFile: File) {
        userFaceAdapter.addUserFace(faceFile)
    }

    @SingleClick
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            R.id.xpopup_close -> {
                if (isRemoving) {
                    ToastUtils.show("正在移除图片，请稍后")
                } else {
                    dismiss()
                }
            }

            R.id.start_make_video_face -> {
                // A size of 1 means only the add tile exists, so the start button opens the add
                // flow instead of finishing.
                val currentCount = userFaceAdapter.data.size
                if (currentCount == 1) {
                    showChoiceFaceXPopup()
                } else {
                    // The listener runs only after the dismiss finishes, receiving the file of the
                    // currently checked item, which is cast to File.
                    dismissWith {
                        reloadingListener?.invoke(
                            userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File
                        )
                    }
                }
            }
        }
    }

    private var reloadingListener: ((File) -> Unit)? = null

    fun setStartReloadingListener(listener: ((File) -> Unit)? = null) {
        this.reloadingListener = listener
    }

    /**
     * Receives the compressed image path when picture security or live detection is enabled; in
     * that case the popup does not add the image itself.
     */
    private var checkPictureSecurityListener: ((String) -> Unit)? = null

    fun setStartCheckPictureSecurityListener(listener: ((String) -> Unit)? = null) {
        this.checkPictureSecurityListener = listener
    }

    @SingleClick
    private fun showChoiceFaceXPopup() {
        // Built on the current top activity and destroyed on dismiss, so each call creates a new
        // chooser.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(
                ChoiceFaceXPopup(ActivityUtils.getTopActivity()).apply {
                    setOnMenuClickListener { isStartCamera ->
                        showWarningXPopup(isStartCamera)
                    }
                }
            ).show()
    }

    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(
                MessageConfirmPopup(ActivityUtils.getTopActivity()).apply {
                    setOnMessageClickListener { isConfirm ->
                        if (isRemoving) {
                            ToastUtils.show("正在移除图片，请稍后")
                        } else {
                            if (isConfirm) {
                                // The flag is set before removing and cleared 500 ms later on the
                                // main looper; during that time the close button, item taps and
                                // further removals only show a toast.
                                isRemoving = true
                                userFaceAdapter.removeFaceData(position)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    isRemoving = false
                                }, 500L)
                            }
                        }
                    }
                }
            ).show()
    }

    /**
     * This state is shared by onClick, the item click handler and the removal confirm handler.
     */
    private var isRemoving = false

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(
                ChangeFaceWarningXPopup(ActivityUtils.getTopActivity()).apply {
                    setOnAgreeClickListener {
                        selectImageSource(isStartCamera)
                    }
                }
            ).show()
    }

    /**
     * Public entry point that routes to the camera or the gallery. Both targets carry permission
     * annotations.
     */
    fun selectImageSource(isCamera: Boolean) {
        if (isCamera) {
            startCamera()
        } else {
            startGallery()
        }
    }

    @Permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    private fun startCamera() {
        // 启动拍摄，使用 PictureSelector 拍摄，参数为 Activity 或 Fragment
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openCamera(SelectMimeType.ofImage())
            .forResult(PictureSelectorCallback(this@SingleFaceChangeXPopup))
    }

    @Permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    private fun startGallery() {
        // 启动普通图片选择
        PictureSelectorUtil.startGallery(ActivityUtils.getTopActivity() as androidx.appcompat.app.AppCompatActivity, SelectedImageCallback(this)::onResult)
    }

    /**
     * Holds the popup so it can reach the popup's private adapter and listener.
     */
    private class SelectedImageCallback(private val popup: SingleFaceChangeXPopup) {
        fun onResult(desPath: String) {
            // Both branches compress the picked image into JPEG format through compressPng with
            // the same arguments.
            val compress = if (AppConfigStore.isPictureSecurity || AppConfigStore.isLiveDetection) {
                ImageCompressor.compressPng(
                    popup.context, desPath, Bitmap.CompressFormat.JPEG
                )
            } else {
                ImageCompressor.compressPng(popup.context, desPath, Bitmap.CompressFormat.JPEG)
            }
            // A null or nonexistent compressed path falls through to the failure toast.
            if (FileUtils.isFileExists(compress)) {
                if (AppConfigStore.isPictureSecurity || AppConfigStore.isLiveDetection) {
                    // The !! cannot fail here, because the existence check above has just passed.
                    popup.checkPictureSecurityListener?.invoke(compress!!)
                } else {
                    popup.userFaceAdapter.addUserFace(File(compress))
                }
            } else {
                ToastUtils.show("添加失败")
            }
        }
    }

    private class PictureSelectorCallback(private val popup: SingleFaceChangeXPopup) : OnResultCallbackListener<LocalMedia> {
        /**
         * Only the first selected media item is used.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                var path = result[0].availablePath
                // Content URIs are resolved to a file path; if that resolution fails, path becomes
                // null and the existence check below rejects it.
                if (PictureMimeType.isContent(path)) {
                    path = UriUtils.uri2File(Uri.parse(path))?.absolutePath
                }
                if (FileUtils.isFileExists(path)) {
                    val compress = if (AppConfigStore.isPictureSecurity || AppConfigStore.isLiveDetection) {
                        ImageCompressor.compressPng(
                            popup.context, path, Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressor.compressPng(popup.context, path, Bitmap.CompressFormat.JPEG)
                    }
                    if (FileUtils.isFileExists(compress)) {
                        if (AppConfigStore.isPictureSecurity || AppConfigStore.isLiveDetection) {
                            popup.checkPictureSecurityListener?.invoke(compress!!)
                        } else {
                            popup.userFaceAdapter.addUserFace(File(compress))
                        }
                        // Returning here skips the failure toast, which is shown for every other
                        // outcome.
                        return
                    }
                }
            }
            // Reached when the result is empty, the source file is missing, or compression
            // produced no file.
            ToastUtils.show("添加失败")
        }

        /**
         * Cancelling the camera leaves the list unchanged and shows no toast.
         */
        override fun onCancel() {}
    }

    /**
     * Returns 0 in place of the base popup's maximum height.
     */
    override fun getMaxHeight(): Int {
        return 0
    }

}
