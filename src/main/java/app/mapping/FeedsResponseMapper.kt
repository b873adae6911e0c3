/*
 * Success counterpart of FeedsErrorMapper: both yield FeedsResult, so one observer type takes a
 * page or a failure; the response is wrapped unchanged.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedResponse
import io.reactivex.functions.Function

/**
 * Wraps the fetched feed page as FeedRepository.FeedsResult.Success.
 */
object FeedsResponseMapper : Function<CommonResponse<FeedResponse>, FeedRepository.FeedsResult> {
    override fun apply(it: CommonResponse<FeedResponse>): FeedRepository.FeedsResult = FeedRepository.FeedsResult.Success(it)
}
