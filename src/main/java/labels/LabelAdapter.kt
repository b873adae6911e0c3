package labels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhoneCodeBinding
import adapters.ActionClickListener

/**
 * A plain list of labels, one text row each (the phone-code row layout without its tick). A tap
 * hands the row's label to listener (ActionClickListener, kind 14).
 */
class LabelAdapter(
    val items: List<Item>,
    val listener: Listener
) : RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {

    /** One row: the label it shows and reports. */
    class Item(val label: String)

    fun interface Listener {
        fun onLabelSelected(label: String)
    }

    class LabelViewHolder(val binding: PhoneCodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder =
        LabelViewHolder(PhoneCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.binding.labelText.text = items[position].label
        holder.binding.icon.visibility = View.GONE
        holder.binding.container.setOnClickListener(ActionClickListener(this, position))
    }
}
