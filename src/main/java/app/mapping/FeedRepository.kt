/*
 * Holds the feed API, ApiService and the local feed store, and declares one result type per call.
 * Many follow the same shape: a singleton Loading, a Success or Success2 data class wrapping the
 * whole CommonResponse, and a Failure or Error wrapping the Throwable. The numbered FeedResult
 * types and the single-case ones declare only some of those cases, so each observer handles just
 * the cases its type has.
 */
package app.mapping

import app.db.FeedsLocalSource
import api.FeedApi
import app.api.ApiService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse

/**
 * The social feed: posts, comments, likes, votes and interests, through the feed API and ApiService.
 */
class FeedRepository(val api: FeedApi, val apiService: ApiService, val localSource: FeedsLocalSource) {

    /**
     * Abstract rather than sealed, so a when over Result is not exhaustive and needs an else
     * branch; Pending is a second payload-free state beside Loading.
     */
    abstract class Result {
        object Loading : Result()
        object Pending : Result()
        data class Success(@JvmField val response: CommonResponse<ContestCommentResponse>) : Result()
        /**
         * Failure and Error data classes compare their Throwable by identity, since Throwable does
         * not override equals, so two failures are equal only for the same exception.
         */
        data class Error(@JvmField val throwable: Throwable) : Result()
    }
    sealed class FeedsResult {
        object Loading : FeedsResult()
        /**
         * feeds reads success, data and feeds, each nullable, and yields an empty list when any is
         * missing, so an error response with no success part reads as an empty page.
         */
        data class Success(@JvmField val data: CommonResponse<FeedResponse>) : FeedsResult() {
            /** The posts of the page, for the observers that publish the list alone. */
            val feeds: List<FeedsItem> get() = data.success?.data?.feeds ?: emptyList()
        }
        data class Failure(@JvmField val throwable: Throwable) : FeedsResult()
    }
    /**
     * FeedItemResult wraps a FeedItem, while FeedItemDetailResult below wraps a FeedsItem; the two
     * model types are distinct.
     */
    sealed class FeedItemResult {
        object Loading : FeedItemResult()
        data class Success(@JvmField val data: CommonResponse<FeedItem>) : FeedItemResult()
        data class Failure(@JvmField val throwable: Throwable) : FeedItemResult()
    }
    sealed class FeedItemDetailResult {
        object Loading : FeedItemDetailResult()
        data class Success(@JvmField val data: CommonResponse<FeedsItem>) : FeedItemDetailResult()
        data class Failure(@JvmField val throwable: Throwable) : FeedItemDetailResult()
    }
    /**
     * Carries FeedLikeResponse; LikesResult below carries the different LikesResponse type, and
     * FeedResult6 and FeedResult8 repeat the same split.
     */
    sealed class FeedLikeResult {
        object Loading : FeedLikeResult()
        data class Success(@JvmField val data: CommonResponse<FeedLikeResponse>) : FeedLikeResult()
        data class Failure(@JvmField val throwable: Throwable) : FeedLikeResult()
    }
    /**
     * Loading is its only case, so an observer of LikeResult learns only that a call started.
     */
    sealed class LikeResult {
        object Loading : LikeResult()
    }
    /**
     * Failure and Error hold the same Throwable payload yet are separate cases; a when over
     * LikesResult must handle both.
     */
    sealed class LikesResult {
        object Loading : LikesResult()
        data class Success(@JvmField val data: CommonResponse<LikesResponse>) : LikesResult()
        data class Failure(@JvmField val throwable: Throwable) : LikesResult()
        data class Error(@JvmField val throwable: Throwable) : LikesResult()
    }
    sealed class VoteResult {
        object Loading : VoteResult()
        data class Success(@JvmField val data: CommonResponse<VoteResponse>) : VoteResult()
        data class Failure(@JvmField val throwable: Throwable) : VoteResult()
    }
    sealed class CommentsResult {
        object Loading : CommentsResult()
        data class Success(@JvmField val data: CommonResponse<CommentsItem>) : CommentsResult()
        data class Failure(@JvmField val throwable: Throwable) : CommentsResult()
    }
    sealed class InterestsResult {
        object Loading : InterestsResult()
        data class Success(@JvmField val data: CommonResponse<InterestsResponse>) : InterestsResult()
        data class Failure(@JvmField val throwable: Throwable) : InterestsResult()
    }
    /**
     * Success wraps a CommonArrayResponse of UserResponseVo rather than a CommonResponse, as do
     * Result.Success in FeedPostRepository and FeedResult5.
     */
    sealed class UsersResult {
        object Loading : UsersResult()
        data class Success(@JvmField val data: CommonArrayResponse<UserResponseVo>) : UsersResult()
        data class Failure(@JvmField val throwable: Throwable) : UsersResult()
    }
    /**
     * Only Loading and Failure, so a finished call has no case of its own here.
     */
    sealed class FeedState {
        object Loading : FeedState()
        data class Failure(@JvmField val throwable: Throwable) : FeedState()
    }
    /**
     * SuccessFromDB holds a bare FeedResponse, not a CommonResponse, so a stored page has no error
     * field to check.
     */
    sealed class OfflineFeedsState {
        object Loading : OfflineFeedsState()
        data class SuccessFromDB(@JvmField val data: FeedResponse) : OfflineFeedsState()
        data class Failure(@JvmField val throwable: Throwable) : OfflineFeedsState()
    }
    sealed class State {
        object Loading : State()
    }
    /**
     * Success is typed CommonResponse<Any>, so a reader must cast the payload to use it.
     */
    sealed class FeedAction {
        data class Success(@JvmField val response: CommonResponse<Any>) : FeedAction()
    }
    sealed class FeedDelete {
        data class Failure(@JvmField val throwable: Throwable) : FeedDelete()
    }
    sealed class FeedFetch {
        data class Failure(@JvmField val throwable: Throwable) : FeedFetch()
    }
    sealed class FeedList {
        data class Success(@JvmField val response: CommonResponse<FeedResponse>) : FeedList()
    }
    sealed class FeedUpdate {
        data class Success(@JvmField val response: CommonResponse<CommentsItem>) : FeedUpdate()
    }
    /**
     * FeedResult to FeedResult9 use Success2 and Error names; FeedResult2 and FeedResult4 are
     * error-only, FeedResult7 to FeedResult9 success-only.
     */
    sealed class FeedResult {
        data class Success2(@JvmField val response: CommonResponse<FeedResponse>) : FeedResult()
        data class Error(@JvmField val throwable: Throwable) : FeedResult()
    }
    sealed class FeedResult2 {
        data class Error(@JvmField val throwable: Throwable) : FeedResult2()
    }
    sealed class FeedResult3 {
        data class Success2(@JvmField val response: CommonResponse<CommentsItem>) : FeedResult3()
        data class Error(@JvmField val throwable: Throwable) : FeedResult3()
    }
    sealed class FeedResult4 {
        data class Error(@JvmField val throwable: Throwable) : FeedResult4()
    }
    sealed class FeedResult5 {
        data class Success2(@JvmField val response: CommonArrayResponse<FeedItem>) : FeedResult5()
        data class Error(@JvmField val throwable: Throwable) : FeedResult5()
    }
    sealed class FeedResult6 {
        data class Success2(@JvmField val response: CommonResponse<FeedLikeResponse>) : FeedResult6()
        data class Error(@JvmField val throwable: Throwable) : FeedResult6()
    }
    sealed class FeedResult7 {
        data class Success2(@JvmField val response: CommonResponse<CommentResponse>) : FeedResult7()
    }
    sealed class FeedResult8 {
        data class Success2(@JvmField val response: CommonResponse<LikesResponse>) : FeedResult8()
    }
    sealed class FeedResult9 {
        data class Success2(@JvmField val response: CommonResponse<VoteResponse>) : FeedResult9()
    }
}
