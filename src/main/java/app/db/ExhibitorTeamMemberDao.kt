package app.db

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorTeamMember table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorTeamMemberDao {

    fun cacheMembers(value: ExhibitorTeamMemberResponse): Maybe<Long>

    fun loadMembers(): Maybe<ExhibitorTeamMemberResponse>

    fun count(): Single<Int>

    fun clearMembers(): Single<Int>
}
