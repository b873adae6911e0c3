/*
 * Fetches a session filter list and routes it to one of three LiveData pairs, chosen by a type
 * string. loadSessionFilters turns the tag request into a stream of SessionFilterResult states:
 * Loading, then Success or Failure. handleResult maps each state onto loading, the list's LiveData
 * and that list's error holder on the main thread. Subscriptions are tracked in disposables and
 * cancelled by onCleared.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SessionFilterState
import com.torritra.models.error.Error
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SessionFilterViewModel(val sessionFilterUseCase: SessionFilterState) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val sessionFilters = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterTags = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterSpeakers = MutableLiveData<CommonResponse<SessionFilterResponse>>()

    val filterError = MutableLiveData<Error>()
    val filterTagError = MutableLiveData<Error>()
    val filterSpeakerError = MutableLiveData<Error>()

    /**
     * Requests one filter list; handleResult publishes it on the LiveData of sessionFilterType
     * (TRACKS, SPEAKER_FILTER or FEED) and a failure on that list's error holder.
     */
    fun loadSessionFilters(isNetworkConnected: Boolean, request: Request<SessionFilterRequest>, sessionFilterType: String) {
        // getTags is called for every filter type; only sessionFilterType decides where the answer
        // goes. A failure is turned into a Failure state, so the stream ends normally and the
        // subscriber needs no error handler.
        sessionFilterUseCase.api.getTags(request).toObservable()
            .map<SessionFilterState.SessionFilterResult> { SessionFilterState.SessionFilterResult.Success(it) }
            .onErrorReturn { SessionFilterState.SessionFilterResult.Failure(it) }
            .startWith(SessionFilterState.SessionFilterResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it, sessionFilterType) }
            .addTo(disposables)
    }

    /**
     * TRACKS goes to sessionFilters, SPEAKER_FILTER to sessionFilterTags and FEED to
     * sessionFilterSpeakers; an unknown type publishes nothing.
     */
    fun handleResult(result: SessionFilterState.SessionFilterResult, sessionFilterType: String) {
        // Resolved once for both success branches; an unknown type gives null, so the ?.
        // assignments below publish nothing.
        val target = when (sessionFilterType) {
            "TRACKS" -> sessionFilters
            "SPEAKER_FILTER" -> sessionFilterTags
            "FEED" -> sessionFilterSpeakers
            else -> null
        }
        // Every state other than Loading ends the loading indicator, and it is set before the data
        // or the error is published.
        if (result !is SessionFilterState.SessionFilterResult.Loading) loading.value = false
        when (result) {
            is SessionFilterState.SessionFilterResult.Loading -> loading.value = true
            is SessionFilterState.SessionFilterResult.Success -> target?.value = result.sessionFilterResponse
            is SessionFilterState.SessionFilterResult.SuccessFromDB ->
                target?.value = CommonResponse(success = Success(data = result.sessionFilterResponse))
            is SessionFilterState.SessionFilterResult.Failure -> {
                val error = Error()
                // An HttpException keeps its status as text, so 404 becomes code "404". Another
                // Exception gets an empty code, and a Throwable that is neither leaves Error with
                // its default fields.
                when (val throwable = result.throwable) {
                    is HttpException -> {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = throwable.message
                    }
                }
                // The error goes to the holder that matches the type; an unknown type drops it.
                when (sessionFilterType) {
                    "TRACKS" -> filterError.value = error
                    "SPEAKER_FILTER" -> filterTagError.value = error
                    "FEED" -> filterSpeakerError.value = error
                }
            }
        }
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


}
