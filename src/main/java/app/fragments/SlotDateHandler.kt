/*
 * Builds the list of bookable time slots for one chosen day in the scheduling sheet and pushes
 * them into that sheet. A date selection arrives through showSlotsForDate, which works out the
 * day's midnight bounds and the slot length. When the status flag is set, it walks forward in
 * steps of that length from a rounded start time, and keeps only start times that are still ahead
 * and inside the open window. Each kept time becomes a MeetingSlots entry; entries covered by a
 * busy period are dropped, and one entry may be marked as preselected. The sheet's slot list and
 * its button layout are rebuilt on every call.
 */
package app.fragments

import android.view.View
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.models.MeetingSlots
import com.torritra.models.usermeeting.BusySlotsItem
import app.listeners.DateSelectListener
import app.util.DateHelper
import app.util.ThemePrefs
import app.util.SessionPrefs
import app.cover.AppEnvironmentConfig
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * SlotDateHandler class implements date selection for the scheduler
 */
class SlotDateHandler(
    val fragment: ScheduleMeetingSheet,
    val startMilli: Long,
    val endMilli: Long,
    val busySlots: ArrayList<BusySlotsItem>?
) :
    DateSelectListener {
    /**
     * Function implemented when some date is selected from the list
     */
    override fun showSlotsForDate(dateInfo: MeetingOpenSlotsDate?, status: Boolean) {
        // The non-null assertion throws when no date info is passed, so callers must always supply
        // it.
        val date = dateInfo!!.date
        // Fails when the sheet is no longer attached
        fragment.requireContext()
        val eventId = AppEnvironmentConfig.instance.eventId
        val appContext = TorritraApplicationClass.getAppContext()
        // Lazily creates the shared ThemePrefs singleton, backed by private shared preferences
        // whose name combines the theme string and Store.preferenceSuffix; later reads reuse the
        // same instance.
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            val newThemePrefs = ThemePrefs.instance
            if (newThemePrefs != null) {
                newThemePrefs.sharedPreferences = appContext.getSharedPreferences(
                    "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + '_' + Store.preferenceSuffix,
                    0
                )
            }
        }
        val themePrefs = ThemePrefs.instance
        // Looks up the language tag stored for the current event, falling back to "EN" when
        // nothing is stored or no prefs exist.
        val requestedLocale =
            if (themePrefs != null) themePrefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN"
        val format = SimpleDateFormat("yyyy-MM-dd", Locale(requestedLocale))
        val todayPickedDate = format.format(date)
        // The sheet title becomes the chosen date as yyyy-MM-dd, set before any slot work so it is
        // updated even when no slots are built.
        fragment.meetingTitle = todayPickedDate
        // Stays empty when status is false, so the sheet then shows the no-slots message.
        var allSlots: List<MeetingDates> = emptyList()

        // Derives dayStart as 00:00 of the chosen day in the device's default time zone; for
        // example, a date at 14:37 becomes 00:00 of the same day.
        val cal13 = GregorianCalendar()
        cal13.timeInMillis = dateInfo.date.time
        println("timezone set to start = " + cal13.timeZone.id)
        cal13.set(Calendar.HOUR, 0)
        cal13.set(Calendar.MINUTE, 0)
        cal13.set(Calendar.SECOND, 0)
        cal13.set(Calendar.MILLISECOND, 0)
        cal13.set(Calendar.AM_PM, 0)
        // dayStart and dayend are later used to spot a busy period that covers the whole day
        // exactly.
        val dayStart = cal13.timeInMillis
        println(
            "Day start date = " + cal13.time + " set timezone = " + cal13.timeZone.id +
                    " selected date time =  " + dateInfo.date
        )

        // Increment current day number by one and set same attributes as previous day
        cal13.add(Calendar.DATE, 1)
        // After moving one day forward, the clock fields are reset again so that dayend is the
        // next midnight.
        cal13.set(Calendar.HOUR, 0)
        cal13.set(Calendar.MINUTE, 0)
        cal13.set(Calendar.SECOND, 0)
        cal13.set(Calendar.MILLISECOND, 0)
        cal13.set(Calendar.AM_PM, 0)
        val dayend = cal13.timeInMillis
        println("Day end date = " + cal13.time)
        try {
            // The first entry of the slotDuration collection, parsed as an integer, replaces the
            // default length in minutes; for example "30" gives 30. A value that cannot be parsed
            // is swallowed by the empty catch, and the previous length stays.
            val slotDuration = fragment.userMeetingResponse.meetingSettings?.slotDuration
            if (!slotDuration.isNullOrEmpty()) {
                fragment.defaultDurationMinutes =
                    (fragment.userMeetingResponse.meetingSettings?.slotDuration?.get(0)
                        ?: fragment.defaultDurationMinutes.toString()).toInt()
            }
        } catch (e: Exception) {
        }

        // True only when the meeting settings list at least one open slot; it decides whether the
        // minute offset is recomputed in the fallback branch below.
        val bookable =
            fragment.userMeetingResponse.meetingSettings?.openSlots?.isNotEmpty() == true
        if (status) {
            val step = fragment.defaultDurationMinutes
            val context = fragment.requireContext()
            // Same lazy singleton setup as for ThemePrefs, but for session preferences named after
            // the app name.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                val newSessionPrefs = SessionPrefs.instance
                if (newSessionPrefs != null) {
                    newSessionPrefs.sharedPreferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                        0
                    )
                }
            }
            val sessionPrefs = SessionPrefs.instance
            val eventStartMilli = if (sessionPrefs == null) {
                0L
            } else {
                // The stored event start is read while holding the SessionPrefs instance's lock,
                // and defaults to 0 when the key or the preferences are absent.
                synchronized(sessionPrefs) {
                    sessionPrefs.sharedPreferences?.getLong("EVENT_START_MILLI", 0L) ?: 0L
                }
            }
            val eventStartTime = DateHelper.getDateFromMillis(context, eventStartMilli, true).time
            val cal = GregorianCalendar()
            // cal starts at startMilli, converted by DateHelper; its millis become currentTime
            // below.
            cal.time = DateHelper.getDateFromMillis(
                context,
                startMilli,
                false
            )
            println("tadays timedate11 = " + cal.time)
            val calendar = Calendar.getInstance()
            // Holds endMilli; its calendar day is compared with the chosen day further down to cap
            // the end of the open window.
            calendar.timeInMillis = endMilli
            // Starts at today's midnight; only its year, month and day are then replaced by those
            // of the chosen date, so the time stays 00:00.
            val selectedDate = GregorianCalendar()
            selectedDate[Calendar.HOUR_OF_DAY] = 0
            selectedDate[Calendar.MINUTE] = 0
            selectedDate[Calendar.SECOND] = 0
            selectedDate[Calendar.MILLISECOND] = 0
            val localeEventId = AppEnvironmentConfig.instance.eventId
            val localeContext = TorritraApplicationClass.getAppContext()
            if (ThemePrefs.instance == null) {
                ThemePrefs.instance = ThemePrefs()
                val newThemePrefs = ThemePrefs.instance
                if (newThemePrefs != null) {
                    newThemePrefs.sharedPreferences = localeContext.getSharedPreferences(
                        "TORRITRA_APP_" + localeContext.getString(R.string.TORRITRA_THEME) + '_' + Store.preferenceSuffix,
                        0
                    )
                }
            }
            val localeThemePrefs = ThemePrefs.instance
            val localeDateFormatStr =
                if (localeThemePrefs != null) localeThemePrefs.getString("LOCALE_BY_EVENT_$localeEventId", "EN") else "EN"
            // The date is formatted and split back into parts; for example "09/04/…" gives DATE 9
            // and MONTH 3, because Calendar months count from zero.
            val dateFormatter = SimpleDateFormat("dd/MM/yyyy hh:mm", Locale(localeDateFormatStr))
            val formattedDate = dateFormatter.format(dateInfo.date)
            println("Formattd date = $formattedDate")
            val datePos = formattedDate.split(" ")
            val datePos1 = datePos[0].split("/")
            val datePos2 = datePos[0].split("/")
            val datePos3 = datePos[0].split("/")
            // Only used by a log line in the fallback branch.
            val timePos = datePos[1].split(":")
            val timePos1 = datePos[1].split(":")
            selectedDate[Calendar.YEAR] = datePos3[2].toInt()
            selectedDate[Calendar.MONTH] = datePos1[1].toInt() - 1
            selectedDate[Calendar.DATE] = datePos2[0].toInt()
            var isLast = false
            val currentTime = cal.time.time + 0
            print("Current time = " + DateHelper.formatTimeOfDay(currentTime, context))
            val todayHereForever = bookable
            val temp = dateInfo.openSlotStartMilli
            // Rounds the event start's minute up to the next quarter hour: 07 becomes 15, 45 stays
            // 45, and 58 becomes 60, which the lenient calendar rolls into the next hour at :00.
            val cal3a2 = GregorianCalendar()
            cal3a2.timeInMillis = eventStartTime
            val stParts = cal3a2[Calendar.MINUTE]
            val remainder = stParts % 15
            val finalSumParts =
                if (cal3a2[Calendar.MINUTE] == 0) stParts else (if (remainder == 0) stParts else stParts + (15 - remainder))
            cal3a2.set(Calendar.MINUTE, finalSumParts)
            // mycurrentTime, the rounded event start, is a lower bound that every generated slot
            // must reach.
            val mycurrentTime = cal3a2.timeInMillis
            // This branch runs when startMilli falls on the chosen day, an open-slot start exists,
            // and either that start has passed or DateHelper puts both times on the same day; the
            // slot start is then derived from cal instead of the open window.
            if (cal[Calendar.DATE] == selectedDate[Calendar.DATE] && cal[Calendar.MONTH] == selectedDate[Calendar.MONTH]
                && cal[Calendar.YEAR] == selectedDate[Calendar.YEAR]
                    && temp > 0L && ((currentTime >= temp) || DateHelper.getDayFromMillis(
                        currentTime,
                        context,
                        false
                    ) ==
                    DateHelper.getDayFromMillis(
                        dateInfo.openSlotStartMilli,
                        context,
                        false
                    ))
            ) {
                val todayTimeHere =
                    DateHelper.formatDate(System.currentTimeMillis(), context)
                val selectedTimeHere =
                    DateHelper.formatDate(currentTime, context, false)
                println("calulate if ma date - " + DateHelper.getDateFromMillis(context, currentTime, false))
                println("calulate if ma date1 - " + DateHelper.getDateFromMillis(context, cal.timeInMillis, false))
                // When today's formatted date matches that of currentTime, getSlotOffsetMinutes is
                // called with cal, and its return value is discarded; the minute read from cal
                // afterwards drives the start.
                if (todayTimeHere == selectedTimeHere) {
                    DateHelper.getSlotOffsetMinutes(mycurrentTime, currentTime, step, true, cal)
                } else {
                    // Otherwise cal's minute is rounded up to a quarter hour, with the same rule
                    // and rollover as the event start above.
                    val minutes = cal[Calendar.MINUTE]
                    val remainderMinutes = minutes % 15
                    val roundedMinutes =
                        if (cal[Calendar.MINUTE] == 0) minutes else minutes + (if (remainderMinutes != 0) 15 - remainderMinutes else 0)
                    cal[Calendar.MINUTE] = roundedMinutes
                    println("calulate else min " + cal[Calendar.MINUTE] + " - " + roundedMinutes)
                }
                var todCa = cal[Calendar.MINUTE]
                println("Minutes = $todCa --- 0")
                // Copies only hour and minute from cal, so selectedDate keeps the chosen day with
                // cal's clock time.
                selectedDate[Calendar.HOUR_OF_DAY] = cal[Calendar.HOUR_OF_DAY]
                selectedDate[Calendar.MINUTE] = todCa
                selectedDate[Calendar.SECOND] = 0
                selectedDate[Calendar.MILLISECOND] = 0
            } else {
                // Fallback: the start moves forward to the open window's start whenever that start
                // is later than midnight of the chosen day.
                var alteredSelectedDate = DateHelper.getDateFromMillis(
                    context,
                    dateInfo.openSlotStartMilli,
                    false
                )
                if (alteredSelectedDate.time > 0L && selectedDate.time.time < alteredSelectedDate.time
                ) {
                    selectedDate.time = alteredSelectedDate
                    println("calulate time here")
                }

                // The minute is recomputed only when the settings list no open slots, and it is
                // measured from the rounded event start in steps of the slot length.
                if (!todayHereForever) {
                    selectedDate.set(
                        Calendar.MINUTE,
                        DateHelper.getSlotOffsetMinutes(
                            mycurrentTime,
                            selectedDate.timeInMillis,
                            step,
                            false,
                            null
                        )
                    )
                }
                println("Calendar day = Some otherday hr = " + timePos.get(0) + " min = " + timePos1.get(1))
            }
            // When the chosen day is endMilli's day, the open window's end is clamped to endMilli;
            // this changes the passed dateInfo in place.
            if (calendar[Calendar.DATE] == selectedDate[Calendar.DATE] && calendar[Calendar.MONTH] == selectedDate[Calendar.MONTH] && calendar[Calendar.YEAR] == selectedDate[Calendar.YEAR] && dateInfo.openSlotEndMilli > endMilli) {
                dateInfo.openSlotEndMilli = endMilli
            }
            // The day-of-month where generation started; the loop ends once stepping moves past
            // it.
            val hola = selectedDate[Calendar.DATE]

            val newSlots = ArrayList<MeetingDates>()
            allSlots = newSlots
            println("Calendar day = Some otherday = " + selectedDate[Calendar.DATE])
            // The current moment as returned by DateHelper; slots at or before it are skipped.
            val tcurrent = DateHelper.getDateFromMillis(
                context,
                System.currentTimeMillis(), true
            ).time
            val stop = dateInfo.openSlotEndMilli
            var cssi = 0
            // Each pass either emits one candidate and advances by step minutes, or, once the
            // candidate reaches stop, sets cssi so that the next pass breaks. The loop needs a
            // positive step to move toward either stop or the day change.
            while (selectedDate[Calendar.DATE] == hola || isLast) {
                if (cssi != 0) {
                    break
                }
                if (selectedDate.time.time < stop) {
                    println("Slot of $step is " + selectedDate.time)
                    val todaysDateToDisplayDate = selectedDate.time
                    val dateHere = todaysDateToDisplayDate
                    val temp =
                        MeetingOpenSlotsDate(
                            dateInfo.openSlotStartMilli,
                            stop,
                            dateHere
                        )
                    val date =
                        MeetingDates(false, temp)
                    // A candidate is kept only if it is at or after the rounded event start,
                    // strictly after now, and at or after the open window's start; rejected
                    // candidates still advance the cursor.
                    if ((selectedDate.time.time >= mycurrentTime) && (selectedDate.time.time > tcurrent) && selectedDate.time.time >= dateInfo.openSlotStartMilli
                    ) {
                        newSlots.add(date)
                    }
                    selectedDate.add(Calendar.MINUTE, step)
                    // Becomes true on the first step that crosses into the next day, which ends
                    // the loop right away, so no slot of the following day is produced.
                    isLast = selectedDate[Calendar.DATE] != hola && isLast != true
                    if (isLast) {
                        break
                    }
                    println("cal time end22= " + selectedDate[Calendar.DATE] + "  start date = " + hola + "  islast = " + isLast)
                } else {
                    println("cal time end11= " + dateInfo.openSlotEndMilli)
                    cssi = 1
                }
            }
        }
        // The sheet's list is emptied on every call, so each selection replaces the previous slots
        // rather than adding to them.
        fragment.slots.clear()
        println("printing size of arr = ${allSlots.size}")
        var isSlotSelectedByDefault = false
        for (i in allSlots.indices) {
            val slot = allSlots[i]
            val openSlotDate = slot.meetingOpenSlotsDate?.date
            // A slot without a date starts at 0 ms.
            val startTimeMilli = openSlotDate?.time ?: 0L
            val startSlotToDisplay = if (openSlotDate != null) {
                DateHelper.formatTimeOfDay(
                    startTimeMilli,
                    fragment.requireContext(),
                    false
                )
            } else {
                null
            }
            // The end is the start plus the slot length in milliseconds; for example 30 minutes
            // adds 1,800,000.
            val endTimeMilli =
                fragment.defaultDurationMinutes * 60000 + startTimeMilli
            val endSlotToDisplay =
                DateHelper.formatTimeOfDay(
                    endTimeMilli,
                    fragment.requireContext(),
                    false
                )
            val dateList = MeetingSlots(false, 0L, 0L, 0L, 0L, "")
            var busyOverlappingSlot: BusySlotsItem? = null
            if (endTimeMilli > 0L) {
                dateList.startSlotMilli = startTimeMilli
                dateList.endSlotMilli = endTimeMilli
                if (!busySlots.isNullOrEmpty()) {
                    for (slot1 in busySlots) {
                        // Busy entries missing either converted bound are skipped rather than
                        // treated as zero.
                        if (slot1?.convertedMeetingStartTimeMilli
                                .isNullOrEmpty() || slot1?.convertedMeetingEndTimeMilli.isNullOrEmpty()
                        ) {
                            continue
                        }
                        // A busy entry counts only if it fully covers the slot, or if it spans
                        // exactly from dayStart to dayend. For example, busy 10:00–11:00 covers a
                        // 10:00–10:30 slot, but not one at 10:45–11:15.
                        var isOverlapping =
                            if (((slot1?.convertedMeetingStartTimeMilli ?: "0").toLong() <= startTimeMilli) && ((slot1?.convertedMeetingEndTimeMilli
                                    ?: "0").toLong() >= endTimeMilli)
                            ) {
                                true
                            }
                            else if ((slot1?.convertedMeetingStartTimeMilli ?: "0").toLong() != dayStart) {
                                false
                            }
                            else (slot1?.convertedMeetingEndTimeMilli ?: "0").toLong() == dayend

                        // The first overlapping busy slot is kept; a second one ends the search
                        if (isOverlapping) {
                            // The first overlapping busy entry is the one reported for the slot.
                            if (busyOverlappingSlot == null) {
                                busyOverlappingSlot = slot1
                            } else {
                                break
                            }
                        }
                    }
                    println("Day ki end milli = " + dayend)
                    val overlappingBusySlot = busyOverlappingSlot
                    if (overlappingBusySlot != null) {
                        dateList.isBusySlot = true
                        // The recorded busy bounds come from the meeting start and end fields, not
                        // from the converted ones used for the overlap test.
                        dateList.busySlotStartMilli =
                            (overlappingBusySlot?.meetingStartTimeMilli ?: "0").toLong()
                        dateList.busySlotEndMilli =
                            (overlappingBusySlot?.meetingEndTimeMilli ?: "0").toLong()
                    }
                }
                println("Busy Slot time start time = ${dateList.busySlotStartMilli} end time = ${dateList.busySlotEndMilli}")
            }

            if (endSlotToDisplay.isNotEmpty()) {
                // The label is "start - end" in DateHelper's time-of-day form; the start prints as
                // "null" when the slot had no date.
                dateList.slotTimeToDisplay = "$startSlotToDisplay - $endSlotToDisplay"
            }
            // Busy slots and slots without a label never reach the sheet; only free, labelled
            // slots are added.
            if (!dateList.isBusySlot && dateList.slotTimeToDisplay.trim().isNotEmpty()) {
                // Both this slot and the sheet's quickSlotsItem are formatted to minute precision,
                // so the comparison ignores seconds; the two calls use different DateHelper flags.
                val sampleStartTimeTitle =
                    DateHelper.formatDateMillis(
                        dateList.startSlotMilli,
                        "dd MMMM hh:mm a",
                        fragment.requireContext(), false
                    )
                val sampleStartTimeSub =
                    DateHelper.formatDateMillis(
                        (fragment.quickSlotsItem?.meetingStartTimeMilli ?: "0").toLong(),
                        "dd MMMM hh:mm a", fragment.requireContext()
                    )
                val sampleEndTimeTitle = DateHelper.formatDateMillis(
                    dateList.endSlotMilli,
                    "dd MMMM hh:mm a",
                    fragment.requireContext(),
                    false
                )
                val sampleEndTimeSub =
                    DateHelper.formatDateMillis(
                        (fragment.quickSlotsItem?.meetingEndTimeMilli ?: "0").toLong(),
                        "dd MMMM hh:mm a", fragment.requireContext()
                    )
                println("Checking slot123 = $sampleStartTimeTitle = $sampleStartTimeSub end $sampleEndTimeTitle = $sampleEndTimeSub")
                // When start and end both match the quick slot, the slot is preselected only if
                // its label equals the quick slot's label, and from then on no fallback
                // preselection happens.
                if (sampleStartTimeTitle == sampleStartTimeSub && sampleEndTimeTitle == sampleEndTimeSub) {
                    val displaySlotStartTime =
                        DateHelper.formatTimeOfDay(
                            (fragment.quickSlotsItem?.meetingStartTimeMilli
                                ?: "0").toLong(), fragment.requireContext()
                        )
                    val displaySlotEndTime =
                        DateHelper.formatTimeOfDay(
                            (fragment.quickSlotsItem?.meetingEndTimeMilli
                                ?: "0").toLong(), fragment.requireContext()
                        )
                    val stringHereFinale = displaySlotStartTime.plus(" - ").plus(displaySlotEndTime)
                    dateList.isSelectedByDefault = dateList.slotTimeToDisplay == stringHereFinale
                    isSlotSelectedByDefault = true
                } else if (!isSlotSelectedByDefault) {
                    dateList.isSelectedByDefault = true
                    isSlotSelectedByDefault = true
                }
                fragment.slots.add(dateList)
            }
        }

        // Old slot buttons are removed before new ones are added, so nothing from an earlier date
        // remains.
        fragment.layoutBottomSheetBinding.layoutTimeSlots.removeAllViews()
        if (fragment.slots.size > 0) {
            fragment.layoutBottomSheetBinding.tvTimeSlotErrorMsg.visibility = View.GONE
            fragment.setSubmitEnabled(true)
            fragment.addSlotButtons(fragment.slots)
        } else {
            // With no slots, submit is still enabled and the error message is shown instead of
            // buttons.
            fragment.setSubmitEnabled(true)
            fragment.layoutBottomSheetBinding.tvTimeSlotErrorMsg.visibility = View.VISIBLE
        }
    }
}
