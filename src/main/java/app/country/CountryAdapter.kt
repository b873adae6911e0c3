/*
 * Shows each country as its dial code and then its name, marks the selected one, and narrows the
 * rows through getFilter. performFiltering builds a list from countryList, and publishResults
 * swaps that list into countries and redraws. A row click goes to BoothRequestObserver with the
 * row's position in the list shown at that moment.
 */
package app.country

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
import com.torritra.models.onboarding.Country
import java.util.Locale

/**
 * Single-choice list of dial codes for CountryBottomSheetFragment. countryList is every country;
 * countries is the visible list, narrowed by a search on the name or the dial code. Choosing a row
 * marks it selected (BoothRequestObserver); Done then reports it.
 */
class CountryAdapter(
    val countryList: ArrayList<Country>,
    private val activity: Activity,
    private val context: Context
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

    /**
     * This starts as the very list that countryList is. A search replaces it with a new list that
     * holds the same Country objects, so a selection made while filtered stays set on the full
     * list.
     */
    var countries: ArrayList<Country> = countryList

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(CountryItemBinding2.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        holder.binding.nameText.text = "${country.dialCode} ${country.name}"
        holder.binding.thumbnail.visibility = if (country.isSelected) View.VISIBLE else View.GONE
        holder.binding.rootLayout.setOnClickListener(BoothRequestObserver(holder, this, position))
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The query is lower-cased in the root locale, so ES and es both match Spain. Dial
            // codes are compared against the query as typed, which for digits and a plus sign
            // makes no difference.
            val query = constraint?.toString().orEmpty().lowercase(Locale.ROOT)
            val results = FilterResults()
            // An empty or null query returns countryList itself, not a copy.
            results.values = if (query.isEmpty()) countryList
            else ArrayList(countryList.filter {
                it.name?.lowercase(Locale.ROOT)?.contains(query) == true || it.dialCode?.contains(query) == true
            })
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If the results are missing or hold another type, the full list is shown.
            countries = results?.values as? ArrayList<Country> ?: countryList
            notifyDataSetChanged()
        }
    }

    class CountryViewHolder(val binding: CountryItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
