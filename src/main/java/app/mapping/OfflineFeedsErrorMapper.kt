package app.mapping

import io.reactivex.functions.Function

/**
 * Turns a failed read of the stored feeds into FeedRepository.OfflineFeedsState.Failure.
 */
object OfflineFeedsErrorMapper : Function<Throwable, FeedRepository.OfflineFeedsState> {
    override fun apply(it: Throwable): FeedRepository.OfflineFeedsState = FeedRepository.OfflineFeedsState.Failure(it)
}
