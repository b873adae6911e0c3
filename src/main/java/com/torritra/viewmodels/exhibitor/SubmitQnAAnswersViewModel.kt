package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.SubmitQnAAnswerUseCase
import app.observer.ViewModelConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import usecases.SubmitQnAAnswersUseCase

/**
 * Posts a Q&A question, answer, upvote or moderation action. ViewModelConsumer publishes each
 * state; failures only raise errorHandler.
 */
class SubmitQnAAnswersViewModel(@JvmField val submitQnAAnswersUseCase: SubmitQnAAnswersUseCase) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val submitResponse = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()
    @JvmField
    val errorHandler: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * type 1 sends the action to the stream endpoint, any other value to the common one. Nothing
     * is stored, so isNetworkConnected does not change the call.
     */
    fun submit(isNetworkConnected: Boolean, request: Request<QnARequest>, type: Int) {
        submitQnAAnswersUseCase.repository.submitQnaAnswer(request, type).toObservable()
            .map<SubmitQnAAnswerUseCase.SubmitQnAAnswersResult> { SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Success2(it) }
            .onErrorReturn { SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Error(it) }
            .startWith(SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelConsumer(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
