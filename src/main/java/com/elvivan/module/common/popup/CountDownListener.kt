/*
 * Renders a countdown in the high-price guidance popup and closes that popup when the time runs
 * out. The timer calls onTick with the remaining milliseconds. That value is split into units and
 * written into the countdown text view as minutes, seconds and hundredths, separated by bars with
 * fixed spacing. onFinish dismisses the popup.
 */
package com.elvivan.module.common.popup

import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.screenmatch.R
import me.charity.core.ext.ContextExt

class CountDownListener(private val popup: HighPriceGuidanceBottomXPopup) :
    CountDownTimer.Listener {
    override fun onTick(millisUntilFinished: Long) {
        // Worked example: 125340 ms gives centis 34, totalSeconds 125, seconds 5 and minutes 2, so
        // the label reads 02 | 05 | 34.
        val centis = millisUntilFinished % 1000 / 10
        val totalSeconds = millisUntilFinished / 1000
        val seconds = totalSeconds % 60
        val totalMinutes = totalSeconds / 60
        val minutes = totalMinutes % 60
        val totalHours = totalMinutes / 60
        val hours = totalHours % 24
        val days = totalHours / 24
        // binding stays null until the popup's onCreate runs, so ticks before then draw nothing.
        // Each tick rebuilds the whole label from scratch.
        popup.binding?.apply {
            SpanUtils.with(tvCountdown)
                .append("倒计时")
                .appendSpace(ContextExt.dimenPx(popup, R.dimen.dp_8))
                .append("|")
                .appendSpace(ContextExt.dimenPx(popup, R.dimen.dp_8))
                .append(if (minutes < 10) "0$minutes" else minutes.toString())
                .appendSpace(ContextExt.dimenPx(popup, R.dimen.dp_8))
                .append("|")
                .appendSpace(ContextExt.dimenPx(popup, R.dimen.dp_8))
                .append(if (seconds < 10) "0$seconds" else seconds.toString())
                .appendSpace(ContextExt.dimenPx(popup, R.dimen.dp_8))
                .append("|")
                .appendSpace(ContextExt.dimenPx(popup, R.dimen.dp_8))
                .append(if (centis < 10) "0$centis" else centis.toString())
                .create()
        }
    }

    override fun onFinish() {
        popup.dismiss()
    }
}
