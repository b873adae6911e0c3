/*
 * One consumer class serves two request streams: reaction results and message-details results each
 * have Loading, Success2 and Failure cases, and all of them are matched here by type, so one
 * instance can take either stream. A success clears loading and then publishes to the LiveData for
 * that kind of call.
 */
package app.observer

import app.mapping.GroupChatState
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the states of a chat call to the view model. kind 0: a reaction (genericResponse). kind 1:
 * a message-details call, whose answer GroupChatFragment observes on deleteResponse. Errors go to
 * errorLiveData.
 */
class ChatReactionSubscriber(val model: GroupChatViewModel, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Both Loading cases only raise the flag, so the start of either call shows the same
        // spinner.
        when (value) {
            is GroupChatState.GroupChatReactionResult.Loading,
            is GroupChatState.GroupChatDeleteResult.Loading -> model.isLoading.value = true
            is GroupChatState.GroupChatReactionResult.Success2 -> {
                model.isLoading.value = false
                model.genericResponse.value = value.response
            }
            is GroupChatState.GroupChatDeleteResult.Success2 -> {
                model.isLoading.value = false
                model.deleteResponse.value = value.response
            }
            is GroupChatState.GroupChatReactionResult.Failure -> fail(value.throwable)
            is GroupChatState.GroupChatDeleteResult.Failure -> fail(value.throwable)
        }
    }

    /**
     * Failures of both kinds share one path: loading is turned off, then an Error is published
     * whose code is the HTTP status as text (for example "403"), or empty for any other throwable.
     */
    private fun fail(throwable: Throwable) {
        model.isLoading.value = false
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        model.errorLiveData.value = error
    }
}
