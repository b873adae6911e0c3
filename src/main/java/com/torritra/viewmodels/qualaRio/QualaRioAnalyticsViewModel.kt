/*
 * Pairs a SponsorAdAnalyticsUseCase with LiveData for a loading flag, a QualaRioAnalyticsRequest
 * and an error, plus a CompositeDisposable. It has no methods, so it starts no work and writes
 * none of these itself.
 */
package com.torritra.viewmodels.qualaRio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import io.reactivex.disposables.CompositeDisposable
import usecases.SponsorAdAnalyticsUseCase

class QualaRioAnalyticsViewModel(val sponsoradanalyticsUseCase: SponsorAdAnalyticsUseCase): ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val analyticsRequest = MutableLiveData<QualaRioAnalyticsRequest>()
    val error = MutableLiveData<Error>()
}
