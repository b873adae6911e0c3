/*
 * Shows a bottom sheet where the user picks a free meeting slot with another user and writes a
 * short message to them. newInstance stores its arguments in a Bundle and puts the dismiss
 * listener in the companion object. onCreateDialog reads those arguments back, sets up the sheet's
 * drag behaviour, colours and time-zone label, and starts the busy-slot load off the main thread.
 * addSlotButtons turns the slot list into radio buttons and selects one of them. setSubmitEnabled
 * switches the sheet between a loading state and an editable state. The dismiss listener is shared
 * by every instance; onDestroy calls it and then clears it.
 */
package app.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.LayoutBottomSheetBinding
import compat.ColorResolver
import androidx.core.graphics.BlendModeColorFilterCompat
import app.listener.DismissListener
import scheduling.SchedulerProvider
import app.cover.AppEnvironmentConfig
import app.search.CheckedChangeHandler
import app.dispatch2.CallbackDispatcher
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util.SessionPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingSlots
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import theme.ThemeColors
import java.util.Date
import app.util.RoundedDrawableFactory
import app.util.EventPrefs
import app.listeners.SharedClickListener
import app.listeners.SharedClickListener2

class ScheduleMeetingSheet : HiltDetailFragment(TAG) {

    /**
     * Inflated in onCreateDialog, so any method that touches the views must run after the dialog
     * has been built.
     */
    lateinit var layoutBottomSheetBinding: LayoutBottomSheetBinding
    /**
     * Both this and contextToPass are set in onCreateDialog, and addSlotButtons uses them, so slot
     * buttons can only be added after that point.
     */
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var startDate: Date? = null
    var endDate: Date? = null
    var startMillis: Long = 0
    var endMillis: Long = 0
    var userMeetingResponse: UserMeetingResponse = UserMeetingResponse()
    var quickSlotsItem: QuickSlotsItem = QuickSlotsItem()
    @JvmField var targetUserName: String = ""
    var targetUserId: String = ""
    var cameFrom: String = ""
    /**
     * Holds the meeting slots for this sheet and starts out empty.
     */
    var slots: MutableList<MeetingSlots> = mutableListOf()

    val viewModel: MeetingInteractionViewModel by viewModels()

    var defaultDurationMinutes = 15
    @JvmField var meetingTitle = ""
    @JvmField var meetingAgenda = ""
    @JvmField var meetingLocation = ""
    @JvmField var meetingNote = ""
    var meetingDates = listOf<MeetingDates>()
    /**
     * Filled in onCreateDialog with the UTC offset taken from the stored time-zone description,
     * for example "+01:00".
     */
    @JvmField var timeZoneHours = ""
    @JvmField var isPhysicalMeet = false

    companion object {
        val TAG: String = ScheduleMeetingSheet::class.java.simpleName
        /**
         * Held in the companion object, so it belongs to the class rather than to one sheet; each
         * newInstance call replaces it, and the sheet destroyed first is the one that consumes it.
         */
        var dismissListener: DismissListener? = null

        fun newInstance(
            userMeetingResponse: UserMeetingResponse,
            quickSlotsItem: QuickSlotsItem?,
            targetUserName: String,
            targetUserId: String,
            isPhysicalMeet: Boolean,
            cameFrom: String,
            customBottomSheetDismissListener: DismissListener
        ): ScheduleMeetingSheet {
            // The parameter is non-null, so this always replaces the shared listener.
            customBottomSheetDismissListener.let { this.dismissListener = it }
            val bundle = Bundle()
            bundle.putParcelable("user_meeting_response", userMeetingResponse)
            // quickSlotsItem may be null here; onCreateDialog then uses a fresh QuickSlotsItem in
            // its place.
            bundle.putParcelable("quick_slots_item", quickSlotsItem)
            bundle.putString("target_user_name", targetUserName)
            bundle.putString("target_user_id", targetUserId)
            bundle.putString("camefrom", cameFrom)
            bundle.putBoolean("is_physical_meet", isPhysicalMeet)
            val bottomSheetFragment = ScheduleMeetingSheet()
            bottomSheetFragment.arguments = bundle
            return bottomSheetFragment
        }
    }

    /** Adds one radio button per free slot and selects the default one */
    fun addSlotButtons(slotList: List<MeetingSlots>) {
        // A position in slotList, not a child index; it stays 0 unless a button is checked below.
        var selectedIndex = 0
        // Busy slots get no button, but they still use up an index, so button ids can skip
        // numbers: slots [free, busy, free] give ids 1 and 3.
        slotList.forEachIndexed { index, slot ->
            if (!slot.isBusySlot) {
                val primaryFontColor = ThemeColors.getColorByKey(
                    contextToPass,
                    contextToPass.getString(R.string.PRIMARY_FONT_COLOR)
                )
                val accentColor = ThemeColors.getColorByKey(
                    contextToPass,
                    contextToPass.getString(R.string.ACCENT_COLOR)
                )
                val radioButton = RadioButton(contextToPass)
                // Adding 1 keeps every id positive, and a RadioGroup uses -1 to mean that nothing
                // is checked.
                radioButton.id = index + 1
                // A StateListDrawable uses the first state that matches, in the order added, so
                // pressed wins over focused, and focused wins over checked; the empty state array
                // is the fallback.
                val background = StateListDrawable()
                val isBusySlot = slot.isBusySlot
                background.addState(intArrayOf(android.R.attr.state_pressed), roundedStrokeDrawable(resources, accentColor))
                background.addState(intArrayOf(android.R.attr.state_focused), roundedStrokeDrawable(resources, primaryFontColor))
                background.addState(intArrayOf(android.R.attr.state_checked), roundedStrokeDrawable(resources, accentColor))
                background.addState(intArrayOf(), roundedStrokeDrawable(resources, primaryFontColor))
                // The order of the colour states matters too: a checked button stays in the accent
                // colour even while it is not being pressed.
                val textColors = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_pressed)
                    ),
                    intArrayOf(
                        accentColor,
                        primaryFontColor,
                        if (isBusySlot) ColorResolver.resolve(contextToPass, R.color.color_e0e0e0) else primaryFontColor
                    )
                )
                // Removing the default radio circle leaves only the rounded outline and the text
                // as the visual cue.
                radioButton.setButtonDrawable(null)
                // The tag keeps the slot's start time in milliseconds as text, so a checked button
                // can be mapped back to its slot.
                radioButton.tag = slot.startSlotMilli.toString()
                radioButton.text = slot.slotTimeToDisplay
                radioButton.gravity = Gravity.CENTER
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // This padding and the 6 margins below are raw pixels, not density-scaled values.
                radioButton.compoundDrawablePadding = 14
                radioButton.typeface = Typeface.createFromAsset(activityToPass.assets, "fonts/circular_std_book.ttf")
                radioButton.background = background
                radioButton.setTextColor(textColors)
                val horizontalPadding = resources.getDimension(R.dimen._12sdp).toInt()
                radioButton.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                params.setMargins(6, 0, 6, 0)
                radioButton.layoutParams = params
                layoutBottomSheetBinding.radioGrpMeetingSlot.addView(radioButton)

                // Checking a slot also calls setSubmitEnabled(false), which shows the slot area
                // again and enables the message field and submit button.
                if (!isBusySlot && slot.isSelectedByDefault) {
                    radioButton.isChecked = true
                    setSubmitEnabled(false)
                    selectedIndex = index
                } else if (!isBusySlot && index == 0 && slotList.singleOrNull { it.isSelectedByDefault } == null) {
                    // no single default slot, so the first one is selected
                    radioButton.isChecked = true
                    setSubmitEnabled(false)
                    selectedIndex = index
                }
                radioButton.isEnabled = !isBusySlot
            }
        }
        // getChildAt returns null when the index is past the last child; the safe call below then
        // does nothing.
        val selectedChild = layoutBottomSheetBinding.radioGrpMeetingSlot.getChildAt(selectedIndex)
        // Asking the parent to focus this child lets a scrolling container bring the chosen slot
        // into view.
        selectedChild?.let { it.parent.requestChildFocus(it, it) }
    }

    /**
     * Builds a transparent rounded rectangle with a 1 px outline in the given colour, used for
     * every state of a slot button.
     */
    private fun roundedStrokeDrawable(resources: Resources, strokeColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = resources.getDimension(R.dimen._20sdp)
        drawable.setStroke(1, strokeColor)
        return drawable
    }

    /**
     * Override [Dialog] generation method to modify default behavior
     * */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast expects the base class to build a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Dim the content behind the sheet
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The view is inflated with no parent, so its layout params come from setContentView on
        // the next line.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_schedule_meeting,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // Keys that are missing fall back to empty values, so a sheet created without newInstance
        // still has non-null fields.
        this.arguments?.let {
            this.userMeetingResponse = it.getParcelable<UserMeetingResponse>("user_meeting_response") ?: UserMeetingResponse()
            this.quickSlotsItem = it.getParcelable<QuickSlotsItem>("quick_slots_item") ?: QuickSlotsItem()
            this.cameFrom = it.getString("camefrom", "")
            this.targetUserName = it.getString("target_user_name", "")
            this.targetUserId = it.getString("target_user_id", "")
            this.isPhysicalMeet = it.getBoolean("is_physical_meet")
        }

        activityToPass = requireActivity()
        contextToPass = requireContext()

        // BottomSheetDialog wraps the content in its own sheet container only inside
        // setContentView, so this lookup must come after that call; from() throws if that
        // container has no BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // Full notch height in pixels; the slide callback scales it down.
        val height = resources.getDimension(R.dimen._10dp).toInt()

        // setting notch height to 10dp
        val notchParams = (layoutBottomSheetBinding.relNotch.layoutParams) as ViewGroup.LayoutParams
        notchParams.height = height
        layoutBottomSheetBinding.relNotch.layoutParams = notchParams

        bottomSheetBehavior.apply {
            peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    with(newState) {
                        // Dismissing on STATE_HIDDEN ensures that dragging the sheet off screen
                        // also closes the fragment, instead of leaving an invisible dialog open.
                        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                            dismiss()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // shrink the notch from 10dp to 0dp while sliding
                    val valueAnimator = slideOffset.toDouble()

                    // slideOffset runs from 0 at collapsed to 1 at expanded and is negative on the
                    // way to hidden; negative values are ignored, so the notch keeps its last
                    // height then.
                    if (valueAnimator in 0.0..1.0) {
                        val slideParams =
                            (layoutBottomSheetBinding.relNotch.layoutParams) as ViewGroup.LayoutParams
                        // With a 30 px notch, an offset of 0.5 gives 15 px and an offset of 1
                        // gives 0 px.
                        slideParams.height = ((1 - slideOffset) * height).toInt()
                        layoutBottomSheetBinding.relNotch.layoutParams = slideParams
                    }
                }
            })
        }

        // Both colours start as color_e0e0e0 and are replaced by theme colours only when the host
        // activity supports multiple skins; the cast throws if the host is not a
        // BaseBindingActivity.
        var primaryBackgroundColor = ColorResolver.resolve(requireContext(), R.color.color_e0e0e0)
        var primaryFontColor = ColorResolver.resolve(requireContext(), R.color.color_e0e0e0)

        if ((requireActivity() as BaseBindingActivity<*>).isMultiskinSupported()) {
            primaryBackgroundColor = ThemeColors.getAccentColor(requireContext())
            primaryFontColor = ThemeColors.getPrimaryFontColor(requireContext(), 0)
        }

        layoutBottomSheetBinding.imgClose.setOnClickListener(SharedClickListener(this))
        // The submit button gets a rounded background built from appColor and a very large corner
        // radius.
        layoutBottomSheetBinding.txtSubmit.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.resolve(contextToPass, R.color.appColor),
            contextToPass.resources.getDimension(R.dimen._500sdp),
            0,
            ColorResolver.resolve(contextToPass, R.color.appColor),
            0
        )
        layoutBottomSheetBinding.rbOptional.background = RoundedDrawableFactory.createRoundedDrawable(
            primaryBackgroundColor,
            contextToPass.resources.getDimension(R.dimen._10sdp),
            1,
            primaryFontColor,
            0
        )

        // true puts the sheet into its loading state: slots and the optional row are hidden, and
        // input is disabled until a slot button is checked.
        setSubmitEnabled(true)

        layoutBottomSheetBinding.shimmerConstraintLayout.visibility = View.VISIBLE

        val prefsContext = requireContext()
        // The shared prefs holder is created on first use.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = prefsContext.getSharedPreferences(
                "TORRITRA_APP_${prefsContext.getString(R.string.app_name)}_${Store.prefsNameSuffix}",
                Context.MODE_PRIVATE
            )
        }
        val sessionPrefs = SessionPrefs.instance
        var timeZoneDesc = if (sessionPrefs == null) {
            ""
        } else {
            // Reads the stored time-zone description and falls back to an empty string when none
            // is stored.
            EventPrefs.getString(AppEnvironmentConfig.instance, "TimeZoneDesc_", sessionPrefs, "")
        }

        timeZoneHours = ""
        var lastWord = ""

        // Takes the text from the first "(" up to the first ")" and strips "UTC" and the brackets:
        // "(UTC +01:00) Zone (CET)" gives "+01:00". If "(" is missing, or ")" comes before it,
        // substring throws, and timeZoneHours stays empty.
        try {
            if (timeZoneDesc.isEmpty().not()) {
                timeZoneHours =
                    timeZoneDesc.substring(
                        timeZoneDesc.indexOf("("),
                        timeZoneDesc.indexOf(")")
                    ).replace("UTC", "", true).replace("(", "").replace(")", "").trim()
            }
        } catch (e: Exception) {
        }

        // Takes the text after the last "(" with ")" removed: the sample above gives "CET". If
        // there is no "(", lastIndexOf returns -1, so the start is 0 and the whole description is
        // kept.
        try {
            if (timeZoneDesc.isEmpty().not()) {
                lastWord =
                    timeZoneDesc.substring(timeZoneDesc.lastIndexOf("(") + 1, timeZoneDesc.length)
                        .replace(")", "").replace(")", "").trim()
            }
        } catch (e: Exception) {
        }

        // An exact match on the plain UTC description gets a fixed "+00:00 UTC" label instead of
        // the parsed parts.
        if (timeZoneDesc == "(UTC +00:00) UTC") {
            layoutBottomSheetBinding.txtGMTTimeZone.text = resources.getString(
                R.string.TIMEZONE_GMT,
                "+00:00 UTC"
            ).trim()
        } else {
            // Trimming the formatted string removes stray spaces at its ends when one of the
            // parsed parts is empty.
            layoutBottomSheetBinding.txtGMTTimeZone.text = resources.getString(
                R.string.TIMEZONE_GMT,
                "$timeZoneHours $lastWord"
            ).trim()
        }

        // Pre-fills the message with a greeting that names the target user, and this counts
        // against the 300-character limit below.
        layoutBottomSheetBinding.writeSomethingForUserEdittext.setText(
            resources.getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, targetUserName)
        )

        layoutBottomSheetBinding.txtSubmit.setOnClickListener(SharedClickListener2(this))

        if (userMeetingResponse != null
            && userMeetingResponse.startTimeMilli.isNullOrEmpty().not()
            && userMeetingResponse.endTimeMilli.isNullOrEmpty().not()) {
            // Busy slots load only when both start and end times are present: the Single runs
            // CallbackDispatcher on the background scheduler and hands its result to
            // BusySlotsCallback on the main thread.
            io.reactivex.Single.create(CallbackDispatcher(this))
                .subscribeOn(SchedulerProvider.background)
                .observeOn(SchedulerProvider.main())
                .subscribe(BusySlotsCallback(this))
        }

        // Runs only if buttons already exist at this point; it checks the first one, shows its
        // tick and removes the tick from every other button.
        if (layoutBottomSheetBinding.radioGrpMeetingSlot.childCount > 0) {
            layoutBottomSheetBinding.radioGrpMeetingSlot.getChildAt(0).apply {
                (this as RadioButton).isChecked = true
                // Set initial state for the radio button
                updateRadioButtonState(this, true)
                // Ensure other radio buttons are unchecked
                clearOtherSlotSelections(layoutBottomSheetBinding.radioGrpMeetingSlot, this.id)
            }
        }

        // The checks made above happen before this listener is attached, so they do not reach
        // CheckedChangeHandler.
        layoutBottomSheetBinding.radioGrpMeetingSlot.setOnCheckedChangeListener(CheckedChangeHandler(this))

        // The 300 limit here and the counter text must stay equal; the counter shows the
        // characters left, so a 40-character greeting shows 260.
        layoutBottomSheetBinding.writeSomethingForUserEdittext.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        layoutBottomSheetBinding.tvSlotCount.text = 300.toString()
        layoutBottomSheetBinding.tvSlotCount.text =
            (300 - layoutBottomSheetBinding.writeSomethingForUserEdittext.text.toString().length).toString()
        // From here on, CharCountWatcher receives every edit to the message field.
        layoutBottomSheetBinding.writeSomethingForUserEdittext.addTextChangedListener(
            CharCountWatcher(this))

        // The message starts with EXTRA_SPACE so that its first character can be replaced by the
        // error icon below.
        val ss = SpannableString(
            "${getString(R.string.EXTRA_SPACE)} ${getString(R.string.NO_MEETING_LOCATIONS_AVAILABLE, targetUserName)}"
        )

        // The ImageSpan covers only the character range 0 to 1, so the icon takes the place of the
        // first character, centred on the text line.
        ss.setSpan(
            ImageSpan(
                requireContext(),
                R.drawable.ic_physical_meet_error,
                DynamicDrawableSpan.ALIGN_CENTER
            ),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        layoutBottomSheetBinding.txtError.text = ss

        return bottomSheet
    }

    /**
     * Clears the dim flag when the sheet is cancelled
     * */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Removing the dim flag here and in onDismiss covers both ways the sheet can close, and
        // clearing a flag twice has no extra effect.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDestroy() {
        // The shared listener is called once and then released, so destroying a later sheet does
        // not call it again unless newInstance has set a new one.
        dismissListener?.onDismiss()
        dismissListener = null
        super.onDestroy()
    }

    /**
     * Clears the dim flag when the sheet is dismissed
     * */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * true means loading: the slot area and optional row are hidden, and the message field and
     * submit button are disabled; false reverses all of this. INVISIBLE keeps the views' space, so
     * the sheet's height does not jump between the two states.
     */
    fun setSubmitEnabled(isLoading: Boolean) {
        if (isLoading) {
            layoutBottomSheetBinding.slotsConstraintLayout.visibility = View.INVISIBLE
            layoutBottomSheetBinding.rbOptional.visibility = View.INVISIBLE
            layoutBottomSheetBinding.writeSomethingForUserEdittext.isEnabled = false
            layoutBottomSheetBinding.txtSubmit.isEnabled = false
            AppUtils.instance.setProgressButtonEnabled(
                requireContext(),
                layoutBottomSheetBinding.txtSubmit,
                false
            )
        } else {
            layoutBottomSheetBinding.slotsConstraintLayout.visibility = View.VISIBLE
            layoutBottomSheetBinding.rbOptional.visibility = View.VISIBLE
            layoutBottomSheetBinding.writeSomethingForUserEdittext.isEnabled = true
            layoutBottomSheetBinding.txtSubmit.isEnabled = true
            AppUtils.instance.setProgressButtonEnabled(
                requireContext(),
                layoutBottomSheetBinding.txtSubmit,
                true
            )
        }
    }

    /** Helper function to update radio button state and icon */
    fun updateRadioButtonState(radioButton: RadioButton, isChecked: Boolean) {
        // Changing the checked state alone does not update the tick; the drawable changes below
        // are what show or hide it.
        radioButton.isChecked = isChecked

        if (isChecked) {
            // The tick uses color_e0e0e0 unless the host supports multiple skins, in which case it
            // takes the theme's accent colour.
            var primaryColor = ColorResolver.resolve(requireContext(), R.color.color_e0e0e0)

            if ((requireActivity() as BaseBindingActivity<*>).isMultiskinSupported()) {
                primaryColor = ThemeColors.getAccentColor(requireContext(), 0)
            }

            // Puts the tick at the end of the button and clears the other three compound drawable
            // positions.
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_tick,
                0
            )

            val drawables = radioButton.compoundDrawables

            // SRC_ATOP tints only the tick's visible pixels; null drawable positions are skipped
            // by the safe call.
            drawables.forEach { drawable ->
                drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    primaryColor,
                    BlendModeCompat.SRC_ATOP
                )

            }
        } else {
            // Unchecking removes every compound drawable, so no tick remains on the button.
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    /** Helper function to clear other radio buttons in the group */
    fun clearOtherSlotSelections(radioGroup: RadioGroup, selectedButtonId: Int) {
        // Every button except the one with selectedButtonId is unchecked and loses its tick, and
        // the selected button itself is left untouched. Children that are not RadioButtons are
        // skipped.
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            if (child is RadioButton && child.id != selectedButtonId) {
                updateRadioButtonState(child, false)
            }
        }
    }

}
