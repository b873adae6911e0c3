package db

import android.content.SharedPreferences

/**
 * The locale store: one shared instance whose prefs the caller sets on first use, then reads
 * the saved locale of an event by key.
 */
class LocaleSettings {

    var prefs: SharedPreferences? = null

    fun getString(key: String, defValue: String?): String? = prefs?.getString(key, defValue)

    companion object {
        @JvmStatic
        var instance: LocaleSettings? = null
    }
}
