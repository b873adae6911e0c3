/*
 * Holds the observable state for composing a feed post as public MutableLiveData fields that
 * callers set and observe: a loading flag, the posted item, the template list, a link preview and
 * an error. No method here starts a request, and the public disposables composite lets chains
 * built elsewhere be gathered under this view model.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.disposables.CompositeDisposable
import app.mapping.FeedPostRepository

class FeedPostViewModel(@JvmField val useCase: FeedPostRepository) : ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    @JvmField
    val feedPostResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    @JvmField
    val templatesResponse = MutableLiveData<CommonArrayResponse<TemplateVo>>()
    val previewLinkResponse = MutableLiveData<CommonResponse<PreviewLinkResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
