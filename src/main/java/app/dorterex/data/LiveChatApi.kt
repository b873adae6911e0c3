/*
 * Declares the live chat calls: listing, sending, deleting, pinning and reacting to messages, each
 * taking an Int type that selects the server endpoint. Tag suggestion and hover lookups take no
 * type.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import io.reactivex.Single

interface LiveChatApi {
    fun getTagSuggestions(request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>>

    /**
     * For deleteGroupChat, getGroupChatList, updateGroupChat and sendLiveChatReaction, the
     * implementation singles out 1 and 3 and sends every other value to a third endpoint.
     */
    fun deleteGroupChat(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<GroupChatDeleteResponse>>

    fun getGroupChatList(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<GroupChatListResponse>>

    fun updateGroupChat(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<DataCommonResponse>>

    /**
     * Unlike the other typed calls, only 3 is singled out here; every other value shares one
     * endpoint.
     */
    fun pinOrUnpinGroupChat(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<GroupChatPinUnpinResponse>>

    fun sendLiveChatReaction(request: Request<LiveChatReactionRequest>, type: Int): Single<CommonResponse<Any>>

    fun sendHover(request: Request<HoverRequest>): Single<CommonResponse<Any>>
}
