/*
 * Pairs the contest-response API with the State type that a create request reports: loading, the
 * server's reply, or the failure.
 */
package usecases

import api.ResponseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest

/**
 * Creates contest entries and responses through the contest-response API.
 */
class CreateContestUseCase(val repository: ResponseApi) {

    /**
     * Loaded keeps the whole CommonResponse wrapper, so readers unwrap the CreateResponseContest
     * themselves.
     */
    sealed class State {
        object Loading : State()
        data class Loaded(@JvmField val response: CommonResponse<CreateResponseContest>) : State()
        data class Failed(@JvmField val throwable: Throwable) : State()
    }
}
