/*
 * Declares the contest calls, which ContestApiImpl forwards to ApiService. Every method takes a
 * Request wrapping a ContestRequest and returns an RxJava Single of CommonResponse.
 */
package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import io.reactivex.Single

/**
 * Contest listing, detail and quiz calls, each returning a Single of CommonResponse.
 */
interface ContestApi {
    fun getContestDetail(
        request: Request<ContestRequest>
    ): Single<CommonResponse<ContestDetailResponse>>

    /**
     * When isViewLeaderBoard is true the implementation reads the winners list; when it is false
     * it reads the regular response list. Both lists arrive as ResponseContestResponse.
     */
    fun getResponseContests(
        request: Request<ContestRequest>,
        isViewLeaderBoard: Boolean
    ): Single<CommonResponse<ResponseContestResponse>>

    /**
     * isViewLeaderBoard switches between quiz winners and the quiz list in the same way that
     * getResponseContests switches its two lists.
     */
    fun getQuizContests(
        request: Request<ContestRequest>,
        isViewLeaderBoard: Boolean
    ): Single<CommonResponse<QuizContestResponse>>

    /**
     * The endpoint used depends on whether payload.data.contestType is set.
     */
    fun getContests(request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    fun getContestEntry(request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>>
    /**
     * The implementation sends this request to ApiService.submitQuiz.
     */
    fun getQuizContestItem(request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>>
}
