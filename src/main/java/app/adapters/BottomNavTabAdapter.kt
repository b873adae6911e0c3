/*
 * Shows a list of tabs, each with a name, an icon drawn from URL-encoded SVG text and a live
 * marker. The selected row gets accent-coloured text, an accent background tint and a visible
 * indicator. Selection is held in two places: the isSelected flag on each TabsModel, which binding
 * reads, and selectedPosition, which the click handler and clearSelection use to unmark the
 * previous row. selectTab sets both from a tab id, and a click reports the chosen tab to the
 * TabClickListener before the rows are redrawn.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetNavItemBinding
import com.bumptech.glide.Glide
import com.torritra.ecnoviembre2022.R
import com.torritra.models.TabsModel
import com.pixplicity.sharp.Sharp
import listeners.TabClickListener
import theme.ThemeColors
import java.net.URLDecoder
import java.util.ArrayList

class BottomNavTabAdapter(
    private val arrayList: ArrayList<TabsModel>,
    private val context: Context,
    private val listener: TabClickListener
) : RecyclerView.Adapter<BottomNavTabAdapter.TabViewHolder>() {

    /**
     * -1 means no row is remembered as selected, and every use of this field checks for it before
     * indexing the list.
     */
    private var selectedPosition = -1
    /**
     * Holds only the most recent inflation; binding reads each holder's own binding instead.
     */
    private var binding: BottomSheetNavItemBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val layoutInflater =
            LayoutInflater.from(parent.context)

        binding =
            BottomSheetNavItemBinding.inflate(layoutInflater)
        return TabViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        // The accent colour replaces this only when isSelected is exactly true, so a null flag is
        // drawn as unselected.
        var textColor: Int =
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
        if (arrayList[position].isSelected == true) {

            textColor = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR))

            holder.binding?.layoutTab?.setBackgroundColor(
                ThemeColors.getAccentColor(context, 30)
            )


            holder.binding?.selectedIndicator?.visibility = View.VISIBLE
        } else {
            holder.binding?.layoutTab?.setBackgroundColor(ThemeColors.getDefaultBackgroundColor(this.context))
            holder.binding?.selectedIndicator?.visibility = View.INVISIBLE
        }


        val item = arrayList[position]

        holder.binding!!.tvTabName.text = item.tabName
        holder.binding!!.tvTabName.setTextColor(textColor)


        // A failure to decode or parse the icon is only printed, and the live-indicator update is
        // skipped with it.
        try {
            val code: String = URLDecoder.decode(item.iconSvg, "UTF-8")

            val image: Sharp =
                Sharp.loadString(code)
            // The parsed drawable is stored on the model item as well as being shown.
            item.icon = image.drawable
            Glide.with(context)
                .load(image.drawable).into(holder.binding!!.ivTabIcon)

            if (item.isLive == true) {
                holder.binding!!.liveIndicator.visibility = View.VISIBLE
            } else {
                holder.binding!!.liveIndicator.visibility = View.GONE
            }

        } catch (e: Exception) {
            println("Decoded SVG exec= ${e.message}")
        }

        // adapterPosition is read when the tap happens, not captured at bind time. A tap on a row
        // already marked selected does nothing.
        holder.binding?.layoutTab?.setOnClickListener {
            if (arrayList[holder.adapterPosition].isSelected != true) {
                listener.onTabClicked(arrayList[holder.adapterPosition].tabId, holder.adapterPosition)

                if (selectedPosition != -1) {
                    arrayList[selectedPosition].isSelected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = holder.adapterPosition


                notifyDataSetChanged()

                notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * The cast throws ClassCastException if the binding is of any other type.
     */
    inner class TabViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: BottomSheetNavItemBinding? = viewBinding as BottomSheetNavItemBinding
    }

    fun clearSelection() {
        if (selectedPosition != -1) {
            arrayList[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            selectedPosition = -1
        }
    }

    /**
     * Every tab whose id matches is marked, and selectedPosition ends on the last match. For
     * example, ids [3, 5, 3] with id 3 mark rows 0 and 2 and leave the position at 2. With no
     * match, all rows are cleared but selectedPosition keeps its old value.
     */
    fun selectTab(id: Int) {
        val size = arrayList.size
        if (size > 0) {
            for (i in 0 until size) {
                if (arrayList[i].tabId == id) {
                    arrayList[i].isSelected = true
                    selectedPosition = i

                } else {
                    arrayList[i].isSelected = false
                }
            }
        }

        notifyDataSetChanged()
    }

}
