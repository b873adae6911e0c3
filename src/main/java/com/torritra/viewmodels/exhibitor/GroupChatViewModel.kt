package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch2.MultiCallback
import app.mapping.GroupChatState
import app.mapping.GroupChatState.EntityHoverResult
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.error.Error
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.theme.views.MentionTextView.MentionInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * State of a live group chat (session, lounge, room or booth) and of @mentions anywhere: the
 * message list, sends, reactions, deletes and pins, tag suggestions for the composer and the
 * details of a tapped mention.
 */
class GroupChatViewModel(@JvmField val groupChatState: GroupChatState) : ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val errorLiveData = MutableLiveData<Error>()

    @JvmField
    val groupChatListResponse = MutableLiveData<CommonResponse<GroupChatListResponse>>()

    /** Result of a sent message. */
    @JvmField
    val dataResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()

    /** Result of a reaction. */
    @JvmField
    val genericResponse = MutableLiveData<CommonResponse<Any>>()

    @JvmField
    val deleteResponse = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()

    @JvmField
    val pinUnpinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()

    @JvmField
    val tagSuggestionsResponse = MutableLiveData<CommonResponse<TagSuggestionsResponse>>()

    /** A tapped mention with the details the server gave for it. */
    @JvmField
    val entityHoverLiveData = MutableLiveData<EntityHoverResponse>()

    /** People, sessions, booths... matching what follows "@" in a composer. */
    fun fetchTagSuggestions(request: Request<TagSuggestionRequest>) {
        groupChatState.api.getTagSuggestions(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tagSuggestionsResponse.value = it }, { errorLiveData.value = toError(it) })
            .addTo(disposables)
    }

    /** Loads what a mention links to; MultiCallback pairs the answer with the mention. */
    fun loadEntityHover(request: Request<HoverRequest>, mentionInfo: MentionInfo) {
        groupChatState.api.sendHover(request).toObservable()
            .map<EntityHoverResult> { EntityHoverResult.Success2(it) }
            .onErrorReturn { EntityHoverResult.Failure(it) }
            .startWith(EntityHoverResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiCallback(this, mentionInfo))
            .addTo(disposables)
    }

    /** Pins or unpins a message (request.action); type 3 is session chat, else group chat. */
    fun unPinMessage(request: Request<LiveChatRequest>, type: Int) {
        isLoading.value = true
        groupChatState.api.pinOrUnpinGroupChat(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoading.value = false
                pinUnpinResponse.value = it
            }, {
                isLoading.value = false
                errorLiveData.value = toError(it)
            })
            .addTo(disposables)
    }

    private fun toError(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
