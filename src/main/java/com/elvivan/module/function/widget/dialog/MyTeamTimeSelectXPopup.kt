/*
 * Drops down a shadowed selector of five time ranges and reports the picked one as an integer
 * code. selectedTimeType is the only state: 0 all, 1 today, 2 yesterday, 3 nearly 7 days, 4 nearly
 * 30 days. updateSelectedState marks the button matching the code. A tap sets the code, refreshes
 * the marks, notifies the listener and dismisses.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMyTeamTimeSelectBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class MyTeamTimeSelectXPopup(context: Context) : PartShadowPopupView(context),View.OnClickListener {

    private var binding:XpopupMyTeamTimeSelectBinding? = null

    /**
     * Starts at 0, so the all button is marked until setSelectedTime or a tap changes it.
     */
    private var selectedTimeType = 0

    private var timeSelectListener: OnTimeSelectListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_my_team_time_select

    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMyTeamTimeSelectBinding.bind(popupImplView)
        // Applies a code set through setSelectedTime before creation, since that earlier call
        // found binding null and did nothing.
        updateSelectedState()
        binding!!.apply {
            todaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            yesterdaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy7DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy30DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            allSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
        }
    }

    private fun updateSelectedState(){
        binding?.let {
            // A code outside 0 to 4 leaves every button unselected.
            it.todaySelect.isSelected = selectedTimeType == 1
            it.yesterdaySelect.isSelected = selectedTimeType == 2
            it.nealy7DaysSelect.isSelected = selectedTimeType == 3
            it.nealy30DaysSelect.isSelected = selectedTimeType == 4
            it.allSelect.isSelected = selectedTimeType == 0
        }
    }

    @SingleClick
    override fun onClick(v: View?){
        // An id outside these five leaves the code unchanged, yet the listener is still called
        // with it and the popup still dismisses.
        when(v?.id){
            R.id.today_select -> {
                selectedTimeType = 1
            }
            R.id.yesterday_select -> {
                selectedTimeType = 2
            }
            R.id.nealy_7_days_select -> {
                selectedTimeType = 3
            }
            R.id.nealy_30_days_select -> {
                selectedTimeType = 4
            }
            R.id.all_select -> {
                selectedTimeType = 0
            }
        }
        updateSelectedState()
        timeSelectListener?.onTimeSelected(selectedTimeType)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener reference when the popup is destroyed.
        setOnTimeSelectListener(null)
    }

    fun setOnTimeSelectListener(listener: OnTimeSelectListener?) {
        timeSelectListener = listener
    }

    /**
     * 设置选中状态
     */
    fun setSelectedTime(selectedTime:Int){
        // May be called before the popup is created; the marks are then applied in onCreate.
        selectedTimeType = selectedTime
        updateSelectedState()
    }

    fun interface OnTimeSelectListener {
        fun onTimeSelected(timeType:Int)
    }
}
