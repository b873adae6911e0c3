/*
 * Implements the poll store: cachePoll, loadPoll and count go straight to PollDao, and fetchPoll
 * picks one of two ApiService calls from the source string. The interface's offline, prepare and
 * getPolls defaults reach these same methods.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.PollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

class PollRepositoryImpl(
    val apiHolder: ApiServiceHolder,
    val localSource: PollDao
) : PollRepository {
    override fun cachePoll(pollResponse: GetPollResponse): Maybe<Long> {
        return localSource.cachePoll(pollResponse)
    }

    override fun loadPoll(): Maybe<GetPollResponse> {
        return localSource.loadPoll()
    }


    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun fetchPoll(
        request: Request<PollRequest>,
        source: String
    ): Single<CommonResponse<GetPollResponse>> {
        // The match is exact and case-sensitive. "SESSION" calls getLivePolls, while any other
        // value, such as "session" or "AGENDA", calls getAgendaPolls. A cast failure on
        // apiHolder.i throws ClassCastException in either branch.
        return if (source == "SESSION") {
            (apiHolder.i as ApiService).getLivePolls(request)
        } else {
            (apiHolder.i as ApiService).getAgendaPolls(request)
        }
    }
}
