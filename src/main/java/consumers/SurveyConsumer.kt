package consumers

import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import usecases.SurveyUseCase

/**
 * Hands the steps of the general survey list request to the view model: loading while it runs,
 * the answer to surveyResponse, a failure to error (with the HTTP status as code).
 */
class SurveyConsumer(private val model: SurveyViewModel) : Consumer<SurveyUseCase.Result> {
    override fun accept(result: SurveyUseCase.Result) {
        when (result) {
            is SurveyUseCase.Result.Initial -> model.loading.value = true
            is SurveyUseCase.Result.Success -> {
                model.loading.value = false
                model.surveyResponse.value = result.data
            }
            is SurveyUseCase.Result.Failure -> {
                model.loading.value = false
                val error = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else {
                    error.code = ""
                    error.message = throwable.message
                }
                model.error.value = error
            }
        }
    }
}
