/*
 * Implements poll creation by sending requests through the ApiService and keeping created polls in
 * CreatePollDao. The interface's offline and prepare defaults reach the same DAO through
 * getCachedPoll and getPollCount.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.CreatePollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

class CreatePollApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: CreatePollDao,
) : CreatePollApi {
    override fun savePoll(response: CreatePollResponse): Maybe<Long> {
        return repository.savePoll(response)
    }

    override fun getCachedPoll(): Maybe<CreatePollResponse> {
        return repository.getCachedPoll()
    }

    override fun getPollCount(): Single<Int> {
        return repository.getPollCount()
    }

    /**
     * The match is exact and case-sensitive: "SESSION" goes to newLiveagendaPoll, while "session"
     * or any other string goes to createPoll. The cast throws if the held service is not an
     * ApiService.
     */
    override fun createPoll(request: Request<PollRequest>, type: String): Single<CommonResponse<CreatePollResponse>> {
        return if (type == "SESSION") {
            (apiHolder.i as ApiService).newLiveagendaPoll(request)
        } else {
            (apiHolder.i as ApiService).createPoll(request)
        }
    }
}
