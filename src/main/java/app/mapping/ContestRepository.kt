/*
 * Exposes contest reads and quiz submission from the injected ContestApi as Observables of sealed
 * result states. Every method follows the same chain: it converts the API call to an Observable,
 * maps the value to the matching Success, turns any error into a Failure with onErrorReturn, and
 * prepends an Idle state with startWith. Callers therefore receive loading, data and error as
 * ordinary items, and onError is not reached for API failures. The nested sealed classes share the
 * Idle/Success/Failure shape and differ only in the response type they wrap.
 */
package app.mapping

import api.ContestApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import io.reactivex.Observable

class ContestRepository constructor(val repository: ContestApi) {

    /**
     * isAuth is passed unchanged to ContestApi.getQuizContests, and this class never reads it
     * itself.
     */
    fun getQuizContest(
            contestRequest: Request<ContestRequest>,
            isAuth: Boolean
    ): Observable<QuizResult> {
        // The explicit QuizResult type argument on map is required. Without it the stream would be
        // typed QuizSuccess, and neither QuizFailure nor QuizIdle could be emitted into it.
        val quizResultObservable = repository
                .getQuizContests(contestRequest, isAuth).toObservable()
                .map<QuizResult> { QuizResult.QuizSuccess(it) }
                .onErrorReturn { QuizResult.QuizFailure(it) }
                .startWith(QuizResult.QuizIdle)
        return quizResultObservable
    }

    /** Sends a quiz's answers (submit-quiz): QuizItemIdle first, then the answer or a failure. */
    fun getQuizContestItem(contestRequest: Request<ContestRequest>): Observable<QuizItemResult> {
        // startWith emits QuizItemIdle before it subscribes to the API stream. The idle state
        // therefore reaches the subscriber before the request starts, even if that request fails
        // at once.
        return repository
                .getQuizContestItem(contestRequest).toObservable()
                .map<QuizItemResult> { QuizItemResult.QuizItemSuccess(it) }
                .onErrorReturn { QuizItemResult.QuizItemFailure(it) }
                .startWith(QuizItemResult.QuizItemIdle)
    }

    /**
     * Uses the same chain as getQuizContest. isAuth is passed unchanged to
     * ContestApi.getResponseContests.
     */
    fun getResponseContest(
            contestRequest: Request<ContestRequest>,
            isAuth: Boolean
    ): Observable<ResponseResult> {
        val responseResultObservable = repository
                .getResponseContests(contestRequest, isAuth).toObservable()
                .map<ResponseResult> { ResponseResult.ResponseSuccess(it) }
                .onErrorReturn { ResponseResult.ResponseFailure(it) }
                .startWith(ResponseResult.ResponseIdle)
        return responseResultObservable
    }

    /**
     * Each toString override in these classes prints Success(...) or Failure(...) instead of the
     * data-class default, such as ContestSuccess(response=...). equals and hashCode stay generated
     * from the single property.
     */
    sealed class ContestResult {
        object ContestIdle : ContestResult()
        data class ContestSuccess(val response: CommonResponse<ContestResponse>) : ContestResult() {
            override fun toString(): String = "Success(contestResponse=$response)"
        }
        data class ContestFailure(val error: Throwable) : ContestResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    sealed class QuizItemResult {
        object QuizItemIdle : QuizItemResult()
        data class QuizItemSuccess(val response: CommonResponse<QuizContestItem>) : QuizItemResult() {
            override fun toString(): String = "Success(quizAnswerResponse=$response)"
        }
        data class QuizItemFailure(val error: Throwable) : QuizItemResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    sealed class ResponseResult {
        object ResponseIdle : ResponseResult()
        data class ResponseSuccess(val response: CommonResponse<ResponseContestResponse>) : ResponseResult() {
            override fun toString(): String = "Success(responseContestResponse=$response)"
        }
        data class ResponseFailure(val error: Throwable) : ResponseResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    /**
     * This is the result of getQuizContest. QuizItemResult is the result of getQuizContestItem,
     * and ResponseResult is the result of getResponseContest.
     */
    sealed class QuizResult {
        object QuizIdle : QuizResult()
        data class QuizSuccess(val response: CommonResponse<QuizContestResponse>) : QuizResult() {
            override fun toString(): String = "Success(contestResponse=$response)"
        }
        data class QuizFailure(val error: Throwable) : QuizResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    sealed class EntryResult {
        object EntryIdle : EntryResult()
        data class EntrySuccess(val response: CommonResponse<EntryContestResponse>) : EntryResult() {
            override fun toString(): String = "Success(contestResponse=$response)"
        }
        data class EntryFailure(val error: Throwable) : EntryResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    sealed class ContestDetailResult {
        object ContestDetailIdle : ContestDetailResult()
        data class ContestDetailSuccess(val response: CommonResponse<ContestDetailResponse>) : ContestDetailResult() {
            override fun toString(): String = "Success(contestDetailResponse=$response)"
        }
        data class ContestDetailFailure(val error: Throwable) : ContestDetailResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

}
