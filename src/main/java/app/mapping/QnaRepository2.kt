/*
 * Holds the create-Q&A API and two state sets for creating a question: a typed one that tells
 * network and database results apart, and a raw one with an untyped response.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import app.dorterex.data.CreateQnaApi

class QnaRepository2(val api: CreateQnaApi) {

  sealed class CreateQnaState {
    object Loading : CreateQnaState()

    data class Success(
      val createQnAQuestionResponse: CommonResponse<CreateQnAQuestionResponse>
    ) : CreateQnaState()

    data class SuccessFromDB(
      val createQnAQuestionResponse: CreateQnAQuestionResponse
    ) : CreateQnaState()

    data class Failure(
      val throwable: Throwable
    ) : CreateQnaState()
  }

  /**
   * Starts at Idle rather than Loading, so this set has no in-progress case.
   */
  sealed class CreateQnaRawState {
    object Idle : CreateQnaRawState()
    data class Success(
      val createQnAQuestionResponse: CommonResponse<Any>
    ) : CreateQnaRawState()

    data class Failure(
      val throwable: Throwable
    ) : CreateQnaRawState()
  }

}
