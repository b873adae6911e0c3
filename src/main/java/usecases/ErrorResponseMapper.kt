package usecases

import io.reactivex.functions.Function

/** Turns a failed request into the failure state of its result type. */
object ErrorResponseMapper {

    /** A failed general survey list request, as SurveyUseCase.Result.Failure. */
    @JvmField
    val SURVEY_LIST: Function<Throwable, SurveyUseCase.Result> =
        Function { SurveyUseCase.Result.Failure(it) }

    /** A failed lead rating or status update, as ExhibitorUseCase.Result.Error. */
    @JvmField
    val LEAD_STATUS: Function<Throwable, ExhibitorUseCase.Result> =
        Function { ExhibitorUseCase.Result.Error(it) }
}
