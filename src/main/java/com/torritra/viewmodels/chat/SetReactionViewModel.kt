/*
 * Holds LiveData for a list of reaction responses, errors and loading, with a CompositeDisposable
 * and the reaction repository; it makes no requests itself.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ReactionRepository

class SetReactionViewModel(val setChatReactionUseCase: ReactionRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val reactions = MutableLiveData<List<SetReactionResponse>>()
    val error = MutableLiveData<Error>()

}
