package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhoneCodeBinding
import extensions.hide
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.Timezone
import theme.ThemeColors

/**
 * Adapter for displaying a list of timezones with filtering capabilities.
 *
 * This adapter extends [RecyclerView.Adapter] and implements [Filterable] to provide
 * a list of timezones that can be filtered by description. It handles
 * the display of timezone information, selection state, and provides callbacks for
 * item selection and list size changes.
 *
 * @param timeZoneList The full list of [Timezone] objects.
 * @param activity The hosting activity.
 * @param context The context used for strings and colors.
 * @param onListSizeChanged A lambda function that is called with the new size of the filtered list.
 * @param onItemSelected A lambda function that is called with the selected [Timezone] object,
 *                       or `null` if no item is selected.
 */
class TimezoneAdapter(
    timeZoneList: ArrayList<Timezone>,
    activity: Activity,
    private val context: Context,
    private val onListSizeChanged: (size: Int) -> Unit,
    val onItemSelected: (timezone: Timezone?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    val timezones = timeZoneList
    /**
     * This starts as the same list instance as timezones, not a copy. Selection flags therefore
     * live on Timezone objects shared by both lists.
     */
    var filteredTimezones = timezones


    /**
     * Returns the total number of items in the filtered list.
     */
    override fun getItemCount(): Int {
        filteredTimezones.size
        return filteredTimezones.size
    }

    /**
     * Returns a filter that can be used to perform filtering on the adapter's items.
     */
    override fun getFilter(): Filter = TimezoneFilter()


    /**
     * Binds the timezone data to the ViewHolder at the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TimezoneViewHolder
        viewHolder.phoneCodeTextViewBinding.labelText.text = filteredTimezones[position].description
        viewHolder.phoneCodeTextViewBinding.divider.hide()
        viewHolder.phoneCodeTextViewBinding.icon.setImageTint(context.getString(R.string.ACCENT_COLOR))

        viewHolder.phoneCodeTextViewBinding.labelText.setTextColor(
            ThemeColors.getColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        // A null isSelected counts as unselected.
        if (filteredTimezones[position].isSelected == true) {
            viewHolder.phoneCodeTextViewBinding.icon.visibility = View.VISIBLE
        } else {
            viewHolder.phoneCodeTextViewBinding.icon.visibility = View.GONE
        }

        viewHolder.phoneCodeTextViewBinding.container.setOnClickListener {
            // Every item is cleared, including items hidden by the filter.
            timezones.forEach { it.isSelected = false }
            filteredTimezones[position].isSelected = true

            // A full refresh is needed because the previously selected row can be at any position.
            notifyDataSetChanged()
            // The selection is read back after the flags change, so the callback receives the
            // clicked timezone.
            onItemSelected(getSelectedTimezone())
        }
    }

    /**
     * Creates and returns a new [RecyclerView.ViewHolder] instance for timezone items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PhoneCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimezoneViewHolder(binding)
    }

    /**
     * Filters the timezones by their lowercased description.
     */
    private inner class TimezoneFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterString = constraint.toString()
            val result = if (filterString.isEmpty()) {
                // An empty query restores the full list instance itself.
                timezones
            } else {
                // This is a case-insensitive substring match on the description. A null
                // description never matches a non-empty query.
                timezones.filter { t ->
                        t.description?.lowercase().orEmpty()
                            .contains(filterString.lowercase())
                    } as ArrayList<Timezone>
            }

            // This runs on the Filter's worker thread. publishResults assigns the list on the UI
            // thread.
            val filteredResults = FilterResults()
            filteredResults.values = result
            return filteredResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredTimezones = results?.values as ArrayList<Timezone>
            onListSizeChanged.invoke(filteredTimezones.size)
            notifyDataSetChanged()
        }
    }

    inner class TimezoneViewHolder(var phoneCodeTextViewBinding: PhoneCodeBinding) :
        RecyclerView.ViewHolder(phoneCodeTextViewBinding.root)


    /**
     * Returns the first flagged item in the filtered list. Returns null if none is flagged or the
     * flagged one is filtered out.
     */
    fun getSelectedTimezone(): Timezone? = filteredTimezones.find { it.isSelected == true }

    /**
     * Selects the timezones of the filtered list whose description contains the query string
     * and reports the last match.
     *
     * @param query The string to search for within the timezone descriptions.
     *              If the query is null or empty, nothing changes.
     */
    fun selectMatch(query: String?) {
        // A null or empty query keeps the current selection and skips the callback.
        if (query.isNullOrEmpty()) {
            return
        }
        var timezone: Timezone? = null
        // This match is case-sensitive, unlike the filter. Every match is flagged but only the
        // last is reported, and no match reports null.
        filteredTimezones.forEachIndexed { index, t ->
            t.isSelected = false
            if (t.description?.contains(query) == true) {
                t.isSelected = true
                timezone = t
            }
        }
        onItemSelected(timezone)
        notifyDataSetChanged()
    }
}
