/*
 * Pairs a GeneralSurveyUseCase with a CompositeDisposable and LiveData for a loading flag, a
 * general survey response and an error. It starts no requests, and its onCleared override has an
 * empty body.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.GeneralSurveyUseCase

class SurveyViewModel(val generalSurveyUseCase: GeneralSurveyUseCase) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val surveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {}
}
