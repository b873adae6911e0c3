/*
 * Loads people filter data through one Rx chain per call. The refresh flag picks the source: the
 * full filter list, or a request filtered by the caller's criteria. Either way, Loading is emitted
 * first and errors become result items. Results are delivered on the main thread to a
 * ResponseObserver holding this ViewModel. Subscriptions are collected in disposables and cleared
 * in onCleared.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse


import io.reactivex.disposables.CompositeDisposable

import app.ui.ResponseObserver

import scheduling.SchedulerProvider


import app.mapping.PeopleFilterRepository
import app.mapping.ReactionResponseMappers
import app.mapping.ResponseMapper
import app.mapping.ResultResponseMapper
import app.mapping.ServiceResultMapper
import io.reactivex.rxkotlin.addTo

class PeopleFilterViewModel(
    val useCase: PeopleFilterRepository
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<PeopleFilterResponse>>()

    val error = MutableLiveData<Error>()

    /**
     * filterRequest is read only when refresh is true.
     */
    fun fetchPeople(
        refresh: Boolean,
        filterRequest: Request<FilterRequest>
    ) {
        // Example: fetchPeople(false, req) calls peopleFilters() and never reads req;
        // fetchPeople(true, req) sends req to filteredPeople.
        val people = if (!refresh) {
            useCase.peopleApi.peopleFilters().toObservable().map(ServiceResultMapper.VARIANT_0).onErrorReturn(ResultResponseMapper.mapperTwentyNine).startWith(PeopleFilterRepository.PeopleFilterResult.Loading)
        } else {
            useCase.peopleApi.resetPeopleFilters()
            useCase.peopleApi.filteredPeople(filterRequest).toObservable().map(ReactionResponseMappers.mapperTwentyNine).onErrorReturn(ResponseMapper.mapperThree).startWith(PeopleFilterRepository.PeopleFilterResult.Loading)
        }
        // Both branches share the threading and subscription steps. Each call adds a new
        // subscription without cancelling earlier ones.
        people
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ResponseObserver(this))
            .addTo(disposables)
    }

    /**
     * Clearing disposables stops pending requests, so the observer no longer updates the LiveData
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
