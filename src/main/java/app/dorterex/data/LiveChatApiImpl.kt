/*
 * Maps each live chat call to one of several ApiService endpoints by the Int type. Types 1 and 3
 * pick dedicated endpoints, and any other value falls to the room endpoints; pinning is the
 * exception and only tells 3 apart from the rest. No state is kept: each call casts the held
 * service to ApiService and returns its Single.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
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

class LiveChatApiImpl(
    val apiHolder: ApiServiceHolder,
) : LiveChatApi {
    /**
     * Sends the hover request to getTaggedEntity, and the answer comes back untyped.
     */
    override fun sendHover(request: Request<HoverRequest>): Single<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).getTaggedEntity(request)
    }

    override fun deleteGroupChat(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<GroupChatDeleteResponse>> {
        // For example, type 1 calls deleteMessage, 3 calls deleteMessageSession, and 0, 2 or -1
        // all call deleteRoomMessage. The same 1/3/else split holds for listing, sending and
        // reactions.
        return when (type) {
            1 -> (apiHolder.i as ApiService).deleteMessage(request)
            3 -> (apiHolder.i as ApiService).deleteMessageSession(request)
            else -> (apiHolder.i as ApiService).deleteRoomMessage(request)
        }
    }

    override fun getGroupChatList(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<GroupChatListResponse>> {
        return when (type) {
            1 -> (apiHolder.i as ApiService).listChat(request)
            3 -> (apiHolder.i as ApiService).listSessionChat(request)
            else -> (apiHolder.i as ApiService).listRoomChat(request)
        }
    }

    /**
     * Sends a message; the server answer is a DataCommonResponse whichever branch runs.
     */
    override fun updateGroupChat(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<DataCommonResponse>> {
        return when (type) {
            1 -> (apiHolder.i as ApiService).sendMessage(request)
            3 -> (apiHolder.i as ApiService).sendMessageSession(request)
            else -> (apiHolder.i as ApiService).sendRoomMessage(request)
        }
    }

    override fun pinOrUnpinGroupChat(request: Request<LiveChatRequest>, type: Int): Single<CommonResponse<GroupChatPinUnpinResponse>> {
        // Type 3 pins through pinMessageSession, while both 1 and 2 reach pinMessage, since there
        // is no room-specific pin call here.
        return if (type == 3) {
            (apiHolder.i as ApiService).pinMessageSession(request)
        } else {
            (apiHolder.i as ApiService).pinMessage(request)
        }
    }

    override fun sendLiveChatReaction(request: Request<LiveChatReactionRequest>, type: Int): Single<CommonResponse<Any>> {
        return when (type) {
            1 -> (apiHolder.i as ApiService).messageReaction(request)
            3 -> (apiHolder.i as ApiService).messageReactionSession(request)
            else -> (apiHolder.i as ApiService).roomMessageReaction(request)
        }
    }

    /**
     * Takes no type, so suggestions come from getSuggestedTags for every chat kind.
     */
    override fun getTagSuggestions(request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>> {
        return (apiHolder.i as ApiService).getSuggestedTags(request)
    }
}
