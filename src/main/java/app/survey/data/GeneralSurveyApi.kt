/*
 * Declares the one call that fetches the general survey, as an RxJava Single that emits the
 * wrapped response or an error.
 */
package app.survey.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.Single

interface GeneralSurveyApi {
    fun fetchGeneralSurvey(
        request: Request<GeneralSurveyRequest>
    ): Single<CommonResponse<GeneralSurveyResponse>>
}
