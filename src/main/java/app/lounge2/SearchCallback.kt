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
        // Post-increment loads the current page, then advances: page 2 loads and page becomes 3.
        owner.pageLoader?.loadPage(owner.page++,owner.searchQuery)
    }
}
