/*
 * On dialog confirmation, logs a delete-chat analytics event and then deletes the current chat
 * through the delete view model's API. The call runs on the io scheduler. A ResultObserver for
 * that view model gets the states on the main thread: Loading first, then Success with the
 * response or Failure with the error. The subscription is added to the view model's disposables,
 * so disposing them cancels it. The negative button does nothing.
 */
package chat.conversation

import android.os.Bundle
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.callbacks.PermissionCallback
import app.hilt.ResultObserver
import org.json.JSONObject
import app.analytics.AnalyticsTracker
import app.mapping.ChatRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@Suppress("EARG")
class ChatDeleteCallback(private val fragment: ChatConversationFragment) : PermissionCallback {
    override fun onPositiveClick() {
        val bundle = Bundle()
        val branchObj = JSONObject()
        AnalyticsTracker(11)
            .logEvent(
                fragment.requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "delete chat",
                ChatConversationFragment::class.java.simpleName,
                bundle,
                branchObj
            )
        val request = DeleteChatDataRequest()
        ArrayList<Any>()
        // chatId is read when the button is pressed, not when this callback was built.
        request.chatId = fragment.chatId
        val viewModel = fragment.deleteChatViewModel
        val deleteRequest = Request(Payload(request))
        val repository = viewModel.deleteChatDataUseCase
        // Deletes the chat and keeps the subscription in the view model's disposables
        repository.api.deleteChatData(deleteRequest).toObservable()
            .map<ChatRepository.DeleteChatDataState> { ChatRepository.DeleteChatDataState.Success(it) }
            .onErrorReturn { ChatRepository.DeleteChatDataState.Failure(it) }.startWith(ChatRepository.DeleteChatDataState.Loading)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver(viewModel))
            .addTo(viewModel.disposables)
    }
    override fun onNegativeClick() {
        // unused
    }
}
