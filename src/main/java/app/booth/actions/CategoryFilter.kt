/*
 * Adapts a flat list of wrappers into alternating rows. getItemViewType reads each wrapper's tpye
 * to choose between a header row and a booths row, and onCreateViewHolder inflates the matching
 * layout. When a header is bound, its label is shown and a tap passes that label to the
 * SelectionListener. When a booths row is bound, it gets its own vertical list driven by
 * ExhibitorBoothAdapter over a copy of that wrapper's booths.
 */
package app.booth.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ExhibitorsItemWrapper

/**
 * The exhibitor search results grouped by booth category (SearchActivity): a header row (tpye 1)
 * names the category and narrows the search to it when tapped; the row after it (tpye 2) lists
 * that category's booths.
 */
class CategoryFilter(
    val items: ArrayList<ExhibitorsItemWrapper>,
    val context: Context,
    val listener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told of the category header the user tapped. */
    interface SelectionListener {
        /**
         * header is the text shown on the tapped row, or an empty string when the wrapper had no
         * label.
         */
        fun onCategorySelected(header: String)
    }

    companion object {
        /**
         * This must equal the wrapper's tpye value for a header, since getItemViewType compares
         * against it directly.
         */
        const val TYPE_HEADER = 1
        const val TYPE_BOOTHS = 2
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvCategoryHeader)
    }

    class BoothsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val list: RecyclerView = view.findViewById(R.id.rvCategoryBooths)
    }

    /**
     * Only tpye 1 makes a header; any other value, such as 0 or 3, is laid out as a booths row.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].tpye == TYPE_HEADER) TYPE_HEADER else TYPE_BOOTHS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.item_category_filter_header, parent, false))
        } else {
            BoothsViewHolder(inflater.inflate(R.layout.item_category_filter_booths, parent, false))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> {
                val label = item.label ?: ""
                holder.title.text = label
                // The label is captured when the row is bound, so a tap reports the text shown at
                // that moment.
                holder.itemView.setOnClickListener { listener.onCategorySelected(label) }
            }
            is BoothsViewHolder -> {
                // A new layout manager and adapter are set on every bind, so a recycled row never
                // keeps the previous category's booths.
                holder.list.layoutManager = LinearLayoutManager(context)
                // ArrayList copies the wrapper's list, so later changes to item.list do not reach
                // this inner adapter. ExhibitorBoothAdapter casts its context to FragmentActivity
                // on tap, so the context passed here must be one.
                holder.list.adapter = ExhibitorBoothAdapter(ArrayList<ExhibitorsItem>(item.list), context)
            }
        }
    }
}
