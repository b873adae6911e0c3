package survey

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.OptionItemBinding
import adapters.ActionClickListener
import com.torritra.ecnoviembre2022.R

/**
 * The options of one survey question, a radio row each (item_report_option). A tap marks that
 * option alone as selected and hands it to onOptionSelected (ActionClickListener, kind 13).
 */
class SurveyOptionAdapter(
    val context: Context,
    val options: List<Option>,
    val onOptionSelected: (option: Option) -> Unit
) : RecyclerView.Adapter<SurveyOptionAdapter.OptionViewHolder>() {

    /** One option: the answer text and whether it is selected. */
    class Option(val text: String, var isSelected: Boolean = false)

    class OptionViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding: OptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_report_option, parent, false
        )
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.binding.tvOptionValue.text = options[position].text
        holder.binding.rBtnOption.isChecked = options[position].isSelected
        holder.binding.root.setOnClickListener(ActionClickListener(this, position))
        holder.binding.rBtnOption.setOnClickListener(ActionClickListener(this, position))
    }
}
