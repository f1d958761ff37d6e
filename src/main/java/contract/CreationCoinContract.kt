package contract

import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import mvp.GoodsUseAgreement

/** The creation-coin screen: the balance, the recharge packages of each pay way, and reloading after a recharge. */
interface CreationCoinContract {
    interface View : GoodsUseAgreement {
        fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean)

        fun showRechargeCoins(aliPayRechargeCoinBean: RechargeCreationCoinBean?, wxPayRechargeCoinBean: RechargeCreationCoinBean?)

        /** A recharge was paid: load the balance again. */
        fun loadData()
    }
}
