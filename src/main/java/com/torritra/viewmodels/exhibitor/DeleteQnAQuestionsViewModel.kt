package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import usecases.DeleteQnAQuestionsUseCase

/**
 * Holds delete-question state: loading, the typed response and an error event. Nothing in this
 * class writes these fields or starts a request.
 */
class DeleteQnAQuestionsViewModel(val deleteQnAQuestionsUseCase: DeleteQnAQuestionsUseCase) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()
    val error = EventLiveData<Any>()

    override fun onCleared() {
    }

}
