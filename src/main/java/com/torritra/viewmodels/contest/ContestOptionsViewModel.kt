package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import callbacks.DeleteContestCallback
import callbacks.FeedLikesCallback


import io.reactivex.disposables.CompositeDisposable

import usecases.ContestOptionsRepository

import app.dispatch2.QuizResultMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Only Success carries data, and it always goes to contestFeedLikesResponse. Loading only ever
 * sets loading to true.
 */
class ContestOptionsViewModel(val contestOptionsUseCase: ContestOptionsRepository) : ViewModel() {
    val disposables = CompositeDisposable()

    /** The same composite as disposables, under the name the report sheet uses. */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    /** The contest use case, for screens that build their own chains on it. */
    val contestRepository: ContestOptionsRepository
        get() = contestOptionsUseCase
    val loading = MutableLiveData<Boolean>()
    val deleteContestResponse = MutableLiveData<CommonResponse<Any>>()
    val feedDeleteResponse = MutableLiveData<CommonResponse<Any>>()
    val contestFeedLikesResponse = MutableLiveData<CommonResponse<ContestFeedLikesResponse>>()
    val feedLikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    @JvmField
    val feedUnlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val error = MutableLiveData<Error>()

    fun handleResult(result: ContestOptionsRepository.Result) {
        when (result) {
            is ContestOptionsRepository.Result.Loading -> loading.value = true
            is ContestOptionsRepository.Result.Success -> {
                contestFeedLikesResponse.value = result.data
            }
            is ContestOptionsRepository.Result.Failure -> {
                val errorData = Error()
                // An HttpException gives its status code as text plus its HTTP message, and other
                // exceptions get an empty code. A throwable that is neither leaves errorData as
                // constructed, yet it is still published.
                if (result.error is HttpException) {
                    errorData.code = result.error.code().toString()
                    errorData.message = result.error.message()
                } else if (result.error is Exception) {
                    errorData.code = ""
                    errorData.message = result.error.message
                }
                error.value = errorData
            }
        }
    }

    fun loadFeedLikes(request: Request<FeedRequest>) {
        // OPTIONS_MAPPER is applied before the failure mapping. The resulting subscription is
        // handed, together with disposables, to the same helper every load here uses.
        val feedLikes = contestOptionsUseCase.repository.getFeedLikes(request).toObservable()
        val mapped = feedLikes.map(QuizResultMapper.OPTIONS_MAPPER)
        mapped.onErrorReturn { ContestOptionsRepository.Result.Failure(it) }
            .startWith(ContestOptionsRepository.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedLikesCallback(this, 0))
            .addTo(disposables)
    }

    /**
     * This subscribes to the use case itself rather than to its repository, with no mapper stages,
     * and the callback gets tag 1 where loadFeedLikes uses 0.
     */
    fun deleteContest(request: Request<ContestRequest>) {
        contestOptionsUseCase
            .deleteContest(request, "delete")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteContestCallback(this, 1))
            .addTo(disposables)
    }

    /**
     * Likes or unlikes a contest post (the request's isLike, "YES" or "NO"); the answer goes to
     * feedLikeResponse, a failure to error.
     */
    fun likeFeed(request: Request<FeedRequest>) {
        contestOptionsUseCase.repository.likeFeed(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feedLikeResponse.value = it }, { throwable ->
                val errorData = Error()
                if (throwable is HttpException) {
                    errorData.code = throwable.code().toString()
                    errorData.message = throwable.message()
                } else {
                    errorData.code = ""
                    errorData.message = throwable.message
                }
                error.value = errorData
            })
            .addTo(disposables)
    }

    /**
     * Likes or unlikes a comment on a contest entry (the request's like, "YES" or "NO"); the answer
     * goes to feedUnlikeResponse, a failure to error.
     */
    fun likeComment(request: Request<FeedRequest>) {
        contestOptionsUseCase.apiService.contestCommentLike(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feedUnlikeResponse.value = it }, { throwable ->
                val errorData = Error()
                if (throwable is HttpException) {
                    errorData.code = throwable.code().toString()
                    errorData.message = throwable.message()
                } else {
                    errorData.code = ""
                    errorData.message = throwable.message
                }
                error.value = errorData
            })
            .addTo(disposables)
    }

    /** Drops the requests still running, so their results reach no screen that is gone. */
    fun clearObservables() {
        disposables.clear()
    }

    public override fun onCleared() {
    }
}
