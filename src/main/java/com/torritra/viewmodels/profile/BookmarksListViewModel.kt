package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

import nh.a_2

import observer.ResultObserver

import profileusecases.BookmarksListUseCase

import scheduling.ErrorHandler

import threading.SchedulerProvider

import app.mapping.ResponseMapperB
import app.mapping.ServiceResultMapper

/**
 * response holds BookmarkListResponse directly rather than a CommonResponse wrapper, unlike most
 * view models here.
 */
class BookmarksListViewModel(
    val useCase: BookmarksListUseCase
) : ViewModel() {

    val disposables = a_2(0)

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<BookmarkListResponse>()

    val error = MutableLiveData<Error>()

    /**
     * Each call starts a new request; Loading is emitted first, then the mapped bookmark list
     * result, delivered on the main thread.
     */
    fun fetchBookmarks(bookmarkRequest: Request<BookmarkListRequest>) {
        val bookmarks = useCase
            .bookmarksApi
            .bookmarkList(bookmarkRequest)
            .toApiObservable()
        com.google.common.base.a_2.b(
            m_2(k_2(bookmarks, ResponseMapperB.VARIANT_12), ServiceResultMapper.VARIANT_15)
                .startingWith(BookmarksListUseCase.BookmarksListResult.Loading)
                .subscribeOnScheduler(ErrorHandler.background)
                .observeOnScheduler(SchedulerProvider.mainThread())
                .consumeWith(ResultObserver(this)),
            disposables
        )
    }

}
