/*
 * Pairs the delete-Q&A API with the states of a question deletion: loading, the server's reply, or
 * the failure.
 */
package usecases

import app.dorterex.data.DeleteQnaApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse

/**
 * Deletes Q&A questions through the delete-Q&A API.
 */
class DeleteQnAQuestionsUseCase(val repository: DeleteQnaApi) {

    /**
     * The state is sealed, so a when over it can cover Loading, Success and Failure without an
     * else branch.
     */
    sealed class DeleteQnaState {
        object Loading : DeleteQnaState()
        data class Success(@JvmField val response: CommonResponse<DeleteQnAQuestionResponse>) : DeleteQnaState()
        data class Failure(@JvmField val throwable: Throwable) : DeleteQnaState()
    }
}
