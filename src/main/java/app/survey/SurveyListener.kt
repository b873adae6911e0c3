package app.survey

import android.content.Intent
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * Opens the clicked survey of GeneralSurveyActivity in SurveyQuestionActivity, remembering its
 * row so that onActivityResult can update it.
 */
class SurveyListener(val activity: GeneralSurveyActivity) {
    fun onItemClick(item: GeneralSurveyListItem, position: Int) {
        activity.selectedPosition = position
        activity.startActivityForResult(
            Intent(activity, SurveyQuestionActivity::class.java).apply {
                putExtra("survey_id", item.surveyId)
            },
            activity.surveyRequestCode
        )
    }
}
