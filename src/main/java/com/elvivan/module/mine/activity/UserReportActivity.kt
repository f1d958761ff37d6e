/*
 * Collects a report made of a reason, a phone number and up to four images shown in a three-column
 * grid. The adapter's data list holds the chosen image paths. Its footer view is the add-image
 * tile, and updateAddButton adds or removes that tile after each change. Images come one at a time
 * from the gallery and are checked to exist before they are added. Submitting checks the inputs in
 * order and then shows loading for 3000 ms before toasting and finishing.
 */
package com.elvivan.module.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.mine.R
import com.elvivan.module.mine.adapter.UserReportAdapter
import com.elvivan.module.mine.databinding.ActivityUserReportBinding
import com.elvivan.module.mine.databinding.ItemAddReportImageBinding
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import toast.ToastUtils

@AndroidEntryPoint
class UserReportActivity : Hilt_UserReportActivity<ActivityUserReportBinding>() {
    private lateinit var mAddReportImageBinding: ItemAddReportImageBinding

    @Inject
    lateinit var mUserReportAdapter: UserReportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("举报")
        initView()
    }

    fun initView() {
        val binding = getViewBinding()
        setClickListeners(binding.startReport)

        val rvList = binding.recyclerView
        rvList.layoutManager = GridLayoutManager(this, 3)
        // Any child click removes that image, and the footer is then recomputed, so dropping from
        // four images to three brings the add tile back.
        mUserReportAdapter.setOnItemChildClickListener { _, _, position ->
            mUserReportAdapter.removeItem(position)
            updateAddButton()
        }
        rvList.adapter = mUserReportAdapter

        // Inflated with the RecyclerView as parent but not attached, so it gets the grid's layout
        // params and the adapter can add it as a footer.
        val addReportImagebinding = ItemAddReportImageBinding.inflate(LayoutInflater.from(this), binding.recyclerView, false)
        // Must be assigned before updateAddButton below, because that method reads this lateinit
        // field.
        mAddReportImageBinding = addReportImagebinding
        setClickListeners(addReportImagebinding.addReportImage)
        updateAddButton()
    }

    @SingleClick
    override fun onClick(v: View) {
        // The add_report_image id belongs to the footer tile, and start_report is the submit
        // button; both were registered through setClickListeners.
        when (v.id) {
            R.id.add_report_image -> {
                openGallery()
            }
            R.id.start_report -> {
                val reason = getViewBinding().reasonInput.text
                val phone = getViewBinding().phoneInput.text
                // The checks run in order and stop at the first failure. For example, a
                // 9-character reason passes the empty check but fails the length check, so images
                // and phone are not looked at.
                if (reason == null || reason.isEmpty()) {
                    ToastUtils.showToast("请输入你的原因")
                    return
                }
                if (reason.length < 10) {
                    ToastUtils.showToast("举报原因不得少于10个字")
                    return
                }
                if (mUserReportAdapter.data.isEmpty()) {
                    ToastUtils.showToast("请至少上传一张涉及图片")
                    return
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showToast("请输入正确的手机号")
                    return
                }
                // The loading dialog is not cancelable, and finishAfterSubmit runs on the main
                // thread 3000 ms later.
                showLoading("正在提交", false)
                // 模拟提交请求
                Handler(Looper.getMainLooper()).postDelayed({
                    finishAfterSubmit()
                }, 3000)
            }
        }
    }

    private fun finishAfterSubmit() {
        dismissLoading()
        ToastUtils.showToast("提交成功")
        finish()
    }

    fun openGallery() {
        PictureSelectorUtil.startGallery(this, object : PictureSelectorUtil.PicturePhotoSelectorCallback {
            override fun onPictureSelect(result: List<LocalMedia?>?) {
                // Only the first selected item is used; a null result, null item or null path
                // returns without a message.
                val element = result?.firstOrNull()
                val path = element?.availablePath ?: return
                onImageSelected(path)
            }

            override fun onPictureSelectCancel() {
            }

            override fun openCamera() {
            }
        })
    }

    private fun onImageSelected(path: String) {
        addSelectedImage(path)
    }

    private fun addSelectedImage(desPath: String) {
        // A path whose file is missing is not added and shows a toast instead.
        if (FileUtils.isFileExists(desPath)) {
            mUserReportAdapter.addItem(desPath)
            updateAddButton()
        } else {
            ToastUtils.showToast("添加失败")
        }
    }

    fun updateAddButton() {
        // Exactly 4 images takes the first branch. Any other count re-adds the add-image view
        // unless hasFooterLayout() returns true.
        if (mUserReportAdapter.data.size == 4) {
            mUserReportAdapter.removeAllFooterView()
        } else if (!mUserReportAdapter.hasFooterLayout()) {
            mUserReportAdapter.footerViewAsFlow = true
            val binding = mAddReportImageBinding
            mUserReportAdapter.addFooterView(binding.root)
        }
    }
}
