/*
 * Hosts a one-tap song-creation screen. The user types a title and a creative description, or
 * picks a recommended prompt from a horizontal list, and submits both to the presenter. The
 * presenter answers through the View2 callbacks. Coin and member data update the header, prompts
 * fill the adapter, and a task result either closes the flow, opens the VIP center or opens the
 * recharge popup. The recharge popup is built once and shows the last coin info cached by
 * showCoinInfo.
 */
package com.elvivan.module.beltara.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.beltara.R
import com.elvivan.module.beltara.adapter.RecommendCreativityAdapter
import com.elvivan.module.beltara.databinding.FragmentOneKeyMusicBinding
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.ActivityCloser
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import app.creation.contract.CreationMainContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.EventBusUtil
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.getColor
import me.charity.core.ext.getDimensionPixelSize
import me.charity.core.ext.show
import me.charity.core.frame.decoration.SpacesItemDecoration
import beltara.presenter.OneKeyMusicPresenter
import toast.ToastUtils

/**
 * 一键成曲fragment
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class OneKeyMusicFragment :
    Hilt_OneKeyMusicFragment<FragmentOneKeyMusicBinding, CreationMainContract.View2, OneKeyMusicPresenter>(),
    CreationMainContract.View2 {
    /**
     * Last balance received in showCoinInfo; it stays null until that callback runs, and the popup
     * then receives null.
     */
    private var creationCoinInfo: CreationCoinInfoBean? = null

    @Inject
    lateinit var recommendCreativityAdapter: RecommendCreativityAdapter

    /**
     * 充值创作币弹窗
     */
    private val rechargePopup by lazy {
        // Built on first access and then reused, so these listeners are attached only once; first
        // access needs an attached activity because of requireActivity.
        RechargeCreationCoinPopup(requireActivity()).apply {
            //消费明细
            setOnConsumptionDetailsClickListener {
                RouteUtil.navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            //充值套餐选择
            setOnStartPayClickListener { payType, coinPackageBean ->
                if (payType == 1) {
                    mPresenter.deleteTask(coinPackageBean.id)
                } else {
                    mPresenter.loadTaskById(coinPackageBean.id)
                }
            }
        }
    }

    override fun showLoading() {
        // Shows a recharge-success toast, then reloads coin info so the header and the cached
        // balance show the new total.
        ToastUtils.showShort("创作充值成功")
        // 刷新创作币信息
        mPresenter.loadCoinInfo()
    }

    override fun showRechargeOptions(
        weChat: RechargeCreationCoinBean?,
        aliPay: RechargeCreationCoinBean?,
    ) {
        // Stores both payment options on the popup before showing it, so showRechargeCoinPopup
        // takes its display branch unless both are null.
        rechargePopup.setRechargeBeans(weChat, aliPay)
        showRechargeCoinPopup()
    }

    override fun showCoinInfo(creationCoinInfoBean: CreationCoinInfoBean) {
        // Cached so showRechargeCoinPopup can pass it to the popup.
        creationCoinInfo = creationCoinInfoBean
        //创作币
        SpanUtils.with(mBinding.creationCoin)
            .append(creationCoinInfoBean.balance.toString())
            .setForegroundColor(getColor(R.color.white))
            .setFontSize(getDimensionPixelSize(com.elvivan.module.screenmatch.R.dimen.dp_10))
            .append(creationCoinInfoBean.ai_music_consume_coin_description.toString())
            .setForegroundColor(getColor(R.color.white_80))
            .create()
        //赠送创作币描述
        mBinding.creationCoinDesc.text = creationCoinInfoBean.give_coin_description
    }

    override fun showPrompts(creationPromptBeanList: MutableList<CreationPromptBean>) {
        // addData appends, so a second call would duplicate entries; loadData only requests
        // prompts while the list is empty.
        recommendCreativityAdapter.addData(creationPromptBeanList)
    }

    override fun showMemberStatus(checkMemberBean: CheckMemberBean) {
        //根据会员状态显示创作币
        mBinding.creationCoin.show(checkMemberBean.isVIP)
        mBinding.creationCoinDesc.show(checkMemberBean.isVIP)
        // 刷新创作币信息
        mPresenter.loadCoinInfo()
    }

    override fun showTaskResult(aiTaskBean: AITaskBean) {
        // Only codes 0, -1 and -2 are handled; any other code leaves the screen unchanged.
        when (aiTaskBean.code) {
            0 -> {
                // On success, stops AITaskQueryService, finishes the last activity through
                // ActivityCloser and posts event 18 to subscribers.
                AITaskQueryService.stop()
                ActivityCloser.finishLastActivity()
                EventBusUtil.post(EventBusMessageEvent(18))
            }

            -1 -> {
                // Opens the VIP center with one_key_music as the order source.
                TheRouter.build("/common/VIPCenterActivity")
                    .withString("orderFrom", "one_key_music")
                    .navigation()
            }

            -2 -> {
                ToastUtils.showShort("创作币余额不足")
                // On insufficient balance, warns and then opens the recharge popup, which may
                // first request a refresh.
                showRechargeCoinPopup()
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only the two views registered in setupViews reach this handler.
        when (v.id) {
            R.id.creativity_input_clear -> {
                mBinding.musicCreativityInput.setText("")
            }

            R.id.start_generate -> {
                // Sends the raw text of both fields, empty strings included; no check is done
                // here.
                mPresenter.submitPrompt(
                    mBinding.titleInput.text.toString(), // 标题
                    mBinding.musicCreativityInput.text.toString() // 创意描述
                )
            }
        }
    }

    /**
     * 展示创作币选择弹窗
     */
    fun showRechargeCoinPopup() {
        // With no payment options loaded, a refresh is requested instead of showing an empty
        // popup. When showRechargeOptions delivers options, it stores them and calls this method
        // again, which reaches the display branch.
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            mPresenter.onRefresh()
        } else {
            // Passes the cached balance, which is null if showCoinInfo has not run yet.
            rechargePopup.setUserCoinInfo(creationCoinInfo)
            //弹窗
            XPopup.Builder(requireActivity())
                .shadowBgColor(getColor(R.color.black_70))
                .asCustom(rechargePopup)
                .show()
        }
    }

    override fun loadData() {
        super.loadData()
        // Creation data is requested on every load, unlike the prompts below.
        mPresenter.loadCreationData()
        //获取推荐模板数据，有数据不再重复获取
        if (recommendCreativityAdapter.data.isEmpty()) {
            mPresenter.loadPrompts()
        }
    }

    override fun setupViews() {
        super.setupViews()
        setOnClickListeners(mBinding.creativityInputClear, mBinding.startGenerate)
        mBinding.musicCreativityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 200, so 15 characters gives "15/200";
                // a null Editable counts as 0.
                mBinding.creativityInputCount.text = "${s?.length ?: 0}/200"
                // The clear icon is tinted white only while there is text; an empty field removes
                // the tint.
                mBinding.creativityInputClear.imageTintList =
                    if (s.isNullOrEmpty()) null else ColorStateList.valueOf(getColor(R.color.white))
            }
        })
        mBinding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@OneKeyMusicFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // 点击推荐创意填入标题和描述
            recommendCreativityAdapter.apply {
                // Tapping a prompt overwrites both the title and the description; setText fires
                // the text watcher, so the counter and clear icon update too.
                setOnItemClickListener { _, _, position ->
                    mBinding.titleInput.setText(recommendCreativityAdapter.getItem(position).name)
                    mBinding.musicCreativityInput.setText(recommendCreativityAdapter.getItem(position).content)
                }
            }
            adapter = recommendCreativityAdapter
            // Adds transparent dp_6 spacing between items.
            addItemDecoration(
                SpacesItemDecoration(requireContext(), 0).apply {
                    setColorAndDimen(R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_6)
                }
            )
        }
    }
}
