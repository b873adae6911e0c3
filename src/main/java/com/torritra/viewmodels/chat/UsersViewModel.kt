/*
 * Holds LiveData for users, errors and loading, a CompositeDisposable and the constructor's Users
 * object; no methods use them here.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.Users

class UsersViewModel(val usersUseCase: Users) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val users = MutableLiveData<UsersResponse>()
    val error = MutableLiveData<Error>()

}
