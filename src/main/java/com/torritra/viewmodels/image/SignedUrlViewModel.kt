package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import imageobservers.ResultObserver
import imageusecases.SignedUrlRepository
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import nh.a_2
import usecases.UrlResponseMapper
import usecases.UrlResultMapper

/**
 * Exposes loading, the signed URL response and the error for a screen that requests signed URLs.
 */
class SignedUrlViewModel(private val useCase: SignedUrlRepository) : ViewModel() {

    private val disposables = a_2(0)
    val loading = MutableLiveData<Boolean>()
    val signedUrlResponse = MutableLiveData<CommonResponse<SignedUrlResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {    }

    /**
     * Each call adds a new subscription to disposables. Nothing here cancels an earlier request,
     * so calls may overlap.
     */
    fun fetchSignedUrl(request: Request<SignedUrlRequest>)
    {
        with(useCase) {
            com.google.common.base.a_2.b(
                m_2(k_2(api.fetchSignedUrl(request).e(), UrlResponseMapper.mapper13), UrlResultMapper.mapper17)
                    .e(SignedUrlRepository.Result.Loading)
                    .h(zh.a_2.b)
                    .c(mh.a_2.a())
                    .f(ResultObserver(this@SignedUrlViewModel)),
                disposables)
        }
    }
}
