/*
 * Shows countries with a check mark on the selected one, searchable by country name. items holds
 * every country, while itemsList is the list currently shown and counted. The Filter builds
 * matches in performFiltering and installs them in publishResults. The position given to
 * BoothRequestObserver indexes itemsList, so after a search it points into the filtered list.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryItemBinding2
import app.feed.BoothRequestObserver
import app.fragments.LocationPickerSheet
import com.torritra.models.onboarding.CountryStateItem
import java.util.Locale

/**
 * Single-choice list of countries for LocationPickerSheet. itemsList is the visible list: the whole list
 * until a search filters it by name, when emptyView shows if nothing matches. Choosing a row marks
 * it selected and turns the sheet's Done button on (BoothRequestObserver).
 */
class CitySelectAdapter(
    private val items: ArrayList<CountryStateItem>,
    private val activity: Activity,
    private val context: Context,
    private val emptyView: View,
    val listener: LocationPickerSheet
) : RecyclerView.Adapter<CitySelectAdapter.CityViewHolder>(), Filterable {

    /**
     * Initially the same object as items, not a copy. A search swaps the reference and leaves
     * items untouched.
     */
    var itemsList: ArrayList<CountryStateItem> = items

    override fun getItemCount(): Int = itemsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(CountryItemBinding2.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val item = itemsList[position]
        holder.binding.nameText.text = item.countryName
        // The check mark follows the item's own isSelected flag, so a selection survives
        // filtering.
        holder.binding.thumbnail.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.binding.rootLayout.setOnClickListener(BoothRequestObserver(holder, this, position))
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The match is a case-insensitive substring test with Locale.ROOT lowercasing, so
            // "ger" matches "Germany". A null constraint behaves as an empty query.
            val query = constraint?.toString().orEmpty().lowercase(Locale.ROOT)
            val results = FilterResults()
            // An empty query returns the original list itself. Any other query builds a fresh
            // ArrayList, and countries with a null countryName are left out.
            results.values = if (query.isEmpty()) items
            else ArrayList(items.filter { it.countryName?.lowercase(Locale.ROOT)?.contains(query) == true })
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If the results carry no list, the full list is shown again.
            itemsList = results?.values as? ArrayList<CountryStateItem> ?: items
            emptyView.visibility = if (itemsList.isEmpty()) View.VISIBLE else View.GONE
            // All rows are redrawn, since a filter can move or remove any of them.
            notifyDataSetChanged()
        }
    }

    class CityViewHolder(val binding: CountryItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
