package com.elvivan.module.quaverio.activity

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.ActivityCloser
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.elvivan.module.quaverio.R
import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean
import com.elvivan.module.quaverio.databinding.ActivityQuaveRioEmbraceBinding
import com.elvivan.module.quaverio.presenter.QuaveRioEmbracePresenter
import com.luck.picture.lib.config.PictureMimeType
import com.therouter.TheRouter
import com.yalantis.ucrop.*
import dagger.hilt.android.AndroidEntryPoint
import contract.ImageToVideoContract
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.ContextExt
import me.charity.core.ext.EventBusUtil
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.loadImage
import me.charity.core.ext.show
import java.io.File

@AndroidEntryPoint
class QuaveRioEmbraceActivity : Hilt_QuaveRioEmbraceActivity<ActivityQuaveRioEmbraceBinding, ImageToVideoContract.View, QuaveRioEmbracePresenter>(), ImageToVideoContract.View {

    private var srcPath: String? = null
    private var material: QuaveRioMaterialBean? = null
    private var creationCoinInfo: CreationCoinInfoBean? = null
    /**
     * Built once on first use and reused, so the recharge beans and listeners set on it survive
     * between showings. Position 1 pays with WeChat and any other position pays with AliPay.
     */
    private val rechargePopupLazy = lazy {
        RechargeCreationCoinPopup(this).apply {
            setOnConsumptionDetailsClickListener {
                RouteUtil.navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            setOnStartPayClickListener { position, coinPackageBean ->
                if (position == 1) {
                    presenter.payWithWeChat(coinPackageBean.id)
                } else {
                    presenter.payWithAliPay(coinPackageBean.id)
                }
            }
        }
    }
    private val rechargePopup by rechargePopupLazy

    override fun onRechargeSuccess() {
        ToastUtils.showShort("创作充值成功")
        presenter.loadCreationCoinInfo()
    }

    override fun onRechargeBeansReceived(
        wxRechargeBean: RechargeCreationCoinBean?,
        aliRechargeBean: RechargeCreationCoinBean?
    ) {
        rechargePopup.setRechargeBeans(wxRechargeBean, aliRechargeBean)
        showRechargePopup()
    }

    /**
     * Coin views are shown only to VIP users, but coin info is loaded either way so the recharge
     * popup has a balance.
     */
    override fun onMemberChecked(checkMemberBean: CheckMemberBean) {
        binding.apply {
            creationCoin.show(checkMemberBean.isVIP)
            creationDesc.show(checkMemberBean.isVIP)
        }
        presenter.loadCreationCoinInfo()
    }

    private fun showRechargePopup() {
        // With no recharge beans yet, this only requests them and returns. onRechargeBeansReceived
        // stores them and calls back here, and that second call shows the popup.
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            presenter.loadRechargeBeans()
            return
        }

        // Refreshed on every showing so the popup shows the latest loaded balance. It is still
        // null if coin info has not arrived yet.
        rechargePopup.setUserCoinInfo(creationCoinInfo)
        XPopup.Builder(this)
            .shadowBgColor(ContextExt.getColorCompat(this, R.color.black_70))
            .asCustom(rechargePopup)
            .show()
    }

    // The screen draws its own title row (back, task records), so the base title bar stays off.
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    override fun isSwipeBackDisabled(): Boolean {
        // Inverts whatever the base class reports rather than setting a fixed value.
        return !super.isSwipeBackDisabled()
    }

    override fun onAiTaskStatusChanged(aiTaskBean: AITaskBean) {
        // Codes other than 0, -1 and -2 are ignored. On 0 the status polling stops before the
        // previous activity is closed and event 18 is posted.
        when (aiTaskBean.code) {
            0 -> {
                AITaskQueryService.stopQuery()
                ActivityCloser.finishLastActivity()
                EventBusUtil.post(EventBusMessageEvent(18))
            }

            -1 -> {
                TheRouter.build("/common/VIPCenterActivity")
                    .withString("orderFrom", "figure_video")
                    .navigation()
            }

            -2 -> {
                ToastUtils.showShort("创作币余额不足")
                // Reuses the deferred-load path, so the popup may appear only after recharge beans
                // are fetched.
                showRechargePopup()
            }
        }
    }

    private fun initView() {
        binding.apply {
            setClickListeners(pageFinish, taskRecords, startCreate)

            embracePic.loadImage(R.mipmap.itv_embrace)
        }
    }

    /**
     * Repeated taps in quick succession are suppressed, so one tap cannot open the gallery or a
     * route twice.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.task_records -> {
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 2)
                    .navigation()
            }
            R.id.start_create -> {
                startAppGallery()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless either config switch allows them
        if (!AppConfigStore.isScreenRecordingOn2 && !AppConfigStore.isKolScreenRecordingOn2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        immersionBar {
            statusBarDarkFont(false)
        }

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so member and coin state refresh after returning from the VIP
        // center or recharge pages.
        presenter.refreshData()
    }

    private fun startAppGallery() {
        PictureSelectorUtil.startCameraGallery(
            this, 2,
            object : PictureSelectorUtil.OnPictureSelectCallback {
                override fun onResult(desPath: String) {

                }

                override fun onSelected(desPathList: List<String>) {
                    // Exactly one image goes to cropping. Any other count, including an empty
                    // list, goes to the splice screen.
                    if (desPathList.size == 1) {
                        val path = desPathList[0]
                        startCrop(path)
                    } else {
                        navigateToSplice(desPathList)
                    }
                }
            })
    }

    private fun navigateToSplice(srcPathList: List<String>) {
        val intent = TheRouter.build("/figurevideo/QuaveRioSpliceActivity")
            .withObject("srcPathList", srcPathList)
            .createIntent(this)
        // srcPath changes and generation starts only on RESULT_OK with an existing file. Otherwise
        // nothing happens.
        startActivityLauncher.launch(intent) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val nativePath = data?.getStringExtra("srcPath")
                if (FileUtils.isFileExists(nativePath)) {
                    srcPath = nativePath
                    startGeneration()
                }
            }
        }
    }

    private fun startCrop(srcPath: String) {
        // The timestamp gives each crop its own file, so the existence check below cannot match an
        // older crop.
        val uCropDestFile =
            FilePathUtil.getCropDirPath() + "CROP_" + System.currentTimeMillis() + ".png"
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(false)
        // Starts at 1:1, but free-style cropping still lets the user change the ratio.
        options.withAspectRatio(1f, 1f)
        options.setCropOutputPathDir(FilePathUtil.getCropDirPath())
        options.isCropDragSmoothToCenter(false)
        options.isUseCustomLoaderBitmap(true)
        // GIF and WEBP sources skip the crop step.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
        options.isForbidCropGifWebp(false)
        options.isForbidSkipMultipleCrop(false)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.isDarkStatusBarBlack(false)
        options.setStatusBarColor(ContextExt.getColorCompat(this, R.color.c_393a3e))
        options.setToolbarColor(ContextExt.getColorCompat(this, R.color.c_393a3e))
        options.setToolbarWidgetColor(ContextExt.getColorCompat(this, R.color.white))
        val uCrop = UCrop.of(Uri.fromFile(File(srcPath)), Uri.fromFile(File(uCropDestFile)))
        uCrop.withOptions(options)
        val intent = uCrop.getIntent(this)
        startActivityLauncher.launch(intent) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK && FileUtils.isFileExists(uCropDestFile)) {
                // Must be stored before startGeneration, because onMaterialLoaded reads srcPath
                // when the material arrives later.
                this.srcPath = uCropDestFile
                startGeneration()
            }
        }
    }

    private fun startGeneration() {
        // Material is fetched only on the first generation and cached after that. The generate
        // call is then made from onMaterialLoaded.
        if (material == null) {
            presenter.requestMaterial()
        } else {
            presenter.startGenerate(srcPath, material!!.prompt, material!!.cfg_scale)
        }
    }

    override fun onMaterialLoaded(bean: QuaveRioMaterialBean) {
        material = bean
        presenter.startGenerate(srcPath, material!!.prompt, material!!.cfg_scale)
    }

    override fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean) {
        this.creationCoinInfo = creationCoinInfoBean
        binding.apply {
            // Balance and consumption text are joined into one line, for example "120" followed by
            // the description, in two colours.
            SpanUtils.with(creationCoin)
                .append(creationCoinInfoBean.balance.toString())
                .setForegroundColor(ContextExt.getColorCompat(this@QuaveRioEmbraceActivity, R.color.white))
                .setFontSize(ContextExt.getDimensionPx(this@QuaveRioEmbraceActivity, com.elvivan.module.screenmatch.R.dimen.dp_10))
                .append(creationCoinInfoBean.consume_coin_description.toString())
                .setForegroundColor(ContextExt.getColorCompat(this@QuaveRioEmbraceActivity, R.color.white_80))
                .create()
            creationDesc.text = creationCoinInfoBean.give_coin_description
        }
    }

}
