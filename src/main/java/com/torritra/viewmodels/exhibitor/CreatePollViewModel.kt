/*
 * Holds poll-creation state for the screen: a loading flag, the CommonResponse of
 * CreatePollResponse, an error event, CreatePollRepository.State values in responseLiveData and a
 * Boolean PublishSubject. It sends no request of its own, and the injected CreatePollState is
 * exposed through repository.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import app.mapping.CreatePollState
import app.repository.CreatePollRepository
import io.reactivex.subjects.PublishSubject

class CreatePollViewModel (val createPollUseCase: CreatePollState) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<CreatePollResponse>>()
    val error = EventLiveData<Any>()
    /** The poll creation source; the poll screen subscribes its requests itself. */
    val repository: CreatePollState get() = createPollUseCase
    val disposables = CompositeDisposable()
    val responseLiveData = MutableLiveData<CreatePollRepository.State>()
    /**
     * Nothing is replayed from this subject, so a flag emitted before a listener subscribes never
     * reaches that listener.
     */
    val errorSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun onCleared() {
    }

}
