/*
 * Loads a booth's team members from a local store or the server. fetch builds a stream of
 * ExhibitorTeamMemberUseCase.State values, Loading followed by Response or Error, and runs it on
 * io. It hands each state on the main thread to a ResultObserver bound to this model, which
 * updates the LiveData fields. Local data is wrapped in a CommonResponse with only success set, so
 * both sources arrive as Response.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData
import app.hilt.ResultObserver
import usecases.ExhibitorTeamMemberUseCase

class ExhibitorTeamMemberViewModel(val exhibitorTeamMemberUseCase: ExhibitorTeamMemberUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()
    val error = EventLiveData<Any>()

    override fun onCleared() {
        // clear cancels any fetch still running, so ResultObserver gets nothing after the model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    fun fetch(isServer: Boolean, request: Request<ExhibitorListRequest>){
        // Loading is emitted first, then the local or server result
        val observable: Observable<ExhibitorTeamMemberUseCase.State> = if (!isServer) {
            // Local branch: the loaded members become Success(it) inside a CommonResponse with no
            // error.
            exhibitorTeamMemberUseCase.repository.loadMembers().toObservable()
                .map<ExhibitorTeamMemberUseCase.State> { ExhibitorTeamMemberUseCase.State.Response(CommonResponse(success = Success(it))) }
                .onErrorReturn { ExhibitorTeamMemberUseCase.State.Error(it) }
                .startWith(ExhibitorTeamMemberUseCase.State.Loading)
        } else {
            // clearLocal is called at once on the caller's thread, before fetchMembers is
            // subscribed.
            exhibitorTeamMemberUseCase.repository.clearLocal()
            exhibitorTeamMemberUseCase.repository.fetchMembers(request).toObservable()
                .map<ExhibitorTeamMemberUseCase.State> { ExhibitorTeamMemberUseCase.State.Response(it) }
                .onErrorReturn { ExhibitorTeamMemberUseCase.State.Error(it) }
                .startWith(ExhibitorTeamMemberUseCase.State.Loading)
        }
        // Because both branches use onErrorReturn, ResultObserver sees a failure as an Error
        // state, not as onError. Each call adds one subscription to disposables.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

}
