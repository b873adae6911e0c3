/*
 * Holds category-list state for exhibitor screens: a loading flag, the CommonResponse of
 * ExhibitorCategoryListResponse and the last Error, all as LiveData, plus a CompositeDisposable
 * for subscriptions.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.ExhibitorCategoryRepository

class ExhibitorCategoryListViewModel (val exhibitorCategoryListUseCase: ExhibitorCategoryRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    /**
     * A plain MutableLiveData, so the last Error is replayed to each new observer until it is
     * replaced.
     */
    val error = MutableLiveData<Error>()


    override fun onCleared() {
    }

}
