/*
 * Adds fixed pixel gaps around RecyclerView items and uses the layout manager's orientation to
 * pick which sides get space. When includeEdge is false, the first item gets no leading gaps. When
 * includeLast is false, the last item gets no trailing gap.
 */
package app.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The left, right and bottom values default to top, so passing one value gives equal spacing on
 * every side.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    val top: Int,
    val left: Int = top,
    val right: Int = top,
    val bottom: Int = top,
    private val includeEdge: Boolean = true,
    private val includeLast: Boolean = true
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Layout position 0 is the first item. For example, in a vertical list with includeEdge
        // false, item 0 keeps a zero rect here, while item 1 gets top, left and right.
        if (includeEdge || parent.getChildLayoutPosition(view) >= 1) {
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.top = top
                outRect.left = left
                outRect.right = right
            } else {
                outRect.left = left
                outRect.top = top
                outRect.right = right
                outRect.bottom = bottom
            }
        }
        val pos = parent.getChildAdapterPosition(view)
        // In a vertical list only this branch sets bottom, so the bottom gap appears once, after
        // the last item.
        if (includeLast && pos == (parent.adapter?.itemCount ?: 0) - 1) {
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.bottom = bottom
                outRect.right = right
            } else {
                outRect.left = left
                outRect.top = top
                outRect.right = right
                outRect.bottom = bottom
            }
        }
    }

    companion object {
        @JvmStatic
        fun getOrientation(view: RecyclerView): Int {
            // Any other layout manager throws IllegalStateException on the first offset request.
            return when (view.layoutManager) {
                is LinearLayoutManager -> (view.layoutManager as LinearLayoutManager).orientation
                is StaggeredGridLayoutManager -> (view.layoutManager as StaggeredGridLayoutManager).orientation
                else -> throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.")
            }
        }
    }
}
