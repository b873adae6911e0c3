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
 * Same flow as the lounge load: Loading, then Success (or SuccessFromDb) or one Failure, delivered
 * on the main thread.
 */
class MeetingJoinViewModel(val meetingsJoinUseCase: MeetingJoinUseCase): ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val joinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val joinError = MutableLiveData<Error>()


    /**
     * eventMeetingId and request are used only when refresh is true; otherwise the stored join
     * response is read.
     */
    fun joinMeeting(refresh: Boolean,request: Request<MeetingJoinRequest>?, eventMeetingId: String?) {
        val observable = if (refresh) {
            // eventMeetingId carries the action: "MEETING_LEAVE" leaves, anything else joins.
            meetingsJoinUseCase.repository.joinOrLeave(request!!, eventMeetingId!!).toObservable()
                .map<MeetingJoinUseCase.MeetingJoinState> { MeetingJoinUseCase.MeetingJoinState.Success(it) }
                .onErrorReturn { MeetingJoinUseCase.MeetingJoinState.Failure(it) }
                .startWith(MeetingJoinUseCase.MeetingJoinState.Loading)
        } else {
            meetingsJoinUseCase.repository.getJoinResponse().toObservable()
                .map<MeetingJoinUseCase.MeetingJoinState> { MeetingJoinUseCase.MeetingJoinState.SuccessFromDb(it) }
                .onErrorReturn { MeetingJoinUseCase.MeetingJoinState.Failure(it) }
                .startWith(MeetingJoinUseCase.MeetingJoinState.Loading)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }


    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
