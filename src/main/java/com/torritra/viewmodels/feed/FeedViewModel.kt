package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.feed.observers.FeedEventObserver
import feedobservers.FeedFetchObserver
import app.feed.observers.FeedStateObserver
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import nh.a_2
import app.mapping.ApiResponseMapper
import app.mapping.CommonResultMapper
import app.mapping.FeedRepository
import app.mapping.ReactionResponseMappers
import app.mapping.ResponseMapper
import app.mapping.ResultResponseMapper

/**
 * Each fetch method builds one chain from the repository api and ends it in an observer bound to
 * this view model. The integer given to the observer differs per method, so reusing one would mix
 * up results.
 */
class FeedViewModel(private val useCase: FeedRepository) : ViewModel() {

    private val disposables = a_2(0)

    val loading = MutableLiveData<Boolean>()
    val feedResponse = MutableLiveData<CommonResponse<FeedResponse>>()
    val feedItemResponse = MutableLiveData<CommonResponse<FeedItem>>()
    val feedLikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val usersResponse = MutableLiveData<CommonArrayResponse<UserResponseVo>>()
    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    val commentsItemResponse = MutableLiveData<CommonResponse<CommentsItem>>()
    val contestCommentResponse = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val contestCommentReplyResponse = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val likesResponse = MutableLiveData<CommonResponse<LikesResponse>>()
    val voteResponse = MutableLiveData<CommonResponse<VoteResponse>>()
    val commentsItemUpdate = MutableLiveData<CommonResponse<CommentsItem>>()


    val error = MutableLiveData<Error>()
    val feedsList = MutableLiveData<List<FeedsItem>>()
    val tagsResponse = MutableLiveData<CommonArrayResponse<String>>()
    val interestsResponse = MutableLiveData<CommonResponse<InterestsResponse>>()
    val feedsItemResponse = MutableLiveData<CommonResponse<FeedsItem>>()

    override fun onCleared() {

    }

    /**
     * The chain is given Result.Loading, which lets handleResult's Loading branch run before a
     * success or error arrives.
     */
    fun fetchFeeds(request: Request<FeedRequest>)
    {
        with(useCase) {
            com.google.common.base.a_2.b(
                m_2(k_2(api.fetchFeeds(request).e(), CommonResultMapper.VARIANT_8), ResponseMapper.mapper11)
                    .e(FeedRepository.Result.Loading)
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(FeedFetchObserver(this@FeedViewModel, 3)),
                disposables)
        }
    }

    fun fetchFeedItem( request: Request<FeedItem>)
    {
        with(useCase) {
            com.google.common.base.a_2.b(
                m_2(k_2(api.fetchFeedItem(request).e(), CommonResultMapper.VARIANT_4), ResponseMapper.mapper7)
                    .e(FeedRepository.FeedItemResult.Loading)
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(FeedFetchObserver(this@FeedViewModel, 0)),
                disposables)
        }
    }

    fun likeFeed( request: Request<FeedRequest>)
    {
        with(useCase) {
            com.google.common.base.a_2.b(
                m_2(k_2(api.likeFeed(request).e(), ResponseMapper.mapper8), ResultResponseMapper.mapper7)
                    .e(FeedRepository.LikeResult.Loading)
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(FeedStateObserver(this@FeedViewModel, 0)),
                disposables)
        }
    }

    fun fetchVotes( request: Request<FeedRequest>)
    {
        with(useCase) {
            com.google.common.base.a_2.b(
                m_2(k_2(api.fetchVotes(request).e(), ResultResponseMapper.mapper6), ApiResponseMapper.mapper6)
                    .e(FeedRepository.VoteResult.Loading)
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(FeedEventObserver(this@FeedViewModel, 2)),
                disposables)
        }
    }

    fun fetchComments( request: Request<FeedRequest>)
    {
        with(useCase) {
            com.google.common.base.a_2.b(
                m_2(k_2(api.fetchComments(request).e(), ResponseMapper.mapper10), ResultResponseMapper.mapper9)
                    .e(FeedRepository.CommentsResult.Loading)
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(FeedStateObserver(this@FeedViewModel, 4)),
                disposables)
        }
    }

    fun fetchInterests( request: Request<FeedRequest>)
    {
        with(useCase) {
            com.google.common.base.a_2.b(
                m_2(k_2(api.fetchInterests(request).e(), ReactionResponseMappers.mapper10), CommonResultMapper.VARIANT_5)
                    .e(FeedRepository.InterestsResult.Loading)
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(FeedStateObserver(this@FeedViewModel, 1)),
                disposables)
        }
    }

    /**
     * Maps one repository result onto LiveData. isReply only matters for Success, where it picks
     * which of the two comment fields receives the response.
     */
    fun handleResult(result: FeedRepository.Result, isReply: Boolean) {
        when (result) {
            is FeedRepository.Result.Loading -> {
                // This branch is the only place in this method that sets loading.
                loading.value = true
            }
            is FeedRepository.Result.Success -> {
                // Replies and top-level comments go to separate fields, so observers of
                // contestCommentResponse never receive a reply.
                if (isReply) {
                    contestCommentReplyResponse.value = result.response
                } else {
                    contestCommentResponse.value = result.response
                }
            }
            is FeedRepository.Result.Error -> {
                val error = Error()
                // HttpException is also an Exception, so this check must stay first. Otherwise
                // HTTP failures would take the generic branch and lose h.
                if (result.throwable is HttpException) {
                    val httpException = result.throwable
                    error.code = httpException.h.toString()
                    error.message = httpException.i
                } else if (result.throwable is Exception) {
                    // An empty code separates non-HTTP failures from HTTP ones, whose code is h as
                    // text. A Throwable that is not an Exception leaves both fields at their
                    // Error() defaults but is still posted.
                    error.code = ""
                    error.message = result.throwable.message
                }
                // The local val error shadows the property, so this. is needed to reach the
                // LiveData.
                this.error.value = error
            }
        }
    }

}
