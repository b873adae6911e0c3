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

    /** The cached poll list, read when there is no network. */
    fun offline(): Maybe<GetPollResponse> = loadPoll()

    /** The count of cached poll lists; the poll screen calls it before each request. */
    fun prepare(): Single<Int> = count()

    fun getPolls(request: Request<PollRequest>, source: String): Single<CommonResponse<GetPollResponse>> = fetchPoll(request, source)
}
