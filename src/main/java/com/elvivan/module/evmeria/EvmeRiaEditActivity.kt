/*
 * Runs the photo-singing edit screen: the user picks a song template (previewed as video), a saved
 * template or a custom voice source, uploads a photo with exactly one face, and the presenter
 * turns these into an AI generation task. The field uploadMode is set by whichever entry point the
 * user takes, and handleSelectedAudio reads it to route the face-checked photo. Song and saved
 * templates go straight to createAITask; a link first passes a membership check, and a video goes
 * to audio extraction. When onAudioCheckPassed delivers a voice safety job ID, a pausing countdown
 * timer polls it until onAudioTaskResult reports success, which submits the task. onTaskSubmitted
 * then saves custom templates, starts the task query service and opens the task list, or routes to
 * the VIP or recharge flow.
 */
package com.elvivan.module.evmeria

import android.graphics.Outline
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import player.MusicPlayer
import player.PlayerListener
import player.PlayStateListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.EvmeRiaUploadPhotoPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.elvivan.module.evmeria.adapter.PSSongTemplateAdapter
import com.elvivan.module.evmeria.adapter.PSUserTemplateAdapter
import com.elvivan.module.evmeria.bean.CheckAudioSafeTaskBean
import com.elvivan.module.evmeria.bean.PSSongTemplateBean
import com.elvivan.module.evmeria.databinding.ActivityPsEvmeRiaEditBinding
import com.elvivan.module.evmeria.popup.PSChooseTemplatePopup
import com.elvivan.module.evmeria.popup.PSLink2AudioPopup
import com.elvivan.module.screenmatch.R as ScreenR
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import contract.PhotoSingingEditContract
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import javax.inject.Inject
import me.charity.core.ext.getDimensionPx
import me.charity.core.ext.getResColor
import me.charity.core.ext.getViewColor
import me.charity.core.ext.getViewDimension
import me.charity.core.ext.gone
import me.charity.core.ext.navigateTo
import me.charity.core.ext.show
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils

@AndroidEntryPoint
class EvmeRiaEditActivity : Hilt_EvmeRiaEditActivity<ActivityPsEvmeRiaEditBinding, PhotoSingingEditContract.View, PhotoSingingEditContract.Presenter>(), PhotoSingingEditContract.View {

    /**
     * Keeps the song selection that start_gallery and the preview controls read through
     * getSelectedItem.
     */
    @Inject
    lateinit var songTemplateAdapter: PSSongTemplateAdapter

    /**
     * Holds the saved templates and their per-item playing flag, which every stop path clears
     * through stopPlayAudio.
     */
    @Inject
    lateinit var userTemplateAdapter: PSUserTemplateAdapter

    // 当前选中的歌曲模板
    private var selectedSongTemplate: PSSongTemplateBean? = null

    // 用户输入的声音链接
    private var linkAudioUrl: String? = null

    // 上传的视频文件路径
    private var pendingVideoPath: String? = null

    // 上传的照片文件路径
    private var uploadedPath: String? = null

    // 当前的任务模板（包含了上传的音频）
    private var currentMyTemplate: PSMyTemplateBean? = null

    // 当前账号的创作币信息
    private var coinInfo: CreationCoinInfoBean? = null

    // 当前需要删除的模板
    private var templateToDelete: PSMyTemplateBean? = null

    // 当前选中的用户模板
    private var selectedMyTemplate: PSMyTemplateBean? = null

    // 声音安全检测的任务ID
    private var jobId:String? = null

    // 选择模板的弹窗
    private val chooseTemplatePopup : PSChooseTemplatePopup by lazy {
        // Choice 1 routes to the link flow (mode 2), and any other value routes to video
        // extraction (mode 3). The mode is set before the next popup opens because
        // handleSelectedAudio reads it only after a photo passes face detection.
        PSChooseTemplatePopup(this).also { popup ->
            popup.setOnChooseTemplateClickListener {
                if (it == 1) {
                    uploadMode = 2
                    showLink2AudioPopup()
                } else {
                    uploadMode = 3
                    handleUploadChoice(true)
                }
            }
        }
    }

    // 照片上传方式的弹窗
    private val uploadPhotoPopup: EvmeRiaUploadPhotoPopup by lazy {
        // Camera and gallery both end in detectFace with the cropped photo path, so the same face
        // check guards every upload mode.
        EvmeRiaUploadPhotoPopup(this).also { popup ->
            popup.setOnStartCameraClickListener {
                startCamera()
            }
            popup.setOnStartGalleryClickListener {
                handleUploadChoice(false)
            }
        }
    }

    // 声音链接的弹窗
    private val link2AudioPopup: PSLink2AudioPopup by lazy {
        // Stores the entered link for the later extractLinkAudio call, then asks for the photo;
        // the link itself is not checked here.
        PSLink2AudioPopup(this).also { popup ->
            popup.setOnStartExtractClickListener {
                linkAudioUrl = it
                showChooseUploadWayPopup()
            }
        }
    }

    /**
     * 充值创作币支付弹窗
     */
    private val rechargePopup: RechargeCreationCoinPopup by lazy {
        // Type 1 pays through WeChat Pay and every other type through Alipay, both with the chosen
        // package ID; success comes back through onPaySuccess.
        RechargeCreationCoinPopup(this).also { popup ->
            // 消耗明细
            popup.setOnConsumptionDetailsClickListener {
                navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            // 充值支付
            popup.setOnStartPayClickListener { type, coinPackageBean ->
                if (type == 1) {
                    presenter.rechargeByWxPay(coinPackageBean.id)
                } else {
                    presenter.rechargeByAliPay(coinPackageBean.id)
                }
            }
        }
    }

    /**
     * 上传方式：
     * 1 -> 歌曲模板
     * 2 -> 声音链接（自定义模板）
     * 3 -> 视频提取声音（自定义模板）
     * 4 -> 我的模板
     */
    private var uploadMode = 1

    // 删除模板的确认弹窗
    private val deleteConfirmPopup: MessageConfirmPopup by lazy {
        // The cancel-role button is labelled delete and the submit-role button is labelled cancel.
        // Deletion runs only when the click callback reports false, and it uses the template
        // stored by startDelTemplateAudio.
        MessageConfirmPopup(this).also { popup ->
            popup.setMessageTitle("是否删除模板")
            popup.setMessageContent("模板删除后不可恢复")
            popup.setCancelContent("删除")
            popup.setSubmitContent("取消")
            popup.setFocusButton(false)
            popup.setOnMessageClickListener {
                if (!it) {
                    presenter.deleteMyTemplate(templateToDelete)
                }
            }
        }
    }

    // 计时器
    private val countDownTimer: CountDownTimer by lazy {
        // Built on the activity lifecycle with 30 000 ms and 2 000 ms. Each tick pauses the timer
        // before querying, so only one status query is outstanding at a time, and
        // onAudioTaskResult resumes it while the job is running. If the countdown finishes first,
        // the loading dialog closes with a failure message.
        CountDownTimer(lifecycle, 30 * 1000L, 2 * 1000L).also { timer ->
            timer.setOnCountDownListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    dismissLoadingDialog()
                    ToastUtils.show("生成失败，请稍后再试")
                }

                override fun onTick(millisUntilFinished: Long) {
                    // 暂停计时器
                    countDownTimer.pause()
                    // 开始查询任务状态
                    presenter.checkAudioSafeTask(jobId!!)
                }
            })
        }
    }

    // 人脸检测器（最小人脸比例 0.2）
    private val faceDetectorDelegate = lazy {
        // Faces smaller than 0.2 of the image are ignored. The Lazy is kept as its own field so
        // onDestroy can check isInitialized and close the client only if one was created.
        FaceDetectorOptions.Builder()
            .setMinFaceSize(0.2f)
            .build().run {
                FaceDetection.getClient(this)
            }
    }
    private val faceDetector: FaceDetector by faceDetectorDelegate

    /**
     * Returns the opposite of the base class default.
     */
    override fun isSwipeBackDisabled(): Boolean = !super.isSwipeBackDisabled()

    /**
     * Wires click targets, rounded video clipping, the blurred content panel and both template
     * lists; it is called once from onCreate, so listeners are registered only once.
     */
    fun initView() {
        with(binding) {
            setClickListeners(
                pageFinish,
                taskRecords,
                this.startPlayVideo,
                customSongTemplate,
                viewAllMyTemplate,
                startGallery,
                videoPlayer,
            )

            videoPlayer.clipToOutline = true
            // Clips the preview to a rectangle with 12 dp corners, sized from the view's current
            // width and height; null arguments leave the outline unchanged.
            videoPlayer.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view == null || outline == null) {
                        return
                    }
                    outline.setRoundRect(
                        0, 0, view.width, view.height, videoPlayer.getViewDimension(ScreenR.dimen.dp_12)
                    )
                }
            }

            // Blurs rootLayout behind layoutContent at radius 16 under the c_171717_alpha30
            // overlay colour. RenderEffectBlur is used from API 31 and RenderScriptBlur below
            // that.
            layoutContent
                .setupWith(rootLayout, if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(this@EvmeRiaEditActivity))
                .setFrameClearDrawable(window.decorView.background)
                .setOverlayColor(layoutContent.getViewColor(R.color.c_171717_alpha30))
                .setBlurRadius(16f)

            songTemplateList.layoutManager = LinearLayoutManager(this@EvmeRiaEditActivity, LinearLayoutManager.HORIZONTAL, false)
            // The preview restarts only when selectItem returns true, so a click the adapter does
            // not treat as a new selection leaves the current video running.
            songTemplateAdapter.setOnItemClickListener { _, _, position ->
                if (songTemplateAdapter.selectItem(position)) {
                    stopAllPlayback()
                    startPlayVideo(songTemplateAdapter.getItem(position))
                }
            }
            songTemplateList.adapter = songTemplateAdapter
            songTemplateList.addItemDecoration(SpacesItemDecoration(this@EvmeRiaEditActivity, 0).apply { setParams(R.color.transparent, ScreenR.dimen.dp_8) })

            myTemplateList.layoutManager = LinearLayoutManager(this@EvmeRiaEditActivity)
            // Tapping a saved template's row makes it the voice source (mode 4) and goes straight
            // to the photo popup.
            userTemplateAdapter.setOnItemClickListener {_, _, position ->
                uploadMode = 4
                selectedMyTemplate = userTemplateAdapter.getItem(position)
                showChooseUploadWayPopup()
            }
            // The play button stops only the template video, because startPlayMyTemplateAudio
            // stops and toggles audio itself. Delete stops all audio before asking for
            // confirmation.
            userTemplateAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.start_play) {
                    // 点击播放
                    stopVideoPlay()
                    startPlayMyTemplateAudio(position)
                } else if (view.id == R.id.my_template_del) {
                    // 点击删除
                    stopAllPlayback()
                    startDelTemplateAudio(position)
                }
            }
            myTemplateList.adapter = userTemplateAdapter
            myTemplateList.addItemDecoration(SpacesItemDecoration(this@EvmeRiaEditActivity).apply { setParams(R.color.transparent, ScreenR.dimen.dp_10) })

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless one of the two screen recording switches in AppConfigStore is on, FLAG_SECURE
        // blocks screenshots and screen recording of this window.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the top bar for the status bar; dark font is off, so the status bar icons are
        // light.
        ImmersionBar.setTitleBar(this, binding.topBar)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopVideoPlay()
        stopAllPlayback()
        if (faceDetectorDelegate.isInitialized()) {
            faceDetector.close()
        }
    }

    /**
     * Leaving the screen halts both the template video and any saved-template audio.
     */
    override fun onPause() {
        super.onPause()
        // 停止播放列表视频
        stopVideoPlay()
        // 停止我的声音播放
        stopAllPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Result code 1 marks this as the screen-entry check; onMemberChecked then shows or hides
        // the coin views and loads the balance.
        presenter.checkMember(1)
        // 查询歌曲模板列表
        if (songTemplateAdapter.data.isEmpty()) {
            // Song templates load only while the adapter is empty, so returning to the screen
            // keeps the current selection. Saved templates reload on every resume, which picks up
            // deletions made elsewhere.
            presenter.getSongTemplateList()
        }
        presenter.getMyTemplateList()
    }

    /**
     * 展示选择上传方式的popup
     */
    @SingleClick
    private fun showChooseUploadWayPopup() {
        // Neither the back key nor an outside tap closes this popup.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(uploadPhotoPopup).show()
    }

    /**
     * 展示声音链接的弹窗
     */
    fun showLink2AudioPopup() {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(link2AudioPopup).show()
    }

    /**
     * 选择模板的弹窗
     */
    fun showChooseTemplatePopup() {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(chooseTemplatePopup).show()
    }

    /**
     * 删除模板的确认弹窗
     */
    fun showDeleteConfirmPopup() {
        // Built without the dismiss overrides that the other popups use.
        XPopup.Builder(this).asCustom(deleteConfirmPopup).show()
    }

    /**
     * 从相册选择照片并裁剪
     */
    fun openGallery() {
        PictureSelectorUtil.startGalleryAndCrop(this) { detectFace(it) }
    }

    /**
     * 拍照并裁剪
     */
    fun startCamera() {
        PictureSelectorUtil.startCameraAndCrop(this) { detectFace(it) }
    }

    /**
     * 从相册选择视频，选择后再上传照片
     */
    fun openVideoGallery() {
        // The picked video's path is kept for extractVideoAudio, and only then is the photo
        // requested, so in mode 3 the video always comes before the photo.
        PictureSelectorUtil.startVideoGallery(this, 60) {
            pendingVideoPath = it
            showChooseUploadWayPopup()
        }
    }

    /**
     * 选择视频或照片
     */
    fun handleUploadChoice(isVideo: Boolean) {
        if (isVideo) {
            openVideoGallery()
        } else {
            openGallery()
        }
    }

    /**
     * 停止所有播放
     */
    fun stopAllPlayback() {
        // 停止音频播放
        MusicPlayer.getInstance().stop()
        // Also resets the adapter's playing flags directly instead of relying on the player's stop
        // callback.
        userTemplateAdapter.stopPlayAudio()
    }

    /**
     * 声音安全检测的任务状态：
     * success -> 检测通过，以上传的照片和模板音频创建任务
     */
    override fun onAudioTaskResult(data: CheckAudioSafeTaskBean?) {
        // A null result ends the flow with a failure toast, and the timer stays paused from its
        // last tick.
        if (data == null) {
            dismissLoadingDialog()
            ToastUtils.show("生成失败，请稍后再试")
        } else {
            when(data.status) {
                // 检测进行中
                "running" -> {
                    // Resuming lets the next tick query again; if no further tick comes before the
                    // countdown ends, onFinish reports failure.
                    countDownTimer.resume()
                }
                // 检测通过
                "success" -> {
                    // Uses the photo kept by handleSelectedAudio and the audio link of the
                    // template cached in onAudioCheckPassed; both are set before polling starts.
                    presenter.createAITask(uploadedPath!!, audioLink = currentMyTemplate!!.audioLink)
                }
                // 检测未通过
                "failed" -> {
                    dismissLoadingDialog()
                    ToastUtils.show("视频含有敏感内容，请重新上传")
                }
                else -> Unit
            }
        }
    }

    /**
     * 声音安全检测任务创建后，开始轮询检测状态
     */
    override fun onAudioCheckPassed(data: CheckAudioSafeTaskBean, myTemplateBean: PSMyTemplateBean) {
        // A missing job ID cannot be polled, so the flow ends here.
        if (data.jobId.isNullOrEmpty()) {
            dismissLoadingDialog()
            ToastUtils.show("生成失败，请稍后再试")
        } else {
            // 1.缓存任务
            currentMyTemplate = myTemplateBean
            // 2.开启定时器
            jobId = data.jobId
            // Status 1 is treated as a running countdown. Cancelling it first restarts polling
            // from the full duration for the new job rather than continuing the old countdown.
            if (countDownTimer.getStatus() == 1){
                countDownTimer.cancel()
            }
            countDownTimer.start()
        }
    }

    override fun showTemplates(data: MutableList<PSSongTemplateBean>) {
        // The first template is marked selected and previewed before the list reaches the adapter,
        // so a default selection exists as soon as the items show.
        if (data.isNotEmpty()) {
            data[0].isSelected = true
            // 播放第一个模板视频
            startPlayVideo(data[0])
        }
        songTemplateAdapter.setList(data)
    }

    override fun showMyTemplates(data: MutableList<PSMyTemplateBean>) {
        userTemplateAdapter.setList(data)
        // The saved-template section is hidden while the list is empty.
        binding.userTemplateLayout.gone(data.isEmpty())
    }

    override fun onTemplateDeleted(myTemplateBean: PSMyTemplateBean) {
        userTemplateAdapter.remove(myTemplateBean)
        // Removing the last template hides the section the same way.
        binding.userTemplateLayout.gone(userTemplateAdapter.data.isEmpty())
    }

    override fun onMemberChecked(resultCode: Int, data: CheckMemberBean) {
        // Code 1 comes from onResume: the coin views show only for VIP members, and the balance is
        // fetched on each resume.
        if (resultCode == 1) {
            with(binding) {
                creationCoin.show(data.isVIP)
                creationCoinDesc.show(data.isVIP)
            }
            // 查询账号创作币余额
            presenter.getCreationCoinInfo()
        } else if (resultCode == 2) {
            // Code 2 comes from the link flow. VIP members go on to extract audio from the stored
            // link; for others the loading dialog closes and the VIP center opens.
            if (data.isVIP) {
                presenter.extractLinkAudio(linkAudioUrl)
            } else {
                dismissLoadingDialog()
                navigateToVipCenter()
            }
        }
    }

    fun navigateToVipCenter() {
        // orderFrom tells the VIP center which feature started the purchase.
        TheRouter.build("/common/VIPCenterActivity").withString("orderFrom", "chat_photo_singing").navigation()
    }

    override fun onPaySuccess() {
        ToastUtils.show("创作充值成功")
        // The balance reloads after payment so the counter and the recharge popup show the new
        // amount.
        presenter.getCreationCoinInfo()
    }

    override fun showRechargeResult(wxPayBean: RechargeCreationCoinBean?, aliPayBean: RechargeCreationCoinBean?) {
        // Stores the packages and then calls showRechargeDialog again, which opens the popup now
        // that at least one package is present.
        rechargePopup.setRechargeBeans(wxPayBean, aliPayBean)
        showRechargeDialog()
    }

    override fun showCreationCoinInfo(coinInfo: CreationCoinInfoBean) {
        // Cached for showRechargeDialog, which hands it to the recharge popup.
        this.coinInfo = coinInfo
        with(binding) {
            // Shows the balance in white, a 10 dp gap, then the consumption description in 80
            // percent white, all in one TextView.
            SpanUtils.with(creationCoin)
                .append(coinInfo.balance.toString())
                .setForegroundColor(getResColor(R.color.white))
                .appendSpace(getDimensionPx(ScreenR.dimen.dp_10))
                .append(coinInfo.pic_sing_consume_coin_description.toString())
                .setForegroundColor(getResColor(R.color.white_80))
                .create()
            creationCoinDesc.text = coinInfo.give_coin_description
        }
    }

    override fun onTaskSubmitted(data: AITaskBean) {
        // Any code other than 0, -1 and -2 is ignored.
        when(data.code) {
            // 成功
            0 -> {
                // 自定义模板（声音链接、视频提取）时保存模板
                if (uploadMode == 2 || uploadMode == 3) {
                    // Only modes 2 and 3 build a new custom voice, so only they save
                    // currentMyTemplate; song and saved-template tasks need no save.
                    currentMyTemplate?.let {presenter.saveMyTemplate(it)}
                }
                // Starts background task querying, then opens the task list filtered by function
                // type 6.
                AITaskQueryService.startService()
                // 上传成功后，直接跳转到AI任务列表页
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 6)
                    .navigation()
            }
            -1 -> {
                // Code -1 opens the VIP center without a message.
                navigateToVipCenter()
            }
            // 余额不足
            -2 -> {
                ToastUtils.show("创作币余额不足")
                showRechargeDialog()
            }
        }
    }

    /**
     * 展示充值创作币弹窗
     */
    fun showRechargeDialog() {
        // 充值套餐未加载时先请求
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            // The first call only requests the packages; showRechargeResult stores them and calls
            // back here to show the popup.
            presenter.getRechargeCoinList()
        } else {
            rechargePopup.setUserCoinInfo(coinInfo)
            XPopup.Builder(this)
                .shadowBgColor(getResColor(R.color.black_70))
                .asCustom(rechargePopup)
                .show()
        }
    }

    /**
     * 验证上传图片的人脸特征，仅允许单人照片
     */
    fun detectFace(uploadPath: String) {
        // The decoded bitmap is passed to ML Kit with rotation 0.
        val inputImage = InputImage.fromBitmap(ImageUtils.getBitmap(uploadPath), 0)
        faceDetector.process(inputImage).addOnSuccessListener {
            // Only exactly one detected face passes. No face, several faces or a detector failure
            // all show the same prompt and stop the flow.
            if (it.isEmpty() || it.size != 1) {
                ToastUtils.show("请上传单人正面面部照片")
            } else {
                LogUtils.d(it[0].toString())
                // 按上传方式处理照片
                handleSelectedAudio(uploadPath)
            }
        }.addOnFailureListener {
            ToastUtils.show("请上传单人正面面部照片")
        }
    }

    /**
     * 人脸检测通过后，按上传方式处理照片
     */
    fun handleSelectedAudio(path: String) {
        // Kept for the success branch of onAudioTaskResult, which submits the task after polling.
        uploadedPath = path
        // For example, on the song-template path start_gallery sets mode 1 and
        // selectedSongTemplate, the photo passes the face check, and createAITask receives the
        // path and that template's ID with no safety polling.
        when(uploadMode) {
            // 我的模板
            4 -> presenter.createAITask(path, audioLink = selectedMyTemplate?.audioLink)
            // 自定义模板 -> 视频提取声音
            3 -> presenter.extractVideoAudio(pendingVideoPath)
            // 自定义模板 -> 声音链接
            2 -> presenter.checkMember(2)
            // 歌曲模板
            1 -> presenter.createAITask(path, templateId = selectedSongTemplate?.id)
        }
    }

    @SingleClick
    private fun startDelTemplateAudio(position: Int) {
        // The target is stored in a field because the confirmation popup is lazy and shared; its
        // listener reads templateToDelete when clicked.
        templateToDelete = userTemplateAdapter.getItem(position)
        showDeleteConfirmPopup()
    }

    @SingleClick
    private fun startPlayMyTemplateAudio(position: Int) {
        val template = userTemplateAdapter.getItem(position)
        // A second tap on the item that is playing stops it.
        if (template.isPlaying) {
            // 停止播放
            stopAllPlayback()
            return
        }

        // 设置当前项为播放状态
        userTemplateAdapter.startPlayAudio(position)

        // 播放音频
        MusicPlayer.getInstance().apply {
            // 停止之前的播放
            stop()
            // 设置音频源
            setMusic(template.audioLink)

            // 设置播放监听器
            setListener(object : PlayStateListener {
                override fun onCreated() {}
                override fun start() {}
                // The player's stop and error callbacks clear the adapter's playing flag;
                // completion has no handler here.
                override fun stop() {
                    userTemplateAdapter.stopPlayAudio()
                }
                override fun pause() {}
                override fun reset() {}
                override fun resume() {}
            })

            // 设置媒体监听器
            setPlayerListener(object : PlayerListener {
                override fun onProgress(percent: Int) {}
                override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                    userTemplateAdapter.stopPlayAudio()
                }
                override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {}
                override fun onCompletion(mp: MediaPlayer?) {}
                override fun onSeekComplete(mp: MediaPlayer?) {}
            })

            // 开始播放
            start()
        }
    }

    /**
     * 开始播放视频
     */
    @SingleClick
    private fun startPlayVideo(bean: PSSongTemplateBean) {
        with(binding) {
            // Each call stops the current preview and creates a new TxVodPlayer rather than
            // reusing the last one.
            videoPlayer.stopPlay()
            videoPlayer.setThumb(bean.coverImage)
            videoPlayer.setTXVodPlayer(TxVodPlayer(this@EvmeRiaEditActivity))
            videoPlayer.setPlayStateChangedListener {
                // State code 2006 stops the player. After every state change, the centre play
                // button shows only while the preview is not playing.
                if (it == 2006) {
                    videoPlayer.stopPlay()
                }
                this.startPlayVideo.gone(videoPlayer.isPlaying())
            }
            // The video plays once per start; to replay, the user taps the play button or the
            // player.
            videoPlayer.setLoop(false)
            videoPlayer.play(bean.templateVideo)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id) {
            R.id.task_records -> {
                // 跳转到AI任务列表页
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 6)
                    .navigation()
            }
            R.id.page_finish -> {
                finish()
            }
            R.id.custom_song_template -> {
                showChooseTemplatePopup()
            }
            R.id.start_play_video -> {
                // Both preview controls do nothing until a template is selected.
                val selectedTemplate = songTemplateAdapter.getSelectedItem() ?: return
                startPlayVideo(selectedTemplate)
            }
            R.id.video_player -> {
                stopAllPlayback()
                val selectedTemplate = songTemplateAdapter.getSelectedItem() ?: return
                // Tapping the preview toggles it, and saved-template audio is stopped first in
                // both cases.
                if (binding.videoPlayer.isPlaying()) {
                    stopVideoPlay()
                } else {
                    startPlayVideo(selectedTemplate)
                }
            }
            R.id.view_all_my_template -> {
                navigateTo("/evmeria/PSMyTemplateListActivity")
            }
            // The selection is copied into selectedSongTemplate because later steps read that
            // field after the photo popup, not the adapter.
            R.id.start_gallery -> {
                // 记录选中的歌曲模板
                selectedSongTemplate = songTemplateAdapter.getSelectedItem()
                if (selectedSongTemplate == null) {
                    ToastUtils.show("请选择歌曲模板")
                    return
                }
                uploadMode = 1
                showChooseUploadWayPopup()
            }
        }
    }

    /**
     * 停止播放列表视频
     */
    fun stopVideoPlay() {
        with(binding) {
            videoPlayer.stopPlay()
            // Shows the centre play button again directly after stopping.
            this.startPlayVideo.gone(false)
        }
    }

}
