package app.feedobservers

import app.mapping.FeedRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the stored feeds read while offline to the view model: the posts go to feedsList, which
 * FeedsFragment observes in its offline path. kind 0 is the only kind the code uses.
 */
class OfflineFeedsObserver(private val viewModel: FeedViewModel, private val kind: Int) :
    Consumer<Any> {

    override fun accept(state: Any) {
        when (state) {
            is FeedRepository.OfflineFeedsState.Loading -> viewModel.loading.value = true
            is FeedRepository.OfflineFeedsState.SuccessFromDB -> {
                viewModel.loading.value = false
                viewModel.feedsList.value = state.data.feeds ?: emptyList()
            }
            is FeedRepository.OfflineFeedsState.Failure -> {
                viewModel.loading.value = false
                val error = Error()
                error.code = ""
                error.message = state.throwable.message
                viewModel.error.value = error
            }
        }
    }
}
