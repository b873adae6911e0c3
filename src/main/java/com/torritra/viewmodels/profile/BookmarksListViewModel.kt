/*
 * Turns each bookmark list request into a stream of Loading, then Success or Failure. The stream
 * is delivered on the main thread to a ResultObserver holding this ViewModel, which can then set
 * loading, response or error. Subscriptions end when onCleared clears disposables.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse


import io.reactivex.disposables.CompositeDisposable

import app.observer.ResultObserver

import profileusecases.BookmarksListUseCase

import scheduling.SchedulerProvider


import io.reactivex.rxkotlin.addTo

class BookmarksListViewModel(
    val useCase: BookmarksListUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<BookmarkListResponse>()

    val error = MutableLiveData<Error>()

    /**
     * Each call starts an independent request; a second call does not cancel the first, so their
     * results can interleave.
     */
    fun fetchBookmarks(bookmarkRequest: Request<BookmarkListRequest>) {
        val bookmarks = useCase
            .api
            .fetchBookmarkList(bookmarkRequest)
            .toObservable()
        // The explicit type argument widens Success to BookmarksListResult, so Failure from
        // onErrorReturn and Loading from startWith fit the same stream type.
        bookmarks.map<BookmarksListUseCase.BookmarksListResult> { BookmarksListUseCase.BookmarksListResult.Success(it) }
            .onErrorReturn { BookmarksListUseCase.BookmarksListResult.Failure(it) }
            .startWith(BookmarksListUseCase.BookmarksListResult.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
