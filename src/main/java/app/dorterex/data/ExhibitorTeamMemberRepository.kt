package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import lh.d_2
import lh.k_2

/**
 * Team member access. cacheMembers and loadMembers act on one stored response, since loadMembers
 * takes no id.
 */
interface ExhibitorTeamMemberRepository {

    fun cacheMembers(exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): d_2<Long>

    fun loadMembers(): d_2<ExhibitorTeamMemberResponse>

    fun count(): k_2<Int>

    fun fetchMembers(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorTeamMemberResponse>>
}
