package profileusecases

import com.torritra.models.common.CommonResponse

/**
 * The results that app.mapping.ResponseMapperA/B build for this use case.
 */
class ProfileLoadUseCase {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
