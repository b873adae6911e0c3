package app.feedobservers

import app.mapping.FeedRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Hands the feed list results of FeedsFragment.loadFeeds to the view model's LiveData. Only a
 * load that starts the list again (isClear) shows the loading state; a next page loads quietly.
 */
class FeedsObserver(private val viewModel: FeedViewModel, private val isClear: Boolean) :
    Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is FeedRepository.FeedsResult.Loading -> {
                if (isClear) {
                    viewModel.loading.value = true
                }
            }
            is FeedRepository.FeedsResult.Success -> {
                viewModel.loading.value = false
                viewModel.feedResponse.value = result.data
                // The first page of a fresh load is kept, so the feed has something to show when
                // the screen is next opened offline.
                val page = result.data.success?.data
                if (isClear && page != null) {
                    viewModel.feedRepository.localSource.saveFeeds(page)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, {})
                }
            }
            is FeedRepository.FeedsResult.Failure -> {
                viewModel.loading.value = false
                val error = Error()
                // An HTTP failure keeps its status code; any other failure has an empty code.
                if (result.throwable is HttpException) {
                    error.code = result.throwable.code().toString()
                    error.message = result.throwable.message()
                } else {
                    error.code = ""
                    error.message = result.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
