/*
 * Fetches attendees on an IO thread and publishes the result through LiveData on the main thread.
 * fetchAttendees turns the repository response into a Loading, Loaded or Failed state, and each
 * state sets loading, attendees or error. Subscriptions collect in disposables until onCleared.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.AttendeeUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class AttendeeViewModel(val attendeeUseCase: AttendeeUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val attendees = MutableLiveData<AttendeeResponse>()
    val error = MutableLiveData<Error>()

    fun fetchAttendees(input: Request<AttendeeRequest>, headerValue: Int) {
        val response = attendeeUseCase.repository.fetchAttendees(input, headerValue).toObservable()
        // Map the response to a state and turn errors into a failed state
        val states = response.map<AttendeeUseCase.State> { AttendeeUseCase.State.Loaded(it) }.onErrorReturn { AttendeeUseCase.State.Failed(it) }
        // startWith emits Loading before any request result, so loading turns true first; since
        // errors are already states, the subscriber gets no onError.
        states.startWith(AttendeeUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is AttendeeUseCase.State.Loading -> {
                            loading.value = true
                        }
                        is AttendeeUseCase.State.Loaded -> {
                            // Publishes success?.data, so a response without a success part
                            // publishes null.
                            attendees.value = state.attendeeResponse.success?.data
                            loading.value = false
                        }
                        is AttendeeUseCase.State.Failed -> {
                            error.value = Error().apply { message = state.error.message }
                            loading.value = false
                        }
                    }
                }
                .addTo(disposables)
    }

    override fun onCleared() {
        // Clearing disposes in-flight fetches, so no state arrives after the ViewModel is gone,
        // and leaves the container usable.
        disposables.clear()
        super.onCleared()
    }
}
