/*
 * Shows a searchable list of time zones that comes from the host activity, plus two suggested
 * rows, and passes the chosen zone to that host. onCreateDialog builds everything in one pass. It
 * inflates the layout, wires the sheet behavior and the search box, copies the host's list into
 * the adapter's backing list, preselects an entry, and decides which suggestion row is shown and
 * ticked. The initial choice comes from the "timezone_code" argument or, when that is empty, from
 * saved session preferences. Each way out (Submit or either suggestion row) calls openTimezone on
 * a ProfileSectionsActivity or OnBoardingActivity host and then dismisses. The dim-behind window
 * flag is switched on and off as the sheet changes state.
 */
package app.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.adapters.TimezoneAdapter
import app.binding.LayoutBottomSheetBinding
import app.constants.PrefKeys
import app.dialog.CallbackBottomSheetDialog
import app.listeners.LanguageSelectionListener
import app.touch.Preconditions
import app.util.AppUtils
import app.util.SessionPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import theme.ThemeColors
import theme.ThemedResources
import java.util.TimeZone

class TimezoneBottomSheetDialog : CallbackBottomSheetDialog(TAG), View.OnFocusChangeListener {
    /**
     * Stays empty unless the "timezone_code" argument is present. An empty value makes both the
     * list preselection and the suggestion comparison read session preferences instead.
     */
    private var timezoneCode = ""
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var timeZoneListAdapter: TimezoneAdapter
    private lateinit var bottomSheet: BottomSheetDialog
    var listener: LanguageSelectionListener? = null
    lateinit var layoutBottomSheetBinding: LayoutBottomSheetBinding
    /**
     * The value Submit sends. The preselect loop sets it, and the adapter callback replaces it
     * when a row is tapped.
     */
    var selectedTimezone = Timezone()
    /**
     * The adapter holds this same list object, so onCreateDialog refills it in place and then
     * calls notifyDataSetChanged instead of building a new adapter.
     */
    var timezones = ArrayList<Timezone>()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class ever returns a dialog that is not a
        // BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_phone_code_bottom_sheet, null, false
        )
        if (arguments != null) {
            timezoneCode = requireArguments().getString("timezone_code", "")
        }
        // Must run before BottomSheetBehavior.from below, because the root only has a parent once
        // it is attached to the sheet.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        layoutBottomSheetBinding.txtTitle.text = resources.getString(R.string.TIMEZONE)
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // The notch starts at this height. onSlide shrinks it toward zero as the sheet opens.
        val peekHeight = resources.getDimension(R.dimen._10dp).toInt()
        val params = layoutBottomSheetBinding.relNotch.layoutParams
        params.height = peekHeight
        layoutBottomSheetBinding.relNotch.layoutParams = params
        // The peek height is the full screen height in pixels, so the collapsed state already
        // shows almost the whole sheet.
        val height = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.setPeekHeight(height)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The window is dimmed in every state except expanded.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    this@TimezoneBottomSheetDialog.bottomSheet.window
                        ?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    this@TimezoneBottomSheetDialog.bottomSheet.window
                        ?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("Sliding offset = $slideOffset")
                // Offsets from collapsed (0) to expanded (1) are used, and negative offsets toward
                // hidden are ignored. Example: with a 30px notch and an offset of 0.5, the notch
                // becomes 15px and the top bar is half opaque. At 1.0 the notch is 0px.
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    layoutBottomSheetBinding.relTop.alpha = slideOffset
                    layoutBottomSheetBinding.imgBack.alpha = slideOffset
                    val viewParams = layoutBottomSheetBinding.relNotch.layoutParams
                    val viewHeight = ((1 - slideOffset) * peekHeight).toInt()
                    viewParams.height = viewHeight
                    layoutBottomSheetBinding.relNotch.layoutParams = viewParams
                }
            }
        })
        layoutBottomSheetBinding.edtTxtSearch.onFocusChangeListener = this
        ThemedResources(resources, requireContext())
        AppUtils.applyViewBackground(
            requireContext(),
            layoutBottomSheetBinding.edtTxtSearch, 0
        )
        // The second lambda returns the position unchanged. A null selection is ignored, so the
        // previous choice stays.
        timeZoneListAdapter = TimezoneAdapter(timezones,
            requireActivity(), requireContext(), { pos: Int -> pos }
        ) { timezone: Timezone? ->
            if (timezone != null) {
                selectedTimezone = timezone
            }
        }
        layoutBottomSheetBinding.rvCountries.adapter = timeZoneListAdapter
        layoutBottomSheetBinding.imgBack.setOnClickListener { v: View? ->
            dismiss()
        }
        layoutBottomSheetBinding.txtSubmit.visibility = View.VISIBLE
        layoutBottomSheetBinding.txtSubmit.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColorForKey(requireContext(), getString(R.string.ACCENT_COLOR)),
                ThemeColors.getColorForKey(requireContext(), getString(R.string.ACCENT_COLOR)),
                requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
                requireContext().resources.getDimension(R.dimen._100sdp), 0
            )
        layoutBottomSheetBinding.edtTxtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // itemCount here still reflects the previous filter result. afterTextChanged sets
                // the state again once the new filter finishes.
                if (timeZoneListAdapter.itemCount > 0) setSubmitEnabled(true) else setSubmitEnabled(
                    false
                )
            }

            override fun afterTextChanged(s: Editable?) {
                // Android's Filter runs in the background and calls this listener on the main
                // thread after the adapter has the filtered items.
                timeZoneListAdapter.filter.filter(s.toString()) {
                    setSubmitEnabled(timeZoneListAdapter.itemCount > 0)
                }
            }
        })
        // If the user never tapped a list entry, the preselected entry is sent, or the default
        // Timezone() when none was preselected.
        layoutBottomSheetBinding.txtSubmit.setOnClickListener { view: View? ->
            if (activity != null) {
                // A host of any other type receives nothing, but the sheet is still dismissed.
                if (activity is ProfileSectionsActivity) {
                    (activity as ProfileSectionsActivity).openTimezone(selectedTimezone)
                } else if (activity is OnBoardingActivity) {
                    (activity as OnBoardingActivity).openTimezone(selectedTimezone)
                }
            }
            dismiss()
        }
        // This local list shadows the field. A null activity goes through the nullable casts and
        // ends up as an empty list, as does a host of any other type.
        var timezones: ArrayList<Timezone> = ArrayList()
        if (activity == null || activity is ProfileSectionsActivity
        ) {
            timezones = (activity as ProfileSectionsActivity?)?.timezones ?: ArrayList()
        } else if (activity is OnBoardingActivity) {
            timezones = (activity as OnBoardingActivity?)?.timezoneList ?: ArrayList()
        }
        // Clearing first means a repeated onCreateDialog on the same instance does not add the
        // entries twice.
        this.timezones.clear()
        layoutBottomSheetBinding.rvCountries.hideShimmerAdapter()
        // A String that shadows the Timezone field, so the loop has to write through
        // this.selectedTimezone. Unlike the suggestion logic below, it falls back to the saved
        // "TimeZoneName_" value.
        var selectedTimezone = timezoneCode
        if (selectedTimezone.isEmpty()) {
            val context = requireContext()
            // Lazily creates the shared session preferences
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                // Mode 0 is Context.MODE_PRIVATE. The file name combines app_name with
                // Store.prefsSuffix.
                SessionPrefs.instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                    0
                )
            }
            selectedTimezone =
                SessionPrefs.instance?.getString("TimeZoneName_" + PrefKeys.eventId, "") ?: ""
        }
        val count = timezones.size
        var index = 0
        // Only the first entry whose name or description contains the saved value, ignoring case,
        // is marked selected. If that value is empty, no entry is marked.
        while (selectedTimezone.isNotEmpty() && count > index) {
            // Example: a saved value of "kolkata" matches a name of "Asia/Kolkata" even though the
            // case differs.
            if (timezones[index].name?.contains(selectedTimezone, ignoreCase = true) == true
                || timezones[index]
                    .description
                    ?.contains(selectedTimezone, ignoreCase = true) == true
            ) {
                // The flag is set on the element object itself, before the entries are added to
                // the adapter's list.
                timezones[index].isSelected = true
                this.selectedTimezone = timezones[index]
                break
            }
            index += 1
        }
        // Added after marking, so the adapter sees the isSelected flag on its first bind.
        this.timezones.addAll(timezones)
        val adapter = layoutBottomSheetBinding.rvCountries.adapter
        adapter?.notifyDataSetChanged()
        layoutBottomSheetBinding.recommendedLayout.txtHeading.visibility = View.GONE
        val localTimeZone = TimeZone.getDefault()
        // The match on the device zone id is case-sensitive. Example: for "Europe/Paris", the
        // first entry whose name contains it supplies its description. If no entry matches, or the
        // match has a null description, the raw id "Europe/Paris" is used.
        val recommendedTimeZone = this.timezones.firstOrNull {
            it.name?.contains(localTimeZone.id) == true
        }?.description ?: localTimeZone.id
        Preconditions.setVisible(layoutBottomSheetBinding.recommendedLayout.root)
        layoutBottomSheetBinding.recommendedLayout.recLayout1.txtTimeZone.text = recommendedTimeZone
        var currentTimezone = ""
        // This comparison reads the saved "TimeZoneDesc_" value, while the list preselection reads
        // "TimeZoneName_".
        if (timezoneCode.isEmpty()) {
            val context = requireContext()
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                    0
                )
            }
            val sessionPrefs = SessionPrefs.instance
            if (sessionPrefs != null) {
                currentTimezone = sessionPrefs.getString("TimeZoneDesc_" + PrefKeys.eventId, "")
            }
        } else {
            currentTimezone = timezoneCode
        }
        layoutBottomSheetBinding.recommendedLayout.recLayout2.txtTimeZone
            .text = AppUtils.getTimeZoneDescription(requireContext())
        // contains("") is true, so when no current zone is known, row 1 counts as recommended and
        // is highlighted.
        val isRecommended = recommendedTimeZone.contains(currentTimezone, ignoreCase = true)
        // Both rows are reset to the plain, unticked style before the branches below tick at most
        // one of them.
        Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected)
        Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected)
        Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout1.divider)
        Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout1.divider)
        layoutBottomSheetBinding.recommendedLayout.recLayout1.txtTimeZone
            .setTextColor(ThemeColors.getPrimaryFontColor(requireContext(), 0))
        layoutBottomSheetBinding.recommendedLayout.recLayout2.txtTimeZone
            .setTextColor(ThemeColors.getPrimaryFontColor(requireContext(), 0))
        // Row 1 holds the recommendation and row 2 holds AppUtils.getTimeZoneDescription. Row 2 is
        // hidden when its text equals the recommendation, so the same zone is not listed twice.
        if (isRecommended) {
            highlightFirstRecommendation()
            // The comparison is exact. A difference in case alone keeps both rows visible.
            if (recommendedTimeZone == AppUtils.getTimeZoneDescription(requireContext())) {
                Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout2.root)
                Preconditions.setVisible(layoutBottomSheetBinding.recommendedLayout.recLayout1.divider)
            } else {
                Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout1.divider)
                Preconditions.setVisible(layoutBottomSheetBinding.recommendedLayout.recLayout2.root)
            }
        } else {
            if (recommendedTimeZone == AppUtils.getTimeZoneDescription(requireContext())) {
                Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout2.root)
                Preconditions.setVisible(layoutBottomSheetBinding.recommendedLayout.recLayout1.divider)
            } else {
                Preconditions.setVisible(layoutBottomSheetBinding.recommendedLayout.recLayout2.root)
                // With no argument this always ticks row 2. With an argument, row 2 is ticked only
                // when the argument equals the saved description.
                highlightRecommendationForCode(timezoneCode)
            }
        }
        // The suggestion text is sent as both fields of the new Timezone.
        layoutBottomSheetBinding.recommendedLayout.recLayout1.root.setOnClickListener { v: View? ->
            if (activity != null) {
                if (activity is ProfileSectionsActivity) {
                    (activity as ProfileSectionsActivity).openTimezone(
                        Timezone(recommendedTimeZone, recommendedTimeZone)
                    )
                } else if (activity is OnBoardingActivity) {
                    (activity as OnBoardingActivity).openTimezone(
                        Timezone(recommendedTimeZone, recommendedTimeZone)
                    )
                }
            }
            dismiss()
        }
        // The device time zone description shown in the row is sent as both fields.
        layoutBottomSheetBinding.recommendedLayout.recLayout2.root.setOnClickListener { view: View? ->
            val deviceTimeZone = AppUtils.getTimeZoneDescription(requireContext())
            if (activity != null) {
                if (activity is ProfileSectionsActivity) {
                    (activity as ProfileSectionsActivity).openTimezone(
                        Timezone(deviceTimeZone, deviceTimeZone)
                    )
                } else if (activity is OnBoardingActivity) {
                    (activity as OnBoardingActivity).openTimezone(
                        Timezone(deviceTimeZone, deviceTimeZone)
                    )
                }
            }
            dismiss()
        }
        // The dialog is returned with the flags, content view and listeners all in place.
        return bottomSheet
    }

    /**
     * Removes dimming for every dismissal path, including the dismiss calls made by the row and
     * Submit handlers.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Gaining focus expands the sheet fully, which also clears the dim through the sheet callback.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AppUtils.applyViewBackground(
                requireContext(), view!!, 3
            )
            // Expanding makes the whole filtered list reachable while the keyboard is open.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            var isEmpty = true
            if (view is EditText) {
                // setText fires the TextWatcher, so trimming on focus loss also re-runs the filter
                // with the trimmed text.
                view.setText(view.text.toString().trim())
                isEmpty = view.text.isBlank()
            }
            if (isEmpty) {
                AppUtils.applyViewBackground(requireContext(), view!!, 0)
            } else {
                AppUtils.applyViewBackground(requireContext(), view!!, 0)
            }
        }
    }

    /**
     * Ties the Submit state to the "no data" label: a filter with no results disables Submit and
     * shows the label.
     */
    private fun setSubmitEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            layoutBottomSheetBinding.txtSubmit.alpha = 1f
            layoutBottomSheetBinding.txtSubmit.isEnabled = true
            layoutBottomSheetBinding.txtNoDataFound.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.txtSubmit.alpha = 0.5f
            layoutBottomSheetBinding.txtSubmit.isEnabled = false
            layoutBottomSheetBinding.txtNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * Ticks row 1 and colours it with the accent, and resets row 2 to the primary font colour.
     * After this call only one row appears selected.
     */
    fun highlightFirstRecommendation() {
        Preconditions.setVisible(layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected)
        layoutBottomSheetBinding.recommendedLayout.recLayout1.txtTimeZone
            .setTextColor(ThemeColors.getAccentColor(requireContext(), 0))
        Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected)
        layoutBottomSheetBinding.recommendedLayout.recLayout2.txtTimeZone
            .setTextColor(ThemeColors.getPrimaryFontColor(requireContext(), 0))
    }

    /**
     * A null or empty code skips the preference check and ticks row 2 directly. Otherwise the code
     * must equal the saved "TimeZoneDesc_" value exactly, with case counting, unlike the
     * ignoreCase check that chooses this branch. Example: a code of "gmt+1" against a saved
     * "GMT+1" returns early, leaving neither row ticked.
     */
    private fun highlightRecommendationForCode(recommendedCode: String?) {
        if (!recommendedCode.isNullOrEmpty()) {
            val context = requireContext()
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                    0
                )
            }
            val selectedCode =
                SessionPrefs.instance?.getString("TimeZoneDesc_" + PrefKeys.eventId, "") ?: ""
            // On a mismatch, return before any view changes, so the reset styling from
            // onCreateDialog stays.
            if (recommendedCode != selectedCode) {
                return
            }
        }
        Preconditions.setVisible(layoutBottomSheetBinding.recommendedLayout.recLayout2.imgSelected)
        Preconditions.setGone(layoutBottomSheetBinding.recommendedLayout.recLayout1.imgSelected)
        layoutBottomSheetBinding.recommendedLayout.recLayout1.txtTimeZone
            .setTextColor(ThemeColors.getPrimaryFontColor(requireContext(), 0))
        layoutBottomSheetBinding.recommendedLayout.recLayout2.txtTimeZone
            .setTextColor(ThemeColors.getAccentColor(requireContext(), 0))
    }

    companion object {
        /**
         * The simple class name, passed to the CallbackBottomSheetDialog constructor and available
         * to callers as the fragment tag.
         */
        val TAG = TimezoneBottomSheetDialog::class.java.simpleName
    }
}
