package app.joinroom

import androidx.appcompat.app.s_2
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import lh.k_2

class JoinRoomValidatorImpl constructor(val service: s_2) : JoinRoomValidator {

    override fun validateJoinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomValidationResponse>> {
        // Throws ClassCastException unless service.i is an ApiService; the result is not stored
        // locally.
        return (service.i as ApiService).validateRoomJoin(request)
    }
}
