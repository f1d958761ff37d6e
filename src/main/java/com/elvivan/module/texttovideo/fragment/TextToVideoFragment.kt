/*
 * Collects a text-to-video request (description, negative prompt, strength, aspect ratio and
 * camera movement) and hands it to the presenter, whose callbacks then update this fragment's
 * views. Each submission goes through generateVideo, which reads the current view and field state
 * at call time. A retry after a VIP purchase or a coin recharge therefore resends whatever the
 * inputs hold then. The task result code decides what happens next: the VIP center, the recharge
 * popup or the task records screen. The recharge popup is filled in two steps: the recharge offers
 * are loaded first, and the popup is shown afterwards.
 */
package com.elvivan.module.texttovideo.fragment

import dagger.hilt.android.AndroidEntryPoint

import toast.ToastHelper

import contract.TextToVideoContract.TextToVideoView

import presenter.TextToVideoPresenter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.SeekBar

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.elvivan.module.texttovideo.R
import com.elvivan.module.screenmatch.R as ScreenMatchR
import com.elvivan.module.texttovideo.adapter.CreativityAdapter
import com.elvivan.module.texttovideo.adapter.VideoRatioAdapter
import com.elvivan.module.texttovideo.bean.CameraMovementWayBean
import com.elvivan.module.texttovideo.bean.VideoRatioBean
import com.elvivan.module.texttovideo.databinding.FragmentTextToVideoBinding
import com.elvivan.module.texttovideo.popup.CameraMovementPopup
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import javax.inject.Inject

import me.charity.core.aop.CheckActivityAlive
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.getColor
import me.charity.core.ext.getColorInt
import me.charity.core.ext.getDimen
import me.charity.core.ext.setGone
import me.charity.core.ext.show
import me.charity.core.frame.decoration.SpacesItemDecoration

@AndroidEntryPoint
class TextToVideoFragment : Hilt_TextToVideoFragment<FragmentTextToVideoBinding, TextToVideoView, TextToVideoPresenter>(),
    TextToVideoView {

    @Inject
    lateinit var videoRatioAdapter: VideoRatioAdapter

    /**
     * Null until the user confirms a choice in the camera movement popup; passed as-is to
     * submitGenerate.
     */
    private var selectedCameraMovement: CameraMovementWayBean? = null

    @Inject
    lateinit var creativityAdapter: CreativityAdapter

    /**
     * Cached from onCoinInfoLoaded so the recharge popup can show the balance; stays null until
     * the first load.
     */
    private var creationCoinInfo: CreationCoinInfoBean? = null

    /**
     * Starts at 0.5 and is only changed by the strength seek bar, as progress divided by 10.
     */
    private var strength = 0.5f
    
    /**
     * Built on first use with requireActivity, so it must only be touched while the fragment is
     * attached; the same instance keeps its listener across repeated shows.
     */
    private val cameraMovementPopup: CameraMovementPopup by lazy {
        CameraMovementPopup(requireActivity()).apply {
            setOnConfirmClickListener {
                selectedCameraMovement = it
                // A null title falls back to a fixed placeholder label.
                mBinding.cameraMovementText.text = selectedCameraMovement?.title ?: "无"
            }
        }
    }

    private val rechargeCoinPopup: RechargeCreationCoinPopup by lazy {
        RechargeCreationCoinPopup(requireActivity()).apply {
            setOnConsumptionDetailsClickListener {
                RouteUtil.navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            // payType 1 goes to WeChat Pay; any other value goes to Alipay, using the chosen
            // offer's id.
            setOnStartPayClickListener { payType, bean ->
                if (payType == 1) {
                    mPresenter.payWithWx(bean.id)
                } else {
                    mPresenter.payWithAli(bean.id)
                }
            }
        }
    }

    /**
     * Refreshes the balance and immediately resubmits the generation with the current inputs, so
     * the request that hit the low-balance case is retried.
     */
    override fun onRechargeSuccess() {
        ToastHelper.showShort("创作充值成功")
        mPresenter.refreshCoinInfo()
        generateVideo()
    }

    override fun onRechargeCoinBeansLoaded(
        wxPayBean: RechargeCreationCoinBean?,
        aliPayBean: RechargeCreationCoinBean?
    ) {
        // Stores the offers first, so the following showRechargeCoinPopup call finds at least one
        // bean set and opens the popup.
        rechargeCoinPopup.setRechargeBeans(wxPayBean, aliPayBean)
        showRechargeCoinPopup()
    }


    override fun onMemberInfoLoaded(checkMemberBean: CheckMemberBean) {
        // Coin balance and description visibility follow isVIP; the coin info is refreshed
        // whatever the VIP state is.
        mBinding.creationCoin.show(checkMemberBean.isVIP)
        mBinding.creationCoinDesc.show(checkMemberBean.isVIP)
        mPresenter.refreshCoinInfo()
    }

    override fun onVideoRatiosLoaded(videoRatioBeanList: List<VideoRatioBean>) {
        // Marks the first ratio as selected before the list reaches the adapter, so a default
        // proportion is sent; an empty list leaves no selection and a null proportion.
        if (videoRatioBeanList.isNotEmpty()) {
            videoRatioBeanList[0].isSelected = true
        }
        videoRatioAdapter.setList(videoRatioBeanList)
    }

    // -1: membership required, -2: not enough creation coins, 0: task created
    override fun onAiTaskChanged(aiTaskBean: AITaskBean) {
        // Codes other than -1, -2 and 0 are ignored.
        when (aiTaskBean.code) {
            -1 -> {
                TheRouter.build(
                    "/common/VIPCenterActivity"
                ).withString("orderFrom", "text_2_video")
                    .createIntent(requireActivity()).let {
                        // On RESULT_OK from the VIP center, the generation is resubmitted with
                        // whatever the inputs hold now.
                        activityResultLauncher.launch(it) { resultCode, _ ->
                            if (resultCode == Activity.RESULT_OK) {
                                generateVideo()
                            }
                        }
                    }
            }
            -2 -> {
                ToastHelper.showShort("创作币余额不足")
                showRechargeCoinPopup()
            }
            0 -> {
                // Refreshes the shared task query service before opening the records screen with
                // functionType 4.
                AITaskQueryService.refreshTasks()
                TheRouter.build(
                    "/common/AITaskRecordsActivity"
                ).withInt("functionType", 4).navigation()
            }
        }
    }

    override fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean) {
        this.creationCoinInfo = creationCoinInfoBean
        // Each setter applies to the span appended just before it: for a balance of 120, "120" is
        // drawn in white at the dp_10 size and the consume description follows in white_80.
        SpanUtils.with(mBinding.creationCoin)
            .append("${creationCoinInfoBean.balance}")
            .setForegroundColor(getColor(R.color.white))
            .setFontSize(getDimen(ScreenMatchR.dimen.dp_10))
            .append("${creationCoinInfoBean.consume_coin_description}")
            .setForegroundColor(getColor(R.color.white_80))
            .create()
        mBinding.creationCoinDesc.text = creationCoinInfoBean.give_coin_description
    }

    /**
     * The SingleClick aspect drops rapid repeated clicks, so a double tap on start_generate does
     * not submit twice.
     */
    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.camera_control_layout -> {
                showCameraMovementPopup();
            }
            R.id.creativity_input_clear -> {
                // Clearing the text fires the text listener, which hides this clear button and
                // resets the counter to 0.
                mBinding.creativeDescInput.text = null
            }
            R.id.negative_prompt_input_clear -> {
                mBinding.negativePromptInput.text = null
            }
            R.id.start_generate -> {
                generateVideo()
            }
        }
    }

    @CheckActivityAlive
    private fun showCameraMovementPopup() {
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .asCustom(cameraMovementPopup)
            .show()
    }

    @CheckActivityAlive
    private fun showRechargeCoinPopup() {
        // With no offer loaded yet, it only requests them and returns; onRechargeCoinBeansLoaded
        // calls this method again once they arrive.
        if (rechargeCoinPopup.wxPayRechargeCoinBean == null && rechargeCoinPopup.aliPayRechargeCoinBean == null) {
            mPresenter.loadRechargeCoinBeans()
            return
        }
        // Passes the cached coin info, which may still be null if onCoinInfoLoaded has not run.
        rechargeCoinPopup.setUserCoinInfo(creationCoinInfo)
        XPopup.Builder(requireActivity())
            .shadowBgColor(getColor(R.color.black_70))
            .asCustom(rechargeCoinPopup)
            .show()
    }

    override fun loadData() {
        super.loadData()
        // Coin info is reloaded on every call, while prompts and ratios are fetched only while
        // their adapters are empty, so an existing ratio selection survives a reload.
        mPresenter.loadCreationCoinInfo()

        if (creativityAdapter.data.isEmpty()) {
            mPresenter.loadCreationPrompts()
        }

        if (videoRatioAdapter.data.isEmpty()) {
            mPresenter.loadVideoRatios()
        }
    }

    override fun onCreationPromptsLoaded(creationPromptBeanList: List<CreationPromptBean>) {
        creativityAdapter.setList(creationPromptBeanList)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()

        setClickViews(
            mBinding.creativityInputClear,
            mBinding.cameraControlLayout,
            mBinding.negativePromptInputClear,
            mBinding.startGenerate
        )

        // Blur algorithm depending on the current API
        val algorithm =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                RenderEffectBlur()
            else
                RenderScriptBlur(requireContext())

        // Blurs the content of blurTarget behind blurView, using the window background to fill
        // transparent areas, with a radius of 16 and a translucent overlay.
        mBinding.blurView.setupWith(mBinding.blurTarget, algorithm)
            .setFrameClearDrawable(requireActivity().window.decorView.background)
            .setOverlayColor(mBinding.blurView.getColorInt(R.color.c_171717_alpha30))
            .setBlurRadius(16f)

        // The clear button is hidden while the text is empty, and the counter shows the current
        // length against 2500, e.g. "12/2500".
        mBinding.creativeDescInput.addTextChangedListener(
            afterTextChanged = {
                mBinding.creativityInputClear.setGone(it.isNullOrEmpty())
                mBinding.creativityCount.text = "${it?.length ?: 0}/2500"
            }
        )

        mBinding.creativityRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.creativityRecycler.adapter = creativityAdapter.apply {
            // Tapping a prompt replaces the whole description, which in turn updates the counter
            // and the clear button through the text listener.
            setOnItemClickListener { _, _, i ->
                mBinding.creativeDescInput.setText(getItem(i).content)
            }
        }
        mBinding.creativityRecycler.addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
            setColorAndSpace(
               R.color.transparent,
                ScreenMatchR.dimen.dp_6
            )
        })

        mBinding.strengthSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Integer progress maps to tenths: progress 7 gives strength 0.7. User and
                    // programmatic changes are both taken.
                    strength = progress / 10f
                    LogUtils.d(strength)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
        )

        mBinding.ratioRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Selection state is kept by the adapter; generateVideo later reads it through
        // selectedRatio.
        videoRatioAdapter.setOnItemClickListener { _, _, i ->
            videoRatioAdapter.selectRatio(i)
        }
        mBinding.ratioRecycler.adapter = videoRatioAdapter
        mBinding.ratioRecycler.addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
            setColorAndPadding(
                R.color.transparent,
                ScreenMatchR.dimen.dp_40,
                ScreenMatchR.dimen.dp_11,
                ScreenMatchR.dimen.dp_11
            )
        })

        mBinding.negativePromptInput.addTextChangedListener(
            afterTextChanged = {
                mBinding.negativePromptInputClear.setGone(it.isNullOrEmpty())
                mBinding.negativePromptCount.text = "${it?.length ?: 0}/2500"
            }
        )
    }

    /**
     * Empty inputs are sent as empty strings and a missing ratio as null; checking them is left to
     * the presenter.
     */
    private fun generateVideo() {
        mPresenter.submitGenerate(
            mBinding.creativeDescInput.text.toString(),
            strength,
            videoRatioAdapter.selectedRatio?.proportion,
            selectedCameraMovement,
            mBinding.negativePromptInput.text.toString()
        )
    }
}
