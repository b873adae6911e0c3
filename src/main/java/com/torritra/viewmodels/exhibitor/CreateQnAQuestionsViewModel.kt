/*
 * Holds create-question state for the Q&A screen: a loading flag, the CommonResponse of
 * CreateQnAQuestionResponse, and two error channels, a LiveData of CommonResponse<Any> and an
 * EventLiveData.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import app.mapping.QnaRepository2

class CreateQnAQuestionsViewModel(val createQnAQuestionsUseCase: QnaRepository2) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    /**
     * As a plain MutableLiveData, error keeps its last value and hands it to each new observer
     * until it is replaced.
     */
    val error = MutableLiveData<CommonResponse<Any>>()
    val errorEvent = EventLiveData<Any>()


    override fun onCleared() {
    }

}
