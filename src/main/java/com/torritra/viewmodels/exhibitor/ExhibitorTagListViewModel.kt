/*
 * Holds tag-list state for exhibitor screens: a loading flag, the CommonResponse of
 * ExhibitorTagListResponse and an error event. The injected ExhibitorTagRepository is public to
 * callers, and a CompositeDisposable is kept for subscriptions.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.EventLiveData
import app.mapping.ExhibitorTagRepository

class ExhibitorTagListViewModel (val exhibitorCategoryTagListUseCase: ExhibitorTagRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()
    val error = EventLiveData<Any>()

    override fun onCleared() {
    }

}
