package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error

import io.reactivex.disposables.CompositeDisposable

import app.mapping.ContestItemRepository

/**
 * No method in this class writes to these fields. Values appear only if written through the public
 * fields from outside.
 */
class CreateContestViewModel(val createContestUseCase: ContestItemRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val createContestResponse = MutableLiveData<CommonResponse<CreateResponseContest>>()
    val responseContestItem = MutableLiveData<CommonResponse<ResponseContestItem>>()
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
    }
}
