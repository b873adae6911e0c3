package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import nh.a_2
import app.mapping.AttendeeUseCase

class AttendeeViewModel(val attendeeUseCase: AttendeeUseCase) : ViewModel() {
    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val attendees = MutableLiveData<AttendeeResponse>()
    val error = MutableLiveData<Error>()

    fun fetchAttendees(input: Request<AttendeeRequest>, headerValue: Int) {
        // headerValue is passed to the repository unchanged.
        val response = attendeeUseCase.repository.fetchAttendees(input, headerValue).e()
        // Map the response to a state and turn errors into a failed state
        val states = m_2<AttendeeUseCase.State>(
                k_2(response) { AttendeeUseCase.State.Loaded(it) },
                { AttendeeUseCase.State.Failed(it) }
        )
        // LiveData values may only be set on the main thread, so this callback must run there.
        com.google.common.base.a_2.b(
                states.e(AttendeeUseCase.State.Loading)
                        .h(zh.a_2.b)
                        .c(mh.a_2.a())
                        .f { state ->
                            when (state) {
                                is AttendeeUseCase.State.Loading -> {
                                    loading.value = true
                                }
                                is AttendeeUseCase.State.Loaded -> {
                                    // Loaded and Failed both clear loading, so the indicator stops
                                    // on either outcome.
                                    attendees.value = state.attendeeResponse
                                    loading.value = false
                                }
                                is AttendeeUseCase.State.Failed -> {
                                    // error is never cleared on success, so observers keep the
                                    // last failure.
                                    error.value = state.error
                                    loading.value = false
                                }
                            }
                        },
                disposables
        )
    }
}
