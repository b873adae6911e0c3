/*
 * Runs a delete-question request with RxJava and reports it as DeleteQnaState values: first
 * Loading, then Success with the result or Failure with the throwable. The source work runs on the
 * io scheduler, and states arrive on the main thread. The subscription is kept in
 * compositeDisposable, which onCleared clears, so a pending delete stops delivering once the model
 * is gone.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import app.hilt.ResultObserver
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData
import usecases.DeleteQnAQuestionsUseCase

/**
 * Holds delete-question state: loading, the typed response and an error event. deleteQuestion
 * starts the request, and ResultObserver writes these fields.
 */
class DeleteQnAQuestionsViewModel(val deleteQnAQuestionsUseCase: DeleteQnAQuestionsUseCase) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()
    val error = EventLiveData<Any>()

    override fun onCleared() {
        // clear disposes the subscriptions it holds but leaves the container usable for later
        // adds.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * type "SESSION" deletes through the stream route, any other through the common one.
     */
    fun deleteQuestion(request: Request<QnARequest>, type: String) {
        // toObservable lets startWith put Loading ahead of the result. onErrorReturn turns a
        // failure into Failure, so the stream completes normally and ResultObserver never receives
        // onError from it. Each call adds its own subscription, so two quick calls run two
        // deletes.
        deleteQnAQuestionsUseCase.repository.deleteQna(request, type).toObservable()
            .map<DeleteQnAQuestionsUseCase.DeleteQnaState> { DeleteQnAQuestionsUseCase.DeleteQnaState.Success(it) }
            .onErrorReturn { DeleteQnAQuestionsUseCase.DeleteQnaState.Failure(it) }
            .startWith(DeleteQnAQuestionsUseCase.DeleteQnaState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(compositeDisposable)
    }

}
