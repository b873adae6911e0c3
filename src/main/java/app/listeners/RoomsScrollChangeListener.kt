package app.listeners

import androidx.core.widget.NestedScrollView
import app.lounge2.RoomsFragment

/**
 * Pages the rooms list: when the scroll view reaches its end while the server still has pages
 * (hasMorePages turns true once the last page is in) and no request is pending, the next page is
 * requested. The page number was already advanced when the previous page arrived.
 */
class RoomsScrollChangeListener(private val fragment: RoomsFragment) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lastChild = v.getChildAt(v.childCount - 1) ?: return
        val atEnd = lastChild.bottom - (v.height + v.scrollY) <= 0
        if (atEnd && scrollY > oldScrollY && !fragment.hasMorePages && !fragment.resetPending) {
            fragment.resetPending = true
            fragment.loadRoomsPage()
        }
    }
}
