/*
 * Holds poll-list state for the poll screen: a loading flag, the CommonResponse of
 * GetPollResponse, an error event, GetPollRepository.State values in responseLiveData and a
 * Boolean PublishSubject. No request is sent from here, and the injected GetPollUseCase is exposed
 * through repository.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import usecases.GetPollUseCase
import app.repository.GetPollRepository
import io.reactivex.subjects.PublishSubject

class GetPollViewModel(val getPollUseCase: GetPollUseCase) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<GetPollResponse>>()
    val error = EventLiveData<Any>()
    /** The poll list's source; the poll screen subscribes its requests itself. */
    val repository: GetPollUseCase get() = getPollUseCase
    val disposables = CompositeDisposable()
    val responseLiveData = MutableLiveData<GetPollRepository.State>()
    /**
     * A PublishSubject replays nothing, so only flags emitted after a listener subscribes reach
     * it.
     */
    val errorSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun onCleared() {
    }

}
