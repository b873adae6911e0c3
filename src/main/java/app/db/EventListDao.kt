package app.db

import com.torritra.models.event_list.EventListItem
import io.reactivex.Maybe

/**
 * Room DAO over the EventListItem table: the events of the multi-event list, one JSON row each,
 * keyed by the event id.
 */
interface EventListDao {

    fun getEventItem(id: Int): Maybe<EventListItem?>

    fun getEventItems(ids: List<Int>): Maybe<List<EventListItem>>

    fun insertEventItems(items: List<EventListItem>)
}
