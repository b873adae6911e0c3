/*
 * A stateless object that fits onErrorReturn: it swaps the Throwable for a failure value, so the
 * questions stream ends normally.
 */
package app.mapping

import io.reactivex.functions.Function

/**
 * Turns a failed survey-questions request into SurveyQuestionResult.SurveyQuestionFailure.
 */
object QuestionsErrorMapper : Function<Throwable, SurveyQuestions.SurveyQuestionResult> {
    override fun apply(it: Throwable): SurveyQuestions.SurveyQuestionResult = SurveyQuestions.SurveyQuestionResult.SurveyQuestionFailure(it)
}
