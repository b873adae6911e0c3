/*
 * Handles each finished edit of the search field. When the device is online, it resets paging,
 * stores the typed text and asks the fragment to fetch fresh results. When offline, it filters the
 * list that the adapter has already loaded.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util2.CommonUtils

class SearchTextWatcher(private val fragment: WeldeTecAnalyticsFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (CommonUtils.isNetworkConnected(fragment.requireContext())) {
            // These fields must be set before fetchAnalytics runs, because the fetch that follows
            // reads them.
            fragment.page = 0
            fragment.shouldReload = true
            fragment.searchInput = editable.toString()
            fragment.fetchAnalytics()
        } else {
            // Offline: filter the already loaded list locally
            fragment.topUsersAdapter?.let { it.filter.filter(editable.toString()) }
        }
    }
}
