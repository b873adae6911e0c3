package chat.conversation

import android.os.Bundle
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.dispatch2.FilterFunction
import app.dispatch2.MapFunction
import listeners.PermissionCallback
import app.hilt.ResultObserver
import org.json.JSONObject
import tracking.AnalyticsTracker
import app.mapping.ChatRepository

@Suppress("EARG")
class ChatDeleteCallback(private val fragment: ChatConversationFragment) : PermissionCallback {
    /**
     * The analytics event is logged before the delete request, so it is recorded even if deletion
     * fails.
     */
    override fun onConfirm() {
        val bundle = Bundle()
        val branchObj = JSONObject()
        // requireActivity throws if the fragment is detached when confirmation arrives.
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
        // chatId is passed as is; a null id is not checked here.
        request.chatId = fragment.chatId
        val viewModel = fragment.deleteChatViewModel
        val deleteRequest = Request(Payload(request))
        val repository = viewModel.chatRepository
        // Deletes the chat and keeps the subscription in the view model's disposables
        com.google.common.base.a_2.b(
            repository.apiService.deleteChat(deleteRequest).e().b(MapFunction.DELETE_CHAT)
                .d(FilterFunction.DELETE_CHAT).e(ChatRepository.Result.Loading)
                .h(zh.a_2.b).c(mh.a_2.a()).f(ResultObserver(viewModel)),
            viewModel.compositeDisposable
        )
    }
    /**
     * Cancelling leaves the chat and analytics untouched.
     */
    override fun onCancel() {
        // unused
    }
}
