/*
 * Implements SurveyApi by passing each request unchanged to the matching ApiService call. The
 * return types are inferred from ApiService, so they must match the Single types that SurveyApi
 * declares.
 */
package app.survey.data

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest

class SurveyApiClient(
    val surveyApis: ApiServiceHolder
) : SurveyApi {
    override fun fetchSurveyQuestions(
        request: Request<SurveyQuestionsRequest>
    ) = (surveyApis.i as ApiService).getSurveyQuestions(request)

    override fun saveSurvey(
        request: Request<SurveySaveRequest>
    ) = (surveyApis.i as ApiService).saveSurvey(request)
}
