/*
 * Keeps the tab views, the title list and the pager in step. setViewPager rebuilds the tabs and
 * registers a page callback. Every selection, whether it comes from a tap, from currentTab or from
 * the pager, ends in select. select restyles the tabs, scrolls the chosen tab toward the centre
 * and asks onDraw to redraw the bar. Until setViewPager has run there are no titles, so selection
 * calls do nothing.
 */
package me.charity.core.frame.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A scrollable row of text tabs tied to a ViewPager2: tapping a tab turns the pager to its page,
 * turning the pager selects the tab, and a short bar is drawn under the selected tab. The
 * selected tab's text is bold and white, the others grey.
 */
open class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val tabsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val titles = ArrayList<String>()
    private var viewPager: ViewPager2? = null
    /**
     * Index of the selected tab, which onDraw reads to place the bar.
     */
    private var selected = 0

    /**
     * Pager turns, whether from swipes or from setCurrentItem, reach select through this callback.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        // A HorizontalScrollView skips onDraw by default, and without this call the bar would
        // never be drawn.
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Builds one tab per title (in page order) and ties the tabs to [pager]. */
    open fun setViewPager(pager: ViewPager2, titles: List<String>) {
        // Unregistering from the previous pager stops it from changing the selection after a
        // rebind.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        this.titles.clear()
        this.titles.addAll(titles)
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            tabsContainer.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                val padding = (12 * density).toInt()
                setPadding(padding, 0, padding, 0)
                // Each tab captures its own index, so a tap selects that tab's page.
                setOnClickListener { setCurrentTab(index, true) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        pager.registerOnPageChangeCallback(pageCallback)
        // The pager's current page is clamped to the titles' range. With no titles the range is 0
        // to 0, and select then returns without changing anything.
        select(pager.currentItem.coerceIn(0, (titles.size - 1).coerceAtLeast(0)))
    }

    fun setupWithViewPager(pager: ViewPager2, titles: List<String>) = setViewPager(pager, titles)

    val tabCount: Int
        get() = titles.size

    val titleList: List<String>
        get() = titles

    var currentTab: Int
        get() = selected
        set(value) = setCurrentTab(value, true)

    /** Selects tab [index] and turns the pager to its page. */
    fun setCurrentTab(index: Int, smoothScroll: Boolean = true) {
        if (index !in titles.indices) return
        select(index)
        // The pager is only turned when it is on another page, and its callback then calls select
        // again with the same index.
        viewPager?.let { if (it.currentItem != index) it.setCurrentItem(index, smoothScroll) }
    }

    private fun select(index: Int) {
        if (index !in titles.indices) return
        selected = index
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as TextView).apply {
                val isSelected = i == index
                setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#99FFFFFF"))
                typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                this.isSelected = isSelected
            }
        }
        // The scroll is posted so that it uses laid-out sizes. For example, with a width of 360
        // and a tab at left 400 that is 80 wide, it scrolls to 400 - 140 = 260, which centres the
        // tab. A negative target is clamped to 0.
        tabsContainer.getChildAt(index)?.let { tab ->
            post { smoothScrollTo((tab.left - (width - tab.width) / 2).coerceAtLeast(0), 0) }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no tabs there is nothing to underline.
        val tab = tabsContainer.getChildAt(selected) ?: return
        val barWidth = 16 * density
        val barHeight = 3 * density
        // The bar is 16dp wide and centred under the tab. It is 3dp tall, ends 2dp above the
        // bottom, and its corner radius of half its height rounds its ends fully.
        val left = tab.left + (tab.width - barWidth) / 2
        val bottom = height.toFloat() - 2 * density
        canvas.drawRoundRect(left, bottom - barHeight, left + barWidth, bottom, barHeight / 2, barHeight / 2, indicatorPaint)
    }
}
