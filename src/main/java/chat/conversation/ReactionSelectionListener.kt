/*
 * Sends a reaction to one message when an emoji is picked, unless the current user sent that
 * message. The request carries action 1, the message id and the reaction id. The API call runs on
 * the io scheduler, and its Loading, Success or Failure states reach the reaction view model's
 * ResultObserver on the main thread.
 */
package chat.conversation

import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.SetReactionViewModel
import listeners.ReactionClickListener
import app.hilt.ResultObserver
import app.mapping.ReactionRepository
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
        // Messages with selfSender true are skipped. When selfSender is false or null, the
        // reaction is still sent.
        if (item.selfSender == true) return
        val req = SetReactionRequest()
        req.action = 1
        req.messageId = item.id
        req.reaction = reactionId
        val viewModel: SetReactionViewModel = fragment.setReactionViewModel
        val request = Request(Payload(req))
        val repository = viewModel.setChatReactionUseCase
        // Sends the reaction and keeps the subscription in the view model's disposables
        repository.api.setReaction(request).toObservable()
            .map<ReactionRepository.SetReactionState> { ReactionRepository.SetReactionState.Success(it) }
            .onErrorReturn { ReactionRepository.SetReactionState.Failure(it) }.startWith(ReactionRepository.SetReactionState.Loading)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver(viewModel))
            .addTo(viewModel.disposables)
    }
}
