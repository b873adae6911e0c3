/*
 * Rebuilds the lounge table list after the filter sheet is cleared: it updates the tab row and the
 * selection count, resets paging and loading flags, empties the list and reloads.
 */
package app.lounge2

import android.view.View
import app.fragments.FilterBottomSheetFragment

class SelectionChangeListener(private val host: LoungeFragment) : FilterBottomSheetFragment.FilterClearCallback {
  override fun onClear() {
    if (host.tableIds.size > 0 || host.filterIds.size > 0) {
      host.getFragmentLayoutBinding().tabRow.visibility = View.VISIBLE
    } else {
      host.getFragmentLayoutBinding().tabRow.visibility = View.GONE
    }
    // Filters add at most 1, however many there are. Example: 2 tableIds and 3 filterIds show "3".
    val counter = if (host.filterIds.size > 0) {
      1
    } else {
      0
    }
    host.getFragmentLayoutBinding().messageText.text = (counter + host.tableIds.size).toString()
    // Paging goes back to page 1 at offset 0 before the list is cleared, so loadTables starts over
    // from the top.
    host.pageNumber = 1
    host.offset = 0
    host.isRefreshing = false
    host.isLoadingMore = false
    if (host.tables.isNotEmpty()) {
      host.tables.clear()
    }
    host.loadTables(host.isFromHome)
  }
}
