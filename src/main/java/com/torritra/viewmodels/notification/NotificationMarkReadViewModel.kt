/*
 * Declares the state a mark-as-read screen observes: a response wrapped as CommonResponse<Any>, a
 * loading flag, an Error and a CompositeDisposable. No method here fills them or starts a request.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

import io.reactivex.disposables.CompositeDisposable

import app.mapping.UserMarkRead

class NotificationMarkReadViewModel(
    val useCase: UserMarkRead
) : ViewModel() {
    val markReadResponse = MutableLiveData<CommonResponse<Any>>()

    val loading = MutableLiveData<Boolean>()

    val disposables = CompositeDisposable()

    val error = MutableLiveData<Error>()
}
