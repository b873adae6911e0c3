package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

import io.reactivex.disposables.CompositeDisposable

import profileusecases.BriefcaseFilesUseCase

/**
 * Exposes loading, file list response and error state; no request is started here.
 */
class BriefcaseFilesViewModel(val useCase: BriefcaseFilesUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<BriefcaseFileResponse>()
    val error = MutableLiveData<Error>()


}
