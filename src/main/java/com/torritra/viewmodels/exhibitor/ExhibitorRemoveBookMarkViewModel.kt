/*
 * Fetches the remove-bookmark result from a cached copy or from the server and pushes each step
 * into LiveData. fetch maps either source into ExhibitorRemoveBookmarkUseCase.State, starting with
 * Loading, and a main-thread subscriber switches on the state. Cached data is wrapped in a
 * CommonResponse with only success set. On the server path, the local copy is cleared before the
 * request is built.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData
import usecases.ExhibitorRemoveBookmarkUseCase

/**
 * Loads or removes bookmarks and exposes loading, response and error. Each call to fetch adds one
 * subscription to disposables.
 */
class ExhibitorRemoveBookMarkViewModel (val ExhibitorRemoveBookMarkListUseCase: ExhibitorRemoveBookmarkUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    val error = EventLiveData<Any>()


    override fun onCleared() {
        // clear stops pending fetches but keeps disposables usable, unlike dispose.
        disposables.clear()
        super.onCleared()
    }

    fun fetch(isServer: Boolean, request: Request<ExhibitorListRequest>){
        // Loading is emitted first, then the local or server result
        val observable: Observable<ExhibitorRemoveBookmarkUseCase.State> = if (!isServer) {
            // Cached branch: the stored value becomes Success(it) in a CommonResponse with no
            // error, so it arrives as an ordinary Response.
            ExhibitorRemoveBookMarkListUseCase.repository.getCachedRemoveBookmark().toObservable()
                .map<ExhibitorRemoveBookmarkUseCase.State> { ExhibitorRemoveBookmarkUseCase.State.Response(CommonResponse(success = Success(it))) }
                .onErrorReturn { ExhibitorRemoveBookmarkUseCase.State.Error(it) }
                .startWith(ExhibitorRemoveBookmarkUseCase.State.Loading)
        } else {
            // clearLocal is called at once on the caller's thread, before removeBookmark is
            // subscribed.
            ExhibitorRemoveBookMarkListUseCase.repository.clearLocal()
            ExhibitorRemoveBookMarkListUseCase.repository.removeBookmark(request).toObservable()
                .map<ExhibitorRemoveBookmarkUseCase.State> { ExhibitorRemoveBookmarkUseCase.State.Response(it) }
                .onErrorReturn { ExhibitorRemoveBookmarkUseCase.State.Error(it) }
                .startWith(ExhibitorRemoveBookmarkUseCase.State.Loading)
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Response passes it.response through unchanged, so a CommonResponse that carries
                // an error arrives in response, not in error. error gets true only when the stream
                // itself failed.
                when(it){
                    is ExhibitorRemoveBookmarkUseCase.State.Loading -> {
                        loading.value = true
                    }
                    is ExhibitorRemoveBookmarkUseCase.State.Response -> {
                        response.value = it.response
                    }
                    is ExhibitorRemoveBookmarkUseCase.State.Error -> {
                        error.postValue(true)
                    }
                }
            }
            .addTo(disposables)
    }
}
