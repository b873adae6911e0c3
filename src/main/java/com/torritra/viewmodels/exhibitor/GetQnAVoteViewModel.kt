package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.QnAVoteListState
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * The votes on Q&A questions. The screen builds the request and subscribes ViewModelConsumer,
 * which publishes each state here; failures only raise errorHandler.
 */
class GetQnAVoteViewModel(@JvmField val getQnAVoteUseCase: QnAVoteListState) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val voteListResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()
    @JvmField
    val errorHandler: PublishSubject<Boolean> = PublishSubject.create()

    override fun onCleared() {
        disposables.clear()
    }
}
