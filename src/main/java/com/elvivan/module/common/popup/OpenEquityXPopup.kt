/*
 * Centre popup that shows the discount an equity code gives. Its claim button closes the popup and
 * then calls the registered click listener.
 */
package com.elvivan.module.common.popup

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.databinding.XpopupOpenEquityBinding
import com.lxj.xpopup.core.CenterPopupView

/** The equity a redeemed code gives (its discount) and the button that claims it. */
class OpenEquityXPopup(context: Context) : CenterPopupView(context) {
    private var equityInfo: EquityInfoBean? = null
    private var onEquityClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_open_equity

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupOpenEquityBinding.bind(popupImplView)
        // The text is set only here, so setEquityInfo must be called before the popup is created.
        // With no bean, the layout's own text stays.
        equityInfo?.let {
            binding.equityContent.text = when {
                // A positive rate wins over a price and is shown times ten: a rate of 0.8 gives
                // 8.0, and 0.5 gives 5.0.
                it.discount_rate > 0.0 -> "开通会员享${it.discount_rate * 10}折"
                it.discount_price != null && it.discount_price!!.signum() > 0 -> "开通会员立减￥${it.discount_price}"
                else -> "会员权益"
            }
        }
        binding.openEquity.setOnClickListener { dismissWith { onEquityClick?.invoke() } }
    }

    fun setEquityInfo(bean: EquityInfoBean) {
        equityInfo = bean
    }

    fun setOnEquityClickListener(listener: () -> Unit) {
        onEquityClick = listener
    }
}
