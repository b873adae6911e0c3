/*
 * Builds a bottom-sheet dialog for picking a date on a calendar and a 12-hour time, filled from
 * the values passed to newInstance. onCreateDialog reads those arguments, inflates the layout,
 * sizes the sheet and restores the prior date, hour, minute and AM/PM. onClick steps the hour
 * within 1..12 and the minute within 0..59, without wrapping. TimeSelectionSheetCallback ties the
 * slide and state of the sheet to a fade, the notch height, the window dim and dismissal.
 * selectedDate starts as the passed or current date and is replaced by each calendar tap.
 */
package app.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.CalendarSheetBinding
import app.cover.AppEnvironmentConfig
import dialog.AppBaseBottomSheetFragment
import app.listeners.BottomSheetShowListener
import app.util.DateHelper
import app.util.ThemePrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.utils.CalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSelectionBottomSheet : AppBaseBottomSheetFragment(
    TAG
), View.OnClickListener {


    companion object{
        val TAG = TimeSelectionBottomSheet::class.java.simpleName
        /**
         * Stores every value under a fixed key. onCreateDialog reads these keys back, so a renamed
         * key there makes that field fall back to its default.
         */
        fun newInstance(
            camefrom: String?, cameFor: String?, selectedDatePassed: String,
            selectedHour: String, selectedMinute: String, selectedAMPM: String,
            startMilli: Long, endMilli: Long
        ): TimeSelectionBottomSheet {
            val bundle = Bundle()
            bundle.putString("camefrom", camefrom)
            bundle.putString("came_for", cameFor)
            bundle.putString("selectedDatePassed", selectedDatePassed)
            bundle.putString("selectedHour", selectedHour)
            bundle.putString("selectedMinute", selectedMinute)
            bundle.putString("selectedAMPM", selectedAMPM)
            bundle.putLong("startMilli", startMilli)
            bundle.putLong("endMilli", endMilli)
            return TimeSelectionBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Assigned in onCreateDialog and read by TimeSelectionSheetCallback, so it is only valid after
     * the dialog has been created.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var binding: CalendarSheetBinding
    @JvmField var selectedDate: Date? = null
    /**
     * Bounds for onClick and the defaults: hours run 1..12 and minutes 0..maxMinute.
     */
    private val minHour = 1
    private val maxHour = 12
    private val maxMinute = 59

    @JvmField var cameFor = ""
    private var selectedDatePassed = ""
    private var selectedHour = ""
    private var selectedMinute= ""
    private var selectedAMPM= ""
    private var startMilli :Long =0
    private var endMilli :Long =0


    /**
     * ColorStateList uses the first state set that matches, in array order. A checked button gets
     * appColor. The third set matches any unpressed view, so it works as the gray default.
     */
    private fun setRadioColors(radioButton: RadioButton, context: Context) {
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),   // Selected state
                intArrayOf(android.R.attr.state_pressed),   // Pressed state
                intArrayOf(-android.R.attr.state_pressed)   // Unselected state
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.appColor),  // Selected color
                ContextCompat.getColor(context, R.color.color_808080),  // Pressed color
                ContextCompat.getColor(context, R.color.color_808080)   // Unselected color
            )
        )
        radioButton.setTextColor(colorStateList)
    }

    override fun onClick(v: View) {
        // Each branch clamps instead of wrapping. For example, a minute of 0 gives -1 here and is
        // set back to 0, and an hour of 1 on frmNextHour gives 0 and is set back to minHour.
        if (v.id == R.id.frmNextMinu) {
            val value = binding.secondDigitText.getValue() - 1
            if (value >= 0) {
                binding.secondDigitText.setValue(value, true)
            } else {
                binding.secondDigitText.setValue(0, false)
            }
        } else if(v.id == R.id.frmPrevMinu){
            val value = binding.secondDigitText!!.getValue() + 1
            // The extra check on the current value keeps a minute already at 59 at 59. Adding 1
            // would give 60, which takes the else branch.
            if (value <=maxMinute && binding.secondDigitText.getValue() !=maxMinute) {
                binding.secondDigitText.setValue(value, true)
            } else {
                binding.secondDigitText.setValue(maxMinute, false)
            }
        }else if(v.id == R.id.frmPrevHour){
            val value = binding.firstDigitText!!.getValue() + 1
            if (value <=maxHour && binding.firstDigitText!!.getValue() !=maxHour) {
                binding.firstDigitText.setValue(value, true)
            } else {
                binding.firstDigitText.setValue(maxHour, false)
            }
        }else if(v.id == R.id.frmNextHour){
            val value = binding.firstDigitText.getValue() - 1
            if (value >= minHour) {
                binding.firstDigitText.setValue(value, true)
            } else {
                binding.firstDigitText.setValue(minHour, false)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setContentView must run before BottomSheetBehavior.from. The root only gets its sheet
        // container as parent once it is placed in the dialog.
        val dialog = super.onCreateDialog(savedInstanceState) as  BottomSheetDialog
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate<CalendarSheetBinding>(
            LayoutInflater.from(context),
            R.layout.layout_time_selection_bottom_sheet,
            null, false
        )
        dialog.setContentView(binding.root)

        // Missing string keys become empty strings, which later code treats as "nothing passed".
        // Missing millisecond values become 0.
        arguments?.let { bundle ->
            cameFor = bundle.getString("came_for", "")
            selectedDatePassed = bundle.getString("selectedDatePassed", "")
            selectedHour = bundle.getString("selectedHour", "")
            selectedMinute = bundle.getString("selectedMinute", "")
            selectedAMPM = bundle.getString("selectedAMPM", "")
            startMilli = bundle.getLong("startMilli")
            endMilli = bundle.getLong("endMilli")
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // The notch starts at this height. TimeSelectionSheetCallback receives it and shrinks it
        // as the sheet opens.
        val finalNotchHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        //peak height
        binding.relativeLayout.run {
            (layoutParams as ViewGroup.LayoutParams).let {
                it.height = finalNotchHeight
                layoutParams = it
                // Both metric reads come from the system resources, so the peek height is two
                // thirds of the screen. For example, with 2400 px: 2400 - 2400/3 = 1600 px.
                Resources.getSystem().displayMetrics
            }.let { screenMetrics ->
                val displayMetrics = Resources.getSystem().displayMetrics
                bottomSheetBehavior.peekHeight =
                    screenMetrics.heightPixels - displayMetrics.heightPixels / 3
            }.let {
                // Starting collapsed opens the sheet at the peek height computed above.
                bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // A passed date is parsed as yyyy-MM-dd in the event's stored locale, which defaults to
        // "EN", and in the local time zone. A string whose start does not match that pattern makes
        // SimpleDateFormat.parse throw ParseException.
        selectedDate = if (selectedDatePassed.isNotEmpty()){
            val eventId = AppEnvironmentConfig.getEventId()
            val appContext = TorritraApplicationClass.getAppContext()
            // create the preferences wrapper on first use
            if (ThemePrefs.instance == null) {
                ThemePrefs.instance = ThemePrefs()
                ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                    "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0
                )
            }
            val prefs = ThemePrefs.instance
            val localeCode = if (prefs == null) "EN" else prefs.getString("LOCALE_BY_EVENT_$eventId", "EN")
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale(localeCode))
            formatter.timeZone = DateHelper.getLocalTimeZone(requireContext())
            formatter.parse(selectedDatePassed)
        }else{
            Date()
        }

        binding.firstRadioButton.tag = "AM"
        binding.secondRadioButton.tag = "PM"

        when {
            // The match ignores case and accepts any string containing "pm". Every other value,
            // including empty, checks the AM button.
            selectedAMPM.isNotEmpty() && selectedAMPM.contains("pm", true)-> binding.secondRadioButton.isChecked =true
            else -> binding.firstRadioButton.isChecked = true
        }
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        bottomSheetBehavior.addBottomSheetCallback(TimeSelectionSheetCallback(dialog, this, finalNotchHeight))
        binding.imageThird.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            )
        )
        binding.imageFirst.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            )
        )
        binding.imageFourth.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            )
        )
        binding.imageSecond.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            )
        )

        // Each calendar tap replaces selectedDate, so the field holds the last tapped date. Long
        // taps are ignored.
        binding.calendarView.eventHandler = object : CalendarView.DateSelectionListener {
            override fun onDateSelected(date: Date?) {
                selectedDate = date
            }

            override fun onDateLongSelected(date: Date?) {

            }

        }
        binding.calendarView.setStartEndMilli(startMilli,endMilli)
        // With a passed date the calendar receives that string unchanged. Otherwise the current
        // date from selectedDate is formatted the same way first.
        if (selectedDatePassed.isNotEmpty()){
            CalendarView.updateCalendar(
                binding.calendarView,
                startMilli,
                endMilli,
                selectedDatePassed
            )
        }else{
            val eventId = AppEnvironmentConfig.getEventId()
            val appContext = TorritraApplicationClass.getAppContext()
            // create the preferences wrapper on first use
            if (ThemePrefs.instance == null) {
                ThemePrefs.instance = ThemePrefs()
                ThemePrefs.instance?.preferences = appContext.getSharedPreferences(
                    "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0
                )
            }
            val prefs = ThemePrefs.instance
            val localeCode = if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN"
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale(localeCode))
            formatter.timeZone = DateHelper.getLocalTimeZone(requireContext())
            // selectedDate cannot be null here. With no passed date it was set to Date() above,
            // and no tap can have happened before the dialog is shown.
            val formattedDate = formatter.format(selectedDate!!)
            CalendarView.updateCalendar(
                binding.calendarView,
                startMilli,
                endMilli,
                formattedDate
            )
        }

        setRadioColors(
            binding.firstRadioButton,
            requireContext()
        )
        setRadioColors(binding.secondRadioButton, requireContext())
        binding.radioGroup.setOnCheckedChangeListener(
            MeridiemCheckListener.instance
        )
        // toInt throws NumberFormatException for non-numeric text. An empty hour defaults to 12
        // and an empty minute to 0.
        if (selectedHour.isNotEmpty()){
            binding.firstDigitText.setValue(selectedHour.toInt(),false)
        }else{
            binding.firstDigitText.setValue(maxHour, false)
        }
        if (selectedMinute.isNotEmpty()){
            binding.secondDigitText.setValue(selectedMinute.toInt(),false)
        }else{
            binding.secondDigitText.setValue(0, false)
        }

        // The fragment itself handles these clicks. onClick decides what to do only by the clicked
        // view's id.
        binding.frameLeft.setOnClickListener(this)
        binding.frameRight.setOnClickListener(this)
        binding.frameMiddle.setOnClickListener(this)
        binding.frameEnd.setOnClickListener(this)

        return dialog
    }
    /**
     * Holds the dialog, the fragment and the starting notch height. It must be created after
     * binding and the notch height are set.
     */
    class TimeSelectionSheetCallback internal constructor(
        private val dialog: BottomSheetDialog,
        private val fragment: TimeSelectionBottomSheet,
        private val notchHeight: Int,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val lowerBound = 0.0
            val upperBound = 1.0
            // Offsets between 0 and 1 lie between collapsed and expanded. Negative offsets, on the
            // way to hidden, fall outside the range and change nothing.
            when (slideOffset.toDouble()) {
                in lowerBound..upperBound -> {
                    // The top section fades in as the sheet rises. For example, at an offset of
                    // 0.25 with a 30 px notch, alpha is 0.25 and the notch is (0.75 * 30).toInt()
                    // = 22 px.
                    fragment.binding.topLinearLayout.alpha = slideOffset
                    val invertedSlideOffset = 1 - slideOffset
                    fragment.binding.relativeLayout.run {
                        (layoutParams as ViewGroup.LayoutParams).let {
                            it.height = (invertedSlideOffset * notchHeight).toInt()
                            fragment.binding.relativeLayout.layoutParams = it
                        }
                    }

                }
            }
        }

        override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
            // The background dim is removed only while the sheet is fully expanded and restored in
            // every other state.
            if (com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED == newState) {
                dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // Dragging the sheet to hidden closes the whole dialog fragment, not just the sheet.
            if (com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN == newState)
                fragment.dismiss()

        }

    }
}
