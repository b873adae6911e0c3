package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import scheduling.SchedulerProvider
import userusecases.UserLanguageRepository

/**
 * Holds loading, languages and error LiveData; getLanguages posts the event's language list.
 */
class UserLanguageViewModel(val userLanguageUseCase: UserLanguageRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val languages = MutableLiveData<CommonResponse<Languages>>()
    val error = MutableLiveData<Error>()

    /**
     * Requests one page of the event's languages; the list arrives on languages, a failure on error.
     */
    fun getLanguages(request: Request<UserSettingRequest>) {
        loading.value = true
        userLanguageUseCase.api.getLanguages(request)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({
                loading.value = false
                languages.value = it
            }, {
                loading.value = false
                error.value = toError(it)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * An HTTP failure keeps its status code as text; any other failure gets an empty code.
     */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
