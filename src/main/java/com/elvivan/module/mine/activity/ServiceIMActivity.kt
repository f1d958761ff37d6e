/*
 * Hosts an online customer-service chat by putting a ServiceMessageFragment from the Unicorn SDK
 * into fragment_container_view. onCreate applies the secure-window rule, sets up ImmersionBar with
 * keyboard handling, then builds the fragment. mServiceGroup is filled from routing parameters by
 * ServiceIMActivity__TheRouter__Autowired and chooses which service group the chat opens in.
 */
package com.elvivan.module.mine.activity

import android.os.Bundle
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.mine.R
import com.elvivan.module.mine.databinding.ActivityServiceImBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import com.therouter.router.Autowired
import toast.ToastHelper
import me.charity.core.base.activity.BaseBindingActivity

/*
* 在线客服
* */
class ServiceIMActivity : BaseBindingActivity<ActivityServiceImBinding>() {
    private var serviceFragment: ServiceMessageFragment? = null
    @Autowired(name = "serviceGroup")
    @JvmField
    var mServiceGroup: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        val bar = ImmersionBar.with(this, false)
        // keyboardEnable makes the layout adjust for the soft keyboard, so the chat input stays
        // visible.
        bar.keyboardEnable(true)
        bar.init()
        setPageTitle("在线客服")
        initServiceFragment()
    }

    private fun initServiceFragment() {
        val consultSource = ConsultSource(null, "联系客服", null)
        // A null or empty group uses the fixed fallback id; "12" becomes 12L. Non-numeric text
        // throws NumberFormatException here.
        consultSource.groupTmpId = if(mServiceGroup.isNullOrEmpty()) 483193481L else mServiceGroup!!.toLong()
        serviceFragment = Unicorn.newServiceFragment("在线客服", consultSource, null)
        // If the SDK returns no fragment, the user sees a toast and the screen closes instead of
        // staying empty.
        if(serviceFragment == null){
            ToastHelper.showShort("暂时无法联系客服")
            finish()
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        try {
            transaction.replace(R.id.fragment_container_view, serviceFragment!!)
            // commitAllowingStateLoss lets the commit go through even after state is saved. Any
            // exception is only printed, which leaves the container empty.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
