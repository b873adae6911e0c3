package com.torritra.viewmodels.mysession

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.MySessionState

/**
 * No method in this class loads data; loadingState.reset() only clears loading.
 */
class MySessionViewModel(val mySessionUseCase: MySessionState): ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val mySessionResponse = MutableLiveData<CommonResponse<MySessionResponse>>()
    val mySessionError = MutableLiveData<Error>()

    /** The loading flag as the schedule screen ends it once a response has arrived. */
    val loadingState = LoadingState()

    inner class LoadingState {
        /** Marks the load as finished: loading becomes false. */
        fun reset() {
            loading.value = false
        }
    }

    override fun onCleared() {}
}
