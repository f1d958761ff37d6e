/*
 * Sets each cell's offsets so that the gaps come out equal. The cell's column and the span count
 * decide how the spacing splits between its left and right sides, and whether it is in the first
 * row decides its top.
 */
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal space between the cells of a grid (GridLayoutManager or StaggeredGridLayoutManager).
 * With [includeEdge] the same space is also kept along the grid's outer edges; without it the
 * cells touch the edges.
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    context: Context,
    @DimenRes spacing: Int,
    private val includeEdge: Boolean = true,
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or are not yet bound have no adapter position, so they keep
        // zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val (spanCount, column) = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanCount to
                manager.spanSizeLookup.getSpanIndex(position, manager.spanCount)

            is StaggeredGridLayoutManager -> manager.spanCount to
                ((view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0)

            else -> 1 to 0
        }
        // With a GridLayoutManager, the first row is span group 0, which allows for wide cells.
        // Other managers count the first spanCount positions as the first row.
        val firstRow = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
            ?.getSpanGroupIndex(position, spanCount)?.let { it == 0 } ?: (position < spanCount)
        if (includeEdge) {
            // Example with spacing 12 and 3 columns: column 0 gets left 12 and right 4, column 1
            // gets 8 and 8, and column 2 gets 4 and 12. Each inner gap sums to 12.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.top = if (firstRow) spacing else 0
            outRect.bottom = spacing
        } else {
            // The same example without edges: column 0 gets left 0 and right 8, column 1 gets 4
            // and 4, and column 2 gets 8 and 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.top = if (firstRow) 0 else spacing
            outRect.bottom = 0
        }
    }
}
