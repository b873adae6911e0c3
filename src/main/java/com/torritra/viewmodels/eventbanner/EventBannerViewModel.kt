/*
 * Holds LiveData fields for a banner screen (a loading flag, the banner response and an error),
 * along with a disposable set. Nothing in the class starts a request or writes these fields.
 */
package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse

import io.reactivex.disposables.CompositeDisposable

import usecases.EventBannerRepository

class EventBannerViewModel(val eventBannerUseCase: EventBannerRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val eventBannerResponse = MutableLiveData<CommonResponse<EventBannerResponse>>()
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
    }
}
