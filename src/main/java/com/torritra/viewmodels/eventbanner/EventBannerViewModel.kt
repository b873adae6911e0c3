package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse

import nh.a_2

import usecases.EventBannerRepository

/**
 * As in CreateContestViewModel, nothing here writes loading, eventBannerResponse or error. The
 * class only holds them.
 */
class EventBannerViewModel(val eventBannerUseCase: EventBannerRepository) : ViewModel() {
    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val eventBannerResponse = MutableLiveData<CommonResponse<EventBannerResponse>>()
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
    }
}
