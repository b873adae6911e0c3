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
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ApiResponseMapper
import app.mapping.CommonResultMapper
import app.mapping.FeedRepository
import app.mapping.ReactionResponseMappers
import app.mapping.ResponseMapper
import app.mapping.ResultResponseMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Each fetch method builds one chain from the repository api and ends it in an observer bound to
 * this view model. The integer given to the observer differs per method, so reusing one would mix
 * up results.
 */
class FeedViewModel(private val useCase: FeedRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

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
            api.fetchFeeds(request).toObservable().map(CommonResultMapper.VARIANT_8).onErrorReturn(ResponseMapper.mapper11)
                .startWith(FeedRepository.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedFetchObserver(this@FeedViewModel, 3))
                .addTo(disposables)
        }
    }

    fun fetchFeedItem( request: Request<FeedItem>)
    {
        with(useCase) {
            api.fetchFeedItem(request).toObservable().map(CommonResultMapper.VARIANT_4).onErrorReturn(ResponseMapper.mapper7)
                .startWith(FeedRepository.FeedItemResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedFetchObserver(this@FeedViewModel, 0))
                .addTo(disposables)
        }
    }

    fun likeFeed( request: Request<FeedRequest>)
    {
        with(useCase) {
            api.likeFeed(request).toObservable().map(ResponseMapper.mapper8).onErrorReturn(ResultResponseMapper.mapper7)
                .startWith(FeedRepository.LikeResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateObserver(this@FeedViewModel, 0))
                .addTo(disposables)
        }
    }

    fun fetchVotes( request: Request<FeedRequest>)
    {
        with(useCase) {
            api.fetchVotes(request).toObservable().map(ResultResponseMapper.mapper6).onErrorReturn(ApiResponseMapper.mapper6)
                .startWith(FeedRepository.VoteResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedEventObserver(this@FeedViewModel, 2))
                .addTo(disposables)
        }
    }

    fun fetchComments( request: Request<FeedRequest>)
    {
        with(useCase) {
            api.fetchComments(request).toObservable().map(ResponseMapper.mapper10).onErrorReturn(ResultResponseMapper.mapper9)
                .startWith(FeedRepository.CommentsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateObserver(this@FeedViewModel, 4))
                .addTo(disposables)
        }
    }

    fun fetchInterests( request: Request<FeedRequest>)
    {
        with(useCase) {
            api.fetchInterests(request).toObservable().map(ReactionResponseMappers.mapper10).onErrorReturn(CommonResultMapper.VARIANT_5)
                .startWith(FeedRepository.InterestsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateObserver(this@FeedViewModel, 1))
                .addTo(disposables)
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
                // HTTP failures would take the generic branch and lose the code.
                if (result.throwable is HttpException) {
                    val httpException = result.throwable
                    error.code = httpException.code().toString()
                    error.message = httpException.message()
                } else if (result.throwable is Exception) {
                    // An empty code separates non-HTTP failures from HTTP ones, whose code is code() as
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
