package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a linear list, painted in a colour (usually transparent), and
 * optional space before the first item and after the last.
 *
 * [orientation] is the list's: [RecyclerView.VERTICAL] (the default) puts the space below each
 * item, [RecyclerView.HORIZONTAL] to its right. The spacing is set by [setParam]
 * (colour, space, leading edge, trailing edge, all resource ids, edges optional); the screens
 * call the same setter under many other names, which all hand on to it.
 */
class SpacesItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private var space = 0
    private var leadingEdge = 0
    private var trailingEdge = 0

    /**
     * @param color colour resource of the space between items
     * @param space dimension resource of the space between items
     * @param leadingEdge dimension resource of the space before the first item (0: none)
     * @param trailingEdge dimension resource of the space after the last item (0: none)
     */
    @JvmOverloads
    fun setParam(
        @ColorRes color: Int,
        @DimenRes space: Int,
        @DimenRes leadingEdge: Int = 0,
        @DimenRes trailingEdge: Int = 0,
    ): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, color)
        this.space = px(space)
        this.leadingEdge = px(leadingEdge)
        this.trailingEdge = px(trailingEdge)
        return this
    }

    private fun px(@DimenRes id: Int) = if (id == 0) 0 else context.resources.getDimensionPixelSize(id)

    @JvmOverloads
    fun setParams(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int = 0, @DimenRes trailingEdge: Int = 0) =
        setParam(color, space, leadingEdge, trailingEdge)

    @JvmOverloads
    fun setSpacing(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int = 0, @DimenRes trailingEdge: Int = 0) =
        setParam(color, space, leadingEdge, trailingEdge)

    @JvmOverloads
    fun setSpaces(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int = 0, @DimenRes trailingEdge: Int = 0) =
        setParam(color, space, leadingEdge, trailingEdge)

    @JvmOverloads
    fun setSpace(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int = 0, @DimenRes trailingEdge: Int = 0) =
        setParam(color, space, leadingEdge, trailingEdge)

    @JvmOverloads
    fun setDivider(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int = 0, @DimenRes trailingEdge: Int = 0) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setSpaceWithEdge(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setSpaceConfig(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setSpaceParams(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setDividerParams(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setDividerWithMargins(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setSpacingWithMargin(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setDecoration(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setColorAndPadding(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setDimens(@ColorRes color: Int, @DimenRes space: Int, @DimenRes leadingEdge: Int, @DimenRes trailingEdge: Int) =
        setParam(color, space, leadingEdge, trailingEdge)

    fun setColorAndSize(@ColorRes color: Int, @DimenRes space: Int) = setParam(color, space)

    fun setColorAndSpace(@ColorRes color: Int, @DimenRes space: Int) = setParam(color, space)

    fun setColorAndDimen(@ColorRes color: Int, @DimenRes space: Int) = setParam(color, space)

    fun setColor(@ColorRes color: Int, @DimenRes space: Int) = setParam(color, space)

    fun setDrawable(@ColorRes color: Int, @DimenRes space: Int) = setParam(color, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        val before = if (position == 0) leadingEdge else 0
        val after = if (position == last) trailingEdge else space
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }

    /** Paints the space between items; a transparent space paints nothing. */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (space == 0 || Color.alpha(paint.color) == 0) return
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == last) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                val left = child.right.toFloat()
                canvas.drawRect(left, child.top.toFloat(), left + space, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                canvas.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + space, paint)
            }
        }
    }
}
