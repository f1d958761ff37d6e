/*
 * Collects a video link and an agreement check, then hands the link to the upload listener. The
 * submit button checks the input first and the agreement second. On the first failure it shows a
 * toast and stays open. Only when both checks pass does it call the listener and then dismiss. The
 * checked flag starts false and changes only through toggleAgreement.
 */
package com.elvivan.module.function.widget.dialog

import toast.ToastUtils
import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupUploadFaceVideoBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 面部视频上传弹窗。
 */
class UploadFaceVideoXPopup(context: Context) : CenterPopupView(context) {

    interface UploadListener {
        /**
         * 提交回调
         *
         * @param url 网络视频路径
         */
        fun onSubmit(url: String)
    }

    private var binding: XpopupUploadFaceVideoBinding? = null

    /** 上传回调 */
    private var uploadClickListener: UploadListener? = null

    /** 协议勾选状态 */
    private var agreementChecked = false

    override fun getImplLayoutId(): Int = R.layout.xpopup_upload_face_video

    override fun onCreate() {
        super.onCreate()
        val localBinding = XpopupUploadFaceVideoBinding.bind(popupImplView)
        this.binding = localBinding
        // 关闭弹窗
        localBinding.xpopupClose.setOnClickListener {
            dismiss()
        }
        // 勾选协议
        localBinding.agreementCheck.setOnClickListener {
            toggleAgreement()
        }
        // 点击协议文字同样切换勾选
        localBinding.agreementContent.setOnClickListener {
            toggleAgreement()
        }
        // 上传按钮点击
        localBinding.startUpload.setOnClickListener {
            // URL 校验
            val url = localBinding.videoUrlInput.text.toString()
            // Only an empty string is rejected here. Input made of spaces passes unchanged to
            // onSubmit.
            if (url.isEmpty()) {
                ToastUtils.show("请输入视频链接")
                return@setOnClickListener
            }

            // 协议
            if (!agreementChecked) {
                ToastUtils.show("请确认并勾选授权协议")
                return@setOnClickListener
            }

            // 回调
            uploadClickListener?.onSubmit(url)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadClickListener = null
    }

    fun setOnUploadClickListener(listener: UploadListener?) {
        uploadClickListener = listener
    }

    /** 切换协议 */
    private fun toggleAgreement() {
        agreementChecked = !agreementChecked
        binding?.agreementCheck?.isSelected = agreementChecked
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
