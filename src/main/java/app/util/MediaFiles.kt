/*
 * Creates an empty, uniquely named file in the app's external Pictures directory, for a photo
 * (.jpg) or a video (.mp4). The name carries a timestamp written with the event's selected locale,
 * or "EN" as a fallback, in the local time zone.
 */
package app.util

import android.content.Context
import android.os.Environment
import app.cover.AppEnvironmentConfig
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import app.util4.LocaleKeyResolver
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun createMediaFile(context: Context, isImage: Boolean): File {
    val imageFileName = if (isImage) { "Image_" } else { "Video_" }
    val fileType = if (isImage) { ".jpg" } else { ".mp4" }

    val channelId: Int = AppEnvironmentConfig.instance!!.getEventId()
    val appContext = TorritraApplicationClass.getAppContext()
    // Creates the shared ThemePrefs instance and its prefKey on first use. Later calls reuse it,
    // so the key is built only once.
    if (ThemePrefs.instance == null) {
        ThemePrefs.instance = ThemePrefs()

        val newPrefs = ThemePrefs.instance
        if (newPrefs != null) {
            val eventLocalBuilder: StringBuilder = java.lang.StringBuilder("TORRITRA_APP_")
            StringBuilderUtils.appendStringResource(appContext, R.string.TORRITRA_THEME, eventLocalBuilder, '_')
            newPrefs.prefKey = PrefKeyBuilder.build(eventLocalBuilder, Store.eventType, appContext, 0)
        }
    }
    val themePrefs = ThemePrefs.instance
    val languageSelected: String = if (themePrefs != null) {
        LocaleKeyResolver.resolve(channelId, "LOCALE_BY_EVENT_", themePrefs, "EN")
    } else {
        "EN"
    }
    val locale = Locale(languageSelected)
    val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", locale)
    sdf.timeZone = DateHelper.getLocalTimeZone(context)

    val timeStamp = sdf.format(Date())
    // Example: an image at 14:05:09 gives a prefix like Image_<yyyyMMdd>_140509_. createTempFile
    // then appends a random part and the .jpg suffix.
    val tempFileName = imageFileName + timeStamp + "_"


    // getExternalFilesDir may return null, and createTempFile then uses the system temp directory
    // instead.
    val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
        tempFileName, fileType, storageDir
    )
}
