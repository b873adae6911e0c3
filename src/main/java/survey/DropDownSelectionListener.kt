package survey

import android.view.View
import app.binding.EditFieldsBinding
import app.listeners.LanguageSelectionListener
import com.torritra.ecnoviembre2022.R
import com.torritra.models.survey.SurveyQuestionsListItem

/**
 * Receives the option picked in a drop-down question's sheet (DropDownOptionsSheet): the field
 * shows it, it becomes the question's answer in the survey screen's saveRequest and the question
 * is marked saveSurvey. The "other" field below is shown only while the OTHER option is picked.
 */
class DropDownSelectionListener(
    private val binding: EditFieldsBinding,
    private val adapter: SurveyQuestionAdapter,
    private val item: SurveyQuestionsListItem
) : LanguageSelectionListener {

    override fun onSelected(item: Any?) {
        val option = item?.toString() ?: return
        val activity = adapter.activity
        binding.firstEditText.setText(option)
        activity.textError.visibility = View.GONE
        activity.saveRequest.answer = option
        this.item.saveSurvey = true
        if (option.equals(activity.getString(R.string.OTHER), true)) {
            binding.secondEditText.visibility = View.VISIBLE
        } else {
            binding.secondEditText.setText("")
            binding.secondEditText.visibility = View.GONE
        }
    }
}
