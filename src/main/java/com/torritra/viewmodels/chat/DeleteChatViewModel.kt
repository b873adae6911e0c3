package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import nh.a_2
import app.mapping.ChatRepository
import app.mapping.DeleteChatRepository

class DeleteChatViewModel(private val deleteChatUseCase: DeleteChatRepository, private val deleteChatDataUseCase: ChatRepository) : ViewModel() {
    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val deleteChatResult = MutableLiveData<Any>()
    val deleteChatDataResult = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()

    fun deleteChat(input: Request<DeleteChatRequest>) {
        val response = deleteChatUseCase.repository.deleteChat(input).e()
        // Map the response to a state and turn errors into a failed state
        val states = m_2<DeleteChatRepository.State>(
                k_2(response) { DeleteChatRepository.State.Loaded(it) },
                { DeleteChatRepository.State.Failed(it) }
        )
        // LiveData values may only be set on the main thread, so this callback must run there.
        com.google.common.base.a_2.b(
                states.e(DeleteChatRepository.State.Loading)
                        .h(zh.a_2.b)
                        .c(mh.a_2.a())
                        .f { state ->
                            when (state) {
                                is DeleteChatRepository.State.Loading -> {
                                    loading.value = true
                                }
                                is DeleteChatRepository.State.Loaded -> {
                                    // Loaded and Failed both clear loading, so the indicator stops
                                    // on either outcome.
                                    deleteChatResult.value = state.result
                                    loading.value = false

                                }
                                is DeleteChatRepository.State.Failed -> {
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
