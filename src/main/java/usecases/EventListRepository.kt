package usecases

import app.eventlist.api.EventListApi

/**
 * The multi-event list: network, and the stored events.
 */
class EventListRepository(val api: EventListApi)
