package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface CreatePollApi {
    fun savePoll(response: CreatePollResponse): Maybe<Long>

    fun getCachedPoll(): Maybe<CreatePollResponse>

    fun getPollCount(): Single<Int>

    /**
     * type is a String; only the exact value "SESSION" selects the live agenda endpoint.
     */
    fun createPoll(request: Request<PollRequest>, type: String): Single<CommonResponse<CreatePollResponse>>

    /** The cached created poll, read when there is no network. */
    fun offline(): Maybe<CreatePollResponse> = getCachedPoll()

    /** The count of cached polls; the poll screen calls it before each request. */
    fun prepare(): Single<Int> = getPollCount()
}
