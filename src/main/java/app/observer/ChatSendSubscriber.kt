/*
 * Each state of the send stream is matched by type and written into the view model's LiveData, and
 * loading is cleared before the result or error is published. LiveData values are set directly, so
 * the stream must deliver on the main thread.
 */
package app.observer

import app.mapping.GroupChatState
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the states of a message sent over REST (GroupChatFragment.sendLiveChatMessage) to the view
 * model: loading, the result (dataResponse) or the error (errorLiveData).
 */
class ChatSendSubscriber(val model: GroupChatViewModel, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (value) {
            is GroupChatState.GroupChatSendResult.Loading -> model.isLoading.value = true
            is GroupChatState.GroupChatSendResult.Success -> {
                model.isLoading.value = false
                model.dataResponse.value = value.groupChatSendResponse
            }
            is GroupChatState.GroupChatSendResult.Failure -> fail(value.throwable)
        }
    }

    /**
     * An HttpException yields its status as text (429 gives "429") plus its status message; any
     * other throwable yields an empty code and its own message.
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
