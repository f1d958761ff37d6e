package com.elvivan.module.norvivio.fragment

import androidx.viewbinding.ViewBinding
import me.charity.core.base.fragment.BasePreloadFragment
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/** The paged-list fragment base under the name this package uses; see [BasePreloadFragment]. */
abstract class VBBaseFragment<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>, T> : BasePreloadFragment<VB, V, P, T>() {

    /** The view binding: mBinding. */
    val vb: VB
        get() = mBinding
}
