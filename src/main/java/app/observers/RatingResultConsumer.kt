package app.observers

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import io.reactivex.functions.Consumer
import usecases.ExhibitorUseCase

/**
 * The steps of a lead's rating and status update (ExhibitorUseCase.Result), handed to the rating
 * view model on the main thread: Loading sets loading, a success's response goes to ratingResponse
 * and a failure to ratingSubject.
 */
class RatingResultConsumer(private val model: ExhibitorRatingViewModel) : Consumer<Any> {
    override fun accept(result: Any) {
        when (result) {
            is ExhibitorUseCase.Result.Loading -> {
                model.loading.value = true
            }
            is ExhibitorUseCase.Result.Success -> {
                @Suppress("UNCHECKED_CAST")
                model.ratingResponse.value = result.response as CommonResponse<ExhibitorRatingResponse>
            }
            is ExhibitorUseCase.Result.Error -> {
                model.ratingSubject.onNext(result.throwable)
            }
        }
    }
}
