package app.lounge2

import app.adapters.TagFilterAdapter

class SearchCallback(val owner: FilterFragment): TagFilterAdapter.TagListener {
    override fun onTagClicked(
        tagPosition: Int,
        tag: String,
    ) {
        owner.filterCallback?.onLoadPage(tagPosition, tag)
    }

    override fun onListEnd() {
        // Pre-increment advances, then loads the next page: with page 2 loaded, page becomes 3 and page 3 loads.
        owner.pageLoader?.loadPage(++owner.page,owner.searchQuery)
    }
}
