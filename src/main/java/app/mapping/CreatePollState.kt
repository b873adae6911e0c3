/*
 * Pairs a CreatePollApi with a sealed set of outcomes that a poll-creation request can report.
 */
package app.mapping

import app.dorterex.data.CreatePollApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse

class CreatePollState(val api: CreatePollApi) {

    /**
     * Sealed, so a when over it needs no else branch; SuccessFromDB carries the bare
     * CreatePollResponse, while Success carries it inside a CommonResponse.
     */
    sealed class CreatePollResult {
        object Loading : CreatePollResult()
        data class SuccessFromDB(val createPollResponse: CreatePollResponse) : CreatePollResult()
        data class Success(val createPollResponse: CommonResponse<CreatePollResponse>) : CreatePollResult()
        data class Failure(val throwable: Throwable) : CreatePollResult()
    }

}
