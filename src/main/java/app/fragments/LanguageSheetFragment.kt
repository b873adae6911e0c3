/*
 * Runs a bottom-sheet dialog for picking a language and a timezone. One inflated layout switches
 * between a main summary screen, a language list and a timezone list, and currentActivePage
 * records which one is showing. The "camefrom" argument read in onCreate picks the entry path: the
 * LanguageTimezoneFragment and "LoginActivity" paths open straight on the language list, while
 * "MainActivity" opens the main screen and asks the host activity to fetch both lists. Loaded data
 * comes back through onLanguagesLoaded and onTimezonesLoaded, which refill langList and
 * timeZoneList and rebuild adapters on the shared optionList. onClick routes every tap, including
 * confirm, back and the two save buttons that send a WebSettings request through the view model.
 */
package app.fragments

import dialog.AppBaseBottomSheetFragment
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LanguageAdapter
import app.adapters.TimezoneAdapter
import app.binding.SettingsFormBinding
import app.callbacks.LanguageListCallback
import app.listeners.LanguageSelectionListener
import onboarding.TimezoneListener
import app.constants.PrefKeys
import app.responses.ResponseObserver
import app.profile.LanguageTimezoneFragment
import app.touch.Preconditions
import app.ui.BaseBindingActivity
import app.ui.ResponseHandler
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import java.util.TimeZone
import theme.ThemeColors

/**
 * Passes its own simple name to the base sheet as a tag. It implements the click listener and the
 * language and timezone callbacks, so a host activity can hand fetched lists straight back to this
 * instance.
 */
class LanguageSheetFragment : HiltLanguageTimezoneSheet(
    LanguageSheetFragment::class.java.simpleName
), View.OnClickListener,
    LanguageListCallback, TimezoneListener {

    /**
     * Assigned in onCreateDialog, and every UI method reads it. Calling any of them before the
     * dialog is created throws UninitializedPropertyAccessException.
     */
    lateinit var langTimezoneBinding: SettingsFormBinding

    /**
     * Captured from requireActivity() in onCreateDialog and passed into every adapter. The
     * language-fetch branches also check it with `is` to decide which host API to call.
     */
    private lateinit var activityToPass: Activity
    private lateinit var contextToPass: Context
    /**
     * The dialog created in onCreateDialog. The confirm and back branches of onClick dismiss it
     * directly.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Taken from the parent of the binding root, which only exists after setContentView has
     * attached the root to the dialog.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * A new instance is built every time a list is displayed. The confirm handler reads the
     * selection from whichever instance was built last, and stays null until the first build, so
     * the safe calls then do nothing.
     */
    var languageAdapter: LanguageAdapter? = null
    var timezoneAdapter: TimezoneAdapter? = null

    /**
     * savePreferences reads these selections. When either is null or has empty fields, it falls
     * back to stored preferences instead.
     */
    var selectLanguage: Language? = null
    var selectTimezone: Timezone? = null

    /**
     * Set by the host. When it is null, the confirm tap on the fragment and login paths only
     * dismisses the sheet.
     */
    var selectionListenerCallback: LanguageSelectionListener? = null

    // Set when the settings are saved with the default language and timezone
    var savedWithDefaults = false

    /**
     * Companion fields are shared by every instance of this sheet, so each onCreate overwrites
     * them. If a sheet is created without arguments, the values left by the previous sheet stay in
     * effect.
     */
    companion object {
        val TAG: String = LanguageSheetFragment::class.java.simpleName
        var cameFrom: String = ""
        var selectedLanguage: String = ""
    }

    /**
     * Both lists are cleared and refilled in place rather than replaced, so adapters built from
     * them keep pointing at the same list objects.
     */
    var langList = ArrayList<Language>()
    private var timeZoneList = ArrayList<Timezone>()
    /**
     * updateScreenVisibility reads this to decide whether the recommendation overlay shows, so
     * callers set it before calling that method.
     */
    var currentActivePage: LanguageTimeZoneScreen = LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN
    /**
     * Scoped to this fragment. Its sectionSettings result is observed in onCreateDialog and
     * released in onDestroyView.
     */
    private val viewModel: ProfileSectionsViewModel by viewModels()

    /**
     * hintText serves as the confirm button. When disabled it is also drawn at half opacity so the
     * disabled state is visible.
     */
    fun setConfirmButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            langTimezoneBinding.hintText.alpha = 1f // Fully opaque
            langTimezoneBinding.hintText.isEnabled = true
        } else {
            langTimezoneBinding.hintText.alpha = 0.5f // Dimmed
            langTimezoneBinding.hintText.isEnabled = false
        }
    }


    /**
     * localTimezoneValue holds the description of the list entry that matches the device zone, or
     * the raw zone id. timezoneDescription holds the stored description. The recommendation-row
     * click listeners read both when the row is clicked.
     */
    var localTimezoneValue = ""
    var timezoneDescription = ""

    /**
     * True means a list screen: rowThree and the confirm button appear and formFrame becomes
     * opaque. The recommendation overlay then shows only for the timezone list, is hidden for the
     * language list, and is left untouched on the main screen.
     */
    fun updateScreenVisibility(isSecondScreenVisible: Boolean) {
        langTimezoneBinding.rowThree.visibility =
            if (isSecondScreenVisible) View.VISIBLE else View.GONE
        langTimezoneBinding.hintText.visibility =
            if (isSecondScreenVisible) View.VISIBLE else View.GONE
        langTimezoneBinding.formFrame.alpha = if (isSecondScreenVisible) 1.0f else 0.0f

        when (currentActivePage) {
            LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN -> {
                Preconditions.showView(langTimezoneBinding.progressOverlay.root)
            }

            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN -> {
                Preconditions.hideView(langTimezoneBinding.progressOverlay.root)
            }

            else -> {}
        }
    }

    /**
     * rowFour is visible only on the main screen. Both list screens call this with false.
     */
    fun setListVisible(isVisible: Boolean) {
        langTimezoneBinding.rowFour.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Switches to the language list and then loads data according to cameFrom. Any other cameFrom
     * value only changes the screen and loads nothing.
     */
    fun showLanguageScreen() {
        currentActivePage =
            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN
        setListVisible(false)
        updateScreenVisibility(true)
        val selectLanguageText = getString(R.string.LANGUAGES)
        setHeaderTitle(selectLanguageText)
        when (cameFrom) {
            LanguageTimezoneFragment::class.java.simpleName -> {
                val act = activityToPass
                if (act is ProfileSectionsActivity) {
                    val settingRequest = UserSettingRequest()
                    // Asks for the first page of ten languages.
                    settingRequest.page = 1
                    settingRequest.limit = 10
                    val languageRequest = Request(Payload(settingRequest))
                    act.languageViewModel.getLanguages(languageRequest)
                    // Clears earlier observers owned by this fragment before adding a new one, so
                    // reopening the list does not stack duplicate ResponseHandlers on the same
                    // LiveData.
                    act.languageViewModel.languages.removeObservers(this)
                    act.languageViewModel.languages.observe(
                        this, ResponseHandler(
                            this, act
                        )
                    )
                }
            }

            "LoginActivity" -> {
                val loginAct = activityToPass
                if (loginAct is BaseBindingActivity<*>) {
                    // Passes this sheet as the callback, so the result comes back through
                    // onLanguagesLoaded.
                    loginAct.fetchLanguages(
                        this
                    )
                }
            }

            "MainActivity" -> {
                // The main-screen path reuses the already loaded langList and does not fetch
                // again. It preselects by the language name currently shown in titleInput.
                val langText = langTimezoneBinding.titleInput.text.toString()
                filterLanguages(langText)
            }
        }

    }

    /**
     * isCallApi is true only from onCreateDialog on the "MainActivity" path. Both fetches report
     * back through onLanguagesLoaded and onTimezonesLoaded on this instance.
     */
    fun showMainScreen(isCallApi: Boolean) {
        currentActivePage =
            LanguageTimeZoneScreen.LANGUAGE_TIMEZONE_MAIN_SCREEN
        setListVisible(true)
        updateScreenVisibility(false)
        val selectLanguageText = getString(R.string.SELECT_LANGUAGE_AND_TIMEZONE)
        setHeaderTitle(selectLanguageText)
        if (isCallApi) {
            val langAct = activityToPass
            if (langAct is BaseBindingActivity<*>) langAct.fetchLanguages(
                this,
            )
            val timezoneAct = activityToPass
            if (timezoneAct is BaseBindingActivity<*>) timezoneAct.fetchTimezones(
                this
            )
        }
    }

    /**
     * With fromMainScreen true the whole selection block is skipped: the request carries the
     * stored language id (or 34), the device default zone id, an empty short code and "12". With
     * false, each value comes from the current selections, falling back to stored preferences.
     */
    fun savePreferences(fromMainScreen: Boolean) {
        var useToggleForTime = false
        var selectedLanguageId: Int =
            AppUtils.getSelectedLanguageId(requireContext()).toIntOrNull() ?: 34
        var selectedLanguageName: String = TimeZone.getDefault().id
        var selectedShortCodeLang = ""
        if (!fromMainScreen) {
            useToggleForTime = langTimezoneBinding.toggleSwitch.isChecked
            // Example: an id of "7" gives 7, and an id of "en" fails the digits check and uses the
            // stored id. "99999999999" passes the digits check but overflows toIntOrNull, so it
            // becomes 34.
            if (selectLanguage?.id.isNullOrEmpty()) {
                selectedLanguageId =
                    AppUtils.getSelectedLanguageId(requireContext()).toIntOrNull() ?: 34
            } else if (selectLanguage?.id?.let {
                    TextUtils.isDigitsOnly(
                        it
                    )
                } == true) {
                selectedLanguageId = selectLanguage?.id?.toIntOrNull() ?: 34
            } else {
                selectedLanguageId =
                    AppUtils.getSelectedLanguageId(requireContext()).toIntOrNull() ?: 34
            }

            // Despite its name, selectedLanguageName carries the timezone name. It tries the
            // selected entry, then the stored name, then the local zone id from DateHelper.
            if (selectTimezone?.name.isNullOrEmpty()) {
                selectedLanguageName = AppUtils.getTimeZoneName(requireContext())
                if (selectedLanguageName.isEmpty()) {
                    selectedLanguageName = DateHelper.getLocalTimeZone(requireContext()).id
                }
            } else {
                selectedLanguageName = selectTimezone?.name ?: ""
            }

            selectedShortCodeLang = if (selectLanguage?.shortCode.isNullOrEmpty()) {
                AppUtils.getSelectedLanguageShortCode(requireContext()) ?: ""
            } else {
                selectLanguage?.shortCode ?: ""
            }
        }


        val settings = WebSettings(
            dateFormat = if (useToggleForTime) "24" else "12",
            defaultLanguageID = selectedLanguageId,
            timezoneName = selectedLanguageName,
            shortCodeLang = selectedShortCodeLang
        )
        // The response is not read here. It arrives on viewModel.sectionSettings, which
        // onCreateDialog observes with ResponseObserver.
        viewModel.fetchSettings(
            Request(
                Payload(
                    settings
                )
            )
        )
    }

    /**
     * Marks exactly one recommendation row: check icon shown with the accent colour on row one,
     * and icon hidden with the primary font colour on row two.
     */
    fun highlightFirstRecommendation() {
        Preconditions.showView(langTimezoneBinding.progressOverlay.recLayout1.imgSelected)
        langTimezoneBinding.progressOverlay.recLayout1.txtTitle.setTextColor(
            ThemeColors.getAccentColor(
                requireContext(), 0
            )
        )
        Preconditions.hideView(langTimezoneBinding.progressOverlay.recLayout2.imgSelected)
        langTimezoneBinding.progressOverlay.recLayout2.txtTitle.setTextColor(
            ThemeColors.getPrimaryFontColor(
                requireContext(), 0
            )
        )
    }

    /**
     * The mirror of highlightFirstRecommendation: row two is marked and row one reverts to the
     * primary font colour.
     */
    fun highlightSecondRecommendation() {
        Preconditions.showView(langTimezoneBinding.progressOverlay.recLayout2.imgSelected)
        Preconditions.hideView(langTimezoneBinding.progressOverlay.recLayout1.imgSelected)
        langTimezoneBinding.progressOverlay.recLayout1.txtTitle.setTextColor(
            ThemeColors.getPrimaryFontColor(
                requireContext(), 0
            )
        )
        langTimezoneBinding.progressOverlay.recLayout2.txtTitle.setTextColor(
            ThemeColors.getAccentColor(
                requireContext(), 0
            )
        )
    }

    fun setHeaderTitle(title: String) {
        langTimezoneBinding.labelOne.text = title

    }

    /**
     * Leaves both rows unmarked and also hides both row dividers. The timezone branch calls this
     * before it picks a highlight.
     */
    fun resetRecommendationHighlights() {
        Preconditions.hideView(langTimezoneBinding.progressOverlay.recLayout2.imgSelected)
        Preconditions.hideView(langTimezoneBinding.progressOverlay.recLayout1.imgSelected)
        Preconditions.hideView(langTimezoneBinding.progressOverlay.recLayout1.divider)
        Preconditions.hideView(langTimezoneBinding.progressOverlay.recLayout2.divider)
        langTimezoneBinding.progressOverlay.recLayout1.txtTitle.setTextColor(
            ThemeColors.getPrimaryFontColor(
                requireContext(), 0
            )
        )
        langTimezoneBinding.progressOverlay.recLayout2.txtTitle.setTextColor(
            ThemeColors.getPrimaryFontColor(
                requireContext(), 0
            )
        )
    }

    /**
     * Marks the language to preselect and rebinds the list. singleOrNull only matches when exactly
     * one language has that native name, so null or empty text, no match, or a duplicate name all
     * fall back to the stored language id.
     */
    fun filterLanguages(langText: String?) {
        langTimezoneBinding.optionList.hideShimmerAdapter()
        val streamList = langList
        val filteredList = streamList.singleOrNull {
            (langText.isNullOrEmpty() != true) && it.nativeName == langText
        }
        val langId = filteredList?.id ?: ""

        val defaultLangId = if (langId.isEmpty()) {
            AppUtils.getSelectedLanguageId(requireContext())
        } else {
            langId
        }
        // Mark the selected language
        for (i in 0 until streamList.size) {
            streamList.get(i)
                .isSelected = streamList.get(i).id.equals(defaultLangId, ignoreCase = true)
        }
        languageAdapter = LanguageAdapter(
            languages = streamList,
            activity = activityToPass,
            context = contextToPass
        ) { position ->
            if (position == 0) {
                Preconditions.showView(langTimezoneBinding.rootRow)
                Preconditions.hideView(langTimezoneBinding.optionList)
                setConfirmButtonEnabled(false)
            } else {
                Preconditions.hideView(langTimezoneBinding.rootRow)
                Preconditions.showView(langTimezoneBinding.optionList)
                setConfirmButtonEnabled(true)
            }
        }

        langTimezoneBinding.optionList.layoutManager = LinearLayoutManager(
            contextToPass, RecyclerView.VERTICAL, false
        )
        langTimezoneBinding.optionList.adapter = languageAdapter
        // Takes the adapter's selection as it stands right after construction. Later taps are
        // picked up only when the confirm handler reads the adapter again.
        selectLanguage = languageAdapter?.selectedLanguage

        // With exactly one language, the label names it. Otherwise only its text is cleared and
        // its visibility is left as it was.
        if (streamList.size == 1) {
            langTimezoneBinding.labelFour.visibility = View.VISIBLE
            langTimezoneBinding.labelFour.text =
                requireContext().getString(
                    R.string.THIS_EVENT_AVAILABLE_ONLY_IN,
                    streamList[0].nativeName
                )
        } else {
            langTimezoneBinding.labelFour.text =
                ""
        }


    }

    /**
     * Runs the update 200 ms later on the main thread. The isAdded check drops it if the fragment
     * was detached in the meantime. The parameter shadows the field, so `this.` is needed to
     * refill the shared list.
     */
    override fun onLanguagesLoaded(langList: ArrayList<Language>) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (!isAdded) return@postDelayed
                this.langList.clear()
                this.langList.addAll(langList)
                // Preselects by the language passed in the SELECTED_LANGUAGE argument.
                filterLanguages(selectedLanguage)
            },
            200
        )

    }

    /**
     * Routes taps by view id. A null view gives a null id, which matches no branch.
     */
    override fun onClick(p0: View?) {
        val vId = p0?.id
        if (vId == langTimezoneBinding.titleInput.id) {
            showLanguageScreen()
        } else if (vId == langTimezoneBinding.descriptionInput.id) {
            // The text already in the timezone field decides which entry is matched once the
            // adapter is built.
            val langText = langTimezoneBinding.descriptionInput.text.toString()
            currentActivePage =
                LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN
            setListVisible(false)
            updateScreenVisibility(true)
            val selectLanguageText = getString(R.string.TIMEZONE)
            setHeaderTitle(selectLanguageText)

            val defaultTimeZone: java.util.TimeZone = java.util.TimeZone.getDefault()
            // Takes the first entry whose name contains the device zone id. If none matches, or
            // the list is still empty because onTimezonesLoaded has not run, the raw id such as
            // "Europe/Paris" is shown.
            val localTimezone =
                timeZoneList.firstOrNull { it.name?.contains(defaultTimeZone.id) == true }
            localTimezoneValue = localTimezone?.description ?: defaultTimeZone.id
            Log.e("Local timezone", defaultTimeZone.toString())
            Log.e("Local timezone", localTimezoneValue)
            Preconditions.showView(langTimezoneBinding.progressOverlay.root)

            langTimezoneBinding.progressOverlay.recLayout1.txtTitle.text =
                localTimezoneValue

            val descContext = requireContext()
            // Creates the SessionPrefs singleton only when none exists, backed by private (mode 0)
            // SharedPreferences whose name joins a prefix, the app name and Store.prefsSuffix. The
            // identical block below does nothing once this one has run.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.let { prefs ->
                    val prefsName = StringBuilder("TORRITRA_APP_")
                    prefsName.append(descContext.getString(R.string.app_name))
                    prefsName.append('_')
                    prefsName.append(Store.prefsSuffix)
                    prefs.preferences = descContext.getSharedPreferences(prefsName.toString(), 0)
                }
            }
            timezoneDescription =
                SessionPrefs.instance?.getString(PrefKeys.keyFor("TimeZoneDesc_"), "") ?: ""
            langTimezoneBinding.progressOverlay.recLayout2.txtTitle.text =
                timezoneDescription

            // An empty stored description counts as contained, because every string contains "".
            // In that case the second row is hidden and only the local row is offered.
            val containsDescription: Boolean =
                localTimezoneValue.contains(
                    timezoneDescription,
                    ignoreCase = true
                )

            resetRecommendationHighlights()
            // When the stored description already appears in the local value, one row is enough.
            // Row one is highlighted only if the field text equals the local value exactly. On
            // "MainActivity" with differing values, both rows stay unhighlighted and row two keeps
            // its previous visibility.
            if (containsDescription) {
                if (langText == localTimezoneValue) {
                    highlightFirstRecommendation()
                }
                Preconditions.hideView(langTimezoneBinding.progressOverlay.recLayout2.root)
                Preconditions.showView(langTimezoneBinding.progressOverlay.leftDivider)
            } else if (cameFrom != "MainActivity") {
                Preconditions.showView(langTimezoneBinding.progressOverlay.recLayout2.root)
                Preconditions.hideView(langTimezoneBinding.progressOverlay.leftDivider)
                highlightSecondRecommendation()
            }

            // Both listeners read the properties when clicked, so they use the values set by the
            // latest pass through this branch.
            langTimezoneBinding.progressOverlay.recLayout1.root.setOnClickListener {
                timezoneAdapter?.selectMatch(localTimezoneValue)
            }

            langTimezoneBinding.progressOverlay.recLayout2.root.setOnClickListener {
                timezoneAdapter?.selectMatch(timezoneDescription)
            }

            val recommendedTimezoneDescription = timezoneDescription

            langTimezoneBinding.optionList.hideShimmerAdapter()
            val timezoneList = timeZoneList
            val nameContext = requireContext()
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.let { prefs ->
                    val prefsName = StringBuilder("TORRITRA_APP_")
                    prefsName.append(nameContext.getString(R.string.app_name))
                    prefsName.append('_')
                    prefsName.append(Store.prefsSuffix)
                    prefs.preferences = nameContext.getSharedPreferences(prefsName.toString(), 0)
                }
            }
            val defaultTimezone =
                SessionPrefs.instance?.getString(PrefKeys.keyFor("TimeZoneName_"), "") ?: ""
            // Flags every entry whose name or description contains the stored zone name, ignoring
            // case. More than one entry can be flagged, and an empty stored name flags none.
            for (value in timezoneList) {
                value.isSelected = defaultTimezone.isNotEmpty() &&
                    (value.name?.contains(defaultTimezone, ignoreCase = true) == true ||
                        value.description?.contains(defaultTimezone, ignoreCase = true) == true)
            }
            timezoneAdapter = TimezoneAdapter(
                timezoneList,
                activityToPass,
                contextToPass,
                LanguageLoadingCallback(this),
                TimezoneSelectionHandler(this)
            )
            langTimezoneBinding.optionList.layoutManager = LinearLayoutManager(
                contextToPass, RecyclerView.VERTICAL, false
            )
            langTimezoneBinding.optionList.adapter = timezoneAdapter
            // Captured before selectMatch runs below, so it reflects the flags only. The confirm
            // handler reads the adapter again to pick up the matched entry.
            selectTimezone = timezoneAdapter?.getSelectedTimezone()
            // The field's current text takes priority; the stored recommended description is used
            // only when the field is empty.
            if (langText.isNotEmpty()) timezoneAdapter?.selectMatch(
                langText
            )
            else if (recommendedTimezoneDescription.isNotEmpty()) {

                timezoneAdapter?.selectMatch(
                    recommendedTimezoneDescription
                )
            }

        } else if (vId == langTimezoneBinding.hintText.id) {
            // Confirm tap. The fragment and login paths report the language adapter's selection,
            // which is null if no list was ever built, then close the sheet. The main path returns
            // to the summary without fetching and writes both selections into its fields.
            when (cameFrom) {
                LanguageTimezoneFragment::class.java.simpleName -> {
                    selectionListenerCallback?.onSelected(
                        languageAdapter?.selectedLanguage
                    )
                    bottomSheetDialog.dismiss()

                }

                "LoginActivity" -> {
                    selectionListenerCallback?.onSelected(
                        languageAdapter?.selectedLanguage
                    )
                    bottomSheetDialog.dismiss()
                }

                "MainActivity" -> {
                    showMainScreen(false)
                    languageAdapter?.let { adapter ->
                        val language = adapter.selectedLanguage
                        selectLanguage = language
                        langTimezoneBinding.titleInput.setText(language?.nativeName)
                    }
                    timezoneAdapter?.let { adapter ->
                        val timezone = adapter.getSelectedTimezone()
                        selectTimezone = timezone
                        langTimezoneBinding.descriptionInput.setText(timezone?.description)
                    }
                }
            }


        } else if (vId == langTimezoneBinding.labelTwo.id) {
            // labelTwo saves the current selections. labelThree sets savedWithDefaults and saves
            // using the stored and device defaults.
            savePreferences(false)
        } else if (vId == langTimezoneBinding.labelThree.id) {
            savedWithDefaults = true
            savePreferences(true)
        } else if (vId == langTimezoneBinding.formFrame.id) {
            println("Came from = $cameFrom")
            if (cameFrom == "MainActivity") {
                langTimezoneBinding.linkInput.setText("")
                showMainScreen(false)
            } else {
                bottomSheetDialog.dismiss()
            }

        }
    }

    /**
     * Runs before onCreateDialog, which branches on the cameFrom value set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.apply {
            cameFrom = getString("camefrom") ?: ""
            selectedLanguage = getString("SELECTED_LANGUAGE") ?: ""
        }
    }

    /**
     * Builds the whole UI inside the dialog rather than in onCreateView. Every later method relies
     * on the binding and the captured activity and context assigned here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        langTimezoneBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.language_timezone_bottom_sheet_layout,
            null,
            false
        )
        bottomSheetDialog.setContentView(langTimezoneBinding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        // Must come after setContentView, because the root has no parent until it is attached to
        // the dialog.
        bottomSheetBehavior = BottomSheetBehavior.from(
            (langTimezoneBinding.root.parent as View)
        )

        val widthCriaInvitationTxt =
            resources.getDimension(R.dimen._10dp).toInt()
        val notchLayout = langTimezoneBinding.notchLayout
        val notchParams = notchLayout.layoutParams as ViewGroup.LayoutParams
        notchParams.height = widthCriaInvitationTxt
        notchLayout.layoutParams = notchParams
        // The peek height is the full screen height in pixels, and 4 is BottomSheetBehavior's
        // collapsed state, so the resting sheet opens at full height.
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.setPeekHeight(peekHeight)
        bottomSheetBehavior.setState(4)

        AppUtils.setupInfoRow(
            langTimezoneBinding.emptyState, R.drawable.ic_no_state, getString(
                R.string.NO_RESULT_FOUND
            ), getString(
                R.string.NO_RESULT_FOUND_DESCRIPTION
            )
        )
        langTimezoneBinding.titleInput.setOnClickListener(this)
        langTimezoneBinding.descriptionInput.setOnClickListener(this)
        langTimezoneBinding.hintText.setOnClickListener(this)
        langTimezoneBinding.labelTwo.setOnClickListener(this)
        langTimezoneBinding.labelThree.setOnClickListener(this)
        langTimezoneBinding.formFrame.setOnClickListener(this)
        // Text typed into linkInput goes to SearchTextWatcher, which holds a reference to this
        // sheet.
        langTimezoneBinding.linkInput.addTextChangedListener(SearchTextWatcher(this))

        // The fields start with the stored defaults. onTimezonesLoaded later overwrites the
        // timezone field with the matched description.
        val defaultLangText = AppUtils.getDefaultLanguageName(requireContext())
        val timeZoneText = AppUtils.getTimeZoneDescription(requireContext())

        // Set the default values
        langTimezoneBinding.apply {
            // Show the shimmer placeholder until the languages are bound
            optionList.setDemoLayoutReference(R.layout.item_language_layout_shimmer)
            // The shimmer stays until filterLanguages or the timezone branch calls
            // hideShimmerAdapter.
            optionList.showShimmerAdapter()
            titleInput.setText(defaultLangText)
            descriptionInput.setText(timeZoneText)
        }

        // labelThree gets a background built from the primary colour and the primary font colour
        // with an extra argument of 50. hintText and labelTwo pass the accent colour for both
        // colour arguments. All three use the same _1sdp and _100sdp dimensions.
        langTimezoneBinding.labelThree.background = AppUtils.createRoundedDrawable(
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 50),
            contextToPass.getResources().getDimension(R.dimen._1sdp).toInt(),
            contextToPass.getResources().getDimension(R.dimen._100sdp),
            0
        )
        langTimezoneBinding.hintText.background = AppUtils.createRoundedDrawable(
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            contextToPass.getResources().getDimension(R.dimen._1sdp).toInt(),
            contextToPass.getResources().getDimension(R.dimen._100sdp),
            0
        )
        langTimezoneBinding.labelTwo.background = AppUtils.createRoundedDrawable(
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            contextToPass.getResources().getDimension(R.dimen._1sdp).toInt(),
            contextToPass.getResources().getDimension(R.dimen._100sdp),
            0
        )

        // Uses the activity as the lifecycle owner, so the observer outlives the fragment's view.
        // onDestroyView removes it explicitly.
        if (isAdded) {
            // Observe settings update result
            viewModel.sectionSettings.observe(
                requireActivity(),
                ResponseObserver(this@LanguageSheetFragment)
            )
        }
        // The fragment and login paths hide formFrame, leaving no way back to a main screen. Any
        // other cameFrom value, including empty, keeps the initial main-screen layout and fetches
        // nothing.
        if (cameFrom == LanguageTimezoneFragment::class.java.simpleName) {
            langTimezoneBinding.formFrame.visibility = View.GONE
            showLanguageScreen()
        } else if (cameFrom == "LoginActivity") {
            langTimezoneBinding.formFrame.visibility = View.GONE
            showLanguageScreen()
        } else if (cameFrom == "MainActivity") {
            showMainScreen(true)
        }
        return bottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every observer of sectionSettings owned by the activity, which includes the
        // ResponseObserver added in onCreateDialog.
        viewModel.sectionSettings.removeObservers(requireActivity())
    }

    /**
     * Refills the shared list in place, so the timezone branch of onClick sees the data. The field
     * shows the description of the first entry whose name contains the device zone id, or the raw
     * id when nothing matches.
     */
    override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
        timeZoneList.clear()
        timeZoneList.addAll(timezones)

        val defaultTimeZone: java.util.TimeZone = java.util.TimeZone.getDefault()
        val localTimezone =
            timeZoneList.firstOrNull { it.name?.contains(defaultTimeZone.id) == true }
        val timezoneValue = localTimezone?.description ?: defaultTimeZone.id


        langTimezoneBinding.apply {
            descriptionInput.setText(
                timezoneValue
            )
        }
    }
}
