/*
 * Base for view-binding activities. After the parent's onCreate, it blocks screen capture unless a
 * recording switch in AppConfigStore is on. It then sets up ImmersionBar and, if a title bar
 * exists, gives it a dark background, a white icon resource and a white color.
 */
package com.elvivan.module.common.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.util.AppConfigStore
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.getCompatColor

abstract class AIChatBaseBindingActivity<VB : ViewBinding>
    : BaseBindingActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both switches are off, so turning either on leaves
        // capture allowed.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .apply { statusBarDarkFont(false) }
            .init()
        // When titleBar is null, the styling is skipped.
        titleBar?.apply {
            setBackgroundColor(getCompatColor(R.color.c_171717))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setTitleColor(getCompatColor(me.charity.core.R.color.white))
        }
    }
}
