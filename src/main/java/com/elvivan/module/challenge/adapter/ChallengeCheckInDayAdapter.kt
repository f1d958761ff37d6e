/*
 * Binds one calendar cell for each ChallengeCheckInDayBean, showing the day number, a check-in
 * indicator and a current-day marker. All of these are derived from serial_number, is_clock_in and
 * position.
 */
package com.elvivan.module.challenge.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.challenge.R
import com.elvivan.module.challenge.bean.ChallengeCheckInDayBean
import com.elvivan.module.challenge.databinding.ItemChallengeCheckInDayBinding
import javax.inject.Inject
import me.charity.core.ext.show

class ChallengeCheckInDayAdapter @Inject constructor() : BaseQuickAdapter<ChallengeCheckInDayBean, BaseViewHolder>(R.layout.item_challenge_check_in_day){

    override fun convert(holder: BaseViewHolder, item: ChallengeCheckInDayBean) {
        val binding = holder.getViewBinding(ItemChallengeCheckInDayBinding::bind)
        with(binding){
            // A serial_number of -1 marks a blank cell. It gets empty text, and the checks below
            // also hide its indicator and marker.
            tv.text = if(item.serial_number == -1){"" } else {"${item.serial_number}"}
            // The indicator is hidden when is_clock_in is 2 and is drawn selected only when it is
            // 1. So a value of 0 shows an unselected indicator.
            indicator.show(item.is_clock_in != 2 && item.serial_number != -1)
            indicator.isSelected = item.is_clock_in == 1
            // A position of 1 marks the current day. It both highlights the number and shows the
            // currentCheckInDay marker.
            tv.isSelected = item.position == 1 && item.serial_number != -1
            currentCheckInDay.show((item.position == 1 && item.serial_number != -1))
        }
    }
}
