package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import nh.a_2
import app.hilt.ResultObserver
import app.mapping.SessionRepository
import usecases.ResultMappers
import usecases.ResponseMappers
import handling.ErrorHandler
import scheduling.SchedulerProvider

class SessionDetailViewModel(val sessionDetailUseCase: SessionRepository) : ViewModel() {

    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()

    val sessionDetailResult = MutableLiveData<CommonResponse<SessionDetailResponse>>()

    val sessionDetailError = MutableLiveData<Error>()

    /**
     * The detail is always fetched with the request and never read from storage. Loading is
     * emitted first, then the fetch runs in the background. Every state reaches ResultObserver on
     * the main thread.
     */
    fun loadSessionDetail(refresh: Boolean, request: Request<SessionDetailRequest>) {
        com.google.common.base.a_2.b(
            m_2(
                k_2(
                    sessionDetailUseCase.repository.fetchSessionDetail(request).toObservable(),
                    ResultMappers.SESSION_DETAIL_MAPPER
                ),
                ResponseMappers.SESSION_DETAIL_FALLBACK
            )
                .startWith(SessionRepository.State.Loading)
                .subscribeOn(ErrorHandler.background)
                .observeOn(SchedulerProvider.main())
                .subscribe(ResultObserver(this)),
            disposables
        )
    }

}
