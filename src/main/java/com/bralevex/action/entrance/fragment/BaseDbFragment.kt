package com.bralevex.action.entrance.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.therouter.TheRouter
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * The view-binding fragment base under the name this package uses; see [BaseBindingFragment].
 * It also fills the @Autowired fields from the arguments (onCreate), runs [initVideo] once the
 * views exist and [onFragmentStart] on every onStart.
 */
abstract class BaseDbFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVideo()
    }

    override fun onStart() {
        super.onStart()
        onFragmentStart()
    }

    /** Sets up the page's player; runs after the views are created. */
    open fun initVideo() {}

    /** Every time the fragment starts. */
    open fun onFragmentStart() {}
}
