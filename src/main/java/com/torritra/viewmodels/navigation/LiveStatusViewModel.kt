/*
 * Holds the observable state for a live status screen: a loading flag, a wrapped
 * LiveStatusCallResponse, an Error and a CompositeDisposable. No method in this class starts a
 * request or writes these fields.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.livestatus.LiveStatusCallResponse

import io.reactivex.disposables.CompositeDisposable

import app.mapping.LiveStatusUseCase

class LiveStatusViewModel(val useCase: LiveStatusUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()

    val error = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
