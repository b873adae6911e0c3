/*
 * Shows chosen strings as removable chips on rounded backgrounds built from the theme's accent
 * colour. items is the list the caller passed in, so a removal here also changes the caller's
 * list. A tap on a chip's remove button deletes that entry, refreshes the list and then calls
 * updateSelectedCount so the owner can update its count.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiSelectItemBinding
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class MultiSelectAdapter(
    var context: Context,
    var items: ArrayList<String>,
    private val updateSelectedCount: () -> Unit,
) : RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            val interest = items[position]
            holder.binding.text.text = interest
            // Both colours come from the accent colour, built with the arguments 20 and 0, with
            // the 14sdp corner dimension.
            holder.binding.container.background = RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 20),
                context.resources.getDimension(R.dimen._14sdp),
                0,
                ThemeColors.getAccentColor(context, 0),
                0
            )

            holder.binding.removeButton.setOnClickListener {
                // The holder's position is read at tap time, not taken from the bound position, so
                // it stays correct after earlier removals have shifted rows.
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    items.removeAt(index)
                    // A full refresh is used because every row after the removed one moves up by
                    // one.
                    notifyDataSetChanged()
                    updateSelectedCount()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder {
        val binding = DataBindingUtil.inflate<MultiSelectItemBinding>(
            LayoutInflater.from(context),
            R.layout.multi_select_item, parent, false
        )
        return MultiSelectViewHolder(binding)
    }

    class MultiSelectViewHolder(val binding: MultiSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType: Int = 0
        }
    }
}
