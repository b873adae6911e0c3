/*
 * Declares the event-list data contract: one remote list fetch returning a Single of
 * CommonResponse, lookups by a single id or an id list returning Maybe, and a caching call with no
 * return value.
 */
package app.eventlist.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface EventListApi {
    fun fetchEventList(request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>>

    fun getEventItem(id: Int): Maybe<EventListItem?>

    fun getEventItems(ids: List<Int>): Maybe<List<EventListItem>>

    fun cacheEventItems(items: List<EventListItem>)
}
