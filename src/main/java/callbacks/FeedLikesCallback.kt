package callbacks

import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.functions.Consumer
import usecases.ContestOptionsRepository

/**
 * Hands the likes of a contest post to ContestOptionsViewModel.handleResult. kind 0 is the only
 * kind the code uses.
 */
class FeedLikesCallback(private val viewModel: ContestOptionsViewModel, private val kind: Int) :
    Consumer<Any> {

    override fun accept(result: Any) {
        viewModel.handleResult(result as ContestOptionsRepository.Result)
    }
}
