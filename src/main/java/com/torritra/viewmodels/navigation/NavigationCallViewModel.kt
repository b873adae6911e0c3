/*
 * Loads tag settings as soon as the ViewModel is built, and loads navigate-call data whenever
 * fetchTags is called. Each load is an Rx chain that maps a success, turns an error into an
 * ordinary result item and emits an empty placeholder first. It then delivers every item on the
 * main thread to an observer built with this ViewModel, so that observer can write the LiveData
 * fields. All subscriptions go into disposables, which onCleared empties.
 */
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

class NavigationCallViewModel(val useCase: NavigateCalls) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<NavigateCallResponse>>()

    val buffer = BufferedSubject<Boolean>(12)

    val failure = MutableLiveData<Throwable>()

    val tagSettings = MutableLiveData<CommonResponse<TagSettingsResponse>>()

    init {
        // Runs during construction, so the tag settings request starts once per instance;
        // onErrorReturn makes a network error reach the observer as a value, and the stream then
        // completes instead of failing.
        useCase.navigateApi.getTagSettings()
            .toObservable()
            .map(ResultResponseMapper.mapperTwentySix)
            .onErrorReturn(ReactionResponseMappers.mapperTwentySix)
            .startWith(NavigateCalls.TagSettingsResult.TagSettingsEmpty)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(NavigateCallObserver(this))
            .addTo(disposables)
    }

    /**
     * Subscribes to observeNavigateCall. Each call adds a new independent subscription, so
     * repeated calls run side by side and earlier ones are not cancelled.
     */
    fun fetchTags() {
        val navigateCall = useCase.navigateApi.observeNavigateCall().toObservable()
        // NavigateCallEmpty is emitted before any request result and, after observeOn, reaches
        // ResultObserver on the main thread.
        navigateCall.map(ResponseMapper.mapperZero)
            .onErrorReturn(CommonResultMapper.VARIANT_25)
            .startWith(NavigateCalls.NavigateCallResult.NavigateCallEmpty)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

    /**
     * Clearing disposes every subscription added through addTo, so no observer writes to the
     * LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
