/*
 * Sends a delete-chat request through the repository's api on an IO thread and reports progress,
 * result or error through LiveData on the main thread. The response becomes a Loading, Success or
 * Failure state, and each subscription is held in disposables until onCleared.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ChatRepository
import app.mapping.DeleteChatRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DeleteChatViewModel(private val deleteChatUseCase: DeleteChatRepository, val deleteChatDataUseCase: ChatRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val deleteChatResult = MutableLiveData<Any>()
    val deleteChatDataResult = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()

    fun deleteChat(input: Request<DeleteChatRequest>) {
        val response = deleteChatUseCase.api.deleteChat(input).toObservable()
        // Map the response to a state and turn errors into a failed state
        val states = response.map<DeleteChatRepository.DeleteChatState> { DeleteChatRepository.DeleteChatState.Success(it) }.onErrorReturn { DeleteChatRepository.DeleteChatState.Failure(it) }
        // Loading is emitted first, so loading is true before any result; onErrorReturn has
        // already turned errors into Failure.
        states.startWith(DeleteChatRepository.DeleteChatState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is DeleteChatRepository.DeleteChatState.Loading -> {
                            loading.value = true
                        }
                        is DeleteChatRepository.DeleteChatState.Success -> {
                            // The whole response is stored, not a data field inside it.
                            deleteChatResult.value = state.deleteChatResponse
                            loading.value = false

                        }
                        is DeleteChatRepository.DeleteChatState.Failure -> {
                            // Only the throwable's message is copied into a new Error, so other
                            // details are dropped.
                            error.value = Error().apply { message = state.throwable.message }
                            loading.value = false

                        }
                    }
                }
                .addTo(disposables)
    }

    override fun onCleared() {
        // Clearing disposes any pending delete, so no state reaches the LiveData after the
        // ViewModel ends.
        disposables.clear()
        super.onCleared()
    }
}
