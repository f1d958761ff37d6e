package com.elvivan.module.mine.activity

import androidx.viewbinding.ViewBinding
import me.charity.core.base.activity.BaseBindingActivity

/** The view-binding activity base under the name this package uses; see [BaseBindingActivity]. */
abstract class BaseActivity<VB : ViewBinding> : BaseBindingActivity<VB>()
