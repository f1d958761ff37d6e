/*
 * A bottom sheet for recharging creation coins. It lets the user pick one of two payment tabs,
 * choose a package from a horizontal list, and tick an agreement checkbox that is shown only when
 * agreementRequired is true. The caller passes in a recharge bean for each tab, the coin info and
 * the callbacks before showing the sheet. onCreate binds the views and then fills the tabs, the
 * balance and the package list. Tab clicks change selectedPayType, which chooses the bean whose
 * data the adapter shows. setRechargeBeans does not reload the list itself, so call it before the
 * popup is created or follow it with refreshPackages.
 */
package com.elvivan.module.creationcoin.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.creationcoin.R
import com.elvivan.module.creationcoin.adapter.CreationCoinPackageAdapter
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.CreationCoinPackageBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.databinding.PopupRechargeCreationCoinBinding
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter
import me.charity.core.ext.getColor
import me.charity.core.ext.gone
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils

class RechargeCreationCoinPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Null until onCreate binds the layout, so the update methods do nothing before then. onClick
     * uses !! because its clicks come only from the bound views.
     */
    private var binding: PopupRechargeCreationCoinBinding? = null

    /**
     * The bean for pay type 1; setRechargeBeans marks its first package as selected before storing
     * it.
     */
    var wxPayRechargeCoinBean: RechargeCreationCoinBean? = null
        private set
    var aliPayRechargeCoinBean: RechargeCreationCoinBean? = null
        private set
    private var consumptionDetailsListener: (() -> Unit)? = null
    private var startPayListener: ((payType: Int, packageBean: CreationCoinPackageBean) -> Unit)? =
        null

    /**
     * The value 1 means the wx_pay tab and 2 means the ali_pay tab. It chooses which bean's data
     * the adapter lists and is passed to startPayListener.
     */
    private var selectedPayType = 1
    /**
     * A child click on a row records that position in the adapter, and start_pay reads the choice
     * back through getSelectedPackage.
     */
    private val creationCoinPackageAdapter: CreationCoinPackageAdapter by lazy {
        CreationCoinPackageAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                creationCoinPackageAdapter.setSelectedPosition(position)
            }
        }
    }
    /**
     * Read once when the popup is constructed. When it is false, the checkbox visibility follows
     * it and start_pay skips the agreement check.
     */
    private var agreementRequired: Boolean = AppConfigStore.sharedInstance.isSpecialBrandDevice()
    private var coinInfo: CreationCoinInfoBean? = null

    override fun onCreate() {
        super.onCreate()
        val popupBinding = PopupRechargeCreationCoinBinding.bind(popupImplView)
        popupBinding.wxPay.setOnClickListener(this)
        popupBinding.aliPay.setOnClickListener(this)
        popupBinding.consumptionDetails.setOnClickListener(this)
        popupBinding.startPay.setOnClickListener(this)
        popupBinding.paymentAgreementCheckbox.setOnClickListener(this)
        popupBinding.paymentAgreementCheckbox.gone(!agreementRequired)

        popupBinding.packageList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = creationCoinPackageAdapter
            addItemDecoration(
                SpacesItemDecoration(context, 0).apply {
                    setSpace(
                        R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_15,
                        com.elvivan.module.screenmatch.R.dimen.dp_15,
                        com.elvivan.module.screenmatch.R.dimen.dp_15,
                    )
                }
            )
        }

        // The binding is stored only after all listeners are wired. Data that was set before
        // showing (beans and coin info) appears once the three refreshes below run.
        binding = popupBinding
        updatePaymentTabs()
        updateBalanceText()
        refreshPackages()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_recharge_creation_coin

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.consumption_details -> consumptionDetailsListener?.invoke()
            R.id.wx_pay -> {
                selectedPayType = 1
                updatePaymentTabs()
                refreshPackages()
            }

            R.id.ali_pay -> {
                selectedPayType = 2
                updatePaymentTabs()
                refreshPackages()
            }

            R.id.payment_agreement_checkbox -> {
                // The checkbox state is held only in the view's isSelected flag, which is toggled
                // on each click.
                binding!!.paymentAgreementCheckbox.isSelected =
                    !binding!!.paymentAgreementCheckbox.isSelected
            }

            R.id.start_pay -> {
                // A missing package is checked first, so with no selection the package toast shows
                // even when the agreement is also unticked.
                val selectedPackage = creationCoinPackageAdapter.getSelectedPackage()
                if (selectedPackage == null) {
                    ToastUtils.show("请选择套餐")
                    return
                }
                // The unticked box blocks payment only when agreementRequired is true; otherwise
                // it passes.
                if (!binding!!.paymentAgreementCheckbox.isSelected && agreementRequired) {
                    ToastUtils.show("请阅读并同意《创作币充值服务协议》")
                    return
                }
                // Start the payment once the popup has been dismissed
                dismissWith {
                    startPayListener?.invoke(selectedPayType, selectedPackage)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks drops this popup's references to the caller's lambdas once it is
        // destroyed.
        consumptionDetailsListener = null
        startPayListener = null
    }

    fun setOnConsumptionDetailsClickListener(listener: (() -> Unit)? = null) {
        this.consumptionDetailsListener = listener
    }

    fun setOnStartPayClickListener(listener: ((payType: Int, packageBean: CreationCoinPackageBean) -> Unit)? = null) {
        this.startPayListener = listener
    }

    fun setRechargeBeans(
        wxPayRechargeCoinBean: RechargeCreationCoinBean?,
        aliPayRechargeCoinBean: RechargeCreationCoinBean?,
    ) {
        // getOrNull(0) leaves null or empty lists untouched; otherwise the first package of each
        // list is flagged as selected.
        wxPayRechargeCoinBean?.data?.getOrNull(0)?.isSelected = true
        this.wxPayRechargeCoinBean = wxPayRechargeCoinBean

        aliPayRechargeCoinBean?.data?.getOrNull(0)?.isSelected = true
        this.aliPayRechargeCoinBean = aliPayRechargeCoinBean
    }

    fun setUserCoinInfo(coinInfo: CreationCoinInfoBean?) {
        this.coinInfo = coinInfo
        // Can be called before onCreate, because updateBalanceText does nothing while binding is
        // null and onCreate calls it again.
        updateBalanceText()
    }

    fun updatePaymentTabs() {
        binding?.let {
            it.wxPay.isSelected = selectedPayType == 1
            it.aliPay.isSelected = selectedPayType == 2
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshPackages() {
        // Any value other than 1 falls through to the second bean.
        val packages = if (selectedPayType == 1) {
            wxPayRechargeCoinBean?.data
        } else {
            aliPayRechargeCoinBean?.data
        }
        // A null list from a missing bean is passed to the adapter as is.
        creationCoinPackageAdapter.setList(packages)

        // The agreement text is rebuilt on every refresh, which includes each tab click, and is
        // skipped before binding.
        binding?.agreementText?.let { agreementText ->
            SpanUtils.with(agreementText)
                .append("阅读即同意")
                .append("《创作币充值服务协议》").setClickSpan(
                    getColor(
                        R.color.c_cccccc
                    ), false
                ) {
                    // Each link opens the shared agreement route with its own numeric type and
                    // title: 7 for the service agreement and 8 for the usage rules.
                    startAgreementActivity(7, "创作币充值服务协议")
                }
                .append("、")
                .append("《创作币使用规则说明》").setClickSpan(
                    getColor(
                        R.color.c_cccccc
                    ), false
                ) {
                    startAgreementActivity(8, "创作币使用规则说明")
                }
                .create()
        }
    }

    fun updateBalanceText() {
        // Kotlin's nullable toString turns a missing coinInfo or balance into the literal text
        // "null".
        binding?.balanceText?.text = coinInfo?.balance.toString()
    }

    @SingleClick
    private fun startAgreementActivity(type: Int, titleName: String) {
        // The route is addressed by its path string, with type and titleName passed as extras.
        TheRouter.build("/common/UserAgreementActivity")
            .withInt("type", type)
            .withString("titleName", titleName)
            .navigation()
    }
}
