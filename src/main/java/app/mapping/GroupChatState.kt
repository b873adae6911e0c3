/*
 * Pairs a LiveChatApi with one sealed result family for each group chat request: list, send,
 * delete, pin or unpin, reaction, tag suggestions and entity hover. Each family has a single
 * Loading object, a success case that wraps a CommonResponse and a Failure that holds the
 * Throwable. Because the families are sealed, a when over any of them is exhaustive without an
 * else branch.
 */
package app.mapping

import app.dorterex.data.LiveChatApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse

class GroupChatState(val api: LiveChatApi) {

    sealed class GroupChatListResult {
        object Loading : GroupChatListResult()
        data class Success(val groupChatListResponse: CommonResponse<GroupChatListResponse>) : GroupChatListResult()
        data class Failure(val throwable: Throwable) : GroupChatListResult()
    }

    sealed class GroupChatSendResult {
        object Loading : GroupChatSendResult()
        data class Success(val groupChatSendResponse: CommonResponse<DataCommonResponse>) : GroupChatSendResult()
        data class Failure(val throwable: Throwable) : GroupChatSendResult()
    }

    sealed class GroupChatDeleteResult {
        object Loading : GroupChatDeleteResult()
        data class Success2(@JvmField val response: CommonResponse<GroupChatDeleteResponse>) : GroupChatDeleteResult()
        data class Failure(val throwable: Throwable) : GroupChatDeleteResult()
    }

    sealed class GroupChatPinUnpinResult {
        object Loading : GroupChatPinUnpinResult()
        data class Success2(@JvmField val response: CommonResponse<GroupChatPinUnpinResponse>) : GroupChatPinUnpinResult()
        data class Failure(val throwable: Throwable) : GroupChatPinUnpinResult()
    }

    sealed class GroupChatReactionResult {
        object Loading : GroupChatReactionResult()
        /**
         * The payload is typed as Any, so callers must cast it before use; EntityHoverResult does
         * the same.
         */
        data class Success2(@JvmField val response: CommonResponse<Any>) : GroupChatReactionResult()
        data class Failure(val throwable: Throwable) : GroupChatReactionResult()
    }

    sealed class TagSuggestionsResult {
        object Loading : TagSuggestionsResult()
        data class Success2(@JvmField val response: CommonResponse<TagSuggestionsResponse>) : TagSuggestionsResult()
        data class Failure(val throwable: Throwable) : TagSuggestionsResult()
    }

    sealed class EntityHoverResult {
        object Loading : EntityHoverResult()
        data class Success2(@JvmField val response: CommonResponse<Any>) : EntityHoverResult()
        /**
         * Unlike the other Failure cases, this one names its field error rather than throwable.
         */
        data class Failure(@JvmField val error: Throwable) : EntityHoverResult()
    }

}
