/*
 * Loads bookmarked exhibitors from a local cache or from the server and reports the outcome to the
 * UI. fetch picks the source by isServer and maps either one into BoothObserverResult: Loading,
 * then Response or Error. The main-thread subscriber turns those results into loading, response,
 * error and eventSubject. Cached data is wrapped in a CommonResponse with only success set, so
 * both paths feed the same response LiveData. Subscriptions go into disposables.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData
import usecases.BoothObserver

class ExhibitorAddBookMarkViewModel(val exhibitorAddBookMarkListUseCase: BoothObserver) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    val error = EventLiveData<Any>()
    /** The failures of the bookmark requests, for listeners that subscribe with rx. */
    val eventSubject: PublishProcessor<Throwable> = PublishProcessor.create()

    override fun onCleared() {
        // dispose, unlike clear, leaves the container disposed: a subscription added to it later
        // is disposed at once, so fetch does nothing useful after onCleared.
        disposables.dispose()
        super.onCleared()
    }

    fun fetch(isServer: Boolean, request: Request<ExhibitorListRequest>){
        // Loading is emitted first, then the local or server result
        val observable: Observable<BoothObserver.BoothObserverResult> = if (!isServer) {
            // Cached branch: the stored value becomes Success(it) inside a CommonResponse with no
            // error, so it reaches response the same way a server answer does.
            exhibitorAddBookMarkListUseCase.repository.getCachedBookmarks().toObservable()
                .map<BoothObserver.BoothObserverResult> { BoothObserver.BoothObserverResult.Response(CommonResponse(success = Success(it))) }
                .onErrorReturn { BoothObserver.BoothObserverResult.Error(it) }
                .startWith(BoothObserver.BoothObserverResult.Loading)
        } else {
            // Server branch: the CommonResponse passes through unchanged, including any error
            // field it carries. Only a thrown failure becomes Error.
            exhibitorAddBookMarkListUseCase.repository.fetchBookmarks(request).toObservable()
                .map<BoothObserver.BoothObserverResult> { BoothObserver.BoothObserverResult.Response(it) }
                .onErrorReturn { BoothObserver.BoothObserverResult.Error(it) }
                .startWith(BoothObserver.BoothObserverResult.Loading)
        }
        // subscribeOn moves the source work to the io pool. observeOn brings every result back to
        // the main thread, which the loading.value and response.value writes need, since setValue
        // must run there.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when(it){
                    is BoothObserver.BoothObserverResult.Loading -> {
                        loading.value = true
                    }
                    is BoothObserver.BoothObserverResult.Response -> {
                        loading.value = false
                        response.value = it.response
                    }
                    is BoothObserver.BoothObserverResult.Error -> {
                        // Only the flag true is posted to error; the throwable carried by Error
                        // goes to eventSubject.
                        loading.value = false
                        error.postValue(true)
                        eventSubject.onNext(it.throwable)
                    }
                }
            }
            .addTo(disposables)
    }
    }
