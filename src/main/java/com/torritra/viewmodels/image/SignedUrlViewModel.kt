/*
 * Requests a signed URL for an image and exposes the outcome as LiveData. fetchSignedUrl maps the
 * API reply with UrlResponseMapper.mapper13 and turns an error into an item with
 * UrlResultMapper.mapper17. It emits SignedUrlRepository.Result.Loading first and hands the
 * stream, delivered on the main thread, to a ResultObserver built with this view model. The
 * subscription joins disposables.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import app.observer.ResultObserver
import imageusecases.SignedUrlRepository
import io.reactivex.disposables.CompositeDisposable
import usecases.UrlResponseMapper
import usecases.UrlResultMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SignedUrlViewModel(private val useCase: SignedUrlRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val signedUrlResponse = MutableLiveData<CommonResponse<SignedUrlResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {    }

    fun fetchSignedUrl(request: Request<SignedUrlRequest>)
    {
        with(useCase) {
            // onErrorReturn sits before startWith, so only a failed request becomes an error item;
            // the Loading item added after it is emitted directly.
            api.fetchSignedUrl(request).toObservable().map(UrlResponseMapper.mapper13).onErrorReturn(UrlResultMapper.mapper17)
                .startWith(SignedUrlRepository.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this@SignedUrlViewModel))
                .addTo(disposables)
        }
    }
}
