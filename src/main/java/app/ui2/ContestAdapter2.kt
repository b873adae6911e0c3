package app.ui2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuizContestLayoutBinding
import app.callbacks.ProgressCallback
import com.torritra.ecnoviembre2022.R
import com.torritra.models.contest.QuizContestItem
import theme.ThemeColors

/**
 * The questions of a quiz contest in ContestListFragment, each with its options as radio buttons.
 * Choosing an option marks it "YES" and the others of that question "NO"; the fragment reads the
 * marks when the quiz is submitted (see ContestListFragment.isQuizAnswered).
 */
class ContestAdapter2(
    val context: Context,
    val activity: Activity
) : RecyclerView.Adapter<ContestAdapter2.QuizViewHolder>() {

    /** The questions, filled and refreshed by the fragment's observer. */
    val items: ArrayList<QuizContestItem> = arrayListOf()

    /** Set once the answers are submitted; the options are then shown but can't be changed. */
    var isAnswerSubmitted = false

    /** Told how many questions have an answer after each choice (the quiz's QuizProgressListener). */
    var progressCallback: ProgressCallback? = null

    class QuizViewHolder(val binding: QuizContestLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val binding: QuizContestLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.quiz_contest_layout,
            parent,
            false
        )
        return QuizViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val question = items[position]
        val binding = holder.binding
        binding.tvQuestionNumber.text = (position + 1).toString() + "."
        binding.tvQuestion.text = question.question ?: ""

        // The buttons are rebuilt for every bind, so a recycled row never keeps another question's
        // options or listener.
        binding.rgOptions.setOnCheckedChangeListener(null)
        binding.rgOptions.clearCheck()
        binding.rgOptions.removeAllViews()
        val options = question.options ?: emptyList()
        val fontColor = ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
        options.forEachIndexed { index, option ->
            val button = RadioButton(context)
            button.id = index + 1
            button.text = option?.option ?: ""
            button.setTextColor(fontColor)
            button.isEnabled = !isAnswerSubmitted
            binding.rgOptions.addView(
                button,
                RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            )
            if (option?.isChecked.equals("YES", true)) {
                binding.rgOptions.check(button.id)
            }
        }
        binding.rgOptions.setOnCheckedChangeListener { _, checkedId ->
            options.forEachIndexed { index, option ->
                option?.isChecked = if (index + 1 == checkedId) "YES" else "NO"
            }
            progressCallback?.onProgress(items.count { item -> item.options?.any { it?.isChecked.equals("YES", true) } == true })
        }
    }
}
