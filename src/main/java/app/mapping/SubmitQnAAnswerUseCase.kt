package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse

/**
 * The states of a Q&A submit as SubmitQnAAnswersViewModel emits them and ViewModelConsumer reads
 * them: Loading first, then the response or the error.
 */
class SubmitQnAAnswerUseCase {

    sealed class SubmitQnAAnswersResult {
        object Loading : SubmitQnAAnswersResult()
        data class Success2(@JvmField val response: CommonResponse<SubmitQnAAnswerResponse>) : SubmitQnAAnswersResult()
        data class Error(@JvmField val throwable: Throwable) : SubmitQnAAnswersResult()
    }
}
