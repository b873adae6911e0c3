package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import nh.a_2
import app.mapping.AnalyticsUseCase

/**
 * This class sets none of its own LiveData values; it only holds them.
 */
class AnalyticsViewModel(val analyticsUseCase: AnalyticsUseCase) : ViewModel() {

    val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val analytics = MutableLiveData<AnalyticsRequest>()
    val error = MutableLiveData<Error>()

}
