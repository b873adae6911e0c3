/*
 * Loads sessions through SessionRepository2.fetchSession and delivers each state to
 * ViewModelConsumer on the main thread. handleSessionState turns each SessionState into values on
 * loading, sessionResponse and sessionError. A network answer is also written to storage through
 * saveSession, as a separate call that SessionUtil subscribes and that disposables does not track.
 */
package com.torritra.viewmodels.session

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SessionRepository2
import app.dispatch2.SessionUtil
import app.observer.ViewModelConsumer
import scheduling.SchedulerProvider
import com.torritra.models.error.Error
import io.reactivex.rxkotlin.addTo

class SessionViewModel(val sessionUserCase: SessionRepository2) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val sessionResponse = MutableLiveData<CommonResponse<SessionResponse>>()
    val mainStageResponse = MutableLiveData<CommonResponse<FetchMainStageResponse>>()
    val sessionResult = MutableLiveData<CommonResponse<SessionResponse>>()

    val sessionError = MutableLiveData<Error>()

    fun loadSessions(refresh: Boolean, request: Request<SessionRequest>) {
        sessionUserCase.fetchSession(refresh, request)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe(ViewModelConsumer(this))
            .addTo(disposables)
    }

    /**
     * Each terminal state (Success2, SuccessFromDb and Failure) clears loading after publishing;
     * any other state changes nothing.
     */
    fun handleSessionState(state: SessionRepository2.SessionState) {
        when (state) {
            is SessionRepository2.SessionState.Loading -> {
                loading.value = true
            }
            is SessionRepository2.SessionState.Success2 -> {
                // The save starts first but runs on io, so publishing does not wait for it. If the
                // response, its success or its data is null, nothing is saved, but the response is
                // still published.
                saveSession(state.response?.success?.data)
                sessionResponse.value = state.response
                loading.value = false
            }
            is SessionRepository2.SessionState.SuccessFromDb -> {
                // Wrap the stored sessions in a response for the observers
                val response = CommonResponse<SessionResponse>()
                val success = Success<SessionResponse>()
                success.data = state.data
                response.success = success
                sessionResponse.value = response
                loading.value = false
            }
            is SessionRepository2.SessionState.Failure -> {
                val error = Error()
                val throwable = state.throwable

                // An HttpException keeps its status code as text, another Exception gets an empty
                // code, and any other Throwable leaves the defaults.
                when (throwable) {
                    is HttpException -> {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = throwable.message
                    }
                }
                sessionError.value = error
                loading.value = false
            }
            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    fun saveSession(session: SessionResponse?) {
        // A null session is skipped. Otherwise SessionUtil subscribes the save on io, and
        // onCleared does not cancel it because it is not in disposables.
        session?.let {
            SessionUtil.subscribe(
                sessionUserCase.api.saveSessions(it)
                    .subscribeOn(SchedulerProvider.io)
            )
        }

    }

    public override fun onCleared() {
        // Cancels the loads tracked by disposables; saves started through saveSession are not
        // among them.
        disposables.clear()
    }

}
