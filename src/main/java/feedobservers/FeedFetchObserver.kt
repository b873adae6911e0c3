package feedobservers

import app.mapping.FeedRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Hands FeedViewModel's fetch results to its LiveData: kind 3 is fetchFeeds (a page of posts to
 * feedResponse), kind 0 fetchFeedItem (one post to feedItemResponse). A loading state sets
 * loading; a failure goes to error.
 */
class FeedFetchObserver(private val viewModel: FeedViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is FeedRepository.Result.Loading,
            is FeedRepository.FeedsResult.Loading,
            is FeedRepository.FeedItemResult.Loading -> viewModel.loading.value = true

            is FeedRepository.FeedResult.Success2 -> {
                viewModel.loading.value = false
                viewModel.feedResponse.value = result.response
            }
            is FeedRepository.FeedsResult.Success -> {
                viewModel.loading.value = false
                viewModel.feedResponse.value = result.data
            }
            is FeedRepository.FeedItemResult.Success -> {
                viewModel.loading.value = false
                viewModel.feedItemResponse.value = result.data
            }

            is FeedRepository.Result.Error -> postError(result.throwable)
            is FeedRepository.FeedResult.Error -> postError(result.throwable)
            is FeedRepository.FeedsResult.Failure -> postError(result.throwable)
            is FeedRepository.FeedItemResult.Failure -> postError(result.throwable)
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
