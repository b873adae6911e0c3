/*
 * Both fetches wrap the call's outcome in a QnaRepository result type, emit an idle state first
 * and turn errors into a failure value, running the call on the io scheduler and delivering on the
 * main thread. fetch handles its states here in onQuestionsResult, while fetchSessionQuestions
 * hands them to ViewModelConsumer. Every subscription goes into disposables, which onCleared
 * empties.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.QnaRepository
import app.observer.ViewModelConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.CommentResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The Q&A questions of a booth, room or session, and the comments of a session's questions.
 * Failures only raise errorHandler; the throwable is not passed on.
 */
class GetQnAQuestionsViewModel(@JvmField val qnaRepository: QnaRepository) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    /**
     * Set true by the idle state and false by any later state.
     */
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val questionsResponse = MutableLiveData<CommonResponse<GetQnAQuestionsResponse>>()
    @JvmField
    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    /**
     * A PublishSubject does not replay, so only observers subscribed when a failure arrives see
     * it.
     */
    @JvmField
    val errorHandler: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Online, the questions come from the server and are stored; offline, the stored copy is
     * published in the same CommonResponse shape.
     */
    fun fetch(isNetworkConnected: Boolean, request: Request<QnARequest>) {
        val api = qnaRepository.qnaApi
        val observable = if (isNetworkConnected) {
            api.getQnaQuestions(request).toObservable()
                .map<QnaRepository.QnaQuestionsResult> { QnaRepository.QnaQuestionsResult.QnaQuestionsSuccess(it) }
        } else {
            api.getCachedQnaQuestions().toObservable()
                .map<QnaRepository.QnaQuestionsResult> { QnaRepository.QnaQuestionsResult.QnaQuestionsCached(it) }
        }
        // onErrorReturn turns a failure into a value, so the one-argument subscribe never receives
        // an error. Observing on the main thread is needed because LiveData.value may only be set
        // there.
        observable
            .onErrorReturn { QnaRepository.QnaQuestionsResult.QnaQuestionsFailure(it) }
            .startWith(QnaRepository.QnaQuestionsResult.QnaIdle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onQuestionsResult(it) }
            .addTo(disposables)
    }

    private fun onQuestionsResult(result: QnaRepository.QnaQuestionsResult) {
        // For a successful call the order is QnaIdle (loading true), then QnaQuestionsSuccess
        // (published, then loading false).
        when (result) {
            is QnaRepository.QnaQuestionsResult.QnaIdle -> isLoading.value = true
            is QnaRepository.QnaQuestionsResult.QnaQuestionsSuccess -> {
                // Only an error-free response with data is stored; it is published either way.
                val data = result.response.success?.data
                if (result.response.error == null && data != null) {
                    // The save runs on io and is not awaited, so the response is published without
                    // waiting for it.
                    qnaRepository.qnaApi.saveQnaQuestions(data).subscribeOn(Schedulers.io()).subscribe()
                }
                questionsResponse.value = result.response
            }
            is QnaRepository.QnaQuestionsResult.QnaQuestionsCached -> {
                // Only success.data is filled; error keeps whatever a new CommonResponse starts
                // with.
                val response = CommonResponse<GetQnAQuestionsResponse>()
                val success = Success<GetQnAQuestionsResponse>()
                success.data = result.response
                response.success = success
                questionsResponse.value = response
            }
            is QnaRepository.QnaQuestionsResult.QnaQuestionsFailure -> errorHandler.onNext(true)
        }
        if (result !is QnaRepository.QnaQuestionsResult.QnaIdle) isLoading.value = false
    }

    /**
     * The comments of a session's questions, always from the server. ViewModelConsumer publishes
     * each state.
     */
    fun fetchSessionQuestions(request: Request<QnARequest>) {
        qnaRepository.qnaApi.getQnaComments(request).toObservable()
            .map<QnaRepository.CommentResult> { QnaRepository.CommentResult.CommentSuccess(it) }
            .onErrorReturn { QnaRepository.CommentResult.CommentFailure(it) }
            .startWith(QnaRepository.CommentResult.CommentIdle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelConsumer(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposing stops in-flight calls from delivering to a cleared model; the save started in
        // onQuestionsResult is not in disposables.
        disposables.clear()
    }
}
