package app.dorterex.data

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.AttendeeNotesListAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import lh.d_2
import lh.k_2

/**
 * Storage calls forward to an AttendeeNotesListAdapter used as localSource. Only fetchPoll makes a
 * decision.
 */
class PollRepositoryImpl(
    val apiHolder: s_2,
    val localSource: AttendeeNotesListAdapter
) : PollRepository {
    override fun cachePoll(pollResponse: GetPollResponse): d_2<Long> {
        return localSource.cachePoll(pollResponse)
    }

    override fun loadPoll(): d_2<GetPollResponse> {
        return localSource.loadPoll()
    }


    override fun count(): k_2<Int> {
        return localSource.count()
    }

    override fun fetchPoll(
        request: Request<PollRequest>,
        source: String
    ): k_2<CommonResponse<GetPollResponse>> {
        // This is an exact, case-sensitive match, so "session" or any other string falls through
        // to listPolls. Both branches cast apiHolder.i and throw if it is not an ApiService.
        return if (source == "SESSION") {
            (apiHolder.i as ApiService).listLivePolls(request)
        } else {
            (apiHolder.i as ApiService).listPolls(request)
        }
    }
}
