package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationResponse

import nh.a_2

import app.mapping.NotificationUseCase

/**
 * Exposes loading, response and error state for notifications; nothing in this class starts a
 * request.
 */
class NotificationViewModel(
    val useCase: NotificationUseCase
) : ViewModel() {

    val disposables = a_2(0)

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<NotificationResponse>>()

    val error = MutableLiveData<Error>()

    override fun onCleared() {

    }

}
