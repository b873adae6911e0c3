package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse

import events.BufferedSubject

import io.reactivex.disposables.CompositeDisposable

import app.hilt.ResultObserver

import scheduling.SchedulerProvider

import subscribers.NavigateCallObserver


import app.mapping.CommonResultMapper
import app.mapping.NavigateCalls
import app.mapping.ReactionResponseMappers
import app.mapping.ResponseMapper
import app.mapping.ResultResponseMapper
import io.reactivex.rxkotlin.addTo

/**
 * Starts the tag settings request as soon as it is built; navigate calls are requested only
 * through fetchTags.
 */
class NavigationCallViewModel(val useCase: NavigateCalls) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<NavigateCallResponse>>()

    val buffer = BufferedSubject<Int>(12)

    val failure = MutableLiveData<Throwable>()

    val tagSettings = MutableLiveData<CommonResponse<TagSettingsResponse>>()

    init {
        // Runs once per view model instance; TagSettingsEmpty reaches the observer before any
        // server result or mapped error.
        useCase.navigateApi.tagSettings()
            .toApiObservable()
            .mapWith(ResultResponseMapper.mapperTwentySix)
            .onErrorMapWith(ReactionResponseMappers.mapperTwentySix)
            .startingWith(NavigateCalls.TagSettingsResult.TagSettingsEmpty)
            .subscribeOnScheduler(SchedulerProvider.io)
            .observeOnScheduler(SchedulerProvider.mainThread())
            .consumeWith(ResultObserver(this))
            .addTo(disposables)
    }

    /**
     * Requests navigateCalls rather than tag settings, with NavigateCallEmpty emitted first; each
     * call starts a separate request.
     */
    fun fetchTags() {
        val navigateCall = useCase.navigateApi.navigateCalls().asApiObservable()
        navigateCall.mapWith(ResponseMapper.mapperZero)
            .onErrorMapWith(CommonResultMapper.VARIANT_25)
            .startingWith(NavigateCalls.NavigateCallResult.NavigateCallEmpty)
            .subscribeOnScheduler(SchedulerProvider.io)
            .observeOnScheduler(SchedulerProvider.mainThread())
            .consumeWith(NavigateCallObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
    }
}
