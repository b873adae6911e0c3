/*
 * Holds a ChatApi and the states of setting a reaction: Loading, Success with an array response of
 * reaction results, or Failure carrying the error.
 */
package app.mapping

import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse
import app.chat.api.ChatApi

class ReactionRepository(val api: ChatApi) {

    sealed class SetReactionState {
        object Loading : SetReactionState()

        data class Success(
            val setReactionResponse: CommonArrayResponse<SetReactionResponse>
        ) : SetReactionState()

        data class Failure(
            val throwable: Throwable
        ) : SetReactionState()
    }
}
