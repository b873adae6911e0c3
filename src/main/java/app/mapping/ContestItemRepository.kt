package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import api.ResponseApi

class ContestItemRepository constructor(private val contestItemApi: ResponseApi) {

    /**
     * Each family here follows the same Idle, Success and Failure shape as the other repositories'
     * results.
     */
    sealed class ContestItemResult {
        object ContestItemIdle : ContestItemResult()
        data class ContestItemSuccess(
            val response: CommonResponse<ResponseContestItem>
        ) : ContestItemResult() {
            override fun toString(): String = "Success(responseContestItem=$response)"
        }

        data class ContestItemFailure(
            val error: Throwable
        ) : ContestItemResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }

    sealed class CreateContestResult {
        object CreateContestIdle : CreateContestResult()
        data class CreateContestSuccess(
            val response: CommonResponse<CreateResponseContest>
        ) : CreateContestResult() {
            /**
             * This label is the same as ContestItemSuccess uses, so a log line alone does not show
             * which of the two results it came from.
             */
            override fun toString(): String = "Success(responseContestItem=$response)"
        }

        data class CreateContestFailure(
            val error: Throwable
        ) : CreateContestResult() {
            override fun toString(): String = "Failure(throwable=$error)"
        }
    }
}
