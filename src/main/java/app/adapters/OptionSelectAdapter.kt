/*
 * Draws each option as a row whose tick icon and accent-coloured text mirror its isSelected flag,
 * and changes those flags in place on the caller's options list. The listener is told only after
 * the flags are set and the list is redrawn, so it reads the new state.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhoneCodeBinding
import app.profile.OptionSelectionListener
import com.torritra.models.onboarding.Gender
import theme.ThemeColors

/**
 * The options of a single- or multi-select profile field, as a list: a tap selects the row (only
 * that row when isSingle, else it toggles) and hands its position to the listener. Rows named
 * emptyLabel (when not empty) stay unselectable.
 */
class OptionSelectAdapter(
    val context: Context,
    val options: ArrayList<Gender>,
    val isSingle: Boolean,
    val emptyLabel: String,
    val listener: OptionSelectionListener
) : RecyclerView.Adapter<OptionSelectAdapter.OptionViewHolder>() {

    class OptionViewHolder(val binding: PhoneCodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(PhoneCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.binding.labelText.text = option.name
        if (option.isSelected == true) {
            holder.binding.icon.visibility = View.VISIBLE
            holder.binding.labelText.setTextColor(ThemeColors.getAccentColor(context, 0))
        } else {
            holder.binding.icon.visibility = View.GONE
            holder.binding.labelText.setTextColor(ThemeColors.getPrimaryFontColor(context, 0))
        }
        holder.binding.container.setOnClickListener {
            // The position is read at tap time because rows move after binding; NO_POSITION means
            // the row is being removed, so the tap is dropped.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val tapped = options[index]
            // With an empty emptyLabel this never matches, so every row is tappable.
            if (emptyLabel.isNotEmpty() && tapped.name == emptyLabel) return@setOnClickListener
            if (isSingle) {
                // Every flag is cleared first so at most one row ends up selected; tapping the
                // already selected row keeps it selected.
                options.forEach { it.isSelected = false }
                tapped.isSelected = true
            } else {
                // A null flag counts as unselected, so null becomes true and true becomes false.
                tapped.isSelected = tapped.isSelected != true
            }
            // The whole list is redrawn because in single mode the previously selected row changed
            // as well.
            notifyDataSetChanged()
            listener.onOptionSelected(index)
        }
    }
}
