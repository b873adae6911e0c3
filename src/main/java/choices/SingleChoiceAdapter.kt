package choices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.OptionItemBinding
import adapters.ActionClickListener
import com.torritra.ecnoviembre2022.R

/**
 * The choices of one single-choice question, a radio row each (item_report_option). A tap selects
 * that choice and clears the one chosen before; the host keeps the count of selected choices over
 * all its questions and countListener is told the new count (ActionClickListener, kind 8).
 * A read-only list shows the choices and ignores taps.
 */
class SingleChoiceAdapter(
    val context: Context,
    val choices: List<Choice>,
    val host: Host,
    val countListener: CountListener,
    val readOnly: Boolean
) : RecyclerView.Adapter<SingleChoiceAdapter.ChoiceViewHolder>() {

    /** One choice: the text shown and whether it is chosen. */
    class Choice(val text: String, var isSelected: Boolean = false)

    /** The screen that counts the selected choices of all its questions. */
    interface Host {
        var selectedCount: Int
    }

    fun interface CountListener {
        fun onCountChanged(count: Int)
    }

    class ChoiceViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val binding: OptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_report_option, parent, false
        )
        return ChoiceViewHolder(binding)
    }

    override fun getItemCount(): Int = choices.size

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        holder.binding.tvOptionValue.text = choices[position].text
        holder.binding.rBtnOption.isChecked = choices[position].isSelected
        holder.binding.rBtnOption.isEnabled = !readOnly
        holder.binding.root.setOnClickListener(ActionClickListener(this, position))
        holder.binding.rBtnOption.setOnClickListener(ActionClickListener(this, position))
    }
}
