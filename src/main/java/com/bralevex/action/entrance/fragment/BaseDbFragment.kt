package com.bralevex.action.entrance.fragment

import androidx.viewbinding.ViewBinding
import me.charity.core.base.fragment.BaseBindingFragment

/** The view-binding fragment base under the name this package uses; see [BaseBindingFragment]. */
abstract class BaseDbFragment<VB : ViewBinding> : BaseBindingFragment<VB>()
