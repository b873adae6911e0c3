package app.ui2

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.OptionItemBinding
import com.torritra.ecnoviembre2022.R

/**
 * The report reasons of ReportOptionsBottomSheet, one radio row each (item_report_option). One
 * reason is chosen at a time; selectedReason is what the report sends, null while none is chosen.
 */
class ReasonTextInput(
    val activity: Activity,
    val reasons: List<String>,
    /** Told the reason just chosen (the report-user sheet shows its extra field for "others"). */
    val onSelected: ((String) -> Unit)? = null
) : RecyclerView.Adapter<ReasonTextInput.ReasonViewHolder>() {

    /** The chosen row, -1 while none is chosen. */
    var selectedPosition = -1

    class ReasonViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun selectedReason(): String? = reasons.getOrNull(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding: OptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.item_report_option,
            parent,
            false
        )
        return ReasonViewHolder(binding)
    }

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.binding.tvOptionValue.text = reasons[position]
        holder.binding.rBtnOption.isChecked = position == selectedPosition
        // The row and its radio button both choose the reason and clear the one chosen before.
        val select = android.view.View.OnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.adapterPosition
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            selectedReason()?.let { onSelected?.invoke(it) }
        }
        holder.binding.root.setOnClickListener(select)
        holder.binding.rBtnOption.setOnClickListener(select)
    }
}
