package app.eventlist.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import rx.Flow
import rx.Single

/**
 * Fetches the event list from the network; the other methods work on locally cached items.
 */
interface EventListApi {
    fun fetchEventList(request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>>

    /**
     * Emits null when no cached item has this id.
     */
    fun getEventItem(id: Int): Flow<EventListItem?>

    fun getEventItems(ids: List<Int>): Flow<List<EventListItem>>

    fun cacheEventItems(items: List<EventListItem>)
}
