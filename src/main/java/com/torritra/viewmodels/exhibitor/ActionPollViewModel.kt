/*
 * Holds the state that a poll-actions screen reads: a loading flag, the CommonResponse of
 * ActionPollResponse, an error event, a LiveData of ActionPollRepository.State and a Boolean
 * PublishSubject. No request is started here, and the injected use case is exposed through
 * repository so callers can drive it.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import usecases.ActionPollUseCase
import app.repository.ActionPollRepository
import io.reactivex.subjects.PublishSubject

class ActionPollViewModel(val actionPollUseCase: ActionPollUseCase) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ActionPollResponse>>()
    val error = EventLiveData<Any>()
    /** The poll actions' source; the poll screen subscribes its requests itself. */
    val repository: ActionPollUseCase get() = actionPollUseCase
    val disposables = CompositeDisposable()
    val responseLiveData = MutableLiveData<ActionPollRepository.State>()
    /**
     * A PublishSubject keeps no last value, so a subscriber sees only the flags emitted after it
     * subscribes.
     */
    val errorSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun onCleared() {
    }

}
