/*
 * Wraps an existing Resources so that colour lookups for six theme colour ids come from the shared
 * ThemePrefs store instead of the colour resources. Every other id, and every other resource call,
 * keeps the platform behaviour. Each themed branch opens ThemePrefs.instance if no instance exists
 * yet, reads its own preference key with its own default string, and parses the result with
 * Color.parseColor.
 */
package theme

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import app.util.ThemePrefs

/**
 * Built from the wrapped object's assets, display metrics and configuration, so it resolves
 * resources for that same configuration.
 */
class ThemedResources(resources: Resources, val context: Context) : Resources(resources.assets, resources.displayMetrics, resources.configuration) {
    /**
     * The one-argument overload routes through the two-argument one, so both reach the themed
     * mapping.
     */
    override fun getColor(id: Int): Int {
        return getColor(id, null)
    }

    override fun getColor(id: Int, theme: Theme?): Int {
        return when (id) {
            R.color.accent_color -> {
                // The store is shared with ThemeColors; whichever opens it first fixes its file
                // name from Store.prefsSuffix at that moment.
                if (ThemePrefs.instance == null) {
                    ThemePrefs.instance = ThemePrefs()
                    ThemePrefs.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
                }
                // An unparseable stored string makes Color.parseColor throw
                // IllegalArgumentException rather than using the fallback passed here.
                Color.parseColor(ThemePrefs.instance?.get(
                    "AccentColorColor1", "#4E59B8"))
            }
            R.color.primary_color -> {
                if (ThemePrefs.instance == null) {
                    ThemePrefs.instance = ThemePrefs()
                    ThemePrefs.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
                }
                // These defaults differ from ThemeColors, which falls back to "#172DE3" for every
                // key, so the same missing key can resolve differently through the two paths.
                Color.parseColor(ThemePrefs.instance?.get(
                    "PrimaryColorColor1", "#FFFFFF"))
            }

            R.color.main_background_color -> {
                if (ThemePrefs.instance == null) {
                    ThemePrefs.instance = ThemePrefs()
                    ThemePrefs.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
                }
                Color.parseColor(ThemePrefs.instance?.get(
                    "MainBackgroundColorColor1", "#FF000000"))
            }

            R.color.card_background_color -> {
                if (ThemePrefs.instance == null) {
                    ThemePrefs.instance = ThemePrefs()
                    ThemePrefs.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
                }
                Color.parseColor(ThemePrefs.instance?.get(
                    "CARD_BACKGROUND_COLOR", "#FF000000"))
            }

            R.color.font_primary_color -> {
                if (ThemePrefs.instance == null) {
                    ThemePrefs.instance = ThemePrefs()
                    ThemePrefs.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
                }
                Color.parseColor(ThemePrefs.instance?.get(
                    "FontColorColor1", "#FF000000"))
            }

            R.color.font_secondary_color -> {
                if (ThemePrefs.instance == null) {
                    ThemePrefs.instance = ThemePrefs()
                    ThemePrefs.instance?.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
                }
                Color.parseColor(ThemePrefs.instance?.get(
                    "SecondaryFontColorColor1", "#FF000000"))
            }

            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // Ids outside the six theme colours get the normal resource colour, using the
                // supplied theme.
                super.getColor(id, theme) else super.getColor(id,theme)
        }
    }
}
