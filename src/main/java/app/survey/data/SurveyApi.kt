/*
 * Declares the two survey calls, loading questions and saving a survey. Each takes a wrapped
 * request and returns an RxJava Single of the wrapped response.
 */
package app.survey.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.Single

interface SurveyApi {
    fun fetchSurveyQuestions(
        request: Request<SurveyQuestionsRequest>
    ): Single<CommonResponse<SurveyQuestionResponse>>

    fun saveSurvey(
        request: Request<SurveySaveRequest>
    ): Single<CommonResponse<SurveySaveResponse>>
}
