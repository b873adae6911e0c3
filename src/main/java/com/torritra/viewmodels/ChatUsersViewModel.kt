/*
 * Holds LiveData for chat users, errors and loading, plus a disposable container, with the use
 * case exposed for callers; no requests are made here.
 */
package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ChatUsersUseCase

class ChatUsersViewModel(val chatUsersUseCase: ChatUsersUseCase) : ViewModel() {
    val chatUsers = MutableLiveData<ChatUserResponse>()
    val error = MutableLiveData<Error>()
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

}
