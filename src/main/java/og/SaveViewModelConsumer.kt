package og

import app.mapping.SurveyQuestions
import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Hands the steps of a survey answer save in SurveyQuestionActivity to the view model, like the
 * questions load does: loading on the empty start state, the answer to saveResponse, a failure to
 * error (with the HTTP status as code).
 */
class SaveViewModelConsumer(private val model: SurveyQuestionsViewModel) :
    Consumer<SurveyQuestions.SurveySaveResult> {
    override fun accept(result: SurveyQuestions.SurveySaveResult) {
        when (result) {
            is SurveyQuestions.SurveySaveResult.SurveySaveEmpty -> model.loading.value = true
            is SurveyQuestions.SurveySaveResult.SurveySaveSuccess -> {
                model.loading.value = false
                model.saveResponse.value = result.response
            }
            is SurveyQuestions.SurveySaveResult.SurveySaveFailure -> {
                val error = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else {
                    error.code = ""
                    error.message = throwable.message
                }
                model.loading.value = false
                model.error.value = error
            }
        }
    }
}
