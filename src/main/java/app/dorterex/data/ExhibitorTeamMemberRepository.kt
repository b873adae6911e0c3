/*
 * Declares the exhibitor team member store: members are cached, loaded and counted locally,
 * fetched through the service, and cleared with clearLocal. clearLocal returns nothing, so any
 * result of the clear stays inside the implementation.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorTeamMemberRepository {

    fun cacheMembers(exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): Maybe<Long>

    fun loadMembers(): Maybe<ExhibitorTeamMemberResponse>

    fun count(): Single<Int>

    /**
     * Uses the same ExhibitorListRequest type as the other exhibitor fetches.
     */
    fun fetchMembers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>>

    /**
     * Empties the stored team members at once, before a fresh fetch.
     */
    fun clearLocal()
}
