/*
 * Loads lounge data and the people at a lounge table through the injected repository, and
 * publishes them as LiveData for the UI. loadLounge builds a stream that starts with Loading and
 * ends with Success or Failure. It runs that stream on the io scheduler and hands each state to
 * ResultObserver on the main thread. loadLoungePeople writes straight into peopleResponse. Every
 * subscription goes into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.lounge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.hilt.ResultObserver
import app.mapping.LoungeRepository
import io.reactivex.rxkotlin.addTo

class LoungeViewModel(val loungeUseCase: LoungeRepository): ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    val loungeError = MutableLiveData<Error>()
    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()
    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    /**
     * When refresh is true, the stored lounge is dropped and fetched again with request. When it
     * is false, only what getLounge returns is read and request is ignored. onErrorReturn turns an
     * error into a Failure item, so after Loading the stream still completes normally instead of
     * ending with an error.
     */
    fun loadLounge(refresh: Boolean,request: Request<LoungeRequest>?) {
        val observable = if (refresh) {
            // Called right here on the calling thread while the chain is being built, before the
            // fetch is subscribed on the io scheduler.
            loungeUseCase.repository.clearLounge()
            loungeUseCase.repository.updateLounge(request).toObservable()
                .map<LoungeRepository.LoungeResult> { LoungeRepository.LoungeResult.Success(it) }
                .onErrorReturn { LoungeRepository.LoungeResult.Failure(it) }
                .startWith(LoungeRepository.LoungeResult.Loading)
        } else {
            loungeUseCase.repository.getLounge().toObservable()
                .map<LoungeRepository.LoungeResult> { LoungeRepository.LoungeResult.Success(it) }
                .onErrorReturn { LoungeRepository.LoungeResult.Failure(it) }
                .startWith(LoungeRepository.LoungeResult.Loading)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

    /**
     * Loads the people at a lounge table (POST lounge). The answer goes to peopleResponse; a
     * failed call is posted there too, as a response carrying only the error.
     */
    fun loadLoungePeople(request: Request<LoungeJoinRequest>) {
        // No Loading state is emitted on this path, so loading is left unchanged.
        loungeUseCase.repository.fetchPeople(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ peopleResponse.value = it },
                { peopleResponse.value = CommonResponse(error = Error(message = it.message)) })
            .addTo(disposables)
    }

    /**
     * clear() disposes pending calls, so none of them writes into this view model's LiveData after
     * it is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
