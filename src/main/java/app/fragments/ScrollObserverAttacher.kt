package app.fragments

import androidx.recyclerview.widget.RecyclerView

class ScrollObserverAttacher internal constructor(private val dialog: ContestInfoBottomSheet) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewTreeObserver = dialog.layoutBottomSheetBinding.scrollContainer.getViewTreeObserver()
        // The first onScrolled call adds a PaginationScrollListener, then this attacher
        // unregisters itself.
        viewTreeObserver?.addOnScrollChangedListener(PaginationScrollListener(dialog))
        recyclerView.removeOnScrollListener(this)
    }
}
