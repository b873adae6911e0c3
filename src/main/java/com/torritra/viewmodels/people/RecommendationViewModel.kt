/*
 * Holds the observable state for recommendations: a loading flag, a wrapped
 * RecommendationResponse, an Error and a CompositeDisposable. No method in this class starts a
 * request or writes these fields.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse

import io.reactivex.disposables.CompositeDisposable

import app.mapping.RecommendationRepository

class RecommendationViewModel(
    val useCase: RecommendationRepository
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<RecommendationResponse>>()

    val error = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
