package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.SubmitVotePollRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * A poll vote. The poll screen subscribes the vote and publishes each state to responseLiveData;
 * ResultObserver publishes the vote states to isLoading, submitVoteResponse and errorHandler.
 */
class SubmitVotePollViewModel(@JvmField val repository: SubmitVotePollRepository) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val responseLiveData = MutableLiveData<SubmitVotePollRepository.State>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val submitVoteResponse = MutableLiveData<CommonResponse<SubmitVoteResponse>>()
    @JvmField
    val errorHandler: PublishSubject<Boolean> = PublishSubject.create()

    override fun onCleared() {
        disposables.clear()
    }
}
