/*
 * Runs the contest screen's requests and posts their results to the LiveData fields below. Each
 * chain does its work on the io scheduler, delivers on the main thread and joins disposables,
 * which onCleared disposes. Results reach the fields through callback objects built with this view
 * model and an integer. Response results pass through handleContestResult, where a flag picks the
 * target field.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import callbacks.ContestResultCallback
import callback.ContestViewModelCallback


import io.reactivex.disposables.CompositeDisposable

import app.mapping.ContestRepository

import app.dispatch2.QuizResultMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ContestViewModel(val contestUseCase: ContestRepository) : ViewModel() {
    /**
     * Holds every subscription started here; once onCleared has disposed it, any subscription
     * added later is disposed at once.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val contestResponse = MutableLiveData<CommonResponse<ContestResponse>>()
    val entryContestResponse = MutableLiveData<CommonResponse<EntryContestResponse>>()
    val responseContestResponse = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val quizContestResponse = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val contestDetailResponse = MutableLiveData<CommonResponse<ContestDetailResponse>>()
    val deleteResponseContestResponse = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val deleteQuizContestResponse = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val quizContestItem = MutableLiveData<CommonResponse<QuizContestItem>>()
    val error = MutableLiveData<Error>()

    /**
     * The success mapping runs before the failure mapping, and ContestIdle is supplied after both. The
     * callback class is shared with loadContestEntries, and only the integer (2 here, 1 there)
     * tells the two apart.
     */
    fun loadContests(request: Request<ContestRequest>) {
        val contests = contestUseCase.repository.getContests(request).toObservable()
        // The explicit ContestResult type argument widens the stream to the parent type, so the
        // ContestFailure from onErrorReturn and the ContestIdle from startWith fit the same
        // stream.
        val mapped = contests.map<ContestRepository.ContestResult> { ContestRepository.ContestResult.ContestSuccess(it) }
        // A failed call becomes one ContestFailure item and the stream completes, so the
        // subscriber's error path is not reached by call failures.
        mapped.onErrorReturn { ContestRepository.ContestResult.ContestFailure(it) }
            .startWith(ContestRepository.ContestResult.ContestIdle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContestViewModelCallback(this, 2))
            .addTo(disposables)
    }

    fun loadContestEntries(request: Request<ContestRequest>) {
        val entries = contestUseCase.repository.getContestEntry(request).toObservable()
        // Here the success mapping is QuizResultMapper.ENTRY_MAPPER; its output has to share a
        // type with EntryFailure and EntryIdle for the chain to compile.
        val mapped = entries.map(QuizResultMapper.ENTRY_MAPPER)
        mapped.onErrorReturn { ContestRepository.EntryResult.EntryFailure(it) }
            .startWith(ContestRepository.EntryResult.EntryIdle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContestViewModelCallback(this, 1))
            .addTo(disposables)
    }

    /** Sends the quiz's answers; the answer comes to quizContestItem. */
    fun submitQuiz(request: Request<ContestRequest>) {
        // Called on the use case itself rather than its repository, with no idle or failure
        // mapping added here, so whatever getQuizContestItem emits goes straight to the callback.
        contestUseCase
            .getQuizContestItem(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContestViewModelCallback(this, 0))
            .addTo(disposables)
    }

    fun loadContestResponses(request: Request<ContestRequest>) {
        // As with submitQuiz, no idle or failure items are added here; the states come from
        // getResponseContest.
        contestUseCase
            .getResponseContest(request, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContestResultCallback(this, 0))
            .addTo(disposables)
    }

    /**
     * state chooses where a success lands: ResponseSuccess with state true goes to
     * deleteResponseContestResponse, with false to responseContestResponse. Idle sets loading to
     * true, and nothing in this method sets it back to false.
     */
    fun handleContestResult(result: ContestRepository.ResponseResult, state: Boolean) {
        when (result) {
            is ContestRepository.ResponseResult.ResponseIdle -> {
                loading.value = true
            }
            is ContestRepository.ResponseResult.ResponseSuccess -> {
                if (state) {
                    deleteResponseContestResponse.value = result.response
                } else {
                    responseContestResponse.value = result.response
                }
            }
            is ContestRepository.ResponseResult.ResponseFailure -> {
                val error = Error()
                // An HTTP 404 gives code "404" and the HTTP status message; any other Exception
                // gives code "" and its message. A Throwable that is not an Exception leaves both
                // fields at their defaults but is still posted.
                if (result.error is HttpException) {
                    error.code = result.error.code().toString()
                    error.message = result.error.message()
                } else if (result.error is Exception) {
                    error.code = ""
                    error.message = result.error.message
                }
                // this. is needed because the local val error hides the property of the same name.
                this.error.value = error
            }
        }
    }

    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
