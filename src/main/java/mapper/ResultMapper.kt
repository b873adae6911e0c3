package mapper

import app.mapping.ChatRepository
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import io.reactivex.functions.Function

/**
 * Wraps a fetched page of chat users as ChatRepository.ResultState.Success.
 */
object ResultMapper {

    @JvmField
    val CHAT_USERS = Function<CommonResponse<ChatUserResponse>, ChatRepository.ResultState> {
        ChatRepository.ResultState.Success(it)
    }
}
