package dateselection

import app.util.DatePickerHelper
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * The date picked for a date question of the survey. It goes, as "yyyy-MM-dd" (the form the date
 * field is read back in), to the survey screen's onMessageEvent, which shows it and keeps it as the
 * question's answer.
 */
class SurveyDateSetListener(
    val activity: SurveyQuestionActivity,
    val question: SurveyQuestionsListItem
) : DatePickerHelper.DateSelectedListener {

    /** month is zero-based, as in Calendar: 2 is March. */
    override fun onDateSelected(day: Int, month: Int, year: Int) {
        EventBus.getDefault().post(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day))
    }
}
