/*
 * Implements the team member store by forwarding cache, load and count to the DAO and fetchMembers
 * to ApiService. clearLocal is the only method that runs its work itself. It blocks until the
 * clear ends, so a cacheMembers call made after it returns cannot be wiped by that clear.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.ExhibitorTeamMemberDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * localSource is an ExhibitorTeamMemberDao. It must provide cacheMembers, loadMembers and count, because
 * every storage call here forwards to it.
 */
class ExhibitorTeamMemberRepositoryImpl(
    val apiHolder: ApiServiceHolder,
    val localSource: ExhibitorTeamMemberDao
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
        // The cast throws ClassCastException when apiHolder.i is not an ApiService.
        return (apiHolder.i as ApiService).getExhibitorTeamMembers(request)
    }

    override fun clearLocal() {
        // The clear runs on the io scheduler while the calling thread waits in blockingGet, so
        // calling this on the main thread stalls it for the whole clear. The result is discarded,
        // and an error is rethrown to the caller by blockingGet.
        localSource.clearMembers().subscribeOn(Schedulers.io()).blockingGet()
    }
}
