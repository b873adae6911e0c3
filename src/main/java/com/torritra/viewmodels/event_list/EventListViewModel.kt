/*
 * Loads pages of events, reads stored events by id and saves a list of events, posting the answers
 * to LiveData on the main thread. Each chain runs its work on the io scheduler and joins
 * disposables, which onCleared clears. Every failure path posts an Error whose only field set is
 * the message.
 */
package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListResponse

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import usecases.EventListRepository
import app.mapping.ResponseMapper

import app.dispatch2.MultiCallback
import app.dispatch2.CallbackDispatcher
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class EventListViewModel(val eventListUseCase: EventListRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val eventListResponse = MutableLiveData<CommonResponse<EventListResponse>>()
    val eventList = MutableLiveData<List<EventListItem>>()
    val selectedEvent = MutableLiveData<EventListItem>()
    val error = MutableLiveData<Error>()

    /**
     * Loads one page of the organiser's events (multipleEvents/list). The answer goes to
     * eventListResponse, a failure to error.
     */
    fun getEvents(request: Request<EventListRequest>) {
        eventListUseCase.api.fetchEventList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eventListResponse.value = it }, { failure ->
                error.value = Error().apply { message = failure.message }
            })
            .addTo(disposables)
    }

    /** The stored events of the given ids (the events the user is logged in to) go to eventList. */
    fun getEventItems(ids: List<Int>) {
        // Success goes to a CallbackDispatcher built on this view model, and only the failure path
        // is handled inline.
        eventListUseCase.api.getEventItems(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackDispatcher(this), { failure -> error.value = Error().apply { message = failure.message } })
            .addTo(disposables)
    }

    fun saveEventList(post: List<EventListItem>) {
        // The save runs as a MultiCallback built with this view model and the list;
        // ResponseMapper.COMPLETE_ACTION handles completion.
        val action = MultiCallback(this, post)
        val onComplete = ResponseMapper.COMPLETE_ACTION
        // The action runs on the io scheduler; completion is delivered on the main thread.
        Completable.fromAction(action)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onComplete, { failure -> error.value = Error().apply { message = failure.message } })
            .addTo(disposables)
    }

    override fun onCleared() {
        // clear rather than dispose leaves the composite usable, so later subscriptions are kept
        // and not disposed at once.
        disposables.clear()
        super.onCleared()
    }
}
