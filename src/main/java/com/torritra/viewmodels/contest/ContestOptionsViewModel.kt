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

import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

import nh.a_2

import usecases.ContestOptionsRepository

import app.dispatch2.QuizResultMapper
import app.dispatch2.ResultMapper

/**
 * Only Success carries data, and it always goes to contestFeedLikesResponse. Loading only ever
 * sets loading to true.
 */
class ContestOptionsViewModel(val contestOptionsUseCase: ContestOptionsRepository) : ViewModel() {
    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val deleteContestResponse = MutableLiveData<CommonResponse<Any>>()
    val feedDeleteResponse = MutableLiveData<CommonResponse<Any>>()
    val contestFeedLikesResponse = MutableLiveData<CommonResponse<ContestFeedLikesResponse>>()
    val feedLikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val error = MutableLiveData<Error>()

    fun handleResult(result: ContestOptionsRepository.Result) {
        when (result) {
            is ContestOptionsRepository.Result.Loading -> loading.k(true)
            is ContestOptionsRepository.Result.Success -> {
                contestFeedLikesResponse.k(result.data)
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
                error.k(errorData)
            }
        }
    }

    fun loadFeedLikes(request: Request<FeedRequest>) {
        // OPTIONS_MAPPER is applied before FEED_LIKES_MAPPER. The resulting subscription is
        // handed, together with disposables, to the same helper every load here uses.
        val feedLikes = contestOptionsUseCase.repository.getFeedLikes(request).e()
        val mapped = k_2(feedLikes, QuizResultMapper.OPTIONS_MAPPER)
        com.google.common.base.a_2.b(
            m_2(mapped, ResultMapper.FEED_LIKES_MAPPER)
                .e(ContestOptionsRepository.FeedLikesState.Idle)
                .h(zh.a_2.b)
                .c(mh.a_2.a())
                .f(FeedLikesCallback(this, 0)),
            disposables
        )
    }

    /**
     * This subscribes to the use case itself rather than to its repository, with no mapper stages,
     * and the callback gets tag 1 where loadFeedLikes uses 0.
     */
    fun deleteContest(request: Request<ContestRequest>) {
        com.google.common.base.a_2.b(
            contestOptionsUseCase
                .deleteContest(request, "delete")
                .h(zh.a_2.b)
                .c(mh.a_2.a())
                .f(DeleteContestCallback(this, 1)),
            disposables
        )
    }

    public override fun onCleared() {
    }
}
