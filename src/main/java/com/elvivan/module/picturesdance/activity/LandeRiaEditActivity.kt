/*
 * Drives the edit screen for a dance-video template. It previews the template's video, shows the
 * user's coin balance, and runs the flow that goes from choosing a picture to uploading it. The
 * presenter does the network work and reports back through the contract's `on…` callbacks, which
 * navigate away, show a toast or open a popup. Three popups are built lazily and point at each
 * other. Their chain is: upload picture, then upload suggestion, then gallery, then back to upload
 * picture. The recharge popup opens only after the presenter has loaded the recharge packages.
 */
package com.elvivan.module.picturesdance.activity

import aop.AopInterceptor
import contract.PictureDanceEditContract
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import presenter.LandeRiaEditPresenter
import toast.ToastUtils
import android.graphics.Bitmap
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.CreationCoinPackageBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.elvivan.module.picturesdance.R
import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean
import com.elvivan.module.picturesdance.databinding.ActivityLandeRiaEditBinding
import com.elvivan.module.picturesdance.popup.LandeRiaUploadPicturePopup
import com.elvivan.module.picturesdance.popup.LandeRiaUploadSuggestionPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.rtmp.TXLiveConstants
import com.therouter.TheRouter
import com.therouter.router.Autowired
import java.io.File
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.colorOf
import me.charity.core.ext.dimenOf
import me.charity.core.ext.setVisible
import me.charity.core.ext.show

/**
 * Needs a non-null `template` from routing. `onCreate` finishes the activity when it is null, so
 * later `template!!` uses depend on that check having passed.
 */
@AndroidEntryPoint
class LandeRiaEditActivity :
    Hilt_LandeRiaEditActivity<ActivityLandeRiaEditBinding, PictureDanceEditContract.View, LandeRiaEditPresenter>(),
    PictureDanceEditContract.View {

    @Autowired
    @JvmField
    var template: LandeRiaTemplateBean? = null

    /**
     * Holds the latest balance from `onCreationCoinInfo`. It is passed into the recharge popup
     * each time that popup is shown, and stays null until the presenter first reports.
     */
    private var coinInfo: CreationCoinInfoBean? = null

    /**
     * Built on first access, so the listeners are wired once and the same popup instance is reused
     * on every show.
     */
    private val rechargePopupLazy = lazy {
        RechargeCreationCoinPopup(this).apply {
            setOnConsumptionDetailsClickListener {
                RouteUtil.navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            // A payment type of 1 goes to WeChat Pay. Any other value goes to Alipay. Both use the
            // chosen package's id.
            setOnStartPayClickListener { type: Int, coinPackageBean: CreationCoinPackageBean ->
                if (type == 1) {
                    presenter().purchaseWithWxPay(coinPackageBean.id)
                } else {
                    presenter().purchaseWithAliPay(coinPackageBean.id)
                }
            }
        }
    }
    private val rechargePopup by rechargePopupLazy

    private val uploadPicturePopupLazy = lazy {
        LandeRiaUploadPicturePopup(this).apply {
            // The add-picture button opens the upload-suggestion popup through `showExitConfirm`,
            // not the gallery directly.
            setOnAddUserPicClickListener {
                showExitConfirm()
            }
            // 点击开始创作
            setOnStartCreateClickListener {
                val picturePath = it.pictureSrcPathOrUrl
                // Relies on `template` having passed the null check in `onCreate`.
                presenter().uploadUserPicture(picturePath, template!!.id)
            }
        }
    }
    private val uploadPicturePopup by uploadPicturePopupLazy

    private val uploadSuggestionPopupLazy = lazy {
        LandeRiaUploadSuggestionPopup(this).apply {
            // Closing the suggestion popup returns the user to the upload-picture popup.
            setOnPopupCloseClickListener {
                showUploadPicturePopup()
            }
            // 点击上传图片
            setOnUploadPicClickListener {
                startGallery()
            }
        }
    }
    private val uploadSuggestionPopup by uploadSuggestionPopupLazy

    override fun isSwipeBackEnabled(): Boolean {
        // Returns the opposite of the base class's setting for swipe-back.
        return !super.isSwipeBackEnabled()
    }

    override fun onCreationCoinInfo(creationCoinInfoBean: CreationCoinInfoBean) {
        coinInfo = creationCoinInfoBean
        binding.apply {
            // Styles the balance and the consumption description as two spans with different
            // colours and sizes inside one text view.
            SpanUtils.with(creationCoin)
                .append(creationCoinInfoBean.balance.toString())
                .setForegroundColor(colorOf(R.color.white))
                .setFontSize(dimenOf(com.elvivan.module.screenmatch.R.dimen.dp_10))
                .append(creationCoinInfoBean.pic_dance_consume_coin_description.toString())
                .setForegroundColor(colorOf(R.color.white_80))
                .create()
            creationCoinDesc.text = creationCoinInfoBean.give_coin_description
        }
    }

    override fun onCheckMemberSuccess(checkMemberBean: CheckMemberBean) {
        // Only a VIP result has any effect. It enables the coin views and fetches the balance; a
        // non-VIP result leaves the screen unchanged.
        if (checkMemberBean.isVIP) {
            binding.apply {
                creationCoin.show(checkMemberBean.isVIP)
                creationCoinDesc.show(checkMemberBean.isVIP)
            }
            presenter().refreshCoinInfo()
        }
    }

    override fun onRechargeBeansLoaded(
        aliPayBeans: RechargeCreationCoinBean?,
        wechatBeans: RechargeCreationCoinBean?
    ) {
        // Stores the packages on the popup before showing it. This matters because
        // `showRechargePopup` only displays the popup once at least one bean is present.
        rechargePopup.setRechargeBeans(wechatBeans, aliPayBeans)
        showRechargePopup()
    }

    override fun onAiTaskResult(aiTaskBean: AITaskBean) {
        // Codes outside 0, -1 and -2 are ignored without any feedback.
        when (aiTaskBean.code) {
            0 -> {
                // On success, refreshes the task list and opens the records screen filtered to
                // function type 7, the same target as the task-records button.
                AITaskQueryService.refreshTasks()
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 7)
                    .navigation()
            }
            -1 -> {
                TheRouter.build("/common/VIPCenterActivity")
                    .withString("orderFrom", "picture_dance")
                    .navigation()
            }
            -2 -> { // 创作币余额不足
                ToastUtils.showShort("创作币余额不足")
                showRechargePopup()
            }
        }
    }

    override fun onRechargeSuccess() {
        ToastUtils.showShort("创作充值成功")
        presenter().refreshCoinInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and screen recording unless either recording switch in the app config
        // is on.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
        // Checked after the status bar setup, so a missing template still gets a styled bar
        // briefly before the activity finishes.
        if (template == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        binding.apply {
            // Routes these four views to `onClick`.
            setOnClickListeners(
                pageFinish,
                taskRecords,
                videoPlayer,
                startCreate
            )
            videoPlayer.apply {
                clipToOutline = true
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        // Skips drawing the outline when either argument is null. Otherwise it
                        // clips the player to a rectangle with 16dp corners.
                        if (view == null || outline == null) return
                        outline.setRoundRect(
                            0,
                            0,
                            view.width,
                            view.height,
                            this@apply.dimenOf(com.elvivan.module.screenmatch.R.dimen.dp_16).toFloat()
                        )
                    }
                }
            }
            // Uses RenderEffect on API 31 and above and falls back to RenderScript below that.
            blurView.setupWith(
                blurTarget,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    this@LandeRiaEditActivity
                )
            )
                .setFrameClearDrawable(window.decorView.background)
                .setOverlayColor(blurView.colorOf(R.color.c_171717_alpha30))
                .setBlurRadius(16f)
        }
        startPlayVideo()
    }

    @SingleClick
    @AopInterceptor
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.video_player -> {
                // Tapping the video toggles playback. A stopped player is set up again from
                // scratch by `startPlayVideo`.
                if (binding.videoPlayer.isPlaying()) {
                    stopVideo()
                } else {
                    startPlayVideo()
                }
            }
            R.id.task_records -> {
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 7)
                    .navigation()
            }

            R.id.start_create -> {
                showUploadPicturePopup()
            }
        }
    }

    @SingleClick
    @AopInterceptor
    private fun startPlayVideo() {
        binding.videoPlayer.apply {
            // Stops any current playback before attaching a new `TxVodPlayer`, so repeated calls
            // never leave two players running.
            stopPlay()
            setThumb(template!!.image)
            setTXVodPlayer(TxVodPlayer(this@LandeRiaEditActivity))
            // When playback ends the player is stopped. After every state change, the play
            // overlay's visibility is set to match `isPlaying`.
            setPlayStateChangedListener {
                when (it) {
                    TXLiveConstants.PLAY_EVT_PLAY_END -> {
                        stopPlay()
                    }
                }
                binding.startPlayVideo.setVisible(isPlaying())
            }
            // Playback runs once per start, so the end event always fires and resets the overlay.
            setLoop(false)
            play(template!!.video)
        }
    }

    private fun stopVideo() {
        binding.videoPlayer.stopPlay()
        // Hides the play overlay directly, because stopping may not fire the state listener.
        binding.startPlayVideo.setVisible(false)
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the screen leaves the foreground. The user must tap to restart
        // it.
        stopVideo()
    }

    override fun onResume() {
        super.onResume()
        // Reloads presenter data on each resume, for example after returning from payment or the
        // VIP screen.
        presenter().refreshOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopVideo()
    }

    private fun showRechargePopup() {
        // With no packages loaded yet, asks the presenter to fetch them. `onRechargeBeansLoaded`
        // then stores them and calls back here to show the popup.
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            presenter().requestRecharge()
        } else {
            // Refreshes the balance shown in the popup from the latest `coinInfo` before
            // displaying it.
            rechargePopup.setUserCoinInfo(coinInfo)
            XPopup.Builder(this).apply {
                shadowBgColor(
                    colorOf(R.color.black_70)
                )
            }.asCustom(rechargePopup)
                .show()
        }
    }

    private fun startGallery() {
        PictureSelectorUtil.startCameraGallery(this) {
            // Compresses the chosen image to JPEG among the user's pictures, which the upload popup
            // lists, and makes it visible to the media scanner. The upload popup is then reopened.
            val compressedPath = ImageCompressor.compressPng(this, it, Bitmap.CompressFormat.JPEG, FilePathUtil.getUserPictureDir())
            FilePathUtil.scanFile(File(compressedPath))
            showUploadPicturePopup()
        }
    }

    private fun showUploadPicturePopup() {
        XPopup.Builder(this)
            .asCustom(uploadPicturePopup)
            .show()
    }

    private fun showExitConfirm() {
        // Whichever way the suggestion popup is dismissed, through the first callback or the back
        // key, the upload-picture popup is reopened.
        val popupCallback = object : SimpleCallback() {
            override fun onClickOutside(popupView: BasePopupView?) {
                showUploadPicturePopup()
            }

            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                showUploadPicturePopup()
                return super.onBackPressed(popupView)
            }

        }
        XPopup.Builder(this)
            .setPopupCallback(popupCallback)
            .asCustom(uploadSuggestionPopup)
            .show()
    }
}
