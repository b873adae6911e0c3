/*
 * Loads one session's details from the network and hands each resulting state, after it passes
 * through the shared mappers, to ResultObserver on the main thread.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.disposables.CompositeDisposable
import app.hilt.ResultObserver
import app.mapping.SessionRepository
import usecases.ResultMappers
import usecases.ResponseMappers
import scheduling.SchedulerProvider
import io.reactivex.rxkotlin.addTo

class SessionDetailViewModel(val sessionDetailUseCase: SessionRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val sessionDetailResult = MutableLiveData<CommonResponse<SessionDetailResponse>>()

    val sessionDetailError = MutableLiveData<Error>()

    fun loadSessionDetail(refresh: Boolean, request: Request<SessionDetailRequest>) {
        // The fetch is made on every call. SESSION_DETAIL_MAPPER turns the answer into a state,
        // and a failure becomes SESSION_DETAIL_FALLBACK rather than an error signal. SessionIdle,
        // not a loading state, is emitted first.
        sessionDetailUseCase.repository.fetchSessionDetail(request).toObservable().map(ResultMappers.SESSION_DETAIL_MAPPER).onErrorReturn(ResponseMappers.SESSION_DETAIL_FALLBACK)
            .startWith(SessionRepository.SessionDetailResult.SessionIdle)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

}
