package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse

import io.reactivex.internal.disposables.DisposableHelper

import java.util.Objects

import io.reactivex.disposables.CompositeDisposable

import rh.d_2

import sh.b_2
import sh.c_2

import usecases.EventListRepository
import app.mapping.ResponseMapper

import app.dispatch2.MultiCallback
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.Exceptions

class EventListViewModel(val eventListUseCase: EventListRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val eventListResponse = MutableLiveData<CommonResponse<EventListResponse>>()
    val eventList = MutableLiveData<List<EventListItem>>()
    val selectedEvent = MutableLiveData<EventListItem>()
    val error = MutableLiveData<Error>()

    fun saveEventList(post: List<EventListItem>) {
        val action = MultiCallback(this, post)
        val completable = sh.a_2(action)
        val ioScheduler = Schedulers.io()
        // Checked before anything subscribes. A null scheduler fails here with "scheduler is
        // null", and nothing is scheduled or added to disposables.
        Objects.requireNonNull(ioScheduler, "scheduler is null")
        val mainScheduler = AndroidSchedulers.mainThread()
        val onComplete = ResponseMapper.COMPLETE_ACTION
        val observer = d_2(onComplete)
        // The action runs on the io scheduler; completion is delivered on the main thread.
        try {
            val observeOnObserver = b_2(observer, mainScheduler)
            try {
                val subscribeOnObserver = c_2(observeOnObserver, completable)
                // onSubscribe comes before scheduling, so the downstream observer holds a
                // disposable before the action can run.
                observeOnObserver.onSubscribe(subscribeOnObserver)
                val disposable = ioScheduler.b(subscribeOnObserver)
                val task = subscribeOnObserver.i
                // replace leaves any previous value undisposed. If the task was already disposed,
                // the new disposable is disposed instead, which cancels the scheduled work.
                DisposableHelper.replace(task, disposable)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                yh.a_2.b(e)
                val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                npe.initCause(e)
                throw npe
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            yh.a_2.b(e)
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(e)
            throw npe
        }
        // Reached only if setup did not throw, so a failed subscription is never registered.
        observer.addTo(disposables)
    }
}
