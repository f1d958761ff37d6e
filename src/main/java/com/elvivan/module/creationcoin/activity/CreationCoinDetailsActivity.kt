/*
 * Shows the user's creation-coin balance, a three-tab history list and a recharge popup. The
 * presenter sends back coin info through onCoinInfoLoaded and recharge packages through
 * showRechargeCoins. The activity caches the coin info in coinInfo and passes both to the popup.
 * Recharge packages load on demand: the first recharge click requests them, and the popup opens
 * once they arrive. The balance is fetched again on every resume and every recharge click.
 */
package com.elvivan.module.creationcoin.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.databinding.ActivityCreationCoinDetailsBinding
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import contract.CreationCoinContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import presenter.CreationCoinPresenter

@AndroidEntryPoint
class CreationCoinDetailsActivity :
    Hilt_CreationCoinDetailsActivity<ActivityCreationCoinDetailsBinding, CreationCoinContract.View, CreationCoinPresenter>(),
    CreationCoinContract.View {


    /**
     * Null until onCoinInfoLoaded first runs, and passed to the popup unchanged each time it
     * opens.
     */
    private var coinInfo: CreationCoinInfoBean? = null
    /**
     * Created on first access and then reused, so the recharge beans stored on it stay there for
     * later openings.
     */
    private val rechargePopup: RechargeCreationCoinPopup by lazy {
        RechargeCreationCoinPopup(this).apply {
            setOnConsumptionDetailsClickListener {
                rechargePopup.dismiss()
            }
            setOnStartPayClickListener { payType, coinPackageBean ->
                if (payType == 1) {
                    presenter.createWxPayOrder(coinPackageBean.id)
                } else {
                    presenter.createAliPayOrder(coinPackageBean.id)
                }
            }
        }
    }

    override fun loadData() {
        presenter.getCreationCoinInfo()
    }

    override fun showRechargeCoins(
        aliPayRechargeCoinBean: RechargeCreationCoinBean?,
        wxPayRechargeCoinBean: RechargeCreationCoinBean?,
    ) {
        // The beans are stored before showRechargePopup runs, so its null check lets the popup
        // open instead of requesting the packages again.
        rechargePopup.setRechargeBeans(wxPayRechargeCoinBean, aliPayRechargeCoinBean)
        showRechargePopup()
    }

    override fun isSwipeBackDisabled(): Boolean {
        // Returns the opposite of the base class's answer.
        return !super.isSwipeBackDisabled()
    }

    private fun showRechargePopup() {
        // Recharge options not loaded yet: request them, the popup is shown once they arrive
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            presenter.getRechargeCoins()
            return
        }
        // coinInfo can still be null here if the info request has not returned yet.
        rechargePopup.setUserCoinInfo(coinInfo)
        XPopup.Builder(this).asCustom(rechargePopup).show()
    }

    private fun initView() {
        setClickListeners(binding.pageFinish, binding.rechargeCoin, binding.startRecharge)
        val titles = mutableListOf("全部", "获取", "消耗")
        val fragments = mutableListOf<Fragment>()
        // Each tab uses the same routed list fragment and differs only in its type argument: 0, 1
        // and 2, matching the title order. The !! throws if the route does not produce a fragment.
        val allFragment =
            TheRouter.build("/creationcoin/CreationCoinDetailsListFragment")
                .withInt("type", 0).createFragment<Fragment>()!!
        fragments.add(allFragment)
        val goPayFragment =
            TheRouter.build("/creationcoin/CreationCoinDetailsListFragment")
                .withInt("type", 1).createFragment<Fragment>()!!
        fragments.add(goPayFragment)
        val consumptionFragment =
            TheRouter.build("/creationcoin/CreationCoinDetailsListFragment")
                .withInt("type", 2).createFragment<Fragment>()!!
        fragments.add(consumptionFragment)
        binding.viewPager2.adapter =
            InnerPagerState2Adapter(this).apply { setFragments(fragments) }
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.slidingTabLayout.setViewPager(binding.viewPager2, titles)
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == com.elvivan.module.common.R.id.page_finish) {
            finish()
            return
        }
        // Any click other than page_finish (rechargeCoin or startRecharge) refreshes the balance
        // and opens the recharge popup.
        presenter.getCreationCoinInfo()
        showRechargePopup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止截屏
        if (!AppConfigStore.isScreenRecordingOn) {
            if (!AppConfigStore.isKolScreenRecordingOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        //状态栏与title融合
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on resume updates the balance after the user returns from a payment or
        // another screen.
        presenter.getCreationCoinInfo()
    }

    override fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean) {
        // Cached so the next opening of the popup gets the latest info.
        this.coinInfo = creationCoinInfoBean
        binding.balance.text = creationCoinInfoBean.balance.toString()
    }
}
