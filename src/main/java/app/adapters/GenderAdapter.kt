/*
 * Lists genders for picking, with a search filter and either single or multiple selection. The
 * adapter draws from filteredGenders, which starts as the full list and is replaced by
 * GenderFilter results. Both lists hold the same Gender objects, so a selection made while
 * filtering is kept when the filter changes. In multi-select mode a row tap flips the item's
 * isSelected flag, updates selectedCount and reports it; in single-select mode it only reports the
 * tapped name.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.PhoneCodeBinding
import com.torritra.models.onboarding.Gender
import theme.ThemeColors

class GenderAdapter(
    val genders: ArrayList<Gender>,
    activity: Activity,
    val context: Context,
    var emptyView: RelativeLayout,
    val selectable: Boolean,
    var selectedCount: Int,
    val passDataAdapterForIncrement: (count: Int) -> Unit,
    val onItemSelected: (name: String?) -> Unit
) : RecyclerView.Adapter<ViewHolder>(), Filterable {

    /**
     * Points at genders itself until the first filter result arrives.
     */
    var filteredGenders = genders

    override fun getItemCount(): Int {
        return filteredGenders.size
    }

    override fun getFilter(): Filter {
        return GenderFilter()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val h = holder as GenderViewHolder

        h.binding.labelText.text = filteredGenders[position].name

        // A null isSelected is drawn as unselected.
        if (filteredGenders[position].isSelected == true) {
            h.binding.icon.visibility = View.VISIBLE
            h.binding.labelText.setTextColor(ThemeColors.getAccentColor(context, 0))
        } else {
            h.binding.labelText.setTextColor(ThemeColors.getPrimaryFontColor(context, 0))
            h.binding.icon.visibility = View.GONE
        }

        h.binding.container.setOnClickListener {
            // The position is read at click time, so a row that moved since binding still maps to
            // the right item; NO_POSITION means the row is being removed, and the tap is ignored.
            val pos = h.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val gender = filteredGenders[pos]
            if (selectable) {
                // Multi-select toggles the row and reports the new count; only an added row is
                // handed on.
                if (gender.isSelected == true) {
                    gender.isSelected = false
                    selectedCount--
                } else {
                    gender.isSelected = true
                    selectedCount++
                    onItemSelected(gender.name)
                }
                // With selectedCount 2, adding a row reports 3 and passes its name to
                // onItemSelected, while removing one reports 1 with no name.
                passDataAdapterForIncrement(selectedCount)
                notifyItemChanged(h.bindingAdapterPosition)
            } else {
                onItemSelected(gender.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PhoneCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return GenderViewHolder(binding)
    }

    inner class GenderViewHolder(var binding: PhoneCodeBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GenderFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            // Android's Filter runs this off the main thread. Matching is a case-insensitive
            // substring test, so ma keeps both Male and Female, and an empty query returns the
            // full list.
            var str = constraint.toString()
            var result = genders
            if (str.isEmpty()) {

                result = genders
            } else {

                val filtered = ArrayList<Gender>()

                genders.forEach {
                    if (it.name?.lowercase()?.contains(str.lowercase()) == true) {
                        filtered.add(it)
                    }
                }

                result = filtered
            }

            val results = FilterResults()
            results.values = result
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {

            // Runs on the main thread; the empty view is shown only when no gender matched.
            filterResults?.values?.let {
                filteredGenders = it as ArrayList<Gender>
                if (filteredGenders.size <= 0) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
                notifyDataSetChanged()
            }
        }

    }
}
