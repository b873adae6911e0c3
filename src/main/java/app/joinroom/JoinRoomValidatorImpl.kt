/*
 * Validates a join-room request by passing it unchanged to the service's validateRoom call and
 * returning that Single as it is.
 */
package app.joinroom

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import io.reactivex.Single

class JoinRoomValidatorImpl constructor(val service: ApiServiceHolder) : JoinRoomValidator {

    override fun validateJoinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>> {
        // The as-cast throws ClassCastException when the holder's i is not an ApiService.
        return (service.i as ApiService).validateRoom(request)
    }
}
