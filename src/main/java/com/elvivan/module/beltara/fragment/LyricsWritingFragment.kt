/*
 * Runs the lyrics-writing screen, where the user types a song name, lyrics and a style, then
 * submits them to `viewModel` for generation. `loadData` asks `viewModel` for creation data and
 * style prompts. The results come back through the `CreationCoinContract.View2` callbacks, which
 * fill the style list, show the coin balance, show member status and route task results.
 * `showCoinInfo` caches the latest balance in `creationCoinInfo`, which the recharge popup
 * receives when it opens. A submit result can end the flow, open the recharge popup, or send the
 * user to the VIP center.
 */
package com.elvivan.module.beltara.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.beltara.R
import com.elvivan.module.beltara.adapter.RecommendMusicStyleAdapter
import com.elvivan.module.beltara.databinding.FragmentLyricsWritingBinding
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.ActivityCloser
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.therouter.TheRouter
import app.creation.contract.CreationCoinContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listener.EditTextTouchListener
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.getColor
import me.charity.core.ext.getDimen
import me.charity.core.ext.navigateTo
import me.charity.core.ext.post
import me.charity.core.ext.show
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils
import com.lxj.xpopup.XPopup
import beltara.presenter.LyricsWritingPresenter

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class LyricsWritingFragment :
    Hilt_LyricsWritingFragment<FragmentLyricsWritingBinding, CreationCoinContract.View2, LyricsWritingPresenter>(),
    CreationCoinContract.View2 {

    /**
     * Built lazily on first use because it needs the attached activity. Pay type 1 sends the
     * chosen bean's id to `deleteTask`, and every other type sends it to `loadTaskById`.
     */
    private val rechargePopup by lazy {
        RechargeCreationCoinPopup(requireActivity()).apply {
            setOnConsumptionDetailsClickListener { navigateTo("/creationcoin/CreationCoinDetailsActivity") }
            setOnStartPayClickListener { payWayType, creationCoinBean ->
                if (payWayType == 1) {
                    viewModel.deleteTask(creationCoinBean.id)
                } else {
                    viewModel.loadTaskById(creationCoinBean.id)
                }
            }
        }
    }

    /**
     * Supplied by Hilt injection and reused across reloads, so its current data decides whether
     * prompts are fetched again.
     */
    @Inject
    lateinit var recommendMusicStyleAdapter: RecommendMusicStyleAdapter

    /**
     * Stays null until `showCoinInfo` runs, and is handed to the popup as is, null included.
     */
    private var creationCoinInfo: CreationCoinInfoBean? = null

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_generate_lyrics -> {
                ToastUtils.show("生成歌词")
            }

            R.id.lyrics_input_clear -> {
                binding.lyricsInput.setText("")
            }

            // Passes the raw text of all three fields with no checks here, so empty fields reach
            // `viewModel` unchanged.
            R.id.start_generate -> {
                viewModel.submitCreation(
                    binding.musicNameInput.text.toString(),
                    binding.lyricsInput.text.toString(),
                    binding.musicStyleInput.text.toString()
                )
            }
        }
    }

    /**
     * Builds one styled text: the balance in white at `dp_10` size, followed by the consume
     * description in 80% white, so a balance of 120 is shown directly before the description.
     */
    override fun showCoinInfo(creationCoinInfoBean: CreationCoinInfoBean) {
        creationCoinInfo = creationCoinInfoBean
        SpanUtils.with(binding.creationCoin)
            .append(creationCoinInfoBean.balance.toString())
            .setForegroundColor(getColor(R.color.white))
            .setFontSize(getDimen(com.elvivan.module.screenmatch.R.dimen.dp_10).toInt())
            .append(creationCoinInfoBean.ai_music_consume_coin_description.toString())
            .setForegroundColor(getColor(R.color.white_80))
            .create()
        binding.creationCoinDesc.text = creationCoinInfoBean.give_coin_description
    }

    override fun showSubmitResult(lyricsContent: String) {

    }

    /**
     * Shows a toast and reloads the coin info, so the balance text refreshes through
     * `showCoinInfo`.
     */
    override fun showLoading() {
        ToastUtils.show("创作充值成功")
        viewModel.loadCoinInfo()
    }

    /**
     * Either bean may be null, and the popup stores both before `showRechargeCoinPopup` decides
     * whether it can open.
     */
    override fun showRechargeOptions(wxPayBean: RechargeCreationCoinBean?, aliPayBean: RechargeCreationCoinBean?) {
        rechargePopup.setRechargeBeans(wxPayBean, aliPayBean)
        showRechargeCoinPopup()
    }

    override fun showPrompts(creationPromptBeanList: List<CreationPromptBean>) {
        recommendMusicStyleAdapter.setList(creationPromptBeanList)
    }

    /**
     * The two coin views are shown only when `isVIP` is true, but the coin info is reloaded in
     * both cases.
     */
    override fun showMemberStatus(checkMemberBean: CheckMemberBean) {
        binding.creationCoin.show(checkMemberBean.isVIP)
        binding.creationCoinDesc.show(checkMemberBean.isVIP)
        viewModel.loadCoinInfo()
    }

    /**
     * With neither pay option loaded, it calls `onRefresh` instead of opening the popup. Once
     * options are set, the cached coin info is passed in and the popup opens over a 70% black
     * shadow.
     */
    fun showRechargeCoinPopup() {
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            viewModel.onRefresh()
        } else {
            rechargePopup.setUserCoinInfo(creationCoinInfo)
            XPopup.Builder(requireActivity()).shadowBgColor(getColor(R.color.black_70)).asCustom(rechargePopup).show()
        }
    }

    /**
     * Code 0 clears the task query service, closes the last activity and posts event 18. Code -2
     * opens the recharge flow. Code -1 opens the VIP center tagged with `orderFrom`. Any other
     * code is ignored.
     */
    override fun showTaskResult(aiTaskBean: AITaskBean) {
        when (aiTaskBean.code) {
            0 -> {
                AITaskQueryService.clear()
                ActivityCloser.finishLastActivity()
                post(EventBusMessageEvent(18))
            }

            -2 -> {
                ToastUtils.show("创作币余额不足")
                showRechargeCoinPopup()
            }

            -1 -> {
                val router = TheRouter.build("/common/VIPCenterActivity")
                router.withString("orderFrom", "lyrics_writing")
                router.navigation()
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        setClickListeners(binding.startGenerateLyrics, binding.lyricsInputClear, binding.startGenerate)

        binding.lyricsInput.setOnTouchListener(EditTextTouchListener(binding.lyricsInput))

        // The counter shows the current length over 200, so 35 characters gives "35/200", but the
        // limit is not enforced here. The clear icon is tinted white only while text exists and
        // returns to its default tint when the field is empty.
        binding.lyricsInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.lyricsMaxEms.text = "${if (editable.isNullOrEmpty()) 0 else editable.length}/200"
                binding.lyricsInputClear.imageTintList =
                    if (editable.isNullOrEmpty()) null else ColorStateList.valueOf(getColor(R.color.white))
            }

        })
        // The style prompts scroll horizontally.
        binding.styleRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Tapping a prompt replaces the style field with that prompt's content.
        recommendMusicStyleAdapter.setOnItemClickListener { _, _, position ->
            binding.musicStyleInput.setText(recommendMusicStyleAdapter.getItem(position).content)
        }
        binding.styleRecyclerView.adapter = recommendMusicStyleAdapter

        // Adds transparent `dp_6` gaps between the prompt items.
        binding.styleRecyclerView.addItemDecoration(
            SpacesItemDecoration(requireContext(), 0).apply {
                setColorAndSize(R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_6)
            }
        )
    }

    /**
     * Creation data is requested on every load, while prompts are fetched only when the adapter
     * holds none, so later loads keep the existing list.
     */
    override fun loadData() {
        super.loadData()
        viewModel.loadCreationData()
        if (recommendMusicStyleAdapter.data.isEmpty()) {
            viewModel.loadPrompts()
        }
    }


}
