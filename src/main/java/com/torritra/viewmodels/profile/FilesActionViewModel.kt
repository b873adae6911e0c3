/*
 * Performs a briefcase file action and reports it as a stream: Loading first, then a mapped
 * success or a mapped error. The stream is delivered on the main thread to a ResponseObserver that
 * holds this ViewModel and can set loading, response or error. Each subscription is added to
 * disposables.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse


import io.reactivex.disposables.CompositeDisposable

import app.ui.ResponseObserver

import profileusecases.FileActionUseCase

import scheduling.SchedulerProvider


import app.mapping.ResponseMapperB
import app.mapping.ServiceResultMapper
import io.reactivex.rxkotlin.addTo

class FilesActionViewModel(val useCase: FileActionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<BriefcaseActionResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * Each call sends one action request; calls do not cancel one another.
     */
    fun performFileAction(briefcaseActionRequest: Request<BriefcaseActionRequest>) {
        val action = useCase
            .api
            .performBriefcaseAction(briefcaseActionRequest)
            .toObservable()
        // onErrorReturn turns a failed request into a result item, so the stream ends normally
        // after Loading and one result.
        action.map(ResponseMapperB.VARIANT_14).onErrorReturn(ServiceResultMapper.VARIANT_17)
            .startWith(FileActionUseCase.FilesActionResult.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ResponseObserver(this))
            .addTo(disposables)
    }
}
