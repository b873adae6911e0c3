package app.onboarding

import java.util.Locale
import java.util.regex.Pattern

/**
 * Checks a typed link against a URL pattern (Patterns.WEB_URL), case-insensitively: the text is
 * lower-cased with locale first. nullCheckMessage names the conversion for a failed null check.
 */
object UrlValidator {
    @JvmStatic
    fun isValid(text: String, locale: Locale, nullCheckMessage: String, pattern: Pattern): Boolean {
        val lowerCase = text.lowercase(locale)
        return pattern.matcher(lowerCase).matches()
    }
}
