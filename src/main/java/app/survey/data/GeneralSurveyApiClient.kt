/*
 * Implements GeneralSurveyApi by passing each request unchanged to listSurveys on surveyApis.i.
 * That value is read and cast on every call, and the cast throws if it is not an ApiService.
 */
package app.survey.data

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.Single

class GeneralSurveyApiClient(
    val surveyApis: ApiServiceHolder
) : GeneralSurveyApi {
    override fun fetchGeneralSurvey(
        request: Request<GeneralSurveyRequest>
    ): Single<CommonResponse<GeneralSurveyResponse>> {
        return (surveyApis.i as ApiService).listSurveys(request)
    }
}
