/*
 * Holds the state that a booth profile screen observes: a loading flag, the detail response, an
 * error event, the profile load as ResultContinuation.State values in data, and refreshTrigger for
 * reload signals. It starts no request itself, and the injected ExhibitorDetail2 is public to
 * callers.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import app.mapping.ExhibitorDetail2
import app.repository.ResultContinuation
import io.reactivex.subjects.PublishSubject

class ExhibitorProfileViewModel(val exhibitorProfileUseCase: ExhibitorDetail2) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()
    val error = EventLiveData<Any>()
    /** The booth profile load as states, published by ProfileStateConsumer. */
    val data = MutableLiveData<ResultContinuation.State>()
    /** Signals that the booth's team members should be loaded again. */
    val refreshTrigger: PublishSubject<Any> = PublishSubject.create()

    override fun onCleared() {
    }

}
