/*
 * Backs CreateQnaApi with CreateQnaRepository for the cached question and its count, and with
 * ApiService for sending questions. Each method hands back the repository's or the service's Rx
 * source without subscribing, so callers pick the scheduler.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import db.CreateQnaRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

class CreateQnaApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: CreateQnaRepository,
) : CreateQnaApi {
    override fun saveCreatedQna(response: CreateQnAQuestionResponse): Maybe<Long> {
        return repository.saveCreatedQna(response)
    }

    override fun getCachedCreatedQna(): Maybe<CreateQnAQuestionResponse> {
        return repository.getCachedCreatedQna()
    }

    override fun getCreatedQnaCount(): Single<Int> {
        return repository.getCreatedQnaCount()
    }

    /**
     * Posts through submitStreamLiveQuestion, while createQnaQuestion below posts through
     * submitQuestion instead.
     */
    override fun sendQnaQuestion(request: Request<QnARequest>, type: Int): Single<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).submitStreamLiveQuestion(request)
    }

    /**
     * Its result carries a CreateQnAQuestionResponse, the same type saveCreatedQna accepts for
     * offline reads.
     */
    override fun createQnaQuestion(request: Request<QnARequest>, type: Int): Single<CommonResponse<CreateQnAQuestionResponse>> {
        return (apiHolder.i as ApiService).submitQuestion(request)
    }
}
