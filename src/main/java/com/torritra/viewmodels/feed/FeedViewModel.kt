/*
 * Runs the feed screens' network calls and publishes their outcomes. Each fetch method takes a
 * request and calls one apiService endpoint on the repository. It turns the reply into a Success
 * or Failure item of a FeedRepository result type and puts a Loading item first. The stream then
 * goes to an observer built with this view model and a number. All subscriptions go into one
 * composite that clearObservables empties. handleResult is the only method here that writes
 * LiveData, for the contest comment results it is given.
 */
package com.torritra.viewmodels.feed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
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
import app.mapping.FeedRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FeedViewModel(private val useCase: FeedRepository) : ViewModel() {

    /** Callers that build their own chains add them here, so they end with this view model's. */
    val disposables = CompositeDisposable()

    /** The same composite as disposables, under the name the report sheet uses. */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    /**
     * Gives outside code the injected repository, which the private useCase otherwise hides.
     */
    val feedRepository: FeedRepository
        get() = useCase

    /**
     * handleResult sets this to true when a Loading result arrives.
     */
    val loading = MutableLiveData<Boolean>()
    val feedResponse = MutableLiveData<CommonResponse<FeedResponse>>()
    val feedItemResponse = MutableLiveData<CommonResponse<FeedItem>>()
    val feedLikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val usersResponse = MutableLiveData<CommonArrayResponse<UserResponseVo>>()
    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    val commentsItemResponse = MutableLiveData<CommonResponse<CommentsItem>>()
    /**
     * handleResult writes a Success payload here when isReply is false, and to
     * contestCommentReplyResponse when it is true.
     */
    val contestCommentResponse = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val contestCommentReplyResponse = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val likesResponse = MutableLiveData<CommonResponse<LikesResponse>>()
    val voteResponse = MutableLiveData<CommonResponse<VoteResponse>>()
    val commentsItemUpdate = MutableLiveData<CommonResponse<CommentsItem>>()


    /**
     * handleResult posts an Error here for every Error result, HTTP or not.
     */
    val error = MutableLiveData<Error>()
    val feedsList = MutableLiveData<List<FeedsItem>>()
    val tagsResponse = MutableLiveData<CommonArrayResponse<String>>()
    val interestsResponse = MutableLiveData<CommonResponse<InterestsResponse>>()
    val feedsItemResponse = MutableLiveData<CommonResponse<FeedsItem>>()

    override fun onCleared() {

    }

    /**
     * Sets the pattern the other fetch methods repeat. map<Any> makes the stream Observable<Any>,
     * so the Loading object fits beside the Success and Failure items. onErrorReturn turns a
     * failed call into one Failure item, so the observer sees a normal completion instead of
     * onError. startWith puts Loading first, giving the sequence Loading, then Success or Failure.
     * The call runs on the IO scheduler and items arrive on the Android main thread.
     */
    fun fetchFeeds(request: Request<FeedRequest>)
    {
        // Inside with, this is the repository, so apiService resolves on it and the observer needs
        // this@FeedViewModel to get the view model.
        with(useCase) {
            apiService.getFeedsList(request).toObservable()
                .map<Any> { FeedRepository.FeedsResult.Success(it) }
                .onErrorReturn { FeedRepository.FeedsResult.Failure(it) }
                .startWith(FeedRepository.FeedsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedFetchObserver(this@FeedViewModel, 3))
                .addTo(disposables)
        }
    }

    /**
     * Same chain as fetchFeeds, but it calls apiService.reportFeedItem and wraps results in
     * FeedItemResult; FeedFetchObserver gets 0 here instead of 3.
     */
    fun fetchFeedItem( request: Request<FeedRequest>)
    {
        with(useCase) {
            apiService.reportFeedItem(request).toObservable()
                .map<Any> { FeedRepository.FeedItemResult.Success(it) }
                .onErrorReturn { FeedRepository.FeedItemResult.Failure(it) }
                .startWith(FeedRepository.FeedItemResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedFetchObserver(this@FeedViewModel, 0))
                .addTo(disposables)
        }
    }

    /**
     * Calls apiService.getFeedDetail with a FeedDetailsRequst request, wraps items in
     * FeedItemDetailResult and hands them to FeedStateObserver with 0.
     */
    fun likeFeed( request: Request<FeedDetailsRequst>)
    {
        with(useCase) {
            apiService.getFeedDetail(request).toObservable()
                .map<Any> { FeedRepository.FeedItemDetailResult.Success(it) }
                .onErrorReturn { FeedRepository.FeedItemDetailResult.Failure(it) }
                .startWith(FeedRepository.FeedItemDetailResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateObserver(this@FeedViewModel, 0))
                .addTo(disposables)
        }
    }

    /**
     * Calls apiService.likeFeed; FeedLikeResult items go to FeedEventObserver with 2.
     */
    fun fetchVotes( request: Request<FeedRequest>)
    {
        with(useCase) {
            apiService.likeFeed(request).toObservable()
                .map<Any> { FeedRepository.FeedLikeResult.Success(it) }
                .onErrorReturn { FeedRepository.FeedLikeResult.Failure(it) }
                .startWith(FeedRepository.FeedLikeResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedEventObserver(this@FeedViewModel, 2))
                .addTo(disposables)
        }
    }

    /**
     * Calls apiService.feedInterestList; UsersResult items go to FeedStateObserver with 4.
     */
    fun fetchComments( request: Request<FeedRequest>)
    {
        with(useCase) {
            apiService.feedInterestList(request).toObservable()
                .map<Any> { FeedRepository.UsersResult.Success(it) }
                .onErrorReturn { FeedRepository.UsersResult.Failure(it) }
                .startWith(FeedRepository.UsersResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateObserver(this@FeedViewModel, 4))
                .addTo(disposables)
        }
    }

    /**
     * Calls apiService.pollVote; VoteResult items go to FeedStateObserver with 1.
     */
    fun fetchInterests( request: Request<FeedRequest>)
    {
        with(useCase) {
            apiService.pollVote(request).toObservable()
                .map<Any> { FeedRepository.VoteResult.Success(it) }
                .onErrorReturn { FeedRepository.VoteResult.Failure(it) }
                .startWith(FeedRepository.VoteResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateObserver(this@FeedViewModel, 1))
                .addTo(disposables)
        }
    }

    /**
     * One page of the users interested in an introduction (LikesBottomSheetFragment) ->
     * interestsResponse (FeedEventObserver's interests kind).
     */
    fun getLikes(context: Context, request: Request<FeedRequest>)
    {
        // Same chain as fetchFeeds, built on apiService.introList with InterestsResult items.
        with(useCase) {
            apiService.introList(request).toObservable()
                .map<Any> { FeedRepository.InterestsResult.Success(it) }
                .onErrorReturn { FeedRepository.InterestsResult.Failure(it) }
                .startWith(FeedRepository.InterestsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedEventObserver(this@FeedViewModel, 4))
                .addTo(disposables)
        }
    }

    /** Drops the requests still running, so their results reach no screen that is gone. */
    fun clearObservables() {
        // clear() disposes the current subscriptions but leaves the composite usable, so later
        // fetch calls can still add to it. dispose() would instead make every later addition be
        // disposed at once.
        disposables.clear()
    }

    /**
     * Routes one contest comment result to LiveData, with isReply choosing where a Success goes.
     * It assigns value directly, which LiveData allows only on the main thread, so callers must be
     * on that thread.
     */
    fun handleResult(result: FeedRepository.Result, isReply: Boolean) {
        when (result) {
            is FeedRepository.Result.Loading -> {
                loading.value = true
            }
            is FeedRepository.Result.Success -> {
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
                    // Example: a reply with status 404 gives code "404", and message() supplies
                    // the HTTP status text.
                    error.code = httpException.code().toString()
                    error.message = httpException.message()
                } else if (result.throwable is Exception) {
                    // An empty code separates non-HTTP failures from HTTP ones, whose code is code() as
                    // text. A Throwable that is not an Exception leaves both fields at their
                    // Error() defaults but is still posted.
                    error.code = ""
                    error.message = result.throwable.message
                }
                this.error.value = error
            }
        }
    }

}
