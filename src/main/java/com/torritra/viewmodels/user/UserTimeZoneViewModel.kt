/*
 * Pairs a UserTimeZoneState dependency with a CompositeDisposable and LiveData for a loading flag,
 * the timezone list and an error. It starts no requests, and its onCleared override has an empty
 * body.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezones
import io.reactivex.disposables.CompositeDisposable
import userusecases.UserTimeZoneState

class UserTimeZoneViewModel(val userTimezoneUseCase: UserTimeZoneState) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val timezones = MutableLiveData<CommonResponse<Timezones>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {}
}
