package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import usecases.ActionPollUseCase

/**
 * Holds loading, response and one-shot error state for a poll action. Nothing in this class writes
 * them or starts a request.
 */
class ActionPollViewModel(val actionPollUseCase: ActionPollUseCase) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ActionPollResponse>>()
    val error = EventLiveData<Any>()

    override fun onCleared() {
    }

}
