package callbacks

import app.mapping.ContestRepository
import com.torritra.viewmodels.contest.ContestViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the response-contest results to ContestViewModel.handleContestResult. kind 0 is a plain
 * load (responseContestResponse); any other kind is the reload after a delete
 * (deleteResponseContestResponse).
 */
class ContestResultCallback(private val viewModel: ContestViewModel, private val kind: Int) :
    Consumer<ContestRepository.ResponseResult> {

    override fun accept(result: ContestRepository.ResponseResult) {
        viewModel.handleContestResult(result, kind != 0)
    }
}
