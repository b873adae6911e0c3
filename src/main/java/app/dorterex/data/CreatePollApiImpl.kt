package app.dorterex.data

import androidx.appcompat.app.s_2
import app.api.ApiService
import db.CreatePollRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * createPoll does not store its result; savePoll is a separate cache write.
 */
class CreatePollApiImpl(
    val apiHolder: s_2,
    val repository: CreatePollRepository,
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

    override fun createPoll(request: Request<PollRequest>, type: String): Single<CommonResponse<CreatePollResponse>> {
        // String equality is exact, so "Session" or "SESSION " falls through to createCommonPoll.
        return if (type == "SESSION") {
            (apiHolder.i as ApiService).createLiveAgendaPoll(request)
        } else {
            (apiHolder.i as ApiService).createCommonPoll(request)
        }
    }
}
