/*
 * Holds a SurveyApi and declares the result states for survey question loads and survey saves.
 * Each can be Empty, a success holding the CommonResponse envelope, or a failure holding the
 * thrown error.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import app.survey.data.SurveyApi

class SurveyQuestions(val surveyApi: SurveyApi) {

    sealed class SurveyQuestionResult {
        object SurveyQuestionEmpty : SurveyQuestionResult()

        data class SurveyQuestionSuccess(@JvmField val response: CommonResponse<SurveyQuestionResponse>) :
            SurveyQuestionResult()

        data class SurveyQuestionFailure(@JvmField val throwable: Throwable) : SurveyQuestionResult()
    }

    sealed class SurveySaveResult {
        data class SurveySaveSuccess(@JvmField val response: CommonResponse<SurveySaveResponse>) :
            SurveySaveResult()

        data class SurveySaveFailure(@JvmField val throwable: Throwable) : SurveySaveResult()

        object SurveySaveEmpty : SurveySaveResult()
    }
}
