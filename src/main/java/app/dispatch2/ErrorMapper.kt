package app.dispatch2

import app.mapping.ChatRepository
import app.mapping.QnaRepository2
import io.reactivex.functions.Function

/**
 * Turns a failed request into its error state, so the stream ends with a value instead of onError.
 */
object ErrorMapper {

    @JvmField
    val CHAT_USERS = Function<Throwable, ChatRepository.ResultState> {
        ChatRepository.ResultState.Error(it)
    }

    @JvmField
    val SESSION_QUESTION = Function<Throwable, QnaRepository2.CreateQnaState> {
        QnaRepository2.CreateQnaState.Failure(it)
    }
}
