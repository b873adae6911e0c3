/*
 * Maps a chosen timezone to the language sheet's recommendation highlights. A description equal to
 * localTimezoneValue highlights the first recommendation, one equal to timezoneDescription
 * highlights the second, and any other value resets them.
 */
package app.fragments

import com.torritra.models.onboarding.Timezone
import kotlin.jvm.internal.Lambda

class TimezoneSelectionHandler(private val fragment: LanguageSheetFragment) : Lambda<Unit>(1),
    (Timezone?) -> Unit {
    override fun invoke(timezone: Timezone?) {
        when (timezone?.description) {
            fragment.localTimezoneValue -> {
                fragment.highlightFirstRecommendation()

            }
            fragment.timezoneDescription -> {
                fragment.highlightSecondRecommendation()
            }
            else -> {
                fragment.resetRecommendationHighlights()
            }

        }
    }
}
