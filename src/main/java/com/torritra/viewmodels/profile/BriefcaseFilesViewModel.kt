package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

import nh.a_2

import profileusecases.BriefcaseFilesUseCase

/**
 * Exposes loading, file list response and error state; no request is started here.
 */
class BriefcaseFilesViewModel(val useCase: BriefcaseFilesUseCase) : ViewModel() {
    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<BriefcaseFileResponse>()
    val error = MutableLiveData<Error>()


}
