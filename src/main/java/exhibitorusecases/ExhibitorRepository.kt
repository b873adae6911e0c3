/*
 * ExhibitorResult holds either a call's response or the error it threw, while ExhibitorStateResult
 * holds only an error.
 */
package exhibitorusecases

import com.torritra.models.common.CommonResponse

/**
 * The results that app.mapping.ResponseMapper builds for the exhibitor calls.
 */
class ExhibitorRepository {
    sealed class ExhibitorResult {
        data class Success2(@JvmField val response: CommonResponse<*>) : ExhibitorResult()
        data class Error(@JvmField val throwable: Throwable) : ExhibitorResult()
    }
    sealed class ExhibitorStateResult {
        data class Error(@JvmField val throwable: Throwable) : ExhibitorStateResult()
    }
}
