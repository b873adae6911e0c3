package com.torritra.viewmodels.profile

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileRequest
import io.reactivex.rxkotlin.addTo
import scheduling.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

import io.reactivex.disposables.CompositeDisposable

import profileusecases.BriefcaseFilesUseCase

/**
 * Exposes loading, file list response and error state; fetch requests one page of the files.
 */
class BriefcaseFilesViewModel(val useCase: BriefcaseFilesUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<BriefcaseFileResponse>()
    val error = MutableLiveData<Error>()

    /**
     * Requests one page of the briefcase files; the states go on to loading, response (the file
     * payload, null without a success block) and error.
     */
    fun fetch(request: Request<BriefcaseFileRequest>) {
        useCase.api.fetchBriefcaseFiles(request).toObservable()
            .map<BriefcaseFilesUseCase.BriefcaseFilesState> { BriefcaseFilesUseCase.BriefcaseFilesState.Success(it) }
            .onErrorReturn { BriefcaseFilesUseCase.BriefcaseFilesState.Failure(it) }
            .startWith(BriefcaseFilesUseCase.BriefcaseFilesState.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe { state ->
                if (state !is BriefcaseFilesUseCase.BriefcaseFilesState.Loading) loading.value = false
                when (state) {
                    is BriefcaseFilesUseCase.BriefcaseFilesState.Loading -> loading.value = true
                    is BriefcaseFilesUseCase.BriefcaseFilesState.Success -> response.value = state.response.success?.data
                    is BriefcaseFilesUseCase.BriefcaseFilesState.Failure -> error.value = toError(state.throwable)
                }
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * An HTTP failure keeps its status code as text; any other failure gets an empty code.
     */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
