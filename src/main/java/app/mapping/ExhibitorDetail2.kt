/*
 * Holds an exhibitor detail repository and declares the states an exhibitor detail load can take:
 * empty, a success, a success from the database, or a thrown error.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import app.dorterex.data.ExhibitorDetailRepository

class ExhibitorDetail2(
    val exhibitorDetailApi: ExhibitorDetailRepository
) {

    sealed class ExhibitorDetailResult {
        object ExhibitorDetailEmpty : ExhibitorDetailResult()
        data class Success(val ExhibitorDetailResponse: CommonResponse<ExhibitorDetailResponse>) :
            ExhibitorDetailResult()

        /**
         * Holds the bare response rather than the CommonResponse envelope, so consumers unwrap it
         * differently from Success.
         */
        data class SuccessFromDB(val ExhibitorDetailResponse: ExhibitorDetailResponse) :
            ExhibitorDetailResult()

        data class Failure(val throwable: Throwable) : ExhibitorDetailResult()
    }
}
