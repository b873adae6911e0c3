package app.dorterex.data

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.ChatErrorObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * localSource is a ChatErrorObserver. It must provide cacheMembers, loadMembers and count, because
 * every storage call here forwards to it.
 */
class ExhibitorTeamMemberRepositoryImpl(
    val apiHolder: s_2,
    val localSource: ChatErrorObserver
) : ExhibitorTeamMemberRepository {

    override fun cacheMembers(exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): Maybe<Long> {
        return localSource.cacheMembers(exhibitorTeamMemberResponse)
    }

    override fun loadMembers(): Maybe<ExhibitorTeamMemberResponse> {
        return localSource.loadMembers()
    }


    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun fetchMembers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>> {
        // The cast throws if apiHolder.i is not an ApiService.
        return (apiHolder.i as ApiService).listExhibitorTeamMembers(request)
    }
}
