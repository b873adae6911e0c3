/*
 * Sets per-item offsets in a RecyclerView. On first use it works out whether the layout is
 * vertical, horizontal or grid. In grid mode it places each item by column (position modulo
 * spanCount) and row (position divided by spanCount). As written, every branch sets all four sides
 * to 0.
 */
package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    spanCount: Int,
    layoutMode: Int
) :
    RecyclerView.ItemDecoration() {
    /**
     * A value of -1 means the layout type is detected on the first getItemOffsets call. The result
     * is stored, so later calls reuse it even if the layout manager changes.
     */
    private var layoutMode: Int

    init {
        this.layoutMode = layoutMode
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // layoutPosition is the item's place in the latest layout pass, and it is compared with
        // state.itemCount below.
        val position = parent.getChildViewHolder(view).layoutPosition
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager

        if (layoutMode == -1) {
            // 0 means vertical, 1 means horizontal, 2 means grid
            layoutMode =
                if (layoutManager is GridLayoutManager) {
                    2
                } else if (!layoutManager!!.canScrollVertically()) {
                    1
                } else {
                    0
                }
        }

        when (layoutMode) {
            0 -> {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }

            1 -> {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }

            2 -> {
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    // This uses integer division. With 10 items and 3 spans, rowCount is 3, so
                    // only position 9 (9 / 3 = 3) matches the last-row branch, while positions 6
                    // to 8 fall into the middle branch.
                    val rowCount = itemCount / spanCount

                    // With 3 spans, position 3 gives 3 % 3 = 0 (leftmost), position 4 gives 1
                    // (middle) and position 5 gives 2 (rightmost).
                    if (position % spanCount == 0) {
                        // leftmost item
                        outRect.left = 0
                        outRect.right = 0
                    } else if (position % spanCount == spanCount - 1) {
                        // rightmost item
                        outRect.right = 0
                        outRect.left = 0
                    } else {
                        outRect.left = 0
                        outRect.right = 0
                    }

                    outRect.top = 0
                    outRect.bottom = 0
                    if (position / spanCount == 0) {
                        // set 0 margin to topmost item
                        outRect.top = 0
                        outRect.bottom = 0
                    } else if (position / spanCount == rowCount) {
                        outRect.top = 0
                        outRect.bottom = 0
                    } else {
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                }
            }
        }
    }
}
