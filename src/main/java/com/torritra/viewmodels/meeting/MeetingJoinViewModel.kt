package com.torritra.viewmodels.meeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.hilt.ResultObserver
import app.mapping.MeetingJoinUseCase
import io.reactivex.rxkotlin.addTo

/**
 * Same flow as the lounge load: Loading, then Success per item or one Failure, delivered on the
 * main thread.
 */
class MeetingJoinViewModel(val meetingsJoinUseCase: MeetingJoinUseCase): ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val joinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val joinError = MutableLiveData<Error>()


    /**
     * eventMeetingId and request are used only when refresh is true; otherwise the stored join
     * token is read.
     */
    fun joinMeeting(refresh: Boolean,request: Request<MeetingJoinRequest>?, eventMeetingId: String?) {
        val observable = if (refresh) {
            // The stored token is cleared on the calling thread before the new token request is
            // subscribed.
            meetingsJoinUseCase.repository.clearMeetingJoinToken()
            meetingsJoinUseCase.repository.updateMeetingJoinToken(request, eventMeetingId).toObservable()
                .map<MeetingJoinUseCase.MeetingJoinResult> { MeetingJoinUseCase.MeetingJoinResult.Success(it) }
                .onErrorReturn { MeetingJoinUseCase.MeetingJoinResult.Failure(it) }
                .startWith(MeetingJoinUseCase.MeetingJoinResult.Loading)
        } else {
            meetingsJoinUseCase.repository.getMeetingJoinToken().toObservable()
                .map<MeetingJoinUseCase.MeetingJoinResult> { MeetingJoinUseCase.MeetingJoinResult.Success(it) }
                .onErrorReturn { MeetingJoinUseCase.MeetingJoinResult.Failure(it) }
                .startWith(MeetingJoinUseCase.MeetingJoinResult.Loading)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }


    override fun onCleared() {}
}
