package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import io.reactivex.disposables.CompositeDisposable
import userusecases.UserLanguageRepository

/**
 * Holds loading, languages and error LiveData. This class itself never posts to them.
 */
class UserLanguageViewModel(val userLanguageUseCase: UserLanguageRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val languages = MutableLiveData<CommonResponse<Languages>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {}
}
