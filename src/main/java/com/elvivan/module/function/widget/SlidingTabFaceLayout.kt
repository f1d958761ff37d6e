/*
 * Keeps a row of title tabs in step with a ViewPager2. setViewPager inflates one tab per title
 * into a horizontal container, sends taps to setCurrentTab and page changes back to the strip,
 * then marks the pager's current page. Both paths end in updateTabs, which restyles every tab and
 * scrolls the strip to the chosen one. Checks against the pager's current item keep the two sides
 * from calling each other without end.
 */
package com.elvivan.module.function.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.elvivan.module.function.databinding.LayoutSlidingTabFaceBinding

/**
 * The face screens' scrolling tab strip: one title per page of a ViewPager2 (item layout
 * layout_sliding_tab_face); a tapped title selects its page, a page change selects its title.
 */
class SlidingTabFaceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /**
     * This is the scroll view's only child. Every child of it must be a layout_sliding_tab_face
     * root, because updateTabs rebinds each one.
     */
    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager2? = null

    /** The titles, in page order. */
    val titleList = ArrayList<String>()

    val tabCount: Int
        get() = tabsContainer.childCount

    private var currentTabIndex = 0

    var currentTab: Int
        get() = currentTabIndex
        set(value) = setCurrentTab(value, true)

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer)
    }

    fun setViewPager(pager: ViewPager2, titles: List<String>) {
        viewPager = pager
        titleList.clear()
        titleList.addAll(titles)
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = LayoutSlidingTabFaceBinding.inflate(LayoutInflater.from(context), tabsContainer, false)
            tab.tvTabTitle.text = title
            tab.root.setOnClickListener { setCurrentTab(index, false) }
            tabsContainer.addView(tab.root)
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A page picked by tapping already matches currentTabIndex, so this only restyles
                // the tabs after a swipe or a direct pager change.
                if (position != currentTabIndex) setCurrentTab(position, false)
            }
        })
        updateTabs(pager.currentItem)
    }

    fun setCurrentTab(index: Int, smoothScroll: Boolean = true) {
        // Out-of-range indexes are ignored: with three titles, -1 and 3 change nothing.
        if (index < 0 || index >= tabCount) return
        updateTabs(index)
        // This is skipped when the pager is already on that page, as when called from
        // onPageSelected, so no second page change fires.
        viewPager?.let { if (it.currentItem != index) it.setCurrentItem(index, smoothScroll) }
    }

    private fun updateTabs(index: Int) {
        currentTabIndex = index
        for (i in 0 until tabCount) {
            val tab = LayoutSlidingTabFaceBinding.bind(tabsContainer.getChildAt(i))
            tab.tvTabTitle.setTextColor(if (i == index) Color.WHITE else Color.GRAY)
            tab.tvTabTitle.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // getChildAt returns null when no tab has that index, for example index 0 with no titles,
        // and then nothing scrolls.
        tabsContainer.getChildAt(index)?.let { smoothScrollTo(it.left, 0) }
    }
}
