/*
 * Turns two contest-posting calls on the injected ResponseApi into Observables of sealed result
 * states. Each API value is mapped to a Success. Any error is caught by onErrorReturn and emitted
 * as a Failure, so the stream completes instead of erroring. startWith puts an Idle state in
 * front, so a subscriber gets loading, data and error as ordinary items from one stream.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import api.ResponseApi
import io.reactivex.Observable

class ContestItemRepository constructor(private val contestItemApi: ResponseApi) {

    /**
     * Sends a contest entry (contests/entry/create): Idle first, then the created item or the
     * failure.
     */
    fun createEntry(request: Request<ContestRequest>): Observable<ContestItemResult> =
        contestItemApi.getResponseContestItem(request)
            .toObservable()
            .map<ContestItemResult> { ContestItemResult.ContestItemSuccess(it) }
            .onErrorReturn { ContestItemResult.ContestItemFailure(it) }
            .startWith(ContestItemResult.ContestItemIdle)

    /**
     * Sends a response to a "response" contest (contests/feed-comment/create): Idle first, then the
     * created comment or the failure.
     */
    fun createResponse(request: Request<ResponseContestItem>): Observable<CreateContestResult> =
        contestItemApi.createResponseContest(request)
            .toObservable()
            .map<CreateContestResult> { CreateContestResult.CreateContestSuccess(it) }
            .onErrorReturn { CreateContestResult.CreateContestFailure(it) }
            .startWith(CreateContestResult.CreateContestIdle)

    /**
     * States of createEntry. The explicit map<ContestItemResult> type argument widens the stream's
     * type, so the Idle object and the Failure can be emitted alongside the Success.
     */
    sealed class ContestItemResult {
        object ContestItemIdle : ContestItemResult()
        data class ContestItemSuccess(
            val response: CommonResponse<ResponseContestItem>
        ) : ContestItemResult() {
            /**
             * Replaces the data-class default text, so logs show Success(...) rather than
             * ContestItemSuccess(response=...). equals and hashCode are still generated from
             * response.
             */
            override fun toString(): String = "Success(responseContestItem=$response)"
        }

        data class ContestItemFailure(
            val error: Throwable
        ) : ContestItemResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    /**
     * States of createResponse. It has the same shape as ContestItemResult, but on success it
     * holds a CommonResponse<CreateResponseContest>.
     */
    sealed class CreateContestResult {
        object CreateContestIdle : CreateContestResult()
        data class CreateContestSuccess(
            val response: CommonResponse<CreateResponseContest>
        ) : CreateContestResult() {
            override fun toString(): String = "Success(responseContestItem=$response)"
        }

        data class CreateContestFailure(
            val error: Throwable
        ) : CreateContestResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }
}
