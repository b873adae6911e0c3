/*
 * Shows interest strings as labels, each drawn on a rounded background made from a fixed colour
 * resource and corner dimension. Rows are read straight from interests, so the screen reflects
 * changes to that list only after the owner notifies the adapter.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding2
import com.torritra.ecnoviembre2022.R

class InterestAdapter(
    var context: Context, var interests: ArrayList<String>
) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {
    inner class InterestViewHolder(val binding: SingleTextBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return interests.size
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        // Text and background are set only when interests has entries; otherwise the holder keeps
        // whatever it showed before.
        if (interests.isNotEmpty()) {
            val interest = interests[position]
            holder.binding.label.text = interest
            holder.binding.label.background = RoundedDrawableFactory.createRoundedDrawable(
                ContextCompat.getColor(context, R.color.color_75_4E59B8),
                context.resources.getDimension(R.dimen._3sdp),
                0,
                0,
                0
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        // Inflates against the parent for its layout params without attaching, because
        // RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<SingleTextBinding2>(
            LayoutInflater.from(context),
            R.layout.row_item_interest, parent, false
        )
        return InterestViewHolder(binding)
    }
}
