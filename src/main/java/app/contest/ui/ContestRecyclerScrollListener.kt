package app.contest.ui

import androidx.recyclerview.widget.RecyclerView
import app.fragments.PaginationScrollListener

/**
 * RecyclerView Scroll Listener
 * **/
class ContestRecyclerScrollListener(private val fragment: ContestListFragment) :
    RecyclerView.OnScrollListener() {
    private val paginationListener by lazy { PaginationScrollListener(fragment) }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.let {

            // A single PaginationScrollListener stays registered on the container; any earlier
            // registration of it is replaced.
            fragment.binding?.scrollContainer?.viewTreeObserver?.let { observer ->
                observer.removeOnScrollChangedListener(paginationListener)
                observer.addOnScrollChangedListener(paginationListener)
            }
        }
    }
}
