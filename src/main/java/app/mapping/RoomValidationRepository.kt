package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import app.joinroom.JoinRoomValidator

/**
 * Unlike JoinRoomState there is no SuccessFromDB, so a validation result always arrives wrapped in
 * CommonResponse.
 */
class RoomValidationRepository(
  val api: JoinRoomValidator
) {

  /**
   * States of the join room validation request
   */
  sealed class JoinRoomValidationState {

    /**
     * Loading state
     */
    object Loading : JoinRoomValidationState()

    /**
     * @param roomResponse, Actual response
     * */
    data class Success(
      val roomResponse: CommonResponse<JoinRoomValidationResponse>
    ) : JoinRoomValidationState()

    /**
     * @param throwable, the error that occurred
     *  */
    data class Failure(
      val throwable: Throwable
    ) : JoinRoomValidationState()
  }
}
