/*
 * Declares the states of a people-filter fetch; the default kind of ReactionResponseMappers builds
 * Success2 from a response.
 */
package app.mapping

import app.mapping.PeopleApi
import app.db.PeopleFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

/**
 * The people directory and its filters: network, or the stored copy when offline.
 */
class PeopleFilterRepository(val peopleApi: PeopleApi, val dao: PeopleFilterDao) {

    sealed class PeopleFilterResult {
        object Loading : PeopleFilterResult()
        data class Success2(@JvmField val response: CommonResponse<PeopleFilterResponse>) : PeopleFilterResult()
        /**
         * Offline holds the bare response under the field name data, where Success2 uses response
         * for the envelope.
         */
        data class Offline(@JvmField val data: PeopleFilterResponse) : PeopleFilterResult()
        data class Error(@JvmField val throwable: Throwable) : PeopleFilterResult()
    }
}
