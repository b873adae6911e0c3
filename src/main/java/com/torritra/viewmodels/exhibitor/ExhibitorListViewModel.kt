/*
 * Fetches the exhibitor list and writes it to a local cache. fetchExhibitorList asks the use case
 * for a stream chosen by isServer, runs it on the io scheduler and hands the results on the main
 * thread to a ResultObserver bound to this model, which feeds the LiveData fields.
 * saveExhibitorList writes a response through exhibitorApi in a subscription of its own.
 */
package com.torritra.viewmodels.exhibitor

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.ChatStateLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.hilt.ResultObserver
import app.mapping.ExhibitorList

class ExhibitorListViewModel(val exhibitorListUseCase: ExhibitorList) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = ChatStateLiveData<CommonResponse<ExhibitorListResponse>>()
    val exhibitorList = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val error = MutableLiveData<Error>()
    /** Each failed list request, for the screens that subscribe with Rx consumers. */
    val eventStream: PublishSubject<Error> = PublishSubject.create()


    override fun onCleared() {
        // Clearing here stops fetches still in flight, so no result reaches ResultObserver after
        // the model is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun fetchExhibitorList(isServer: Boolean, request: Request<ExhibitorListRequest>){
        // The use case decides between local and server from isServer. This method only sets the
        // threads and the observer, and each call adds one more subscription to disposables.
        exhibitorListUseCase.fetchExhibitorList(isServer,request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)).addTo(disposables)
    }

    /**
     * The Disposable returned by subscribe is not kept, so the lint check is silenced. The cache
     * write is not added to disposables, and onCleared does not cancel it.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitorList(response: ExhibitorListResponse){
        exhibitorListUseCase.exhibitorApi.cacheList(response).subscribeOn(Schedulers.io()).subscribe()
    }

}
