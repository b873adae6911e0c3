package usecases

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse

/**
 * The steps of a general survey list request, as GeneralSurveyActivity hands them to
 * SurveyConsumer: Initial while it runs, then Success with the answer or Failure with the error.
 */
class SurveyUseCase {

    sealed class Result {
        class Initial : Result() {
            companion object {
                @JvmField
                val DEFAULT = Initial()
            }
        }

        class Success(val data: CommonResponse<GeneralSurveyResponse>) : Result()

        class Failure(val throwable: Throwable) : Result()
    }
}
