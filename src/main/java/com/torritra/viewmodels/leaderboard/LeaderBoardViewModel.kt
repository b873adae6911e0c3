package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import leaderboardobservers.LeaderBoardResultObserver
import nh.a_2
import app.mapping.ApiResponseMapper
import usecases.LeaderBoardUseCase
import app.mapping.ReactionResponseMappers
import app.mapping.ResponseMapper
import app.mapping.ResultResponseMapper

class LeaderBoardViewModel(private val useCase: LeaderBoardUseCase) : ViewModel() {

    private val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val leaderBoardResponse = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }

    /**
     * request is only used when refresh is true. The plain fetch path calls fetchLeaderBoard()
     * with no arguments.
     */
    fun fetchLeaderBoard(refresh: Boolean, request: Request<LeaderBoardRequest>)
    {
        with(useCase) {
            // A refresh resets the data source first, then loads with the request
            val observable = if (refresh) {
                // Runs right away while the chain is being built, not when it is subscribed, so
                // the reset happens even if the chain is later dropped.
                api.resetLeaderBoard()
                m_2(k_2(api.refreshLeaderBoard(request).e(), ApiResponseMapper.mapper19), ReactionResponseMappers.mapper23)
                    .e(LeaderBoardUseCase.Result.Loading)
            } else {
                m_2(k_2(api.fetchLeaderBoard().g(), ResponseMapper.mapper20), ResultResponseMapper.mapper19)
                    .e(LeaderBoardUseCase.Result.Loading)
            }
            // Both branches end in the same tail, so refresh and plain fetch reach the same
            // LeaderBoardResultObserver.
            com.google.common.base.a_2.b(
                observable
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(LeaderBoardResultObserver(this@LeaderBoardViewModel)),
                disposables
            )
        }
    }

    /**
     * onCleared does not call this, so the owner of this view model decides when disposables.c()
     * runs.
     */
    fun clearDisposables() {
        disposables.c()
    }
}
