/*
 * Shows one tab's hair styles as a paged four-column grid and turns a tap into a hairstyle change
 * on the parent HairStyleSelectorFragment. A tap on a type-1 item, such as the inserted
 * original-style entry, goes straight to the parent. Any other unchecked item is stored as the
 * selection and triggers a membership check. Depending on the result, the material is downloaded
 * at once, after a fully watched reward video, or after the VIP screen returns RESULT_OK.
 * showMaterial then writes the downloaded path into the stored selection and hands it to the
 * parent, so selectedHairStyle must be set before any of these paths run.
 */
package com.elvivan.module.norvivio.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.EscalationReporter
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.adapter.HairStyleSelectorAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.FragmentHairStyleSelectorListBinding
import com.elvivan.module.screenmatch.R as ScreenmatchR
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.router.Autowired
import config.AppConfig
import contract.HairStyleSelectorListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.norvivio.presenter.HairStyleSelectorListPresenter
import toast.ToastUtils

/**
 * 发型选择列表
 */
@AndroidEntryPoint
class HairStyleSelectorListFragment :
    Hilt_HairStyleSelectorListFragment<FragmentHairStyleSelectorListBinding, HairStyleSelectorListContract.View, HairStyleSelectorListPresenter, HairStyleBean>(),
    HairStyleSelectorListContract.View {

    /**
     * Filled in through TheRouter autowiring. Its userPictureDesPath is copied onto every list
     * item whenever a page arrives.
     */
    @JvmField
    @Autowired
    var mHairStyleBean: HairStyleBean? = null

    /**
     * Tab whose styles this list shows. It is sent with every page request and stays 0 unless
     * autowiring supplies a value.
     */
    @JvmField
    @Autowired
    var mTabId: Long = 0
    /**
     * Parent fragment, set in initView. It receives applied hairstyles and supplies the current
     * one so the item can be re-checked after each page load.
     */
    private var selectorFragment: HairStyleSelectorFragment? = null

    @Inject
    lateinit var mHairStyleSelectorAdapter: HairStyleSelectorAdapter
    /**
     * Last tapped item that goes through the membership check. Every download path reads its
     * material_image, and showMaterial stores the result path on it.
     */
    private var selectedHairStyle: HairStyleBean? = null
    /**
     * Built on first use, so the ad manager, bound to this fragment's lifecycle, exists only once
     * an experience member needs a video. Its callback hides the loading dialog when the ad shows
     * or fails, starts playback once the video is cached, and on close downloads the material only
     * if a valid reward arrived.
     */
    private val rewardAdManagerLazy = lazy {
        GMRewardADManager().apply {
            bindLifecycle(this@HairStyleSelectorListFragment.lifecycle)
            setUserInfo(AppConfigStore.getUserId2(), AppConfig.getChannel());
            setRewardAdListener(object : GMRewardADManager.RewardAdCallback {
                override fun onAdShow() {
                    hideLoading()
                }

                override fun onAdClose() {
                    if (rewardArrived) {
                        // Cleared before use so that a later video closed without a reward cannot
                        // reuse this reward.
                        rewardArrived = false
                        EscalationReporter.reportEscalation(this@HairStyleSelectorListFragment)

                        presenter.downloadMaterial(selectedHairStyle?.material_image)
                    } else {
                        ToastUtils.showToast("亲~完整观看视频才能制作哦！")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    hideLoading()
                    ToastUtils.showToast("视频加载失败，请稍后重试！")
                }

                override fun onVideoError() {
                    hideLoading()
                    ToastUtils.showToast("视频加载失败，请稍后重试！")
                }

                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    rewardArrived = isRewardValid
                }

                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                    // Playback starts here as soon as caching finishes, because loadRewardAd only
                    // requests the ad.
                    showRewardAd(requireActivity())
                }

            })
        }
    }
    /**
     * Written by onRewardArrived and read and cleared in onAdClose.
     */
    private var rewardArrived = false

    /************************** 提交制作相关 *********************************/
    override fun showCheckMember(checkMemberBean: CheckMemberBean) {
        // Branches are tested in order, so a user flagged as both VIP and experience member
        // downloads directly without an ad.
        when {
            // VIP可直接制作
            checkMemberBean.isNormalVIP -> {
                presenter.downloadMaterial(selectedHairStyle?.material_image)
            }

            // 新体验会员加载广告后制作
            checkMemberBean.isExperienceMember -> {
                loadRewardAd()
            }

            else -> {
                // 引导去开通会员
                startActivityLauncher.launch(
                    VIPCenterActivity::class.java,
                    bundleOf("orderFrom" to "hair_paint"),
                    ::handleVipActivityResult
                )
            }
        }
    }

    private fun loadRewardAd() {
        // The dialog stays up until the ad either shows or fails; both callbacks hide it.
        showLoading("正在加载", false)
        getRewardAdManager().also {
            it.loadRewardAd(
                requireActivity(),
                AppConfigStore.groMoreRewardSpace
            )
        }
    }

    /**
     * 获取激励广告
     */
    private fun getRewardAdManager() = rewardAdManagerLazy.value

    private fun handleVipActivityResult(resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancelled VIP screen, does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                presenter.downloadMaterial(
                    selectedHairStyle?.material_image
                )
            }
        }
    }

    override fun showMaterial(hairMaterialDesPath: String?) {
        // Null and empty paths both count as failure, and the selection keeps its previous
        // material path.
        if (hairMaterialDesPath.isNullOrEmpty()) {
            ToastUtils.showToast("发型素材获取失败，请稍后再试")
            return
        }
        selectedHairStyle?.hairMaterialDesPath = hairMaterialDesPath
        // Tabs are updated before the hairstyle changes. Nothing happens if no parent was set.
        selectorFragment?.apply {
            applyHairStyleToTabs(selectedHairStyle!!)
            changeHairStyle(selectedHairStyle!!)
        }
    }

    /************************** 发型列表 *********************************/
    override fun getRefreshLayout(): SmartRefreshLayout = vb.refreshLayout

    override fun getRecyclerView(): RecyclerView = vb.recyclerView

    override fun getListAdapter(): BaseQuickAdapter<HairStyleBean, *> = mHairStyleSelectorAdapter

    override fun initView() {
        super.initView()
        // Requires this fragment to be a child of HairStyleSelectorFragment, because the cast
        // throws otherwise.
        selectorFragment = parentFragment as HairStyleSelectorFragment
        vb.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = mHairStyleSelectorAdapter.apply {
                setOnItemClickListener { _, _, p ->
                    if (mHairStyleSelectorAdapter.getItem(p).isChecked) {
                        return@setOnItemClickListener
                    }

                    // Type 1 items go straight to the parent, with no membership check and no
                    // download.
                    if (mHairStyleSelectorAdapter.getItem(p).hairStyleType == 1) {
                        selectorFragment?.applyHairStyleToTabs(mHairStyleSelectorAdapter.getItem(p))
                    } else {
                        selectedHairStyle = mHairStyleSelectorAdapter.getItem(p)
                        selectedPosition = p

                        presenter.checkMember("hair_paint")
                    }
                }
            }
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    ScreenmatchR.dimen.dp_10
                )
            )
        }
    }

    /**
     * 当前选中的位置
     */
    private var selectedPosition: Int = 0

    override fun showHairStyleList(data: BasePagingBean<HairStyleBean>?) {
        handlePagingData(data)

        // Only on the first page, a local original-style item with id -1 and type 1 is inserted at
        // position 0, ahead of the server items.
        if (getCurrentPage() == 1) {
            mHairStyleSelectorAdapter.addData(
                0, HairStyleBean(
                    id = -1L,
                    name = "原发型",
                    image = R.mipmap.ic_original_hair_style,
                    hairStyleType = 1
                )
            )
        }

        // Runs over every loaded item, not just the new page. A type of 0 becomes 2 and so takes
        // the membership path on tap, while type 1 is left unchanged.
        mHairStyleSelectorAdapter.data.forEach {
            it.userPictureDesPath = mHairStyleBean?.userPictureDesPath

            if (it.hairStyleType == 0){
                it.hairStyleType = 2
            }
        }

        // The parent's current hairstyle is checked again by id after each page load, so the
        // highlight survives paging.
        selectorFragment?.getCurrentHairStyle()?.let {
            mHairStyleSelectorAdapter.selectById(it.id)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Loads only when the list is empty, so returning to a filled tab does not reload page 1.
        if (mHairStyleSelectorAdapter.data.isEmpty()) {
            setCurrentPage(1)
            presenter.loadHairStyles(mTabId, 1)
        }
    }

    override fun loadPage(nextPage: Int) {
        presenter.loadHairStyles(mTabId, nextPage)
    }

}
