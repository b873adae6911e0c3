/*
 * Sends a chat message on an IO thread and publishes loading, the sent message or an error through
 * LiveData on the main thread. The repository response is mapped to Loading, Loaded or Failed, and
 * the subscription is kept in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SendMessagesUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SendMessagesViewModel(val sendMessagesUseCase: SendMessagesUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val sendMessage = MutableLiveData<SendMessageResponse>()
    val error = MutableLiveData<Error>()

    fun sendMessage(input: Request<SendMessageRequest>) {
        val response = sendMessagesUseCase.repository.sendMessage(input).toObservable()
        // Map the response to a state and turn errors into a failed state
        val states = response.map<SendMessagesUseCase.State> { SendMessagesUseCase.State.Loaded(it) }.onErrorReturn { SendMessagesUseCase.State.Failed(it) }
        // Loading comes first from startWith; each later result ends loading, and failures arrive
        // as Failed states rather than as stream errors.
        states.startWith(SendMessagesUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is SendMessagesUseCase.State.Loading -> {
                            loading.value = true
                        }
                        is SendMessagesUseCase.State.Loaded -> {
                            // Publishes success?.data, so a response without a success part
                            // publishes null.
                            sendMessage.value = state.message.success?.data
                            loading.value = false
                        }
                        is SendMessagesUseCase.State.Failed -> {
                            // A fresh Error carries only the throwable's message.
                            error.value = Error().apply { message = state.error.message }
                            loading.value = false
                        }
                    }
                }
                .addTo(disposables)
    }

    override fun onCleared() {
        // Disposes pending sends so no result updates LiveData after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
