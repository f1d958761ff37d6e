/*
 * Runs the screen for creating a custom AI adviser, or editing one when roleInfoBean is injected.
 * The user picks an avatar, a name, prompt content, example text and a context count, and can
 * preview a streamed reply before saving through the presenter. During a preview, onReplyStart
 * sets isMessageReceiving, appendContent shows the text, and onStreamComplete or dismissProgress
 * clears the flag. While it is set, every button except create is blocked. A finished reply goes
 * to checkContent, which answers through setContentChecked, and a successful saveRole ends in
 * onRoleSaved, which returns the role to the caller.
 */
package com.elvivan.module.aichat.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.InstructionEncyclopediaBean
import com.elvivan.module.aichat.databinding.ActivityCreateCustomAiAdviserBinding
import com.elvivan.module.aichat.presenter.CreateCustomAIAdviserPresenter
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.*
import contract.AdviserContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.getCompatColor
import me.charity.core.ext.getResColor
import me.charity.core.ext.goneIf
import me.charity.core.ext.loadImage
import com.therouter.router.Autowired
import toast.ToastUtils
import java.io.File

/**
 * 创建自定义顾问 or 编辑自定义顾问
 */
@AndroidEntryPoint
class CreateCustomAIAdviserActivity : Hilt_CreateCustomAIAdviserActivity<ActivityCreateCustomAiAdviserBinding, AdviserContract.View, CreateCustomAIAdviserPresenter>(), AdviserContract.View {

    // 编辑顾问时传递过来的顾问信息
    @JvmField
    @Autowired
    var roleInfoBean: AIRoleInfoBean? = null

    /**
     * Holds the existing role's avatar_left or the path of the compressed cropped image, and is
     * passed to both createTemporaryRole and saveRole; it stays null if neither source set it.
     */
    @JvmField
    var avatarUrl: String? = null
    /**
     * The buttons only set 0, 2, 4 or 8, but an edited role may bring any value, in which case no
     * button shows as selected.
     */
    @JvmField
    var contactContextNum = 0

    /**
     * True from onReplyStart until onStreamComplete or dismissProgress, and read by onClick to
     * refuse changes during a preview.
     */
    @JvmField
    var isMessageReceiving = false

    /**
     * Needs roleInfoBean already injected, since onCreate calls this after the ImmersionBar setup.
     */
    fun initView() {
        titleBar?.run {
            setBackgroundColor(getResColor(com.elvivan.module.common.R.color.c_171717))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setTitle("自定义顾问")
            setTitleColor(getResColor(me.charity.core.R.color.white))
        }

        setOnClickListener(
            bindingView.adviserAvatar,
            bindingView.changeAvatar,
            bindingView.instructionEncyclopedia,
            bindingView.contactContext0,
            bindingView.contactContext2,
            bindingView.contactContext4,
            bindingView.contactContext8,
            bindingView.testEffect,
            bindingView.createAdviser
        )
        // 初始化顾问信息
        if (roleInfoBean != null) {
            // In edit mode the form is prefilled from the role and the save button is relabelled,
            // while roleId later comes from the same bean.
            avatarUrl = roleInfoBean!!.avatar_left
            bindingView.adviserAvatar.loadImage(avatarUrl)
            bindingView.adviserName.text = roleInfoBean!!.name
            bindingView.adviserContent.text = roleInfoBean!!.content
            contactContextNum = roleInfoBean!!.contact_context_num
            bindingView.createAdviser.text = "更新顾问"
        }
        // Runs after the prefill so the highlighted button matches the loaded value.
        refreshContactContextSelected()
    }

    /**
     * Uses exact equality, so a value of 4 selects only contactContext4, and a value of 3 selects
     * none.
     */
    fun refreshContactContextSelected() {
        bindingView.contactContext0.isSelected = contactContextNum == 0
        bindingView.contactContext2.isSelected = contactContextNum == 2
        bindingView.contactContext4.isSelected = contactContextNum == 4
        bindingView.contactContext8.isSelected = contactContextNum == 8
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.adviser_avatar, R.id.change_avatar -> {
                // Each branch below, except create_adviser, returns early with a toast while a
                // preview reply is in progress.
                if (isMessageReceiving) {
                    ToastUtils.show("消息接收中，请稍后")
                    return
                }
                startAppGallery()
            }
            R.id.instruction_encyclopedia -> {
                if (isMessageReceiving) {
                    ToastUtils.show("消息接收中，请稍后")
                    return
                }
                // The result code is ignored, and the fields change only when the returned Intent
                // carries an InstructionEncyclopediaBean.
                startActivityLauncher.launch(
                    InstructionEncyclopediaActivity::class.java,
                    bundleOf()
                ) { result, data ->
                    val bean: InstructionEncyclopediaBean? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            // API 33 and above use the typed lookup, while older versions use the
                            // untyped one with a safe cast, so a wrong type gives null and leaves
                            // the fields unchanged.
                            data?.getParcelableExtra("instructionEncyclopediaBean", InstructionEncyclopediaBean::class.java)
                        else data?.getParcelableExtra<Parcelable>("instructionEncyclopediaBean") as? InstructionEncyclopediaBean
                    bean?.let { bindingView.adviserName.text = it.title; bindingView.adviserContent.text = it.content }
                }
            }
            R.id.contact_context_0 -> {
                if (isMessageReceiving) {
                    ToastUtils.show("消息接收中，请稍后")
                    return
                }
                contactContextNum = 0
                refreshContactContextSelected()
            }
            R.id.contact_context_2 -> {
                if (isMessageReceiving) {
                    ToastUtils.show("消息接收中，请稍后")
                    return
                }
                contactContextNum = 2
                refreshContactContextSelected()
            }
            R.id.contact_context_4 -> {
                if (isMessageReceiving) {
                    ToastUtils.show("消息接收中，请稍后")
                    return
                }
                contactContextNum = 4
                refreshContactContextSelected()
            }
            R.id.contact_context_8 -> {
                if (isMessageReceiving) {
                    ToastUtils.show("消息接收中，请稍后")
                    return
                }
                contactContextNum = 8
                refreshContactContextSelected()
            }
            R.id.test_effect -> {
                if (isMessageReceiving) {
                    ToastUtils.show("消息接收中，请稍后")
                    return
                }
                // The example text is required only for a preview; saving does not use it.
                val exampleMessage: String = bindingView.adviserExample.text.toString()
                if (exampleMessage.isEmpty()) {
                    ToastUtils.show("请输入示例话术")
                    return
                }
                // The preview content is the prompt with the example appended and no separator, so
                // content "A" and example "B" are sent as "AB".
                presenter.createTemporaryRole(
                    avatarUrl,
                    bindingView.adviserName.text.toString(),
                    bindingView.adviserContent.text.toString() + exampleMessage,
                    contactContextNum
                )
            }
            R.id.create_adviser -> {
                // Saving is not blocked by isMessageReceiving; it cancels any running preview
                // stream first.
                presenter.cancelStream()
                // 0 marks a new role for saveRole, and an edit passes the existing id.
                val roleId = if (roleInfoBean != null) roleInfoBean!!.id else 0L
                presenter.saveRole(
                    roleId,
                    avatarUrl,
                    bindingView.adviserName.text.toString(),
                    bindingView.adviserContent.text.toString(),
                    contactContextNum
                )
            }
        }
    }

    @Permission(Manifest.permission.READ_MEDIA_IMAGES)
    private fun startAppGallery() {
        // The picker callback receives the chosen file path, and the crop target name includes the
        // current time in milliseconds so each crop writes a new file.
        PictureSelectorUtil.startGallery(this) {
            // 裁剪图片
            val cropImageDesPath = FilePathUtil.getCropDirPath() + "CROP_" + System.currentTimeMillis() + ".png"
            // Sets up a square crop (1:1) that writes PNG output, while GIF and WEBP sources are
            // listed as skip-crop types.
            val config = UCrop.of(Uri.fromFile(File(it)), Uri.fromFile(File(cropImageDesPath)))
            // 自定义选项设置
            val options = UCrop.Options()
            // 是否隐藏下方控制
            options.setHideBottomControls(true)
            // 是否自由裁剪
            options.setFreeStyleCropEnabled(false)
            // 是否显示裁剪框
            options.setShowCropFrame(true)
            // 是否显示裁剪网格
            options.setShowCropGrid(true)
            // 是否显示圆形裁剪
            options.setCircleDimmedLayer(false)
            // 设置比例
            options.withAspectRatio(1.0F, 1.0F)
            // 设置输出目录
            options.setCropOutputPathDir(FilePathUtil.getCropDirPath())
            // 裁剪拖动滑动是否居中
            options.isCropDragSmoothToCenter(false)
            // 图片加载引擎
            options.isUseCustomLoaderBitmap(true)
            // 跳过裁剪类型
            options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            options.isForbidCropGifWebp(false)
            options.isForbidSkipMultipleCrop(false)
            // 裁剪文件格式
            options.setCompressionFormat(Bitmap.CompressFormat.PNG)
            // 黑色状态栏
            options.isDarkStatusBarBlack(false)
            // 状态栏颜色
            options.setStatusBarColor(getCompatColor(com.elvivan.module.common.R.color.c_171717))
            // 标题栏颜色
            options.setToolbarColor(getCompatColor(com.elvivan.module.common.R.color.c_171717))
            // 标题相关颜色
            options.setToolbarWidgetColor(getCompatColor(com.elvivan.module.common.R.color.white))
            config.withOptions(options)
            // A cancelled crop, or one whose output file is missing, keeps the previous avatar,
            // and on success the compressed file's path replaces avatarUrl.
            startActivityLauncher.launch(config.getIntent(this)) { result, data ->
                if (result == RESULT_OK && FileUtils.isFileExists(cropImageDesPath)) {
                    // 图片压缩处理
                    avatarUrl = ImageCompressor.compressPng(this, cropImageDesPath, Bitmap.CompressFormat.PNG)
                    bindingView.adviserAvatar.loadImage(avatarUrl)
                }
            }
        }
    }

    /**
     * Only a non-empty reply is sent for content checking, and the verdict arrives in
     * setContentChecked.
     */
    override fun onStreamComplete() {
        isMessageReceiving = false
        val adviserReply = bindingView.adviserReply.text.toString()
        if (adviserReply.isNotEmpty()) {
            // 发送消息
            presenter.checkContent(adviserReply)
        }
    }

    /**
     * Marks the preview as active before any text arrives, which blocks the other controls.
     */
    override fun onReplyStart() {
        isMessageReceiving = true
        // 显示加载
        showLoading("AI思考中", false)
    }

    /**
     * Replaces the reply text with messageContent rather than appending it, then scrolls the reply
     * box to the text's bottom edge.
     */
    override fun appendContent(messageContent: String) {
        // 隐藏加载
        hideLoading()
        // 回复消息
        bindingView.adviserReply.text = messageContent
        // 滚动到底部
        bindingView.adviserReplyBox.scrollY = bindingView.adviserReply.bottom
    }

    /**
     * Ends a preview without a completed reply, clearing the flag so the controls work again and
     * no content check is run.
     */
    override fun dismissProgress() {
        isMessageReceiving = false
        // 隐藏加载
        hideLoading()
    }

    /**
     * The toast depends on whether this screen was opened to edit, and the saved role is returned
     * to the caller under "roleInfoBean" before the screen closes.
     */
    override fun onRoleSaved(aiRoleInfoBean: AIRoleInfoBean) {
        ToastUtils.show(if (this@CreateCustomAIAdviserActivity.roleInfoBean != null) "更新成功" else "创建成功")

        // Only a role_type 2 role that is also the stored current role refreshes AppConfigStore
        // and posts event 5.
        if (aiRoleInfoBean.role_type == 2) {
            if (AppConfigStore.sharedInstance.getCurrentRoleInfoBean2().id == aiRoleInfoBean.id) {
                AppConfigStore.sharedInstance.setCurrentRoleInfoBean(aiRoleInfoBean)
                postEventBus(EventBusMessageEvent(5))
            }
        }
        setResult(RESULT_OK, Intent().apply { putExtras(bundleOf("roleInfoBean" to aiRoleInfoBean)) })
        finish()
    }

    override fun setContentChecked(checked: Boolean) {
        // A passed check leaves the reply as it is, and a failed one clears it.
        if (!checked) {
            bindingView.adviserReply.setText("")
            ToastUtils.show("检测到敏感词，系统已自动屏蔽")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 是否开启录屏
        if (AppConfigStore.isScreenRecordingOn2() || AppConfigStore.isKolScreenRecordingOn2()) {
        } else {
            // FLAG_SECURE blocks screenshots and screen recording of this window, and it is added
            // unless either recording setting is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(false)
            keyboardEnable(true)
            // Hides the create button while the soft keyboard is shown and restores it when the
            // keyboard closes.
            setOnKeyboardListener { isPopup, _ ->
                bindingView.createAdviser.goneIf(isPopup)
            }
            init()
        }
        // Runs last, after the window flags and the status bar setup.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any preview stream still running when the screen is destroyed.
        presenter.cancelStream()
    }

}
