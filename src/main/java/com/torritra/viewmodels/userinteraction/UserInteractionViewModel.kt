/*
 * Sends user-interaction requests through the UserInteractions use case and turns each result into
 * LiveData for the UI. fetchUserInteraction subscribes on the io scheduler, delivers on the main
 * thread to handleResult, and adds the subscription to disposables, which onCleared clears.
 * handleResult maps an empty result to isLoading, a success to userInteractionResponse and a
 * failure to error.
 */
package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.mapping.UserInteractions
import app.mapping.UserInteractions.UserInteractionResult
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class UserInteractionViewModel(val userInteractionUseCase: UserInteractions) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val userInteractionResponse =
        MutableLiveData<CommonResponse<UserInteractionResponse?>>()
    val userInteractionResult =
        MutableLiveData<CommonResponse<UserInteractionResponse?>>()
    /** The result of leaving a lounge table (LoungeLeaveObserver posts it). */
    val userLeaveResponse =
        MutableLiveData<CommonResponse<UserInteractionResponse?>>()

    val error = MutableLiveData<Error>()
    /**
     * request must be non-null; the !! throws NullPointerException before any subscription is
     * made.
     */
    fun fetchUserInteraction(forceRefresh: Boolean, request: Request<out UserInteractionRequest?>?, apiType: String) {
        userInteractionUseCase.fetchUserInteractions(request!!, apiType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }
            .addTo(disposables)
    }

    /**
     * Clearing before super.onCleared disposes every pending fetch, so handleResult never writes
     * LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * When called from fetchUserInteraction it runs on the main thread, which LiveData setValue
     * requires. A null result changes nothing.
     */
    fun handleResult(result: UserInteractionResult?) {
        when (result) {
            is UserInteractionResult.UserInteractionEmpty -> {
                isLoading.value = true
            }
            is UserInteractionResult.UserInteractionSuccess -> {
                userInteractionResponse.value = result.response

            }

            is UserInteractionResult.UserInteractionFailure -> {
                val error = Error()
                // HttpException fills code from code() and message from message(). Other Exceptions get an
                // empty code. A Throwable that is not an Exception matches neither branch, so the
                // Error is still posted with its fields unset.
                when (val throwable = result.throwable) {
                    is HttpException -> {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }

                    is Exception -> {
                        error.code = ""
                        error.message = result.throwable.message
                    }
                }
                // The qualified name is needed because the local val error shadows the error
                // LiveData field.
                this@UserInteractionViewModel.error.value = error
            }
            null -> {}
        }
    }
}
