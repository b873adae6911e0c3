package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import nh.a_2
import app.mapping.SendMessagesUseCase

class SendMessagesViewModel(val sendMessagesUseCase: SendMessagesUseCase) : ViewModel() {
    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val sendMessage = MutableLiveData<SendMessageResponse>()
    val error = MutableLiveData<Error>()

    fun sendMessage(input: Request<SendMessageRequest>) {
        val response = sendMessagesUseCase.repository.sendMessage(input).e()
        // Map the response to a state and turn errors into a failed state
        val states = m_2<SendMessagesUseCase.State>(
                k_2(response) { SendMessagesUseCase.State.Loaded(it) },
                { SendMessagesUseCase.State.Failed(it) }
        )
        // LiveData values may only be set on the main thread, so this callback must run there.
        com.google.common.base.a_2.b(
                states.e(SendMessagesUseCase.State.Loading)
                        .h(zh.a_2.b)
                        .c(mh.a_2.a())
                        .f { state ->
                            when (state) {
                                is SendMessagesUseCase.State.Loading -> {
                                    loading.value = true
                                }
                                is SendMessagesUseCase.State.Loaded -> {
                                    // Loaded and Failed both clear loading, so the indicator stops
                                    // on either outcome.
                                    sendMessage.value = state.message
                                    loading.value = false
                                }
                                is SendMessagesUseCase.State.Failed -> {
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
