/*
 * Implements ContestApi by passing each request unchanged to a single ApiService method. Where
 * there are two endpoints, a Boolean flag or a payload field chooses between them. No state is
 * kept apart from the holder. Every call reads serviceHolder.i again and casts it to ApiService,
 * so whatever the holder contains at call time is the value used.
 */
package api

import app.api.ApiServiceHolder
import app.api.ApiService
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
 * serviceHolder.i must be an ApiService whenever a method runs. Any other value, including null,
 * makes the cast throw instead of returning a Single.
 */
class ContestApiImpl constructor(val serviceHolder: ApiServiceHolder) :
    ContestApi {
        override fun getContestDetail(request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>> {
            // Returns the ApiService Single with no extra operators, so results and errors reach
            // the subscriber just as that call emits them.
            return (serviceHolder.i as ApiService).getContestListDetail(request)
        }
        /**
         * If isViewLeaderBoard is true the call goes to getWinners, otherwise to getResponseList.
         * Both return the same response type, so callers parse either result in the same way.
         */
        override fun getResponseContests(request: Request<ContestRequest>,isViewLeaderBoard:Boolean): Single<CommonResponse<ResponseContestResponse>> =
            if (isViewLeaderBoard) {
                (serviceHolder.i as ApiService).getWinners(request)
            }else{
                (serviceHolder.i as ApiService).getResponseList(request)
            }

        /**
         * If isViewLeaderBoard is true the call goes to getQuizWinners, otherwise to getQuizList.
         */
        override fun getQuizContests(request: Request<ContestRequest>,isViewLeaderBoard:Boolean): Single<CommonResponse<QuizContestResponse>> =
            if (isViewLeaderBoard) {
                (serviceHolder.i as ApiService).getQuizWinners(request)
            } else {
                (serviceHolder.i as ApiService).getQuizList(request)
            }

        // The call used depends on whether the request carries a contest type
        override fun getContests(request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>> =
            if (request.payload?.data?.contestType != null) {
                (serviceHolder.i as ApiService).getContestList(request)
            } else {
                (serviceHolder.i as ApiService).getParticipants(request)
            }

        /**
         * Passes the request straight through to getEntryList.
         */
        override fun getContestEntry(request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>> =
            (serviceHolder.i as ApiService).getEntryList(request)

        /**
         * Calling this sends the request to submitQuiz, so each call is a submission, not a read.
         */
        override fun getQuizContestItem(request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>> =
            (serviceHolder.i as ApiService).submitQuiz(request)

    }
