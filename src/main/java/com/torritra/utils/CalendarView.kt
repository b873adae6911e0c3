/*
 * Custom month calendar with a header, previous and next buttons and a six-week grid of day cells.
 * The shared Calendar field holds the displayed month; the buttons move it one month and the
 * companion's updateCalendar rebuilds the 42 cells, a fresh DayAdapter and the localised title
 * from it. startMill, endMill and cameFrom decide which cells are greyed out, and a selected
 * position or a dash-separated selectedDate string decides which cell is highlighted. initView
 * must run before updateCalendar, because that call reads the lateinit views and format.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.RoundedDrawableFactory
import compat.ColorResolver
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import app.cover.AppEnvironmentConfig
import app.util4.LocaleKeyResolver
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import styles.ThemeStyleables
import app.util.CalendarItemClickListener
import app.util.CalendarItemLongClickListener
import app.util.DateHelper
import app.util.ThemePrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarView : LinearLayout {

    /**
     * Callback contract for date taps and long taps on the grid.
     */
    interface DateSelectionListener {
        fun onDateSelected(date: Date?)
        fun onDateLongSelected(date: Date?)
    }

    /**
     * Default start of the selectable range; setStartEndMilli or a non-zero updateCalendar
     * argument replaces it.
     */
    var startMill: Long = 1620130662153

    var endMill: Long = 1621449000000

    /**
     * When non-empty, out-of-range cells are not greyed; updateCalendar only sets it from a
     * non-empty argument, so it cannot be cleared through that call.
     */
    var cameFrom = ""

    var eventHandler: DateSelectionListener? = null
    private lateinit var headerLayout: LinearLayout
    private lateinit var prevButton: FrameLayout
    private lateinit var nextButton: FrameLayout
    private lateinit var dateDisplay: TextView
    private lateinit var gridView: GridView
    private lateinit var dateFormat: String

    /**
     * Holds the displayed month; the arrow buttons change it, while updateCalendar works on a
     * clone and leaves it unchanged.
     */
    val calendar = Calendar.getInstance()
    lateinit var dayAdapter: DayAdapter

    /**
     * Only the constructors taking attributes call initView; after this one the lateinit views
     * stay unassigned until initView is called.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.control_calendar,
            this
        )
        // The format is read from index 0 of the styleable array and falls back to "MMMM yyyy";
        // recycle runs in finally even if the read throws.
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CalendarView
        )
        try {
            dateFormat = array.getString(0) ?: "MMMM yyyy"
        } finally {
            array.recycle()
        }
        headerLayout = findViewById(R.id.calendar_header)
        prevButton = findViewById(R.id.calendar_prev_button)
        nextButton = findViewById(R.id.calendar_next_button)
        dateDisplay = findViewById(R.id.calendar_date_display)
        gridView = findViewById(R.id.calendar_grid)
        gridView.scrollBarSize = 0
        // Both arrow buttons get the same rounded white background with a light border.
        nextButton.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.resolveColor(context, R.color.white),
            resources.getDimension(R.dimen._500sdp),
            2,
            ColorResolver.resolveColor(context, R.color.color_e0e0e0),
            1
        )
        prevButton.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.resolveColor(context, R.color.white),
            resources.getDimension(R.dimen._500sdp),
            2,
            ColorResolver.resolveColor(context, R.color.color_e0e0e0),
            1
        )

        // Each arrow press rebuilds the grid with default arguments: the range and cameFrom are
        // kept, but selectedDate becomes empty and the new adapter clears selectedPosition, so the
        // highlight falls back to today.
        nextButton.setOnClickListener { calendar.add(Calendar.MONTH, 1); updateCalendar(this) }
        prevButton.setOnClickListener { calendar.add(Calendar.MONTH, -1); updateCalendar(this) }
        gridView.onItemClickListener = CalendarItemClickListener(this)
        gridView.onItemLongClickListener = CalendarItemLongClickListener(this)
        // First render, after every lateinit field above has been assigned.
        updateCalendar(this)
    }

    /**
     * Only stores the range; nothing is redrawn until updateCalendar runs again.
     */
    fun setStartEndMilli(startMilli: Long, endMilli: Long) {
        startMill = startMilli
        endMill = endMilli
    }

    /**
     * Each updateCalendar creates a new instance, so selection state does not carry across months.
     */
    inner class DayAdapter
    internal constructor(
        context: Context,
        days: java.util.ArrayList<Date>,
        private val selectedDate: String,
    ) :
        ArrayAdapter<Date?>(context, R.layout.control_calendar_day, days) {
        // -1 means no tapped cell, which lets the selectedDate and today checks below apply.
        var selectedPosition = -1
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val date = getItem(position) as Date
            // The Date getters return day of month, a 0-based month and the year minus 1900, and
            // today is read the same way, so the comparisons match.
            val day = date.date
            val month = date.month
            val year = date.year
            val today = Date()

            var view = convertView
            // A recycled cell is reused, so every branch below sets both text colour and
            // background to undo the earlier styling.
            if (view == null) {
                view = inflater.inflate(R.layout.control_calendar_day, parent, false)
            }

            // days outside the allowed range are greyed out unless a caller origin is set
            if (!(date.time <= endMill && startMill <= date.time) &&
                cameFrom.isEmpty()
            ) {
                (view as TextView).setTextColor(
                    ColorResolver.resolveColor(
                        context,
                        R.color.color_50_black
                    )
                )
                // Both range ends are inclusive; this branch takes precedence over any selection.
                view.background = null
            } else if (selectedPosition != -1 && selectedPosition == position) {
                (view as TextView).setTextColor(
                    ColorResolver.resolveColor(
                        context,
                        R.color.white
                    )
                )
                // An explicitly tapped position wins over selectedDate and today.
                view.background = RoundedDrawableFactory.createRoundedDrawable(
                    ColorResolver.resolveColor(context, R.color.appColor),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ColorResolver.resolveColor(context, R.color.appColor),
                    1
                )
            } else if (selectedPosition == -1 &&
                selectedDate.isNotEmpty() &&
                day == selectedDate.split("-")[2].toInt() &&
                month == selectedDate.split("-")[1].toInt() - 1
            ) {
                (view as TextView).setTextColor(
                    ColorResolver.resolveColor(
                        context,
                        R.color.white
                    )
                )
                // The third dash-separated part is the day and the second a 1-based month, so
                // parts "05" and "17" match day 17 of month index 4; the year is not compared, and
                // selectedPosition must be -1.
                view.background = RoundedDrawableFactory.createRoundedDrawable(
                    ColorResolver.resolveColor(context, R.color.appColor),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ColorResolver.resolveColor(context, R.color.appColor),
                    1
                )
            } else if (selectedPosition == -1 && selectedDate.isEmpty() &&
                day == today.date && month == today.month && year == today.year
            ) {
                (view as TextView).setTextColor(
                    ColorResolver.resolveColor(
                        context,
                        R.color.white
                    )
                )
                // Today is highlighted only when neither a position nor a selectedDate string is
                // set.
                view.background = RoundedDrawableFactory.createRoundedDrawable(
                    ColorResolver.resolveColor(context, R.color.appColor),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ColorResolver.resolveColor(context, R.color.appColor),
                    1
                )
            } else {
                (view as TextView).setTextColor(
                    ColorResolver.resolveColor(
                        context,
                        R.color.black
                    )
                )
                view.background = null
            }
            // Cells show just the day-of-month number, including days spilling in from the
            // neighbouring months.
            view.text = date.date.toString()
            return view
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /**
         * Zero or empty arguments mean "keep the current value", so the range and cameFrom can
         * only be overwritten, not reset to 0 or "".
         */
        fun updateCalendar(
            view: CalendarView,
            startMilli: Long = 0,
            endMilli: Long = 0,
            selectedDate: String = "",
            cameFromPassed: String = "",
        ) {
            if (startMilli != 0L) {
                view.startMill = startMilli
            }
            if (endMilli != 0L) {
                view.endMill = endMilli
            }
            if (cameFromPassed.isNotEmpty()) {
                view.cameFrom = cameFromPassed
            }
            val cells = java.util.ArrayList<Date>()
            // The clone is walked forward to build the cells, so view.calendar keeps pointing at
            // the displayed month.
            val calendar = view.calendar.clone() as Calendar

            calendar[Calendar.DAY_OF_MONTH] = 1
            // DAY_OF_WEEK counts from Sunday as 1, so this is 0 for Sunday and 1 for Monday.
            val monthBeginningCell = calendar[Calendar.DAY_OF_WEEK] - 1

            // Moves back (monthBeginningCell + 6) % 7 days, which always lands on a Monday. A first on
            // Wednesday (DAY_OF_WEEK 4) gives 3, so two days back.
            calendar.add(Calendar.DAY_OF_MONTH, -((monthBeginningCell + 6) % 7))

            // Forty-two cells, six rows of seven, always cover a whole month after stepping back
            // to its first week's Monday.
            while (cells.size < 42) {
                cells.add(calendar.time)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            // A new adapter replaces the old one, discarding selectedPosition.
            view.dayAdapter = view.DayAdapter(view.context, cells, selectedDate)
            view.gridView.adapter = view.dayAdapter

            val eventId = AppEnvironmentConfig.eventId
            val appContext = TorritraApplicationClass.getAppContext()
            // creates the shared theme preferences on first use
            if (ThemePrefs.instance == null) {
                // The preferences are opened from a key that starts with "TORRITRA_APP_", has a
                // string resource appended by StringBuilderUtils, and uses Store.prefsSuffix.
                ThemePrefs.instance = ThemePrefs()
                val created = ThemePrefs.instance
                if (created != null) {
                    val builder = StringBuilder().append("TORRITRA_APP_")
                    StringBuilderUtils.appendString(appContext, R.string.TORRITRA_THEME, builder, '_')
                    created.preferences =
                        PrefKeyBuilder.getPreferences(builder, Store.prefsSuffix, appContext, 0)
                }
            }
            val themePrefs = ThemePrefs.instance
            // When no preferences object exists the title locale is "EN"; otherwise the resolver's
            // result, with "EN" as its fallback, is used.
            val language = if (themePrefs != null) {
                LocaleKeyResolver.resolve(eventId, "LOCALE_BY_EVENT_", themePrefs, "EN")
            } else {
                "EN"
            }
            // The title formats view.calendar, not the walked clone, with the styled pattern, the
            // resolved language and DateHelper's local time zone.
            view.dateDisplay.text = SimpleDateFormat(
                view.dateFormat,
                Locale(language)
            ).also {
                it.timeZone = DateHelper.getLocalTimeZone(view.context)
            }.format(view.calendar.time)

            // Calendar.MONTH is 0-based, so 1 is added before matching; every branch, including
            // leap and common Februaries, sets the header to white.
            when (view.calendar[Calendar.MONTH] + 1) {
                1, 3, 5, 7, 8, 10, 12 -> view.headerLayout.setBackgroundColor(
                    view.resources.getColor(
                        R.color.white
                    )
                )
                4, 6, 9, 11 -> view.headerLayout.setBackgroundColor(
                    view.resources.getColor(
                        R.color.white
                    )
                )
                2 -> if (((view.calendar[Calendar.YEAR] % 4 == 0) &&
                            (view.calendar[Calendar.YEAR] % 100 != 0)) ||
                    (view.calendar[Calendar.YEAR] % 400 == 0)
                ) view.headerLayout.setBackgroundColor(
                    view.resources.getColor(
                        R.color.white
                    )
                )
                else view.headerLayout.setBackgroundColor(
                    view.resources.getColor(
                        R.color.white
                    )
                )
            }
        }
    }
}
