package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import nh.a_2
import app.mapping.LeaderBoardRepository

/**
 * Holds loading, points list and error LiveData for the leaderboard points screen.
 */
class LeaderBoardPointViewModel(private val useCase: LeaderBoardRepository) : ViewModel() {

    private val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val pointsResponse = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val error = MutableLiveData<Error>()


    override fun onCleared() {
    }
}
