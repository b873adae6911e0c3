/*
 * Holds LiveData for chat messages, errors and loading, plus a CompositeDisposable and the use
 * case; nothing here fetches data or clears the disposables.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ChatMessagesUseCase

class ChatMessagesViewModel(val chatMessagesUseCase: ChatMessagesUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val chatMessages = MutableLiveData<ChatMessagesResponse>()
    val error = MutableLiveData<Error>()


}
