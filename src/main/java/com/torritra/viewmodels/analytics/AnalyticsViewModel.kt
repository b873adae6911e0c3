/*
 * Exposes LiveData for analytics requests, errors and loading, and a CompositeDisposable,
 * alongside the analytics use case; it defines no loading logic or cleanup of its own.
 */
package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.AnalyticsUseCase

class AnalyticsViewModel(val analyticsUseCase: AnalyticsUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val analytics = MutableLiveData<AnalyticsRequest>()
    val error = MutableLiveData<Error>()

}
