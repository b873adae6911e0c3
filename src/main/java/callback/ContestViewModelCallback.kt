package callback

import app.mapping.ContestRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Hands contest results to ContestViewModel's LiveData. kind is the caller's stream: 2 the contest
 * list or the quiz leaderboard, 1 the entries or the response leaderboard, 0 a contest's detail,
 * quiz questions or submitted quiz (ContestListFragment). Each result type has its
 * own LiveData; an Idle state shows loading and a failure goes to error.
 */
class ContestViewModelCallback(private val viewModel: ContestViewModel, private val kind: Int) :
    Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is ContestRepository.ContestResult.ContestIdle,
            is ContestRepository.EntryResult.EntryIdle,
            is ContestRepository.QuizResult.QuizIdle,
            is ContestRepository.ResponseResult.ResponseIdle,
            is ContestRepository.ContestDetailResult.ContestDetailIdle,
            is ContestRepository.QuizItemResult.QuizItemIdle -> viewModel.loading.value = true

            is ContestRepository.ContestResult.ContestSuccess -> {
                viewModel.loading.value = false
                viewModel.contestResponse.value = result.response
            }
            is ContestRepository.EntryResult.EntrySuccess -> {
                viewModel.loading.value = false
                viewModel.entryContestResponse.value = result.response
            }
            is ContestRepository.QuizResult.QuizSuccess -> {
                viewModel.loading.value = false
                viewModel.quizContestResponse.value = result.response
            }
            is ContestRepository.ResponseResult.ResponseSuccess -> {
                viewModel.loading.value = false
                viewModel.responseContestResponse.value = result.response
            }
            is ContestRepository.ContestDetailResult.ContestDetailSuccess -> {
                viewModel.loading.value = false
                viewModel.contestDetailResponse.value = result.response
            }
            is ContestRepository.QuizItemResult.QuizItemSuccess -> {
                viewModel.loading.value = false
                viewModel.quizContestItem.value = result.response
            }

            is ContestRepository.ContestResult.ContestFailure -> postError(result.error)
            is ContestRepository.EntryResult.EntryFailure -> postError(result.error)
            is ContestRepository.QuizResult.QuizFailure -> postError(result.error)
            is ContestRepository.ResponseResult.ResponseFailure -> postError(result.error)
            is ContestRepository.ContestDetailResult.ContestDetailFailure -> postError(result.error)
            is ContestRepository.QuizItemResult.QuizItemFailure -> postError(result.error)
        }
    }

    /** HTTP failures keep their status code as text; other failures get an empty code. */
    private fun postError(throwable: Throwable) {
        viewModel.loading.value = false
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        viewModel.error.value = error
    }
}
