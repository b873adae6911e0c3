package app.mapping

import io.reactivex.functions.Function

/**
 * Turns a failed feed request into FeedRepository.FeedsResult.Failure.
 */
object FeedsErrorMapper : Function<Throwable, FeedRepository.FeedsResult> {
    override fun apply(it: Throwable): FeedRepository.FeedsResult = FeedRepository.FeedsResult.Failure(it)
}
