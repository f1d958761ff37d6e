package com.elvivan.module.function.home.activity

import androidx.viewbinding.ViewBinding
import me.charity.core.base.activity.BaseMvpActivity
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/** The MVP activity base under the name this package uses; see [BaseMvpActivity]. */
abstract class BaseActivity<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<in V>> : BaseMvpActivity<VB, V, P>()
