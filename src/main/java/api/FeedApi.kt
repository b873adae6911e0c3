/*
 * Declares the feed calls that FeedApiImpl maps onto ApiService. Like, unlike and like-list calls
 * take a FeedRequest, while the moderation action takes a ContestRequest plus an action string.
 */
package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import io.reactivex.Single

/**
 * Like, like-list and action calls for contest feeds; each takes a wrapped Request and returns a
 * Single of CommonResponse.
 */
interface FeedApi {
    /**
     * Reads the entry-like list, while getFeedLikes reads the comment-like list, though both
     * return the same type.
     */
    fun getContestFeedLikes(
        request: Request<FeedRequest>
    ): Single<CommonResponse<ContestFeedLikesResponse>>

    fun likeFeed(
        request: Request<FeedRequest>
    ): Single<CommonResponse<FeedLikeResponse>>

    /**
     * Any action that is not "report", including an empty string, leads to deletion in
     * FeedApiImpl.
     */
    fun submitContestAction(
        request: Request<ContestRequest>,
        action: String
    ): Single<CommonResponse<Any>>

    fun getFeedLikes(
        request: Request<FeedRequest>
    ): Single<CommonResponse<ContestFeedLikesResponse>>

    /**
     * In FeedApiImpl this goes to contestCommentLike, not to the contestFeedLike endpoint used by
     * likeFeed.
     */
    fun unlikeFeed(
        request: Request<FeedRequest>
    ): Single<CommonResponse<FeedLikeResponse>>
}
