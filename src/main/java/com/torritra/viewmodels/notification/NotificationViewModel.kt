/*
 * Holds notification screen state: a loading flag, a wrapped NotificationResponse, an Error and a
 * CompositeDisposable for subscriptions. The class itself starts no request and writes none of
 * these fields.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationResponse

import io.reactivex.disposables.CompositeDisposable

import app.mapping.NotificationUseCase

class NotificationViewModel(
    val useCase: NotificationUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<NotificationResponse>>()

    val error = MutableLiveData<Error>()

    override fun onCleared() {

    }

}
