package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import lh.d_2
import lh.k_2

interface PollRepository {
    fun cachePoll(pollResponse: GetPollResponse): d_2<Long>
    fun loadPoll(): d_2<GetPollResponse>
    fun count(): k_2<Int>
    /**
     * source picks the endpoint: "SESSION" selects live polls, and any other value selects the
     * general poll list.
     */
    fun fetchPoll(request: Request<PollRequest>, source: String): k_2<CommonResponse<GetPollResponse>>
}
