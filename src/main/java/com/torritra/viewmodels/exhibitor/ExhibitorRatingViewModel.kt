/*
 * Loads lead ratings from a local store or the server, caches fresh server data and exposes the
 * result through LiveData. fetch builds a stream of ExhibitorRatingUseCase.State values: Loading,
 * then LocalData, Response or Error. handleResult runs on the main thread and maps each state onto
 * loading, response and error. A successful server answer that has data is written back through
 * cacheRatings. fetch never touches ratingResponse or ratingSubject.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import livedata.EventLiveData
import usecases.ExhibitorRatingUseCase
import usecases.ExhibitorUseCase

class ExhibitorRatingViewModel(val exhibitorRatingUseCase: ExhibitorRatingUseCase, val exhibitorUseCase: ExhibitorUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    val error = EventLiveData<Any>()
    /** The answer to a lead's rating and status update (the scan sheet); set by RatingResultConsumer. */
    val ratingResponse = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    /** A failed lead update, for the scan sheet's error snackbar. */
    val ratingSubject: PublishSubject<Throwable> = PublishSubject.create()

    override fun onCleared() {
        // clear cancels the fetch subscriptions added to disposables. The cacheRatings
        // subscription in handleResult is not added, so it runs to its end.
        disposables.clear()
    }

    fun fetch(isServer: Boolean, request: Request<ExhibitorListRequest>){
        // Loading is emitted first, then the local or server result
        val observable: Observable<ExhibitorRatingUseCase.State> = if (!isServer) {
            exhibitorRatingUseCase.repository.loadRatings().toObservable()
                .map<ExhibitorRatingUseCase.State> { ExhibitorRatingUseCase.State.LocalData(it) }
                .onErrorReturn { ExhibitorRatingUseCase.State.Error(it) }
                .startWith(ExhibitorRatingUseCase.State.Loading)
        } else {
            // clearLocal is called directly on the caller's thread, before the server stream is
            // built or subscribed.
            exhibitorRatingUseCase.repository.clearLocal()
            exhibitorRatingUseCase.repository.fetchRatings(request).toObservable()
                .map<ExhibitorRatingUseCase.State> { ExhibitorRatingUseCase.State.Response(it) }
                .onErrorReturn { ExhibitorRatingUseCase.State.Error(it) }
                .startWith(ExhibitorRatingUseCase.State.Loading)
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }
            .addTo(disposables)
    }

    fun handleResult(result: ExhibitorRatingUseCase.State){
        // Each State that fetch can emit has a branch here. Because onErrorReturn turns failures
        // into Error, this is the only place a failed fetch surfaces.
        when (result) {
            is ExhibitorRatingUseCase.State.Loading -> {
                loading.value = true
            }
            is ExhibitorRatingUseCase.State.Response -> {
                loading.value = false
                // A response is cached only when its error is null and success.data is present.
                // For example, an answer with error set still reaches response but leaves the
                // cache untouched.
                if(result.response.error == null){
                    val data = result.response.success?.data
                    // The cache write runs on io in its own subscription, and both its completion
                    // and its failure are ignored.
                    if (data != null) exhibitorRatingUseCase.repository.cacheRatings(data).subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                response.value = result.response
            }
            is ExhibitorRatingUseCase.State.LocalData -> {
                loading.value = false
                // LocalData carries the bare list, so the list is wrapped in a new Success inside
                // a new CommonResponse with no error. This gives observers of response the same
                // shape as a server answer.
                val commonResponse : CommonResponse<ExhibitorRatingResponse> = CommonResponse()
                val success: Success<ExhibitorRatingResponse> = Success()
                success.data = result.list
                commonResponse.success = success
                response.value = commonResponse
            }
            is ExhibitorRatingUseCase.State.Error -> {
                loading.value = false
                // postValue queues true for the main thread. The throwable inside Error is not
                // passed on.
                error.postValue(true)
            }
        }
    }
}
