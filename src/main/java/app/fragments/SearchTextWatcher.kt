/*
 * Filters the language sheet's active list as the search text changes. After each edit, the text
 * goes to the timezone adapter's filter or the language adapter's filter, depending on the current
 * page. On any other page, or when that adapter is null, nothing is filtered.
 */
package app.fragments

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen

class SearchTextWatcher(private val host: LanguageSheetFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (host.currentActivePage) {
            LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN -> {
                host.timezoneAdapter?.let { it.filter.filter(s.toString()) }
            }

            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN -> {
                host.languageAdapter?.let { it.filter.filter(s.toString()) }
            }

            else -> {}
        }
    }
}
