package userusecases

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages

/**
 * The language list and the language update, as the app.mapping mappers wrap them.
 */
class UserLanguageState {
    sealed class UserLanguageResult {
        data class Success(@JvmField val response: CommonResponse<Languages>) : UserLanguageResult()
        data class Failure(@JvmField val throwable: Throwable) : UserLanguageResult()
    }
    sealed class UserLanguageUpdate {
        data class Success(@JvmField val response: CommonResponse<*>) : UserLanguageUpdate()
        data class Failure(@JvmField val throwable: Throwable) : UserLanguageUpdate()
    }
}
