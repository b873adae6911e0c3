/*
 * A stateless object that keeps the whole save envelope; it returns the same SurveySaveResult type
 * as SaveErrorMapper, so both fit one stream.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.functions.Function

/**
 * Wraps the saved survey answer as SurveySaveResult.SurveySaveSuccess.
 */
object SaveSuccessMapper : Function<CommonResponse<SurveySaveResponse>, SurveyQuestions.SurveySaveResult> {
    override fun apply(it: CommonResponse<SurveySaveResponse>): SurveyQuestions.SurveySaveResult = SurveyQuestions.SurveySaveResult.SurveySaveSuccess(it)
}
