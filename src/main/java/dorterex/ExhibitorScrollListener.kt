/*
 * Drives paging of the exhibitor grid. On each downward scroll it copies the staggered layout's
 * counts into the fragment and requests the next page once the end is reached.
 */
package dorterex

import androidx.recyclerview.widget.RecyclerView

class ExhibitorScrollListener(private val fragment: DorteRexFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            fragment.visibleItemCount = fragment.layoutManager?.childCount ?: 0

            fragment.totalItemCount = fragment.layoutManager?.itemCount ?: 0


            fragment.firstVisibleItem =
                    fragment.layoutManager
                            ?.findFirstVisibleItemPositions(null)?.get(0) ?: 0
            if (!fragment.isLoading) {
                val lastItem =
                        fragment.firstVisibleItem + fragment.visibleItemCount
                // For example, 6 children visible from position 14 of 20 items give lastItem 20,
                // so page currentPage+1 loads. isLoading blocks duplicate requests meanwhile.
                if (lastItem >= fragment.totalItemCount && fragment.hasMore) {

                    fragment.isLoading = true
                    fragment.currentPage += 1
                    // Later pages reuse selectedCategories when any exist, but always send
                    // defaultTags rather than selectedTags.
                    if (fragment.selectedCategories.isNotEmpty() && fragment.selectedCategories.size > 0)
                        fragment.loadExhibitors(
                                fragment.selectedCategories,
                                fragment.defaultTags
                        )
                    else
                        fragment.loadExhibitors(
                                fragment.defaultCategories,
                                fragment.defaultTags
                        )
                }
            }
        }
    }
}
