/*
 * Runs user calls from the repository's api and posts their outcomes to LiveData. Most calls
 * become a Loading, Result or Failure stream built with startWith and onErrorReturn.
 * fetchSettings, loginUser and verifyUser share onLoginResult, which saves the session through
 * saveLoginResponse and posts to loginResponse. sendLoginCode and signUp post to signUpResponse,
 * while fetchUser and logoutUser post to commonResponse. Subscriptions go into disposables, except
 * the one started by the session save.
 */
package com.torritra.viewmodels.user

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import userusecases.UserModuleRepository
import userusecases.UserModuleRepository.ResponseState
import userusecases.UserModuleRepository.UserState
import io.reactivex.rxkotlin.addTo

class UserViewModel(val userModuleUseCase: UserModuleRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val loginResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    val signUpResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    private val logError = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()
    /**
     * Written by both fetchUser and logoutUser, so an observer cannot tell from the LiveData alone
     * which call an item answers.
     */
    val commonResponse = MutableLiveData<CommonResponse<Any>>()
    val appUpdate = MutableLiveData<CommonResponse<AppUpdateResponse>>()
    /**
     * Only signUp posts here; most other failures go to error.
     */
    val signUpError = MutableLiveData<Error>()

    fun fetchUser(request: Request<*>?) {
        // request may be null and is passed on unchanged; unlike most other methods, there is no
        // !! here.
        userModuleUseCase.api.getUser(request).toObservable()
            .map<ResponseState> { ResponseState.Result(it) }
            .onErrorReturn { ResponseState.Failure(it) }
            .startWith(ResponseState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ResponseState.Loading -> loading.postValue(true)
                    is ResponseState.Result -> {
                        loading.postValue(false)
                        commonResponse.postValue(result.response)
                    }
                    is ResponseState.Failure -> {
                        loading.postValue(false)
                        error.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Logs the account out on its other devices (users/logout-other-devices). The answer goes to
     * commonResponse, as fetchUser's does; a failed call reaches it as an error response.
     */
    fun logoutUser(request: Request<UserRequest>) {
        // Sets value directly, which must happen on the main thread. observeOn(mainThread)
        // guarantees that, so it has to stay. This call does not touch loading.
        userModuleUseCase.api.logoutUser(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commonResponse.value = it }, { commonResponse.value = CommonResponse(error = Error().apply { message = it.message }) })
            .addTo(disposables)
    }

    fun fetchSettings(request: Request<*>?) {
        // clearCache is called on the caller's thread before the settings request is built. The
        // result is then handled exactly like a log-in, by onLoginResult.
        userModuleUseCase.api.clearCache()
        userModuleUseCase.api.getSettings(request).toObservable()
            .map<UserState> { UserState.Result(it) }
            .onErrorReturn { UserState.Failure(it) }
            .startWith(UserState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLoginResult(it) }
            .addTo(disposables)
    }

    fun loginUser(request: Request<UserRequest>?) {
        // request!! throws on the caller's thread if request is null, before Loading is posted.
        userModuleUseCase.api.loginUser(request!!).toObservable()
            .map<UserState> { UserState.Result(it) }
            .onErrorReturn { UserState.Failure(it) }
            .startWith(UserState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLoginResult(it) }
            .addTo(disposables)
    }

    /**
     * A null result does nothing. A Result is posted to loginResponse whether or not it holds an
     * error, so observers must check response.error themselves.
     */
    fun onLoginResult(result: UserState?) {
        when (result) {
            is UserState.Loading -> loading.postValue(true)
            is UserState.Result -> {
                loading.postValue(false)
                val response = result.response
                if (response.error == null) {
                    // When there is no error, the response must carry success.data; otherwise this
                    // !! throws and loginResponse is never posted.
                    saveLoginResponse(response.success?.data!!)
                }
                loginResponse.postValue(result.response)
            }
            is UserState.Failure -> {
                loading.postValue(false)
                val localError = Error()
                val throwable = result.throwable
                // Example: an HTTP 401 yields code "401" and the HTTP message. Any other Exception
                // gets an empty code and its own message. A Throwable that is not an Exception
                // leaves both fields unset.
                if (throwable is HttpException) {
                    localError.code = throwable.code().toString()
                    localError.message = throwable.message()
                } else if (throwable is Exception) {
                    localError.code = ""
                    localError.message = throwable.message
                }
                error.postValue(localError)
            }
            null -> {}
        }
    }

    /**
     * The returned Disposable is dropped; a failure is posted to error. The annotation
     * silences the lint check for the dropped Disposable.
     */
    @SuppressLint("CheckResult")
    fun saveLoginResponse(result: LoginResponse?) {
        // result!! throws if result is null. No observeOn is applied, so the error callback runs
        // on the io thread, which is why it uses postValue. This subscription is not added to
        // disposables.
        userModuleUseCase.api.saveSession(result!!)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error.postValue(Error().apply { message = it.message }) })
    }

    fun verifyUser(request: Request<UserRequest>?) {
        // Clears the cache first, then signs up through signUpUser. Unlike signUp, the outcome
        // goes through onLoginResult to loginResponse and error.
        userModuleUseCase.api.clearCache()
        userModuleUseCase.api.signUpUser(request!!).toObservable()
            .map<UserState> { UserState.Result(it) }
            .onErrorReturn { UserState.Failure(it) }
            .startWith(UserState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLoginResult(it) }
            .addTo(disposables)
    }

    /**
     * Mails the user a log-in code (users/email/send-code). The answer goes to signUpResponse,
     * a failure to error.
     */
    fun sendLoginCode(request: Request<UserRequest>?) {
        // Same state flow as the log-in calls, but handled inline. The error carries only the
        // throwable's message, with no HTTP code.
        userModuleUseCase.api.requestOtp(request!!).toObservable()
            .map<UserState> { UserState.Result(it) }
            .onErrorReturn { UserState.Failure(it) }
            .startWith(UserState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is UserState.Loading -> loading.postValue(true)
                    is UserState.Result -> {
                        loading.postValue(false)
                        signUpResponse.postValue(result.response)
                    }
                    is UserState.Failure -> {
                        loading.postValue(false)
                        error.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Creates the account (users/signup, AuthSource.resetPassword). A successful answer is saved
     * like a log-in and goes to signUpResponse; a failure goes to signUpError.
     */
    fun signUp(request: Request<UserRequest>?) {
        userModuleUseCase.api.resetPassword(request!!).toObservable()
            .map<UserState> { UserState.Result(it) }
            .onErrorReturn { UserState.Failure(it) }
            .startWith(UserState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is UserState.Loading -> loading.postValue(true)
                    is UserState.Result -> {
                        loading.postValue(false)
                        if (result.response.error == null) {
                            // Unlike onLoginResult, success?.data is passed here without !!, but a
                            // null still throws at saveLoginResponse's own !!.
                            saveLoginResponse(result.response.success?.data)
                        }
                        signUpResponse.postValue(result.response)
                    }
                    is UserState.Failure -> {
                        loading.postValue(false)
                        signUpError.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Asks the server whether this app version must update. The answer goes to appUpdate, a
     * failure to error.
     */
    fun checkAppUpdate(request: Request<AppUpdateRequest>) {
        // There is no Loading state: loading is not posted for this check.
        userModuleUseCase.api.checkAppUpdate(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ appUpdate.postValue(it) }, { error.postValue(Error().apply { message = it.message }) })
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposes every tracked call. The session save started by saveLoginResponse is not in
        // disposables, so it keeps running.
        disposables.clear()
        super.onCleared()
    }
}
