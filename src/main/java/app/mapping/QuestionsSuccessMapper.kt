/*
 * A stateless object that keeps the whole envelope rather than only its payload. Its result type
 * matches QuestionsErrorMapper's, so a map with this mapper and an onErrorReturn with that one
 * give a single stream type.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveyQuestionResponse
import io.reactivex.functions.Function

/**
 * Wraps the fetched survey questions as SurveyQuestionResult.SurveyQuestionSuccess.
 */
object QuestionsSuccessMapper : Function<CommonResponse<SurveyQuestionResponse>, SurveyQuestions.SurveyQuestionResult> {
    override fun apply(it: CommonResponse<SurveyQuestionResponse>): SurveyQuestions.SurveyQuestionResult = SurveyQuestions.SurveyQuestionResult.SurveyQuestionSuccess(it)
}
