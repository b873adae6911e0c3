/*
 * Defines the states of a cover-images request: Loading, Result carrying the server's response,
 * and Failure carrying the throwable.
 */
package imageusecases

import app.repository2.CoverImagesSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImages

/**
 * The cover images through the cover-images API.
 */
class CoverImagesUseCase(val api: CoverImagesSource) {

    /**
     * Sealed, so a when over these states can cover every case.
     */
    sealed class CoverImagesState {
        object Loading : CoverImagesState()
        data class Result(@JvmField val response: CommonResponse<CoverImages>) : CoverImagesState()
        data class Failure(@JvmField val throwable: Throwable) : CoverImagesState()
    }
}
