/*
 * Narrows the adapter's full items list to entries whose user's first name contains the typed
 * text, ignoring case. performFiltering builds the list, and publishResults installs it and
 * refreshes every row.
 */
package app.exhibitor.engage

import android.widget.Filter
import com.torritra.models.weldetec.AnalyticsItem
import java.util.Locale

class ExhibitorEngageFilter (adapter: ExhibitorEngageAdapter) : Filter() {
    private val adapter: ExhibitorEngageAdapter
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val filterPattern = charSequence.toString()
        // An empty pattern returns the items list object itself.
        val filtered = if (filterPattern.isEmpty()) {
            adapter.items
        } else {
            val list = ArrayList<AnalyticsItem>()
            adapter.items?.let {
                for (item in it) {
                    // Items with no user or no first name compare as an empty string, so they
                    // never match a non-empty pattern.
                    var firtName =item.user?.firstName?:""
                    if (firtName.lowercase(Locale.ROOT).contains(filterPattern.lowercase(Locale.ROOT))) {
                        list.add(item)

                    }

                }
            }

            list
        }
        val filterResults = FilterResults()
        filterResults.values = filtered
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        adapter.filteredItems = filterResults?.values as ArrayList<AnalyticsItem>?
        adapter.notifyDataSetChanged()
    }

    init {
        this.adapter = adapter
    }
}
