package com.torritra.viewmodels.mysession

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.MySessionState

/**
 * No method in this class loads data or sets these fields.
 */
class MySessionViewModel(val mySessionUseCase: MySessionState): ViewModel() {

    val disposables = CompositeDisposable()

    val loading = r_2<Boolean>()
    val mySessionResponse = r_2<CommonResponse<MySessionResponse>>()
    val mySessionError = r_2<Error>()

    override fun onCleared() {}
}
