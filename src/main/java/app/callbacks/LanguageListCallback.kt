package app.callbacks

import com.torritra.models.onboarding.Language

/**
 * Receives the event's languages once the language list call has answered (ResponseHandler kind 0).
 */
interface LanguageListCallback {
    fun onLanguagesLoaded(langList: ArrayList<Language>)
}
