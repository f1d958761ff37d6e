/*
 * Builds an image-to-video request from a user image, a text prompt and a text-influence value,
 * then submits it through the presenter. The image is held in imageSource, which can have three
 * forms: a merged Bitmap from the gallery, a String URL from a material or the routed
 * aiGenerateInfo, or a String local path from the crop or splice screens. startGeneration turns a
 * Bitmap into a compressed file path on a worker thread, then calls submitVideoTask. onTaskCreated
 * then picks a next step by result code: the task records list, the VIP center, or the recharge
 * popup. The prompt-optimization popup and the presenter share replayStatus, and every outcome
 * callback resets it to false.
 */
package com.elvivan.module.quaverio.fragment

import com.therouter.router.Autowired
import com.lxj.xpopup.interfaces.SimpleCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.elvivan.module.quaverio.R
import com.elvivan.module.quaverio.adapter.QuaveRioMaterialAdapter
import com.elvivan.module.quaverio.adapter.QuaveRioPromptAdapter
import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean
import com.elvivan.module.quaverio.databinding.FragmentQuaveRioBinding
import com.elvivan.module.quaverio.popup.QuaveRioMaterialDetailsPopup
import com.elvivan.module.quaverio.popup.PromptOptimizationGuidePopup
import com.elvivan.module.quaverio.popup.PromptOptimizationPopup
import com.elvivan.module.quaverio.presenter.QuaveRioPresenter
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import com.yalantis.ucrop.*
import contract.ImageToVideoContract.ImageToVideoView
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import imaging.BitmapMerger
import me.charity.core.aop.CheckActivityAlive
import me.charity.core.ext.color
import me.charity.core.ext.dimen
import me.charity.core.ext.gone
import me.charity.core.ext.load
import me.charity.core.ext.navigateTo
import me.charity.core.ext.resColor
import me.charity.core.ext.show
import me.charity.core.frame.BaseFragment
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils as ToastUtil
import com.lxj.xpopup.XPopup
import java.io.File
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * 图生视频
 */
@AndroidEntryPoint
class QuaveRioFragment : Hilt_QuaveRioFragment<FragmentQuaveRioBinding,
        ImageToVideoView, QuaveRioPresenter>(), ImageToVideoView {

    /**
     * Supplies the prompt chips in the horizontal list. Tapping a chip replaces the whole input
     * text with that chip's content.
     */
    @Inject
    lateinit var quaveRioPromptAdapter: QuaveRioPromptAdapter

    /**
     * Supplies the material examples. Tapping one opens materialDetailsPopup with that item.
     */
    @Inject
    lateinit var quaveRioMaterialAdapter: QuaveRioMaterialAdapter

    //扩写的提示词
    private var promptText: String? = null
    //是否重新生成 true：是 false：不是
    private var replayStatus: Boolean = false
    //文本影响比例
    private var cfgScale: Float = 0.5f
    //用户图片来源 String(网络地址或本地路径) or 多张图片拼接的结果
    private var imageSource: Any? = null
    //用户选择图片的本地路径，用于裁剪或拼接
    private var selectedPaths = mutableListOf<String>()

    /**
     * Bitmaps decoded from the last gallery selection. They are kept so recycleBitmaps can free
     * them on the next selection and in onDestroyView.
     */
    private var bitmaps = mutableListOf<Bitmap>()

    /**
     * The last balance received in showCoinBalance. It is passed to the recharge popup and stays
     * null until the first balance load returns.
     */
    private var creationCoinInfo: CreationCoinInfoBean? = null

    /**
     * Filled from the navigation extras. When present, initView pre-fills the image and the prompt
     * from it. An itemType of 2 makes onTaskCreated delete the task with that id after a
     * successful submit.
     */
    @JvmField
    @Autowired
    var aiGenerateInfo: AIGenerateInfoBean? = null

    //提示词优化引导
    private val guidePopup: PromptOptimizationGuidePopup by lazy {
        // All popups are lazy and call requireActivity, so they must not be touched before the
        // fragment is attached. Each one is built once and then reused.
        PromptOptimizationGuidePopup(requireActivity())
    }

    //扩写预览
    private val optimizationPopup: PromptOptimizationPopup by lazy {
        PromptOptimizationPopup(requireActivity()).apply {
            // Regenerate sends the promptText captured at the last optimization click, not the
            // current input text.
            setOnRegenerateClickListener {
                replayStatus = true
                optimizationPopup.setReplayStatus(replayStatus)
                presenter.optimizePrompt(promptText)
            }
            setOnFillContentClickListener {
                // Filling the input also runs the TextWatcher, so the counter and the clear button
                // update.
                binding.promptWordInput.setText(it)
            }
        }
    }

    //素材库预览
    private val materialDetailsPopup: QuaveRioMaterialDetailsPopup by lazy {
        QuaveRioMaterialDetailsPopup(requireActivity()).apply {
            setOnStartUseClickListener {
                // A material image is a String. If it starts with "http", updateImageState hides
                // the crop button.
                imageSource = it.image
                binding.promptWordInput.setText(it.prompt)
                cfgScale = it.cfg_scale
                // The seek bar works in tenths, so cfg_scale 0.7 becomes progress 7. toInt
                // truncates, so 0.75 also shows as 7.
                binding.promptSeekBar.progress = (cfgScale * 10).toInt()
                updateImageState()
            }
        }
    }

    private val rechargePopup: RechargeCreationCoinPopup by lazy {
        RechargeCreationCoinPopup(requireActivity()).apply {
            setOnConsumptionDetailsClickListener {
                navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            // Type 1 goes to Alipay, and any other type goes to WeChat Pay. Both pass the id of
            // the chosen package.
            setOnStartPayClickListener { type, coinPackageBean ->
                if (type == 1) {
                    presenter.buyWithAlipay(coinPackageBean.id)
                } else {
                    presenter.buyWithWechat(coinPackageBean.id)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // All six views are routed to onClick.
        setClickViews(
            binding.startGallery,
            binding.userImageClear,
            binding.promptInputClear,
            binding.startGenerate,
            binding.cropUploadPicture,
            binding.promptOptimization
        )
        // Blurs the container content behind bottomLayout. RenderEffectBlur is used on API 31 (S)
        // and above, and RenderScriptBlur on older versions.
        binding.bottomLayout.setupWith(
            binding.container,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(requireContext())
            }
        )
            .setFrameClearDrawable(requireActivity().window.decorView.background)
            .setOverlayColor(binding.bottomLayout.resColor(R.color.c_171717_alpha30))
            .setBlurRadius(16f)
        binding.promptWordInput.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Hides the clear button when the input is empty and shows the length against 200, for
            // example "37/200". The limit is only displayed here, not enforced.
            override fun afterTextChanged(s: Editable?) {
                binding.promptInputClear.gone(s == null || s.isEmpty())
                val len = if (s == null || s.isEmpty()) {
                    0
                } else {
                    s.length
                }
                binding.promptWordLength.text = "$len/200"
            }
        })

        binding.promptRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        quaveRioPromptAdapter.setOnItemClickListener { _, _, position ->
            binding.promptWordInput.setText(
                quaveRioPromptAdapter.getItem(
                    position
                ).content
            )
        }
        binding.promptRecyclerView.adapter = quaveRioPromptAdapter
        binding.promptRecyclerView.addItemDecoration(
            SpacesItemDecoration(requireContext(), 0).apply {
                setColor(
                    R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_6
                )
            }
        )
        binding.promptSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The value sent with the task is progress divided by ten, so progress 5 gives
                // 0.5.
                cfgScale = progress / 10f
                LogUtils.d(cfgScale)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        binding.materialRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        quaveRioMaterialAdapter.setOnItemClickListener { _, _, position ->
            showMaterialPopup(quaveRioMaterialAdapter.getItem(position))
        }
        binding.materialRecyclerView.adapter = quaveRioMaterialAdapter
        binding.materialRecyclerView.addItemDecoration(
            SpacesItemDecoration(requireContext(), 0).apply {
                setDimens(
                    R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_8,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12
                )
            }
        )
        // This runs after the views are wired, so setText updates the counter. It fills the input
        // from copywriting, not from a prompt field.
        aiGenerateInfo?.let {
            imageSource = it.image
            updateImageState()
            binding.promptWordInput.setText(it.copywriting)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the pixel memory of the decoded gallery bitmaps when the view goes away.
        recycleBitmaps()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs on every resume. showMemberStatus then triggers a balance load. The keyword and
        // example lists are fetched only while their adapters are empty.
        presenter.checkMemberStatus()
        if (quaveRioPromptAdapter.data.isEmpty()) {
            presenter.loadCreationKeywords()
        }
        if (quaveRioMaterialAdapter.data.isEmpty()) {
            presenter.loadCreationExamples()
        }
        // Reading materialDetailsPopup here creates the lazy popup on the first resume, even if it
        // has never been shown.
        if (materialDetailsPopup.isShow()) {
            materialDetailsPopup.resumeVideo()
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        if (materialDetailsPopup.isShow()) {
            materialDetailsPopup.pauseVideo()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_generate -> startGeneration()
            R.id.start_gallery -> openGallery()
            R.id.user_image_clear -> {
                // Clearing the image leaves selectedPaths and bitmaps untouched.
                imageSource = null;updateImageState()
            }

            R.id.prompt_input_clear -> binding.promptWordInput.setText(null)
            R.id.prompt_optimization -> {
                // Stores the input in promptText so that the onShow and regenerate callbacks send
                // the same text. An empty input stops here with a toast.
                promptText = binding.promptWordInput.text.toString()
                if (promptText!!.isEmpty()) {
                    ToastUtil.show("请输入提示词")
                    return
                }
                // The guide appears only while the stored flag is true. showGuidePopup clears the
                // flag, then opens the optimization popup when the guide is dismissed.
                if (AppConfigStore.isShowPromptOptimizationGuidePopup()) {
                    //显示提示词优化引导弹窗
                    showGuidePopup()
                } else {
                    showPromptOptimizationPopup()
                }
            }

            R.id.crop_upload_picture -> onUploadPictureClick()
        }
    }

    private fun onUploadPictureClick() {
        //拼接，裁剪分发
        if (selectedPaths.size == 1) {
            cropImage(selectedPaths.get(0))
        } else {
            navigateToSplice(selectedPaths)
        }
    }

    override fun onPaySuccess() {
        //充值成功，刷新创作币，然后重新触发生成
        ToastUtil.show("创作充值成功")
        presenter.loadCoinBalance()
        startGeneration()
    }


    override fun showRechargeSelection(
        wxPayRechargeCoinBean: RechargeCreationCoinBean?,
        aliPayRechargeCoinBean: RechargeCreationCoinBean?
    ) {
        // Stores both packages before showing the popup. Without them, showRechargeCoinPopup would
        // request the packages again instead of showing.
        rechargePopup.setRechargeBeans(wxPayRechargeCoinBean, aliPayRechargeCoinBean)
        showRechargeCoinPopup()
    }

    //重置扩写的提示词状态
    override fun onGenerateFailed() {
        //重置状态
        replayStatus = false
        // Lets the optimization popup leave its regenerating state.
        optimizationPopup.setReplayStatus(replayStatus)
    }

    override fun onGenerationComplete() {
        replayStatus = false
        optimizationPopup.setReplayStatus(replayStatus)
    }

    override fun showMemberStatus(checkMemberBean: CheckMemberBean) {
        //会员显示创作币
        binding.creationCoin.show(checkMemberBean.isVIP)
        binding.creationCoinDesc.show(checkMemberBean.isVIP)
        //获取一次创作币
        presenter.loadCoinBalance()
    }

    override fun showCreationKeywords(creationPromptBeanList: List<CreationPromptBean>) {
        quaveRioPromptAdapter.setList(creationPromptBeanList)
    }

    override fun showCreationExamples(quaveRioMaterialBeanList: List<QuaveRioMaterialBean>) {
        quaveRioMaterialAdapter.setList(quaveRioMaterialBeanList)
    }

    private fun startGeneration() {
        // Generation needs an image. The prompt may be empty.
        if (imageSource == null) {
            ToastUtil.show("请先上传图片")
            return
        }
        showLoading("请稍后", false)
        // The application context and the prompt text are read here on the main thread, before the
        // worker thread starts, because views must be read on the main thread.
        val appContext = requireContext().applicationContext
        val promptInput = binding.promptWordInput.text.toString()
        thread {
            // Only a Bitmap needs this step. It is saved as PNG, then compressed to JPEG, and the
            // returned value replaces imageSource. A retry then skips saving, and the later cast
            // to String expects that value.
            if (imageSource is Bitmap) {
                //保存图片
                val bitmap = (imageSource as Bitmap)
                // Both sides must be at least 300 px, so a 1200×280 image is rejected. Loading
                // stays visible until onImageTooSmall hides it on the main thread.
                if (bitmap.width < 300 || bitmap.height < 300) {
                    ThreadUtils.runOnUiThread {
                        onImageTooSmall()
                    }
                    return@thread
                }
                val saveDirPath = FilePathUtil.getLocalSavedPath()
                val localPath = BitmapSaver.savePNG(bitmap, saveDirPath)
                imageSource = ImageCompressor.compressPng(appContext, localPath, Bitmap.CompressFormat.JPEG)
            }
            //提交生成任务
            presenter.submitVideoTask(
                imageSource as String,
                promptInput,
                cfgScale
            )
        }
    }

    private fun onImageTooSmall() {
        hideLoading()
        ToastUtil.show("图片大小不符合规范，请上传300像素以上图片")
    }

    override fun onTaskCreated(aiTaskBean: AITaskBean) {
        // 0 means the task was created, -1 sends the user to the VIP center, and -2 means there
        // are not enough coins. Any other code does nothing here.
        when (aiTaskBean.code) {
            0 -> {
                // Only items with itemType 2 are deleted after a successful submit.
                aiGenerateInfo?.let {
                    if (it.itemType == 2) {
                        //草稿箱生成成功，移除当前草稿
                        presenter.deleteVideoTask(it.id)
                    }
                }
                //成功跳转到任务记录列表
                AITaskQueryService.startQuery()
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 2)
                    .navigation()
            }

            -1 -> {
                // Opens the VIP center with orderFrom figure_video. Only RESULT_OK triggers a new
                // generation attempt.
                activityResultLauncher.launch(
                    TheRouter.build("/common/VIPCenterActivity").withString(
                        "orderFrom",
                        "figure_video"
                    ).createIntent(requireActivity())
                ) { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        //开通会员后重新触发生成
                        startGeneration()
                    }
                }
            }

            -2 -> {
                //需要用户手动处理充值
                ToastUtil.show("创作币余额不足")
                // The recharge popup may first have to fetch packages, which then arrive through
                // showRechargeSelection.
                showRechargeCoinPopup()
            }
        }
    }


    override fun onTaskError(code: Int, errorMessage: String, extra: String?) {
        //重置重新生成状态
        replayStatus = false
        optimizationPopup.setReplayStatus(replayStatus)
    }

    @CheckActivityAlive
    private fun showGuidePopup() {
        // The flag is cleared before the popup shows, so the guide appears once even if the user
        // leaves mid-way.
        AppConfigStore.isShowPromptOptimizationGuidePopup = false
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // Closing the guide always leads straight into the optimization popup.
                override fun onDismiss(popupView: BasePopupView?) {
                    //显示扩写
                    showPromptOptimizationPopup()
                }
            })
            .asCustom(guidePopup)
            .show()
    }

    @CheckActivityAlive
    private fun showMaterialPopup(bean: QuaveRioMaterialBean) {
        // The reused popup gets the new item's data before each show.
        materialDetailsPopup.setMaterialData(bean)
        XPopup.Builder(requireActivity())
            .asCustom(materialDetailsPopup)
            .show()
    }

    @CheckActivityAlive
    private fun showPromptOptimizationPopup() {
        // The popup is not destroyed on dismiss, so the lazy instance can be shown again. Each
        // onShow starts a fresh optimization of promptText, and its text arrives through
        // appendStreamContent.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    replayStatus = true
                    optimizationPopup.setReplayStatus(replayStatus)
                    presenter.optimizePrompt(promptText)
                }
            })
            .asCustom(optimizationPopup)
            .show()
    }

    @CheckActivityAlive
    private fun showRechargeCoinPopup() {
        // With no packages loaded, this fetches them and returns. showRechargeSelection then calls
        // back here with both packages set.
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            presenter.loadRechargePackages()
            return
        }
        // Uses whatever balance was last loaded, which may still be null.
        rechargePopup.setUserCoinInfo(creationCoinInfo)
        XPopup.Builder(requireActivity())
            .shadowBgColor(color(R.color.black_70))
            .asCustom(rechargePopup).show()
    }

    override fun appendStreamContent(messageContent: String) {
        // Passes each streamed piece of optimized text to the popup as it arrives.
        optimizationPopup.setOptimizationContent(messageContent)
    }

    override fun showCoinBalance(creationCoinInfoBean: CreationCoinInfoBean) {
        creationCoinInfo = creationCoinInfoBean
        // Builds one line: the balance in white, a 10dp gap, then the cost description in 80%
        // white, for example "120  <description>".
        SpanUtils.with(binding.creationCoin)
            .append(creationCoinInfoBean.balance.toString())
            .setForegroundColor(color(R.color.white))
            .appendSpace(dimen(com.elvivan.module.screenmatch.R.dimen.dp_10))
            .append(creationCoinInfoBean.consume_coin_description.toString())
            .setForegroundColor(color(R.color.white_80))
            .create()
        binding.creationCoinDesc.text = creationCoinInfoBean.give_coin_description
    }

    private fun updateImageState() {
        // Shows either the image with its clear button or the gallery button, depending on whether
        // an image is set.
        binding.userImage.load(imageSource)
        binding.userImage.gone(imageSource == null)
        binding.userImageClear.gone(imageSource == null)
        binding.startGallery.gone(imageSource != null)
        // The crop/upload button is hidden when there is no image, shown for a Bitmap, and shown
        // for a String only when it does not start with "http". Any other type leaves it
        // unchanged.
        when (imageSource) {
            null -> binding.cropUploadPicture.gone(true)

            is Bitmap -> binding.cropUploadPicture.gone(false)

            is String -> binding.cropUploadPicture.gone(
                imageSource.toString().startsWith("http")
            )
        }
    }

    private fun openGallery() {
        PictureSelectorUtil.startCameraGallery(
            this,
            2,
            object : PictureSelectorUtil.OnPictureSelectCallback {
                override fun onSelected(desPathList: List<String>) {
                    // The new selection replaces the old paths. The old bitmaps are recycled
                    // before the list is cleared.
                    selectedPaths.clear()
                    selectedPaths.addAll(desPathList)
                    //读取选择的图片
                    recycleBitmaps()
                    bitmaps.clear()
                    for (srcPath in desPathList) {
                        // Paths that fail to decode are skipped. If none decode, a toast appears
                        // and imageSource keeps its previous value.
                        ImageUtils.getBitmap(srcPath)?.let {
                            bitmaps.add(it)
                        }
                    }
                    //拼接多张图片
                    if (bitmaps.isEmpty()) {
                        ToastUtil.show("图片上传失败，请稍后再试")
                        return
                    } else {
                        // All decoded images are merged into a single Bitmap, which becomes the
                        // source and enables the crop/upload button.
                        imageSource = BitmapMerger.merge(bitmaps)
                    }
                    updateImageState()
                }

                override fun onResult(desPath: String) {
                }
            })
    }

    private fun recycleBitmaps() {
        // Only recycles the bitmaps. Callers clear the list themselves when needed.
        for (bitmap in bitmaps) {
            bitmap.recycle()
        }
    }

    // --- 裁剪逻辑 ---
    private fun cropImage(sourcePath: String) {
        // The output file is named CROP_<current millis>.png in the local save folder, so each
        // crop gets its own file.
        val cropOutputPath = FilePathUtil.getLocalSavedPath() + "CROP_${System.currentTimeMillis()}.png"
        // 1. 创建裁剪目标 URI
        val sourceUri = Uri.fromFile(File(sourcePath))
        val destinationUri = Uri.fromFile(File(cropOutputPath))
        // 2. 裁剪配置
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(true)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCircleDimmedLayer(false)
            withAspectRatio(1f, 1f)

            setCropOutputPathDir(FilePathUtil.getLocalSavedPath()) // 输出临时文件夹路径
            isCropDragSmoothToCenter(false)
            isUseCustomLoaderBitmap(true)
            setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())

            isForbidCropGifWebp(false)
            isForbidSkipMultipleCrop(false)
            setCompressionFormat(Bitmap.CompressFormat.PNG)

            isDarkStatusBarBlack(false)
            setStatusBarColor(color(R.color.c_393a3e))
            setToolbarColor(color(R.color.c_393a3e))
            setToolbarWidgetColor(color(R.color.white))
        }

        val uCrop = UCrop.of(sourceUri, destinationUri)
        uCrop.withOptions(options) // 应用配置
        // The crop result is delivered to onCropResult along with the expected output path.
        activityResultLauncher.launch(uCrop.getIntent(requireContext())) { resultCode, data ->
            onCropResult(cropOutputPath, resultCode, data)
        }
    }

    // 裁剪结果处理
    private fun onCropResult(cropOutputPath: String, resultCode: Int, data: Intent?) {
        // The crop is accepted only with RESULT_OK and an existing output file. Otherwise the
        // previous image stays.
        if (resultCode == Activity.RESULT_OK && FileUtils.isFileExists(cropOutputPath)) {
            imageSource = cropOutputPath
            updateImageState()
        }
    }

    /**
     * Sends all selected paths as srcPathList. The merged result is read back from the "srcPath"
     * extra.
     */
    private fun navigateToSplice(paths: List<String>) {
        //图片拼接
        val intent = TheRouter.build("/figurevideo/QuaveRioSpliceActivity")
            .withObject("srcPathList", paths)
            .createIntent(requireActivity())
        activityResultLauncher.launch(intent) { resultCode, data ->
            onSrcPathResult(resultCode, data)
        }
    }

    // 结果处理：将拼接好的路径作为单一的String来赋值
    private fun onSrcPathResult(resultCode: Int, data: Intent?) {
        // Only an OK result with an existing file replaces imageSource, as a local path String.
        if (resultCode == Activity.RESULT_OK) {
            val intent = data
            val path = intent?.getStringExtra("srcPath")
            if (FileUtils.isFileExists(path)) {
                imageSource = path
                updateImageState()
            }
        }
    }
}
