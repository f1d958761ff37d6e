package com.elvivan.module.deepseek

import androidx.viewbinding.ViewBinding
import me.charity.core.base.activity.BaseMvpActivity
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/** The MVP activity base under the name this package uses; see [BaseMvpActivity]. */
abstract class BaseActivity<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>> : BaseMvpActivity<VB, V, P>() {
    /** Whether the title bar's up navigation is taken over by the screen; by default it is not. */
    protected open fun onInterceptNavigateUp(): Boolean = false
}
