package me.charity.core.frame

import androidx.viewbinding.ViewBinding
import me.charity.core.base.activity.BaseMvpActivity
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/** The MVP activity base under the name this package uses; see [BaseMvpActivity]. */
abstract class BaseVBActivity<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>> : BaseMvpActivity<VB, V, P>() {

    /** The view binding: mBinding. */
    val vb: VB
        get() = mBinding
}
