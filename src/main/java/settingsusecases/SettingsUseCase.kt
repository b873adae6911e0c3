package settingsusecases

import com.torritra.models.common.CommonResponse

/**
 * The results that app.mapping.ResponseMapperA/B build for this use case.
 */
class SettingsUseCase {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}
