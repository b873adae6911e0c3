/*
 * Declares fetching a Q&A vote list by an Int type, with a local save, read and count of that
 * list.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

interface QnaVoteListApi {
    fun saveQnaVoteList(response: GetQnAVoteListResponse): Maybe<Long>

    fun getCachedQnaVoteList(): Maybe<GetQnAVoteListResponse>

    /**
     * Being a Single, the count arrives as a value or an error and is never empty.
     */
    fun getQnaVoteCount(): Single<Int>

    fun getQnaVoteList(request: Request<QnARequest>, type: Int): Single<CommonResponse<GetQnAVoteListResponse>>
}
