/*
 * Same window and title-bar setup as the view-binding base activity, but for MVP screens. Here the
 * presenter P is typed to the view contract V. Screen capture is blocked unless either recording
 * switch in AppConfigStore is on. ImmersionBar is then set up, and an existing title bar gets a
 * dark background, a white icon resource and a white color.
 */
package com.elvivan.module.common.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.util.AppConfigStore
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.ext.getCompatColor
import mvp.ActivityViewContract
import mvp.BasePresenter

abstract class AIChatBaseMvpActivity<VB : ViewBinding, V : ActivityViewContract, P : BasePresenter<V>>
    : BaseMvpActivity<VB, V, P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so the window and title bar it provides exist before they are
        // changed.
        super.onCreate(savedInstanceState)
        // Capture is blocked only when both recording switches are off.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .apply { statusBarDarkFont(false) }
            .init()
        // A null titleBar skips the styling without error.
        titleBar?.apply {
            setBackgroundColor(getCompatColor(R.color.c_171717))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setTitleColor(getCompatColor(me.charity.core.R.color.white))
        }
    }
}
