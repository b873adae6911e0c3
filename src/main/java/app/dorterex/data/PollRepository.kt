package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface PollRepository {
    fun cachePoll(pollResponse: GetPollResponse): Maybe<Long>
    fun loadPoll(): Maybe<GetPollResponse>
    fun count(): Single<Int>
    /**
     * source picks the endpoint: "SESSION" selects live polls, and any other value selects the
     * general poll list.
     */
    fun fetchPoll(request: Request<PollRequest>, source: String): Single<CommonResponse<GetPollResponse>>
}
