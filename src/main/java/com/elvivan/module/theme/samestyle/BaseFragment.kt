package com.elvivan.module.theme.samestyle

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import me.charity.core.base.fragment.BaseMvpFragment
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/** The MVP fragment base under the name this package uses; see [BaseMvpFragment]. */
abstract class BaseFragment<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>> : BaseMvpFragment<VB, V, P>() {

    /** Hook for placing the screen's title bar below the status bar; runs before [initView]. */
    open fun initTitleBar() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initTitleBar()
        super.onViewCreated(view, savedInstanceState)
    }
}
