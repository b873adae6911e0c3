package app.mapping

import io.reactivex.functions.Function

/**
 * Turns a failed survey save into SurveySaveResult.SurveySaveFailure.
 */
object SaveErrorMapper : Function<Throwable, SurveyQuestions.SurveySaveResult> {
    override fun apply(it: Throwable): SurveyQuestions.SurveySaveResult = SurveyQuestions.SurveySaveResult.SurveySaveFailure(it)
}
