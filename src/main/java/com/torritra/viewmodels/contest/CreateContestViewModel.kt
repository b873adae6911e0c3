package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import app.mapping.ContestItemRepository
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import retrofit2.HttpException

/**
 * createEntry and createResponse write these fields; values may also be written through the public
 * fields from outside.
 */
class CreateContestViewModel(val createContestUseCase: ContestItemRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val createContestResponse = MutableLiveData<CommonResponse<CreateResponseContest>>()
    val responseContestItem = MutableLiveData<CommonResponse<ResponseContestItem>>()
    val error = MutableLiveData<Error>()

    /**
     * Sends the entry and posts its states as ResultObserver's contest item handler does: loading,
     * then responseContestItem, or an Error with the HTTP code and message of the failure.
     */
    fun createEntry(request: Request<ContestRequest>) {
        disposables.add(
            createContestUseCase.createEntry(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is ContestItemRepository.ContestItemResult.ContestItemIdle -> loading.value = true
                        is ContestItemRepository.ContestItemResult.ContestItemSuccess -> responseContestItem.value = state.response
                        is ContestItemRepository.ContestItemResult.ContestItemFailure -> error.value = failure(state.error)
                    }
                }
        )
    }

    /**
     * Sends a response to a "response" contest and posts its states like createEntry: loading, then
     * createContestResponse, or an Error with the HTTP code and message of the failure.
     */
    fun createResponse(request: Request<ResponseContestItem>) {
        disposables.add(
            createContestUseCase.createResponse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is ContestItemRepository.CreateContestResult.CreateContestIdle -> loading.value = true
                        is ContestItemRepository.CreateContestResult.CreateContestSuccess -> createContestResponse.value = state.response
                        is ContestItemRepository.CreateContestResult.CreateContestFailure -> error.value = failure(state.error)
                    }
                }
        )
    }

    /** The HTTP code and message of a failed call, or its message alone. */
    private fun failure(throwable: Throwable): Error =
        if (throwable is HttpException) Error(throwable.code().toString(), throwable.message()) else Error("", throwable.message)

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
