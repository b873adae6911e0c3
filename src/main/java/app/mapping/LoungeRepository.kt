/*
 * Declares LoungeResult and ApiState. LoungeResult's successes hold the lounge list envelope, the
 * join envelope, the bare lounge list twice and a bare people response, and it has two Throwable
 * failures; ApiState holds only a loading marker.
 */
package app.mapping

import app.lounge.LoungeApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse

/**
 * The lounge tables and their people: network, or the stored copies when offline.
 */
class LoungeRepository(val repository: LoungeApi) {

    sealed class LoungeResult {
        object Loading : LoungeResult()
        data class Success(@JvmField val response: CommonResponse<LoungeResponse>) : LoungeResult()
        data class Content(@JvmField val response: CommonResponse<LoungeJoinResponse>) : LoungeResult()
        /**
         * SuccessFromDb and LoungeSuccessFromDb hold the same type, so a when must name both, and
         * equal payloads in them never compare equal.
         */
        data class SuccessFromDb(@JvmField val response: LoungeResponse) : LoungeResult()
        data class LoungeSuccessFromDb(@JvmField val response: LoungeResponse) : LoungeResult()
        data class LoungePeopleSuccess(@JvmField val response: LoungePeopleResponse) : LoungeResult()
        data class Error(@JvmField val throwable: Throwable) : LoungeResult()
        data class Failure(@JvmField val throwable: Throwable) : LoungeResult()
    }
    sealed class ApiState {
        object Loading : ApiState()
    }
}
