package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SessionFilterState
import com.torritra.models.error.Error

/**
 * Filters, tags and speakers are three separate results, each paired with its own error holder. A
 * failure in one list leaves the other two untouched.
 */
class SessionFilterViewModel(val sessionFilterUseCase: SessionFilterState) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val sessionFilters = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterTags = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterSpeakers = MutableLiveData<CommonResponse<SessionFilterResponse>>()

    val filterError = MutableLiveData<Error>()
    val filterTagError = MutableLiveData<Error>()
    val filterSpeakerError = MutableLiveData<Error>()

    public override fun onCleared() {

    }


}
