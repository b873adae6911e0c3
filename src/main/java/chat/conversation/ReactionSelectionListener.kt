package chat.conversation

import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.SetReactionViewModel
import listeners.ReactionClickListener
import app.hilt.ResultObserver
import app.mapping.ReactionRepository
import app.mapping.ResponseMapperB
import app.mapping.ServiceResultMapper

/** Listener for selecting a reaction. */
@Suppress("EARG")
class ReactionSelectionListener(
    private val item: ConversationItem,
    private val fragment: ChatConversationFragment
) : ReactionClickListener {
    override fun onReactionClicked(reactionId: Int, tag: Int) {
        // Reactions to the user's own messages are ignored; a null selfSender still allows
        // reacting.
        if (item.selfSender == true) return
        val req = SetReactionRequest()
        // Action is always 1 here; the tag argument is not used.
        req.action = 1
        req.messageId = item.id
        req.reaction = reactionId
        // Throws ClassCastException unless the held value is a SetReactionViewModel.
        val viewModel = fragment.setReactionViewModel.value as SetReactionViewModel
        val request = Request(Payload(req))
        val repository = viewModel.reactionRepository
        // Sends the reaction and keeps the subscription in the view model's disposables
        com.google.common.base.a_2.b(
            repository.apiService.setReaction(request).e().b(ResponseMapperB.REACTION)
                .d(ServiceResultMapper.REACTION).e(ReactionRepository.Result.Loading)
                .h(zh.a_2.b).c(mh.a_2.a()).f(ResultObserver(viewModel)),
            viewModel.compositeDisposable
        )
    }
}
