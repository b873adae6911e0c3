/*
 * Holds the state a briefcase note screen observes: a loading flag, a BriefcaseNoteResponse, an
 * Error and a CompositeDisposable. Nothing in this class writes them or starts a request.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteResponse

import io.reactivex.disposables.CompositeDisposable

import profileusecases.BriefcaseNoteUseCase

class BriefcaseNoteViewModel(val useCase: BriefcaseNoteUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<BriefcaseNoteResponse>()
    val error = MutableLiveData<Error>()
}
