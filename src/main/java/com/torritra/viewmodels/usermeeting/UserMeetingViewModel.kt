/*
 * Holds the UserMeetings use case beside a CompositeDisposable and LiveData fields for loading
 * state, a meeting response and an error, none of which this class sets itself.
 */
package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse
import app.mapping.UserMeetings
import io.reactivex.disposables.CompositeDisposable

class UserMeetingViewModel(val userMeetingUseCase: UserMeetings) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val meetingResponse =
        MutableLiveData<CommonResponse<UserMeetingResponse?>>()
    val error = MutableLiveData<Error>()

}
