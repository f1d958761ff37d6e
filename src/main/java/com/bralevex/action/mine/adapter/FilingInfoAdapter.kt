package com.bralevex.action.mine.adapter

import com.bralevex.action.R
import com.bralevex.action.bean.FilingInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import javax.inject.Inject

/** One row per filing entry, showing the address that a tap opens. */
class FilingInfoAdapter @Inject constructor() : BaseQuickAdapter<FilingInfoBean, BaseViewHolder>(R.layout.item_filing_info) {
    override fun convert(holder: BaseViewHolder, item: FilingInfoBean) {
        holder.setText(R.id.filing_info_url, item.url)
    }
}
