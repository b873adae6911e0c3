package app.contest.ui

import androidx.recyclerview.widget.RecyclerView
import app.fragments.PaginationScrollListener

/**
 * RecyclerView Scroll Listener
 * **/
class ContestRecyclerScrollListener(private val fragment: ContestListFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.let {

            // Each scroll event registers another new PaginationScrollListener, so registrations
            // accumulate on the container.
            fragment.binding?.scrollContainer?.viewTreeObserver?.addOnScrollChangedListener(
                PaginationScrollListener(fragment)
            )
        }
    }
}
