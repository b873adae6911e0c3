/*
 * Sorts each use-case result into the view model's loading, leaderBoardResponse and error
 * LiveData. Every outcome branch clears loading before it posts, and a result of any other type
 * matches no branch and changes nothing.
 */
package leaderboardobservers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import usecases.LeaderBoardUseCase

/**
 * Hands the leaderboard results of LeaderBoardViewModel.fetchLeaderBoard to its LiveData. The
 * stored copy read offline reaches observers wrapped like a network reply.
 */
class LeaderBoardResultObserver(private val viewModel: LeaderBoardViewModel) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is LeaderBoardUseCase.Result.Loading -> viewModel.loading.value = true
            is LeaderBoardUseCase.LeaderBoardResult.Success -> {
                viewModel.loading.value = false
                // The network reply is posted as it came.
                viewModel.leaderBoardResponse.value = result.response
            }
            is LeaderBoardUseCase.LeaderBoardResult.SuccessFromDb -> {
                viewModel.loading.value = false
                viewModel.leaderBoardResponse.value = CommonResponse(success = Success(data = result.data))
            }
            is LeaderBoardUseCase.LeaderBoardResult.Error -> {
                viewModel.loading.value = false
                val error = Error()
                // For example, an HTTP 404 gives code "404" and the status message, while any
                // other throwable gives an empty code and its own message, which may be null.
                if (result.throwable is HttpException) {
                    error.code = result.throwable.code().toString()
                    error.message = result.throwable.message()
                } else {
                    error.code = ""
                    error.message = result.throwable.message
                }
                // Set after loading is cleared, so the spinner is already off when the error
                // arrives.
                viewModel.error.value = error
            }
        }
    }
}
