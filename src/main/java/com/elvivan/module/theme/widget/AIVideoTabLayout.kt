package com.elvivan.module.theme.widget

import android.content.Context
import android.util.AttributeSet
import me.charity.core.frame.tablayout.SlidingTabLayout

/** The AI video screen's tab row (图生视频 / 文生视频), tied to its pager. */
class AIVideoTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SlidingTabLayout(context, attrs, defStyleAttr)
