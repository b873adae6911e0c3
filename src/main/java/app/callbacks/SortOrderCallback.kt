package app.callbacks

/** Receives the sort order picked in the Q&A sort dialog. */
interface SortOrderCallback {
    fun onSortSelected(sortIndex: Int)
}
