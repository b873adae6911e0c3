package app.fragments

import androidx.recyclerview.widget.RecyclerView

class ScrollObserverAttacher internal constructor(private val dialog: ContestInfoBottomSheet) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewTreeObserver = dialog.layoutBottomSheetBinding.scrollContainer.getViewTreeObserver()
        // Every onScrolled call adds another PaginationScrollListener. Earlier ones stay
        // registered.
        viewTreeObserver?.addOnScrollChangedListener(PaginationScrollListener(dialog))
    }
}
