/*
 * Shows a searchable list of industry items whose rows can be toggled on and off. Rows are always
 * drawn from filteredItems, which starts as the same list object as items. IndustryFilter matches
 * names against the query without regard to case, swaps in the result, shows or hides emptyView
 * and refreshes every row. A tap flips isSelected on the item object itself, restyles the row
 * through applySelectionStyle and reports the name and new state to listener. Because filtered
 * lists hold the same item objects as items, a selection is kept when the query changes.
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
import android.widget.TextView
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IndustryItemBinding
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.IndustryItem
import theme.ThemeColors
import java.util.Locale

class IndustryAdapter(
    val items: ArrayList<IndustryItem?>,
    private val activity: Activity,
    private val context: Context,
    private val emptyView: RelativeLayout,
    var selectable: Boolean = false
) : RecyclerView.Adapter<IndustryAdapter.IndustryViewHolder>(), Filterable {
    /**
     * Starts as the very same ArrayList instance as items, not a copy; each filter run replaces it
     * with the list that filter produced.
     */
    var filteredItems: ArrayList<IndustryItem?> = items
    /**
     * Optional; when it is null, taps still toggle the flag and the styling but nothing is
     * reported.
     */
    var listener: OnItemSelectedListener? = null


    interface OnItemSelectedListener {
        fun onItemSelected(name: String, isSelected: Boolean)
    }

    class IndustryViewHolder(val binding: IndustryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        filteredItems.size
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return IndustryFilter()
    }

    /**
     * Styles each row from the item's stored isSelected, so a reused view shows the right state; a
     * null item gets the unselected style and no text.
     */
    override fun onBindViewHolder(holder: IndustryViewHolder, position: Int) {
        val binding = holder.binding
        val industryItem = filteredItems[position]
        binding.text.text = industryItem?.name
        applySelectionStyle(industryItem?.isSelected, binding.container, binding.text)

        //Click Listener
        binding.container.setOnClickListener {
            val item = filteredItems[position]
            // Treats a null or false flag as unselected, so the first tap on an item whose flag
            // was never set selects it.
            val selected = item?.isSelected != true
            item?.isSelected = selected
            applySelectionStyle(selected, binding.container, binding.text)
            // A null item is reported with an empty name.
            listener?.onItemSelected(item?.name ?: "", selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): IndustryViewHolder {
        val binding = DataBindingUtil.inflate<IndustryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_interest_list_item, null, false
        )
        return IndustryViewHolder(binding)
    }

    /**
     * Selected rows get the secondary font colour on an accent background; unselected rows get the
     * primary font colour, colours built with the extra argument 70 and then a tint built with 25.
     * Both branches pass the same corner dimension and the same trailing arguments.
     */
    fun applySelectionStyle(isSelected: Boolean?, container: RelativeLayout?, textView: TextView?) {
        if (isSelected == true) {
            textView?.setTextColor(ThemeColors.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR)))
            container?.background = RoundedDrawableFactory.createRoundedDrawable(ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                    activity.resources.getDimension(R.dimen._12sdp), 1,
                    ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)), 0)

        } else {
            textView?.setTextColor(ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            container?.background = RoundedDrawableFactory.createRoundedDrawable(ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 70), activity.resources.getDimension(R.dimen._12sdp), 1, ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 70), 0)
            container?.background?.setTint(ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 25))

        }
    }

    /**
     * Each run filters the full items list, never the previous result, so widening a query brings
     * items back.
     */
    private inner class IndustryFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val searchTerm = charSequence.toString()
            val result: ArrayList<IndustryItem?>
            // An empty query returns items itself, so filteredItems goes back to sharing the
            // original list.
            if (searchTerm.isEmpty()) {
                result = items
            } else {
                val temp = ArrayList<IndustryItem?>()
                for (item in items) {
                    // Both sides are lowercased with Locale.ROOT, so for example the name "Tech"
                    // matches the query "ECH"; an item with a null name never matches.
                    if (item?.name?.lowercase(Locale.ROOT)?.contains(searchTerm.lowercase(Locale.ROOT)) == true) {
                        temp.add(item)
                    }
                }
                result = temp
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // performFiltering always stores an ArrayList in values, and that list becomes the one
            // the adapter reads.
            filteredItems = filterResults?.values as ArrayList<IndustryItem?>
            // emptyView shows only when no name contains the query.
            if (filteredItems.size <= 0) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
            }
            // A full refresh is used because the new list can differ from the old one at any
            // position.
            notifyDataSetChanged()
        }
    }
}
