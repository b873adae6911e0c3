package userusecases

import app.repository2.LanguageSource

/**
 * The languages the event offers, through the language API.
 */
class UserLanguageRepository(val api: LanguageSource) {

    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
