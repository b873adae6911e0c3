/*
 * Wraps a JoinRoomRepository and models joining a room as Loading, a network Success in a
 * CommonResponse, a database SuccessFromDB with the bare response, or Failure.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse
import app.joinroom.JoinRoomRepository

class RoomRepository(val repository: JoinRoomRepository) {

  sealed class JoinRoomState {
    object Loading : JoinRoomState()

    data class Success(val roomResponse: CommonResponse<JoinRoomResponse>) : JoinRoomState()

    data class SuccessFromDB(val roomResponse: JoinRoomResponse) : JoinRoomState()

    data class Failure(val throwable: Throwable) : JoinRoomState()
  }
}
