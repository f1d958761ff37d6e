package com.elvivan.module.function.reloading

import androidx.viewbinding.ViewBinding
import me.charity.core.base.activity.BaseBindingActivity

/** The view-binding activity base under the name this package uses; see [BaseBindingActivity]. */
abstract class BaseVbActivity<VB : ViewBinding> : BaseBindingActivity<VB>()
