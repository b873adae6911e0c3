/*
 * Contract for asking the server to validate a join-room request. The result comes back wrapped in
 * CommonResponse and delivered as a Single.
 */
package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import io.reactivex.Single

interface JoinRoomValidator {
    fun validateJoinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>>
}
