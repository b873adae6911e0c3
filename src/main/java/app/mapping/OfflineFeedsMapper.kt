/*
 * A stateless object that lifts a stored feed page into the offline feed state;
 * OfflineFeedsErrorMapper produces the Failure of the same type.
 */
package app.mapping

import com.torritra.models.feeds.FeedResponse
import io.reactivex.functions.Function

/**
 * Wraps the stored feed page as FeedRepository.OfflineFeedsState.SuccessFromDB.
 */
object OfflineFeedsMapper : Function<FeedResponse, FeedRepository.OfflineFeedsState> {
    override fun apply(it: FeedResponse): FeedRepository.OfflineFeedsState = FeedRepository.OfflineFeedsState.SuccessFromDB(it)
}
