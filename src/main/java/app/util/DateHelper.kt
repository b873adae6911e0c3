/*
 * Turns epoch milliseconds and Date values into display strings, and parses strings back into
 * milliseconds, using settings stored per event. Most methods build a SimpleDateFormat with a
 * locale read from ThemePrefs under the key "LOCALE_BY_EVENT_<eventId>". They set its time zone
 * from getLocalTimeZone, which reads a per-event zone name from SessionPrefs and otherwise uses
 * the device default. Both preference singletons are created lazily by whichever method needs them
 * first. Several methods call Locale.setDefault, so they change the process-wide default locale
 * for any later code. On top of this sit relative-day labels, alignment to a slot grid and
 * localized time-left phrases.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import app.cover.AppEnvironmentConfig
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Holds no state of its own. The state it shares lives in ThemePrefs.instance and
 * SessionPrefs.instance, which every method here may create and then reuse.
 */
object DateHelper {

    /**
     * Formats millis with dateFormat in the event locale. When convertToLocalTime is false, the
     * formatter keeps SimpleDateFormat's own zone, the JVM default, so 23:30 UTC shown in a +02:00
     * event zone lands on the next day only when conversion is on.
     */
    fun formatDate(millis: Long, context: Context, convertToLocalTime: Boolean = true, dateFormat: String = "dd/MM/yyyy"): String {
        // The event id selects which stored locale applies, so the same millis can format
        // differently for different events.
        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        // Lazy creation of the shared ThemePrefs. The file name joins the theme string resource
        // and Store.prefsNameSuffix, and mode 0 is Context.MODE_PRIVATE. Every later call reuses
        // this instance.
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        // The stored value becomes the Locale's language code. With no instance, the language is
        // "EN", which Locale lowercases to "en".
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        val formatDate = SimpleDateFormat(dateFormat,locale).apply {
            if (convertToLocalTime)
                timeZone = getLocalTimeZone(context)
        }
        // The debug print formats the value a second time. The returned string comes from the
        // separate format call below.
        println("timings = ${formatDate.format(millis)}")
        return formatDate.format(millis)
    }

    /** The same for a Date (DeferredTaskRunnable's quick-slot date match). */
    fun formatDate(date: Date, context: Context, convertToLocalTime: Boolean): String =
        formatDate(date.time, context, convertToLocalTime)

    /**
     * Compares the calendar day of now and of dateMilli by formatting both as "dd MMMM yyyy" in
     * the event zone, so times on the same event-zone day match even if their device-zone days
     * differ. dateMilli must hold digits only, or toLong throws NumberFormatException.
     */
    fun isToday(dateMilli: String, context: Context): Boolean {
        val timeNowInFormat = formatDateMillis(Calendar.getInstance().timeInMillis, "dd MMMM yyyy", context)
        val dateCheckInFormat = formatDateMillis(dateMilli.toLong(), "dd MMMM yyyy", context)
        println("Time Now milli=> " + Calendar.getInstance().timeInMillis + " Date Passed => " + dateMilli.toLong())
        println("Time Now => $timeNowInFormat Date Passed => $dateCheckInFormat")
        return timeNowInFormat == dateCheckInFormat
    }

    /**
     * Parses date with dateFormat in the event locale and event zone, and returns epoch millis.
     * Text that does not match the pattern makes parse throw ParseException, which reaches the
     * caller.
     */
    fun getMillisFromDate(date: String, dateFormat: String, context: Context): Long {
        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        // Changes the JVM-wide default locale. Any formatter built later without an explicit
        // locale picks this up.
        Locale.setDefault(locale)
        val parser = SimpleDateFormat(dateFormat, locale)
        parser.timeZone = getLocalTimeZone(context)
        val parsedDate: Date = parser.parse(date)
        return parsedDate.time
    }

    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillis(dateToConvert: String, format: String, context: Context): Long {
        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        val formatter = SimpleDateFormat(format, locale)
        formatter.timeZone = getLocalTimeZone(context)
        return formatter.parse(dateToConvert).time
    }

    /** The default format, for callers that pass the context second (CallbackDispatcher). */
    fun formatDateMillis(date: Long, context: Context, convertToLocalTime: Boolean): String =
        formatDateMillis(date, "dd-MMM-yyyy", context, convertToLocalTime)

    /**
     * The form the Java observers call (SessionObserver, SessionDetailObserver): the helper first and
     * a mask of the arguments left at their defaults, 2 for dateFormat and 8 for convertToLocalTime.
     */
    @JvmStatic
    fun formatDateMillis(helper: DateHelper, date: Long, dateFormat: String, context: Context, convertToLocalTime: Boolean, defaults: Int): String =
        helper.formatDateMillis(
            date,
            if (defaults and 2 != 0) "dd-MMM-yyyy" else dateFormat,
            context,
            if (defaults and 8 != 0) true else convertToLocalTime
        )

    /**
     * The main formatter, behind both overloads above and the relative-day helpers. It sets the
     * event locale and, when asked, the event zone. Any exception, such as an invalid pattern,
     * yields an empty string instead of failing.
     */
    fun formatDateMillis(
        date: Long,
        dateFormat: String = "dd-MMM-yyyy",
        context: Context,
        convertToLocalTime: Boolean = true
    ): String {
        return try {
            val eventId = AppEnvironmentConfig.getEventId()
            val appContext = TorritraApplicationClass.getAppContext()
            if (ThemePrefs.instance == null) {
                ThemePrefs.instance = ThemePrefs()
                ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                    "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
                )
            }
            val prefs = ThemePrefs.instance
            val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

            // Done before formatting, so the default locale stays changed even if formatting later
            // fails.
            Locale.setDefault(locale)

            val javaDate = java.util.Date(date)

            val formatter = SimpleDateFormat(dateFormat,locale)
            if (convertToLocalTime) {
                val defaultTimezone = DateHelper.getLocalTimeZone(context)
                formatter.timeZone = defaultTimezone
            }

            // The try block's value. The catch below replaces it with "" for any failure.
            formatter.format(javaDate)
        } catch (ignored: Exception) {
            ""
        }
    }

    /**
     * Picks "HH:mm" or "hh:mm a" from the event's 24-hour preference, or forces "HH:mm" when
     * usePreferredFormat is false. For example, 14:05 in the event zone gives "02:05 PM" in
     * English under the 12-hour setting and "14:05" otherwise.
     */
    fun formatTimeOfDay(millis: Long, context: Context, convertToLocalTime: Boolean = true, usePreferredFormat: Boolean = true): String {
        val dateFormat = if (usePreferredFormat)
            getTimePattern(context)
        else "HH:mm"

        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        Locale.setDefault(locale)
        val date = java.util.Date(millis)
        val formatDate = SimpleDateFormat(dateFormat,locale)
        // The zone is looked up even when conversion is off, so SessionPrefs gets created either
        // way.
        val timezone = getLocalTimeZone(context)
        if (convertToLocalTime)
            formatDate.timeZone = timezone
        return formatDate.format(date)
    }

    /**
     * Formats "d MMM" and keeps the text before the first space, giving the unpadded day number:
     * the 5th becomes "5", not "05".
     */
    fun formatDayOfMonth(date: Date, context: Context, convertToLocalTime: Boolean): String {
        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        val dateFormat = SimpleDateFormat("d MMM", locale).apply {
            if (convertToLocalTime)
                timeZone = getLocalTimeZone(context)
        }
        return dateFormat.format(date).split( " ").getOrNull(0) ?: ""
    }

    /** The day of the month of millis, as formatDayOfMonth gives it (e.g. "5"). */
    fun getDayFromMillis(millis: Long, context: Context, convertToLocalTime: Boolean): String =
        formatDayOfMonth(Date(millis), context, convertToLocalTime)

    /**
     * Returns the full weekday name in the event locale, such as "Monday" for English, in the
     * event zone only when convertToLocalTime is set.
     */
    fun formatWeekday(date: Date, context: Context, convertToLocalTime: Boolean): String {
        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        val dateFormat = SimpleDateFormat("EEEE",locale).apply {
            if (convertToLocalTime)
                timeZone = getLocalTimeZone(context)
        }
        return dateFormat.format(date)
    }

    /**
     * Always uses the 24-hour "HH:mm" pattern, whatever getTimePattern would give.
     */
    fun formatHourMinute(millis: Long, context: Context, convertToLocalTime: Boolean): String {
        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        val formatDate = SimpleDateFormat("HH:mm",locale).apply {
            if (convertToLocalTime)
                timeZone = getLocalTimeZone(context)
        }
        println("timings = ${formatDate.format(millis)}")
        return formatDate.format(millis)
    }

    /**
     * Formats millis to a minute-precision string, in the event zone when withTimeZone is set,
     * then parses it back with no zone set, so the JVM default zone applies. The resulting Date
     * keeps the event-zone wall clock. For example, 10:00:45 UTC with a +05:30 event zone and a
     * UTC device becomes a Date at 15:30:00 UTC, with the seconds dropped.
     */
    fun getDateFromMillis(context: Context, millis: Long, withTimeZone: Boolean): Date {
        // If formatting fails, stringDate is "". The parse below then throws and the catch returns
        // the current time.
        val stringDate = formatDateMillis(millis, "yyyy-MM-dd hh:mm a", context, withTimeZone)
        return try {
            val eventId = AppEnvironmentConfig.getEventId()
            val appContext = TorritraApplicationClass.getAppContext()
            if (ThemePrefs.instance == null) {
                ThemePrefs.instance = ThemePrefs()
                ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                    "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
                )
            }
            val prefs = ThemePrefs.instance
            val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

            Locale.setDefault(locale)
            // Parsing with the same locale as formatting lets the AM/PM marker in the string
            // match.
            SimpleDateFormat("yyyy-MM-dd hh:mm a", locale).parse(stringDate)
        } catch (e: Exception) {
            // Any parse failure gives the current time rather than an error.
            Date()
        }
    }

    /**
     * Returns the minutes needed to align the selected time to the slot grid that starts at the event start.
     * When [keepSelectedTime] is set, the aligned hour and minute are also written into [calendar].
     */
    fun getSlotOffsetMinutes(
        eventStartMilli: Long,
        selectedDateMilli: Long,
        slotInterval: Int,
        keepSelectedTime: Boolean,
        calendar: Calendar?
    ): Int {
        // Both calendars use the JVM default zone, not the event zone, so the midnight reset below
        // is the device's midnight.
        println("Event start milli - $eventStartMilli selectedDateMilli - $selectedDateMilli")
        val eventStart = Calendar.getInstance()
        eventStart.timeInMillis = eventStartMilli
        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis = selectedDateMilli
        // Seconds are cleared so the distance to the event start counts whole minutes, apart from
        // any leftover milliseconds.
        selectedDate.set(Calendar.SECOND, 0)
        val selectedDay = selectedDate.get(Calendar.DATE)
        println("Event start milli - selected Date = $selectedDay full date = ${selectedDate.time}")
        // Calendar.HOUR_OF_DAY is the 24-hour field, so any selection becomes midnight of its day.
        // Milliseconds are not cleared here.
        if (!keepSelectedTime) {
            // Setting DATE to the day it already holds leaves the date unchanged. Only the time
            // fields below reset.
            selectedDate.set(Calendar.DATE, selectedDay)
            selectedDate.set(Calendar.HOUR_OF_DAY, 0)
            selectedDate.set(Calendar.MINUTE, 0)
            selectedDate.set(Calendar.SECOND, 0)
        }
        println("Event start milli - previous Date = ${selectedDate.get(Calendar.DATE)}")
        // Gives the distance from the event start in slots as a fraction. slotInterval must be
        // positive, since zero makes the divisor zero.
        val slots = (selectedDate.timeInMillis - eventStart.timeInMillis).toDouble() / (slotInterval * 60 * 1000)
        // Rounding to the nearest slot leaves a remainder between -0.5 and 0.5. It is negative
        // when the selection lies in the first half of a slot and rounding went down.
        val remainder = slots.roundToInt() - slots
        println("Event start milli - remainder = $remainder")
        // For example, slotInterval 30, start 09:00, selected 10:20: slots 2.667, remainder 0.333,
        // minutes 10, which lands on 10:30.
        var minutes = (slotInterval * remainder).roundToInt()
        println("Event start milli11 - ceiling value = $minutes")
        // For example, selected 10:10: slots 2.333, remainder -0.333, minutes -10, then 30 - 10 =
        // 20, which reaches the next grid point, 10:30, rather than going back to 10:00. An exact
        // grid time gives 0.
        if (remainder < 0.0) {
            minutes = (slotInterval.toLong() + minutes).toInt()
        }
        // The minute sum can pass 59. A lenient Calendar rolls the overflow into the next hour.
        // The hour copied into calendar is the 12-hour field.
        if (keepSelectedTime) {
            // From here the value is the aligned minute field, not the offset. For example, 10:10
            // plus 20 gives 30, and that is what the method returns.
            minutes += selectedDate.get(Calendar.MINUTE)
            // calendar may be null, in which case only the return value carries the result.
            calendar?.set(Calendar.HOUR, selectedDate.get(Calendar.HOUR))
            calendar?.set(Calendar.MINUTE, minutes)
            calendar?.set(Calendar.SECOND, 0)
        }
        println("Event start milli - remainder = $minutes")
        return minutes
    }

    /**
     * Reads the boolean "IS_24_HOUR_FORMAT_<eventId>", which defaults to false, from SessionPrefs.
     * The SessionPrefs file name is built from app_name, so it is a different file from the
     * ThemePrefs one.
     */
    fun getTimePattern(context: Context): String {
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val mPreferences = SessionPrefs.instance
        return if (mPreferences == null)
            "hh:mm a"
        else {
            val isTwentyFourHour = mPreferences.getBoolean("IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.getEventId(), false)
            if (isTwentyFourHour) "HH:mm" else "hh:mm a"
        }
    }

    /**
     * Same preference as getTimePattern, with a "yyyy-MM-dd " date part in front of the time
     * pattern.
     */
    fun getDateTimePattern(context: Context): String {
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val mPreferences = SessionPrefs.instance
        return if (mPreferences == null)
            "yyyy-MM-dd hh:mm"
        else {
            val isTwentyFourHour = mPreferences.getBoolean("IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.getEventId(), false)
            if (isTwentyFourHour) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd hh:mm a"
        }
    }

    /**
     * Picks an English suffix from the last digits of the unpadded day: 1, 21 and 31 take "st"; 2
     * and 22 take "nd"; 3 and 23 take "rd"; 11, 12, 13 and the rest take "th". The printed day
     * uses "dd", so the 1st shows as "01st".
     */
    fun formatOrdinalDate(timeInMillis: Long, context: Context, shouldAppendYear: Boolean): String {
        val locale = AppUtils.getLocaleByEvent2()
        Locale.setDefault(locale)
        val date = java.util.Date(timeInMillis)
        val formatDate = SimpleDateFormat("d", locale).apply {
            timeZone = getLocalTimeZone(context)
        }
        val dateFormat = formatDate.format(date)

        // The "d" day string is checked, not the padded one, so "11" is caught by the exclusion
        // and does not get "st".
        val sdf = if (dateFormat.endsWith("1") && !dateFormat.endsWith("11"))
            SimpleDateFormat("dd'st' MMM", locale)
        else if (dateFormat.endsWith("2") && !dateFormat.endsWith("12"))
            SimpleDateFormat("dd'nd' MMM", locale)
        else if (dateFormat.endsWith("3") && !dateFormat.endsWith("13"))
            SimpleDateFormat("dd'rd' MMM", locale)
        else SimpleDateFormat("dd'th' MMM", locale)
        sdf.timeZone = getLocalTimeZone(context)
        var formattedDate = sdf.format(date)

        // Adds ", yyyy" after the day and month when requested.
        if (shouldAppendYear) {
            val ssdf = SimpleDateFormat("yyyy", AppUtils.getLocaleByEvent2())
            formattedDate += ", ${ssdf.format(date)}"
        }

        return formattedDate
    }

    /**
     * The same ordinal day and month as formatOrdinalDate, followed by the event's preferred time
     * pattern. For example, "21st" plus the month, then "02:05 PM" under the 12-hour setting. No
     * year is added.
     */
    fun formatOrdinalDayMonth(timeInMillis: Long, context: Context): String {
        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        Locale.setDefault(locale)

        val date = java.util.Date(timeInMillis)
        val formatDate = SimpleDateFormat("d", locale).apply {
            timeZone = getLocalTimeZone(context)
        }
        val dateFormat = formatDate.format(date)
        val timePattern = "${getTimePattern(context)}"

        // The suffix is a quoted literal in the pattern, so the locale does not translate it.
        val sdf = when {
            dateFormat.endsWith("1") && !dateFormat.endsWith("11") -> SimpleDateFormat("dd'st' MMM $timePattern", locale)
            dateFormat.endsWith("2") && !dateFormat.endsWith("12") -> SimpleDateFormat("dd'nd' MMM $timePattern", locale)
            dateFormat.endsWith("3") && !dateFormat.endsWith("13") -> SimpleDateFormat("dd'rd' MMM $timePattern", locale)
            else -> SimpleDateFormat("dd'th' MMM $timePattern", locale)
        }

        sdf.timeZone = getLocalTimeZone(context)
        return sdf.format(date)
    }

    /**
     * Returns the TODAY or YESTERDAY string for matching days in the event zone, and otherwise
     * formats date with the caller's pattern.
     */
    fun formatRelativeDay(context: Context, date: Date, dateFormat: String): String {
        val targetDate = Calendar.getInstance()
        targetDate.time = date
        // Setting the zone after the time keeps the instant and recomputes the day fields in the
        // event zone.
        targetDate.timeZone = getLocalTimeZone(context)

        val eventId = AppEnvironmentConfig.getEventId()
        val appContext = TorritraApplicationClass.getAppContext()
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val prefs = ThemePrefs.instance
        val locale = Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")

        Locale.setDefault(locale)
        val todayCalendar = Calendar.getInstance().apply { timeZone = getLocalTimeZone(context) }
        // year * 1000 + day-of-year is unique per day, because day of year never exceeds 366.
        val todayDay = todayCalendar.get(Calendar.YEAR) * 1000 + todayCalendar.get(Calendar.DAY_OF_YEAR)
        val targetDay = targetDate.get(Calendar.YEAR) * 1000 + targetDate.get(Calendar.DAY_OF_YEAR)
        // add moves across year boundaries, so on day 1 of a year the yesterday key becomes the
        // previous year's day 365 or 366.
        todayCalendar.add(Calendar.DATE, -1)
        val yesterdayDay = todayCalendar.get(Calendar.YEAR) * 1000 + todayCalendar.get(Calendar.DAY_OF_YEAR)
        // Year and day of year are compared, and yesterday is the calendar day before today.
        if (todayDay == targetDay) {
            return context.getString(R.string.TODAY)
        } else if (yesterdayDay == targetDay) {
            return context.getString(R.string.YESTERDAY)
        }
        // Days other than today and yesterday use the caller's dateFormat in the event zone.
        val simpleDateFormat = SimpleDateFormat(dateFormat,locale).apply {
            timeZone = getLocalTimeZone(context)
        }
        return simpleDateFormat.format(targetDate.time)
    }

    /**
     * Returns TODAY, TOMORROW or a "d MMM, yyyy" date for dateMilli, comparing days in the event
     * zone. dateMilli must be numeric, and no yesterday label is produced here.
     */
    fun getRelativeDateLabel(context: Context, dateMilli: String): String {
        val timeinMillis = Calendar.getInstance().timeInMillis
        val timeNowInFormat = formatDateMillis(timeinMillis, "dd MMMM yyyy", context)
        val dateCheckInFormat = formatDateMillis(dateMilli.toLong(), "dd MMMM yyyy", context)
        println("Time Now => $timeNowInFormat Date Passed => $dateCheckInFormat")
        return if (timeNowInFormat == dateCheckInFormat) {
            context.resources.getString(R.string.TODAY)
        } else {
            // Tomorrow is now plus one day of the month in the event zone, so month ends roll
            // over. For example, at 23:00, a time at 01:00 the next day gets TOMORROW.
            val calendar = Calendar.getInstance()
            calendar.timeZone = DateHelper.getLocalTimeZone(context)
            calendar.add(Calendar.DAY_OF_MONTH, 1)

            val expiringCalendar = Calendar.getInstance()
            expiringCalendar.timeZone = DateHelper.getLocalTimeZone(context)
            // Only this calendar's instant is read, and formatDate applies the event zone itself.
            expiringCalendar.timeInMillis = dateMilli.toLong()

            val expiringDateInFormat = DateHelper.formatDate(calendar.timeInMillis, context)

            val checking = DateHelper.formatDate(expiringCalendar.timeInMillis, context)
            // Tomorrow is matched by comparing "dd/MM/yyyy" strings of the two instants.
            when (expiringDateInFormat) {
                checking -> {
                    context.resources.getString(R.string.TOMORROW)
                }
                else -> {
                    formatDateMillis(dateMilli.toLong(), "d MMM, yyyy", context)
                }
            }
        }
    }

    /**
     * Splits a duration in millis into whole days, the hours left over (0 to 23) and the minutes
     * past the last whole hour (0 to 59), then picks the largest non-zero unit for the phrase.
     */
    fun getTimeLeft(context: Context, millis: Long): String {
        var days = 0
        var remainingHours = 0
        var minutes = 0
        try {
            days = TimeUnit.MILLISECONDS.toDays(millis).toInt()
            // Hours beyond the whole days. For example, 2 days 13 hours gives days 2 and
            // remainingHours 13.
            remainingHours = (TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
            // Minutes beyond the total whole hours, which is the same as the minutes beyond days
            // and hours.
            minutes = (TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))).toInt()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return when {
            days > 0 -> {
                // Leftover hours above 12 round up to a full day: 2 days 13 hours shows 3 days,
                // while 2 days 12 hours shows 2.
                if (remainingHours > 12) ++days
                context.getString(R.string.TIME_LEFT, AppUtils.localeFormatNumber(days), if (days > 1) context.getString(R.string.DAYS) else context.getString(R.string.DAY))
            }
            remainingHours > 0 -> {
                // For example, 5 hours 20 minutes uses the hours-and-minutes string, while exactly
                // 5 hours uses TIME_LEFT with the hour label only.
                if (minutes > 0) {
                    context.getString(R.string.HOURS_MINS_LEFT, remainingHours.toString(), DateHelper.getHourLabel(context, remainingHours),
                            minutes.toString(), DateHelper.getMinuteLabel(context, minutes))
                } else {
                    context.getString(R.string.TIME_LEFT, remainingHours.toString(), DateHelper.getHourLabel(context, remainingHours))
                }
            }
            else -> {
                // Under an hour, including zero. A negative duration also reaches here, with a
                // zero or negative count.
                return context.getString(R.string.TIME_LEFT, AppUtils.localeFormatNumber(minutes), DateHelper.getMinuteLabel(context, minutes))
            }
        }
    }

    /**
     * Only counts above 1 take the plural label, so 0 and negative counts get MIN.
     */
    fun getMinuteLabel(context: Context, minutes: Int): String {
        return if (minutes > 1)
            context.getString(R.string.LBL_MINS)
        else context.getString(R.string.MIN)
    }

    /**
     * Same rule as getMinuteLabel: only counts above 1 get HOURS.
     */
    fun getHourLabel(context: Context, hours: Int): String {
        return if (hours > 1)
            context.getString(R.string.HOURS)
        else context.getString(R.string.HOUR)
    }

    /**
     * Reads the zone id stored as "TimeZoneName_<eventId>". An empty value, or no SessionPrefs,
     * falls back to the device default zone.
     */
    fun getLocalTimeZone(context: Context): TimeZone {
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsNameSuffix, 0
            )
        }
        val mPreferences = SessionPrefs.instance
        val mTimezone = if (mPreferences != null) {
            mPreferences.getString("TimeZoneName_" + AppEnvironmentConfig.getEventId(), "")
        } else {
            ""
        }
        return if (mTimezone.isNotEmpty()) {
            // TimeZone.getTimeZone returns GMT for an id it does not recognize, so an unknown
            // stored name gives GMT rather than the device zone.
            TimeZone.getTimeZone(mTimezone)
        } else {
            TimeZone.getDefault()
        }
    }

}
