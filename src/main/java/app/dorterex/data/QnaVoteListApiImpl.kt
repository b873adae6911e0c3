/*
 * Serves the vote list from ApiService by type and caches it through QnaVoteListRepository. It
 * keeps no state beyond its two collaborators.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import db.QnaVoteListRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

class QnaVoteListApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: QnaVoteListRepository,
) : QnaVoteListApi {
    /**
     * Hands the response to the repository; the returned Maybe<Long> is the repository's own.
     */
    override fun saveQnaVoteList(response: GetQnAVoteListResponse): Maybe<Long> {
        return repository.saveQnaVoteList(response)
    }

    override fun getCachedQnaVoteList(): Maybe<GetQnAVoteListResponse> {
        return repository.getCachedQnaVoteList()
    }

    override fun getQnaVoteCount(): Single<Int> {
        return repository.getQnaVoteCount()
    }

    override fun getQnaVoteList(request: Request<QnARequest>, type: Int): Single<CommonResponse<GetQnAVoteListResponse>> {
        // Only 1 picks getVotes; 0, 2 or any other Int picks getAgendaVotes. The cast throws if
        // the held service is not an ApiService.
        return if (type == 1) {
            (apiHolder.i as ApiService).getVotes(request)
        } else {
            (apiHolder.i as ApiService).getAgendaVotes(request)
        }
    }
}
