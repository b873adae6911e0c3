/*
 * Runs blocked-user calls from the use case's api on the io scheduler and hands the outcome to
 * LiveData on the main thread. A user goes to blockedUser and a failure's message goes to message.
 * Both methods add their subscription to disposables, which onCleared clears.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.BlockedUsersUseCase
import io.reactivex.rxkotlin.addTo

class BlockedUsersViewModel(val blockedUsersUseCase: BlockedUsersUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val totalUsers = MutableLiveData<Long>()
    val responseCode = MutableLiveData<Int>()

    val blockedUsers = MutableLiveData<List<BlockedUsers>>()
    val blockedUser = MutableLiveData<BlockedUsers>()
    val message = MutableLiveData<String>()

    fun fetchBlockedUsers(userId: String) {
        // The !! throws at once if getBlockedUser returns null, so nothing is subscribed. The
        // single user the call yields goes to blockedUser, not blockedUsers.
        val disposable = blockedUsersUseCase.api.getBlockedUser(userId)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { blockedUser.postValue(it) },
                { message.postValue(it.message) })
        disposable.addTo(disposables)
    }

    /**
     * Keeps user in the local block store. Once stored it goes to blockedUser, as a fetch of that
     * user would; a failure's message goes to message.
     */
    fun blockUser(user: BlockedUsers) {
        val disposable = blockedUsersUseCase.api.addBlockedUser(user)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { blockedUser.postValue(user) },
                { message.postValue(it.message) })
        disposable.addTo(disposables)
    }

    /**
     * Clearing disposes any call still running so its callbacks no longer post, and it leaves the
     * composite reusable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
