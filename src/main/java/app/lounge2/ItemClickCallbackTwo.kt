package app.lounge2

import app.adapters.TagFilterAdapter

/**
 * Forwards a clicked tag's id and name to the filter callback of [FilterFragment].
 */
class ItemClickCallbackTwo(private val owner: FilterFragment) : TagFilterAdapter.TagListener {
    override fun onTagClicked(id: Int, name: String) {
        // With no filter callback set, the click is dropped.
        owner.filterCallback?.onLoadPage(id, name)
    }

    /**
     * Reaching the end of the tag list triggers nothing.
     */
    override fun onListEnd() {
        //do nothing
    }
}
