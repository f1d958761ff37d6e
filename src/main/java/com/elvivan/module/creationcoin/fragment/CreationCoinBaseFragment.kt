package com.elvivan.module.creationcoin.fragment

import androidx.viewbinding.ViewBinding
import me.charity.core.base.fragment.BaseMvpFragment
import mvp.BasePresenter
import mvp.GoodsUseAgreement

/** The MVP fragment base under the name this package uses; see [BaseMvpFragment]. */
abstract class CreationCoinBaseFragment<VB : ViewBinding, V : GoodsUseAgreement, P : BasePresenter<V>> : BaseMvpFragment<VB, V, P>()
