package app.scroll

/** Receives the sort order picked in a sort sheet. */
interface SortSelectionListener {
    fun onSortSelected(sort: Int)
}
