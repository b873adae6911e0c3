/*
 * Loads the meeting list through MeetingsUseCase and reports it through LiveData. loadMeetings
 * either clears the stored meetings and fetches them again with the request, or reads the stored
 * ones. Either way it emits Loading followed by Success or Failure to ResultObserver. onCleared
 * clears every subscription held in disposables.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.observer.ResultObserver
import app.mapping.MeetingsUseCase
import io.reactivex.rxkotlin.addTo

class MeetingsViewModel(val meetingsUseCase: MeetingsUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val meetingsResponse = MutableLiveData<CommonResponse<MeetingResponse>>()
    val meetingsError = MutableLiveData<Error>()

    /**
     * request is used only when refresh is true, and it may be null. onErrorReturn turns an error
     * into a Failure item rather than ending the stream with an error.
     */
    fun loadMeetings(refresh: Boolean, request: Request<MeetingRequest>?) {

        val observable = if (refresh) {
            // Runs at once on the calling thread while the chain is being built, not on the io
            // scheduler.
            meetingsUseCase.repository.clearMeetings()
            meetingsUseCase.repository.updateMeetings(request).toObservable()
                .map<MeetingsUseCase.MeetingsResult> { MeetingsUseCase.MeetingsResult.Success(it) }
                .onErrorReturn { MeetingsUseCase.MeetingsResult.Failure(it) }
                .startWith(MeetingsUseCase.MeetingsResult.Loading)
        } else {
            meetingsUseCase.repository.getMeetings().toObservable()
                .map<MeetingsUseCase.MeetingsResult> { MeetingsUseCase.MeetingsResult.Success(it) }
                .onErrorReturn { MeetingsUseCase.MeetingsResult.Failure(it) }
                .startWith(MeetingsUseCase.MeetingsResult.Loading)
        }

        // ResultObserver publishes each state into this view model's LiveData, and runs on the
        // main thread.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
