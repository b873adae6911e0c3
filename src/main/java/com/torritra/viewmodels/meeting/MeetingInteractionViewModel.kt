/*
 * Sends a user's answer to a meeting interaction and turns the outcome into LiveData for the UI.
 * updateMeetingStatus picks one of three request paths from the request's status and from
 * updateStatusOnSuccess. Every path delivers MeetingInteractionResult values to handleResult on
 * the main thread. handleResult drives loading and posts either the schedule response or an Error.
 * After a success without an error, it also stores the new status through countMeetings. Request
 * subscriptions go into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import rxutils.CompletableSubscriber
import app.mapping.MeetingInteractionRepository
import io.reactivex.rxkotlin.addTo

class MeetingInteractionViewModel(val meetingsInteractionUseCase: MeetingInteractionRepository): ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val listScheduleResponse = MutableLiveData<CommonResponse<ListSchedule>>()
    val setMeetingResponse = MutableLiveData<CommonResponse<SetMeetingResponse>>()
    val checkLocationResponse = MutableLiveData<CommonResponse<CheckLocationResponse>>()
    val interactionError = MutableLiveData<Error>()

    /**
     * There are three cases. Status "NO" with updateStatusOnSuccess "DECLINED" calls
     * updateSetMeeting. Status "NO" with any other value, for example "ACCEPTED", fetches the
     * interaction schedule and wraps it here as Loading, then Success or Failure. Any other status
     * calls updateSetMeeting. meetingId and updateStatusOnSuccess are passed on unchanged to
     * handleResult.
     */
    fun updateMeetingStatus(refresh: Boolean, meetingId: String, updateStatusOnSuccess: String, request: Request<MeetingInteractionRequest>) {
        // A null payload, data or status does not equal "NO", so it takes the last branch.
        if(request.payload?.data?.status == "NO") {
            if(updateStatusOnSuccess == "DECLINED") {
                meetingsInteractionUseCase.updateSetMeeting(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        handleResult(meetingId, updateStatusOnSuccess, result)
                    }
                    .addTo(disposables)
            }
            else {
                meetingsInteractionUseCase.repository.fetchInteractionSchedule(request).toObservable()
                    .map<MeetingInteractionRepository.MeetingInteractionResult> { MeetingInteractionRepository.MeetingInteractionResult.Success(it) }
                    .onErrorReturn { MeetingInteractionRepository.MeetingInteractionResult.Failure(it) }
                    .startWith(MeetingInteractionRepository.MeetingInteractionResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        handleResult(meetingId, updateStatusOnSuccess, result)
                    }
                    .addTo(disposables)
            }
        }
        else {
            meetingsInteractionUseCase.updateSetMeeting(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    handleResult(meetingId, updateStatusOnSuccess, result)
                }
                .addTo(disposables)
        }

    }

    fun handleResult(eventMeetingId: String, status: String, result: MeetingInteractionRepository.MeetingInteractionResult) {
        when (result) {
            is MeetingInteractionRepository.MeetingInteractionResult.Loading -> {
                // Indicate loading state to the UI
                loading.value = true
            }
            is MeetingInteractionRepository.MeetingInteractionResult.Success -> {
                // loading is reset before the response is posted, so observers of
                // listScheduleResponse already see loading as false.
                loading.value = false
                // Store the new status when the response carries no error
                if (result.data.error == null) {
                    // Stores updateStatusOnSuccess for eventMeetingId on the io scheduler. This
                    // subscription is not added to disposables, so onCleared does not cancel it.
                    CompletableSubscriber.subscribe(
                        meetingsInteractionUseCase.repository.countMeetings(eventMeetingId, status)
                            .subscribeOn(Schedulers.io())
                    )
                }
                // Posted even when result.data.error is set, so observers must check error
                // themselves.
                listScheduleResponse.value = result.data

            }
            is MeetingInteractionRepository.MeetingInteractionResult.Failure -> {
                // Indicate an error to the UI
                loading.value = false
                val errorResponse = Error()
                val throwable = result.throwable
                // An HttpException gives its numeric status as text (404 becomes "404") and its
                // status message. Any other Exception gives an empty code and its own message. A
                // Throwable that is not an Exception matches neither case and leaves errorResponse
                // as Error() built it.
                when (throwable) {
                    is HttpException -> {
                        errorResponse.code = throwable.code().toString()
                        errorResponse.message = throwable.message()
                    }
                    is Exception -> {
                        errorResponse.code = ""
                        errorResponse.message = throwable.message
                    }
                }
                interactionError.value = errorResponse

            }
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
