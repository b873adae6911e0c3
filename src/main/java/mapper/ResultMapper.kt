package mapper

import app.mapping.ChatRepository
import app.mapping.QnaRepository2
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.functions.Function

/**
 * Wraps a fetched page of chat users as ChatRepository.ResultState.Success, and a posted question's
 * answer (or its failure) as the state QnaRepository2's observer reads.
 */
object ResultMapper {

    @JvmField
    val CHAT_USERS = Function<CommonResponse<ChatUserResponse>, ChatRepository.ResultState> {
        ChatRepository.ResultState.Success(it)
    }

    @JvmField
    val SESSION_QUESTION = Function<CommonResponse<CreateQnAQuestionResponse>, QnaRepository2.CreateQnaState> {
        QnaRepository2.CreateQnaState.Success(it)
    }

    @JvmField
    val QUESTION_ERROR = Function<Throwable, QnaRepository2.CreateQnaState> {
        QnaRepository2.CreateQnaState.Failure(it)
    }
}
