package app.feed

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedItem
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the report sheet's replies to FeedViewModel; the constructor's kind says which call the
 * result belongs to. Kind 1 is the list of report reasons (to tagsResponse), kind 2 the answer to
 * reporting a post (to feedItemResponse). A failure goes to error, with the HTTP code as text for
 * an HttpException and an empty code otherwise; a reply without a body is dropped.
 */
class FeedResponseConsumer(private val viewModel: FeedViewModel, private val kind: Int) :
    Consumer<Result<Any?>> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Result<Any?>) {
        result.onSuccess { body ->
            if (body == null) return
            when (kind) {
                1 -> viewModel.tagsResponse.value = body as CommonArrayResponse<String>
                else -> viewModel.feedItemResponse.value = body as CommonResponse<FeedItem>
            }
        }.onFailure { throwable ->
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
}
