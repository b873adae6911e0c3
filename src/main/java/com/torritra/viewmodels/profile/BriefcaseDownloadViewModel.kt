/*
 * Holds the state a briefcase download screen observes: a loading flag, a
 * BriefcaseFileDownloadResponse, an Error and a CompositeDisposable. No method here starts a
 * download or writes these fields.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse

import io.reactivex.disposables.CompositeDisposable

import profileusecases.BriefcaseDownloadState

class BriefcaseDownloadViewModel(val useCase: BriefcaseDownloadState) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<BriefcaseFileDownloadResponse>()
    val error = MutableLiveData<Error>()
}
