/*
 * Loads state calls through the repository's api and turns each call into a stream of
 * StateCallResult states: Loading first, then data or an error. The subscriber spreads those
 * states over loading, stateCallResponse and error. Every subscription goes into disposables,
 * which onCleared clears.
 */
package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.mapping.StateCallRepository
import app.mapping.StateCallRepository.StateCallResult
import io.reactivex.rxkotlin.addTo

class StateCallViewModel(val stateCallUseCase: StateCallRepository) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val stateCallResponse = MutableLiveData<CommonResponse<StateCallResponse>>()
    val error = MutableLiveData<Error>()

    // Fetches the state calls for a page, or posts the request when isLoadMore is set
    fun loadStateCall(isLoadMore: Boolean, page: Int, request: Request<StateCallRequest>?) {
        // isLoadMore picks the call. When false, getStateCalls fetches page and request is
        // ignored; when true, postStateCalls sends request and page is ignored. Example:
        // loadStateCall(false, 3, null) fetches page 3.
        val observable = if (!isLoadMore) {
            // map's type argument widens the item to StateCallResult so that onErrorReturn and
            // startWith can add the other states. onErrorReturn turns a failure into an ordinary
            // item, so the subscribe call, which has no error handler, never receives onError.
            stateCallUseCase.api.getStateCalls(page).toObservable()
                .map<StateCallResult> { StateCallResult.StateCalls(it) }
                .onErrorReturn { StateCallResult.ErrorState(it) }
                .startWith(StateCallResult.Loading)
        } else {
            stateCallUseCase.api.postStateCalls(request).toObservable()
                .map<StateCallResult> { StateCallResult.StateCalls(it) }
                .onErrorReturn { StateCallResult.ErrorState(it) }
                .startWith(StateCallResult.Loading)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is StateCallResult.Loading -> loading.postValue(true)
                    is StateCallResult.StateCalls -> {
                        loading.postValue(false)
                        stateCallResponse.postValue(result.data)
                    }
                    is StateCallResult.ErrorState -> {
                        loading.postValue(false)
                        error.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
