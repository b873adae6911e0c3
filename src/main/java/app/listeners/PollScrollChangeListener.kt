package app.listeners

import android.view.View
import androidx.core.widget.NestedScrollView
import app.lounge2.SessionPollFragment

/**
 * Pages the poll list: when the scroll view reaches its exact bottom and no page is loading, the
 * next page is requested while the server reports more (page counts from 0, maxPages from the
 * first response).
 */
class PollScrollChangeListener(private val fragment: SessionPollFragment) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lastChild = v.getChildAt(v.childCount - 1) as View? ?: return
        val diff = lastChild.bottom - (v.height + v.scrollY)
        if (diff == 0 && scrollY > oldScrollY && !fragment.pageLoading && fragment.page + 1 < fragment.maxPages) {
            fragment.page += 1
            fragment.pageLoading = true
            fragment.pageReset = false
            fragment.loadPolls()
        }
    }
}
