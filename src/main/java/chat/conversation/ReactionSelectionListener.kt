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
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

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
        repository.apiService.sendChatReaction(request).toObservable().map(ResponseMapperB.REACTION)
            .onErrorReturn(ServiceResultMapper.REACTION).startWith(ReactionRepository.Result.Loading)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver(viewModel))
            .addTo(viewModel.compositeDisposable)
    }
}
