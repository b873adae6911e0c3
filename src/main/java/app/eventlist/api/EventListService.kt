/*
 * Implements EventListApi by splitting work between two sources. The list request goes through the
 * ApiService held in the ApiServiceHolder. Single and batch lookups and caching go straight to the
 * EventListDao, so nothing here merges remote and cached data.
 */
package app.eventlist.api

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.EventListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Maybe
import io.reactivex.Single

class EventListService constructor(
    val api: ApiServiceHolder,
    val repository: EventListDao
) : EventListApi {

    override fun fetchEventList(request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>> {
        // The holder's i is cast to ApiService, and the cast throws ClassCastException if it holds
        // another type.
        return (api.i as ApiService).getEvents(request)
    }

    override fun getEventItem(id: Int): Maybe<EventListItem?> {
        return repository.getEventItem(id)
    }

    override fun getEventItems(ids: List<Int>): Maybe<List<EventListItem>> {
        return repository.getEventItems(ids)
    }

    override fun cacheEventItems(items: List<EventListItem>) {
        // The insert is called directly on the caller's thread, and any value it returns is
        // dropped.
        repository.insertEventItems(items)
    }
}
