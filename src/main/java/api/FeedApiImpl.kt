/*
 * Implements FeedApi by handing each request unchanged to one ApiService method, casting
 * serviceHolder.i to ApiService on every call. submitContestAction is the only method that makes a
 * choice, based on its action string. The other four are one-to-one forwards whose return types
 * are inferred from the ApiService methods.
 */
package api

import app.api.ApiServiceHolder
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import app.api.ApiService

class FeedApiImpl(val serviceHolder: ApiServiceHolder) : FeedApi {

    /**
     * The inferred return type must be a subtype of the Single type that FeedApi declares, or this
     * override does not compile.
     */
    override fun getContestFeedLikes(request: Request<FeedRequest>) =
        (serviceHolder.i as ApiService).entryLikeList(
            request
        )

    override fun likeFeed(request: Request<FeedRequest>) =
        (serviceHolder.i as ApiService).contestFeedLike(request)

    // "report" (any case) goes to the report call, any other action to the delete call
    override fun submitContestAction(request: Request<ContestRequest>, action: String) =
        if (action.equals(
                "report",
                ignoreCase = true
            )
        ) (serviceHolder.i as ApiService).reportFeed(request) else (serviceHolder.i as ApiService).deleteContestFeed(
            request
        )

    /**
     * Uses the comment-likes endpoint, where getContestFeedLikes uses entry likes.
     */
    override fun getFeedLikes(request: Request<FeedRequest>) =
        (serviceHolder.i as ApiService).getContestCommentLikes(
            request
        )

    /**
     * Sends the request to contestCommentLike.
     */
    override fun unlikeFeed(request: Request<FeedRequest>) =
        (serviceHolder.i as ApiService).contestCommentLike(request)

}
