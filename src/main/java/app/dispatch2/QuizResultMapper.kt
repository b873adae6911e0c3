/*
 * Holds two RxJava map functions, each of which wraps a contest response in its success result.
 */
package app.dispatch2

import app.mapping.ContestRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.EntryContestResponse
import io.reactivex.functions.Function
import usecases.ContestOptionsRepository

/**
 * Wraps a contest response as the result state its view model's callback reads.
 */
object QuizResultMapper {
    /**
     * Every response is wrapped as Success without being read; a failed request errors before map
     * and never reaches this function.
     */
    @JvmField
    val OPTIONS_MAPPER = Function<CommonResponse<ContestFeedLikesResponse>, ContestOptionsRepository.Result> {
        ContestOptionsRepository.Result.Success(it)
    }

    /**
     * Likewise, each entry response is wrapped as EntrySuccess without being read.
     */
    @JvmField
    val ENTRY_MAPPER = Function<CommonResponse<EntryContestResponse>, ContestRepository.EntryResult> {
        ContestRepository.EntryResult.EntrySuccess(it)
    }
}
