/*
 * Holds the points screen's state: a loading flag, the list of points and an error, all as
 * MutableLiveData. Other code reaches the repository and a private subscription composite through
 * repository and compositeDisposable; no request starts here.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.LeaderBoardRepository

class LeaderBoardPointViewModel(private val useCase: LeaderBoardRepository) : ViewModel() {

    /**
     * Private, so outside chains reach it only through compositeDisposable.
     */
    private val disposables = CompositeDisposable()
    /** The repository and the subscriptions under the names the points screen subscribes with. */
    val repository: LeaderBoardRepository get() = useCase
    val compositeDisposable: CompositeDisposable get() = disposables
    val loading = MutableLiveData<Boolean>()
    val pointsResponse = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val error = MutableLiveData<Error>()


    override fun onCleared() {
    }
}
