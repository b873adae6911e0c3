package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import app.survey.data.SurveyApi

class SurveyQuestions(val surveyApi: SurveyApi) {

    /**
     * Each state is one subtype, so a when over it is exhaustive. Failure carries the error as
     * data rather than throwing it.
     */
    sealed class SurveyQuestionResult {
        object SurveyQuestionEmpty : SurveyQuestionResult()

        data class Success(val surveyQuestionResponse: CommonResponse<SurveyQuestionResponse>) :
            SurveyQuestionResult()

        data class Failure(val throwable: Throwable) : SurveyQuestionResult()
    }

    /**
     * Save results mirror the question results. Success wraps the server's CommonResponse
     * envelope.
     */
    sealed class SurveySaveResult {
        data class Success(val surveySaveResponse: CommonResponse<SurveySaveResponse>) :
            SurveySaveResult()

        data class Failure(val throwable: Throwable) : SurveySaveResult()

        object SurveySaveEmpty : SurveySaveResult()
    }
}
