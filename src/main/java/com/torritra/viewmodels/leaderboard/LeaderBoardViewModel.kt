/*
 * Loads the leaderboard through the repository of LeaderBoardUseCase and hands the stream to
 * LeaderBoardResultObserver. fetchLeaderBoard picks one of two streams: a reset followed by a
 * fetch with the request, or an observation of the repository that does not use the request. Both
 * start with Loading, run on the IO scheduler and deliver on the main thread.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import leaderboardobservers.LeaderBoardResultObserver
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ApiResponseMapper
import usecases.LeaderBoardUseCase
import app.mapping.ReactionResponseMappers
import app.mapping.ResponseMapper
import app.mapping.ResultResponseMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LeaderBoardViewModel(val useCase: LeaderBoardUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val leaderBoardResponse = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }

    fun fetchLeaderBoard(refresh: Boolean, request: Request<LeaderBoardRequest>)
    {
        with(useCase) {
            // A refresh resets the data source first, then loads with the request
            val observable = if (refresh) {
                // The reset call is made here on the calling thread while the chain is built, not
                // when it is subscribed; subscribeOn below applies only to the fetch stream.
                repository.resetLeaderBoard()
                repository.fetchLeaderBoard(request).toObservable().map(ApiResponseMapper.mapper19).onErrorReturn(ReactionResponseMappers.mapper23)
                    .startWith(LeaderBoardUseCase.Result.Loading)
            } else {
                // Without refresh the request is not read; the stream comes from
                // observeLeaderBoard and uses its own mapper pair.
                repository.observeLeaderBoard().toObservable().map(ApiResponseMapper.mapperTwenty).onErrorReturn(ResultResponseMapper.mapperNineteen)
                    .startWith(LeaderBoardUseCase.Result.Loading)
            }
            // Whichever branch ran, one subscribe chain serves it, and the subscription joins
            // disposables so clearDisposables can cancel it.
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LeaderBoardResultObserver(this@LeaderBoardViewModel))
                .addTo(disposables)
        }
    }

    /**
     * onCleared does not call this, so the owner of this view model decides when disposables.clear()
     * runs.
     */
    fun clearDisposables() {
        disposables.clear()
    }
}
