/*
 * Pairs a SurveyQuestions dependency with a CompositeDisposable and LiveData for a loading flag,
 * the question response, the answer to a save and an error. The class starts no requests, and its
 * onCleared override has an empty body.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SurveyQuestions

class SurveyQuestionsViewModel(val surveyQuestionsUseCase: SurveyQuestions): ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val questions = MutableLiveData<CommonResponse<SurveyQuestionResponse>>()
    val saveResponse = MutableLiveData<CommonResponse<SurveySaveResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {}
}
