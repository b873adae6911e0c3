package usecases

import app.dorterex.data.ExhibitorTeamMemberRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse

/**
 * The booth's team members: network, or the stored copy when offline.
 */
class ExhibitorTeamMemberUseCase(val repository: ExhibitorTeamMemberRepository) {

    sealed class State {
        object Loading : State()
        data class Response(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : State()
        data class Error(@JvmField val throwable: Throwable) : State()
    }
}
