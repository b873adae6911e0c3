/*
 * Runs the post-login onboarding as a series of steps, one shown at a time. onCreate binds the
 * layout, wires listeners and observers, loads the time zones and asks for the state call.
 * updateScreenVisibility shows the step that currentScreenIndex3 points to in screenMap. onNext
 * checks that step, moves the index on and saves through updateProfile; the button stays disabled
 * until a step is shown again or updateConnectionState runs. renderFields builds the basic profile
 * form from the field definitions, and updateProfile later reads the same UserProfileFieldsItem
 * objects back. Photo and file picks go through a permission check, a picker or the camera, then a
 * crop and an upload, routed by request code in onActivityResult.
 */
package com.torritra.ui.activity.onboarding

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.IndustryAdapter
import app.adapters.MultiSelectAdapter
import app.binding.OnboardingProfileBinding
import app.callbacks.PermissionCallback
import app.cover.AppEnvironmentConfig
import app.fragments.CountryBottomSheetFragment
import app.fragments.OptionsBottomSheet
import app.fragments.TimezoneBottomSheetDialog
import app.listeners.CountrySelectionListener
import app.listeners.LanguageSelectionListener
import app.onboarding.ActionClickListener
import app.onboarding.ActivityIntCallback
import app.onboarding.AddFieldClickListener
import app.onboarding.ImageUploadCallback
import app.onboarding.ImageUploadErrorCallback
import app.onboarding.InterestsListener
import app.onboarding.IndustrySelectionCallback
import app.onboarding.ManageStorageCallback
import app.onboarding.OnBoardingActivityBase
import app.onboarding.OnBoardingObserver
import app.onboarding.OnboardingObserver
import app.onboarding.PopupActionListener
import app.onboarding.PopupClickListener
import app.onboarding.ProfileClickListener
import app.onboarding.ProfileCompletionListener
import app.onboarding.ProfileImageUploadCallback
import app.onboarding.ProfileTextWatcher
import app.onboarding.ViewEnableOnDismissListener
import app.onboarding.GroupTextWatcher
import app.onboarding.DeleteClickListener
import app.onboarding.EditTextFocusValidator
import app.onboarding.ProfileFieldFocusListener
import app.ref.ValueRef
import app.touch.Preconditions
import app.util.AppUtils
import app.util.SessionPrefs
import app.util.ViewFactory
import app.socket.SocketManager
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import theme.ThemeColors
import app.binding.CoverImageItemBinding
import onboarding.TimezoneListener
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Onboarding after the first log-in, opened by MainActivity while the navigate profile says
 * onboarding is not done. Its steps are built from the profile settings response and the state
 * call's features (OnBoardingObserver case 2): BasicProfile, then LookingForOffering and Interest
 * for each active feature, then TimeZone (time zone and, with more than one language, the app
 * language). screenMap maps "Screen1", "Screen2"... to the step names; currentScreenIndex3 is the
 * step shown. Each "next" saves the profile (users/profile/ver/1_1); the answer
 * (OnboardingObserver, default kind) moves to the next step or, on "Finish", closes onboarding.
 */
class OnBoardingActivity : OnBoardingActivityBase<OnboardingProfileBinding>("OnBoardingActivity"),
    View.OnClickListener, View.OnFocusChangeListener, CountrySelectionListener {

    companion object {
        /**
         * Uses UCrop's own request code, so the crop screen's result matches this branch in
         * onActivityResult.
         */
        const val CROP_REQUEST_CODE = UCrop.REQUEST_CROP

        /**
         * Redraws the cover image list after a cover was picked. A custom cover (isCustom) comes
         * back from the crop screen and is uploaded first.
         */
        @JvmStatic
        fun refreshCoverImage(activity: OnBoardingActivity, isCustom: Boolean) {
            // The mode is stored before the redraw because startCrop's aspect ratio and the upload
            // type after cropping both read isCoverMode.
            activity.isCoverMode = isCustom
            activity.binding.standShimmerLayout.adapter?.notifyDataSetChanged()
        }
    }

    /** "YES"/"NO" flags of the state call and the profile fields. */
    enum class valueMatch { YES, NO }

    /** Types of the state call's features that add onboarding steps. */
    enum class FeatureTypes { industry, looking_for, interest }

    /** The onboarding steps, stored by name in screenMap. */
    enum class ScreenNames { BasicProfile, LookingForOffering, Interest, TimeZone }

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getProfileSettingViewModel() further down; both would otherwise compile to the same method
     * name.
     */
    @get:JvmName("profileSettingViewModelProperty")
    private val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    val profileSectionsViewModel: ProfileSectionsViewModel by viewModels()

    /**
     * Reads the base class's mBinding, so it is usable only after bindContentView has run in
     * onCreate.
     */
    val binding: OnboardingProfileBinding
        get() = mBinding

    /** The state call this screen was set up from (BaseBindingActivity.applyStateCallToActivity). */
    var onBoardingResponse: StateCallResponse? = null
    /**
     * Only onCitySelected writes to it here, under the key "city".
     */
    var locationMap: HashMap<String, String> = HashMap()
    var isLandscape = false

    /** The interests list (IndustryAdapter over industryItems). */
    lateinit var adapter: IndustryAdapter
    val industryItems = ArrayList<IndustryItem?>()
    /**
     * Source of the industry sheet's options. An item is shown as selected when the profile's
     * industry list contains its name.
     */
    @JvmField val industryItems2 = ArrayList<IndustryItem?>()

    @JvmField var profileSettingResponse: ProfileSettingResponse? = null

    /** How many steps the user went through (sent with the "onboarding completed" event). */
    @JvmField var currentScreenIndex = 0
    /** Counter used while screenMap is built. */
    var currentScreenIndex2 = 1
    /** The step shown now, a key of screenMap as "Screen<n>". */
    @JvmField var currentScreenIndex3 = 1
    /**
     * Keys run "Screen1", "Screen2" and so on. Whether "Screen<n+1>" exists decides if the button
     * says NEXT or FINISH and whether skip moves forward.
     */
    val screenMap = HashMap<String, String>()
    /** The label of the next button: NEXT, or FINISH on the last step. */
    @JvmField var buttonLabel = ""

    /** True when the profile has fields to fill, so the BasicProfile step is shown. */
    var hasIncompleteFields = true
    var lastScreenName = ""
    var hasOfferingSelection = false
    var hasInterestSelection = false
    var interestsTitle = ""
    /** Onboarding titles of the LookingForOffering ("Looking") and Interest ("Interest") steps. */
    val fieldValues = HashMap<String, String>()

    /** Multi-select adapters of looking-for, offering and industry. */
    var galleryLauncherUnused: MultiSelectAdapter? = null
    /**
     * Notified when the offering list changes in multi-select mode.
     */
    var offeringAdapter: MultiSelectAdapter? = null
    var photoDialog: MultiSelectAdapter? = null

    /**
     * Options of the looking-for sheet; their isSelected flags are reset from the profile each
     * time the sheet opens.
     */
    val lookingForOptions = ArrayList<Gender>()
    /**
     * Options of the offering sheet (showListSheet with isLooking false).
     */
    val genderOptions = ArrayList<Gender>()
    /**
     * Replaced whole by each cover image answer in onCreate, never appended to.
     */
    val coverImages = ArrayList<CoverImage>()
    /** The chosen cover: its name, and its type (DEFAULT or custom). */
    var interestSelection = ""
    var lookingForSelection = ""
    /**
     * True when the next crop and upload is for a cover. The cover upload click sets it, and the
     * photo menu clears it.
     */
    var isCoverMode = false

    /**
     * Set by onCountrySelected; updateProfile prefers its name over the stored profile country.
     */
    @JvmField var selectedCountry: CountryStateItem? = null
    var selectedRegion: RegionsItem? = null
    /**
     * Country and state inputs, their fields and error views; the location callbacks write into
     * them when they are set.
     */
    @JvmField var countryEditText: EditText? = null
    @JvmField var countryField: UserProfileFieldsItem? = null
    @JvmField var countryErrorView: TextView? = null
    @JvmField var stateEditText: EditText? = null
    @JvmField var stateField: UserProfileFieldsItem? = null
    @JvmField var stateErrorView: TextView? = null

    /**
     * Its description fills the time zone input, and its name is what updateProfile sends.
     */
    @JvmField var selectedTimezone: Timezone? = null
    @JvmField var selectedLanguage: Language? = null
    /**
     * Emptied and refilled by TimezoneListLoaded, so a second load does not duplicate entries.
     */
    var timezoneList = ArrayList<Timezone>()

    /** The upload field being filled and its views (ProfileClickListener type 0). */
    var currentField: UserProfileFieldsItem? = null
    var logoImage: ImageView? = null
    var statusText: TextView? = null
    var containerLayout: LinearLayout? = null
    var fieldsContainer: LinearLayout? = null
    var mimeTypes = ArrayList<String>()

    /**
     * documentRequestCode is the result code of the gallery pick. storageRequestCode and
     * galleryRequestCode are permission request codes that lead to the file picker and the
     * gallery.
     */
    val documentRequestCode = 113
    val cameraRequestCode = 123
    val filePickerRequestCode = 1001
    val storageRequestCode = 101
    val galleryRequestCode = 102
    /** Request code of the all-files-access settings screen (ManageStorageCallback). */
    val currentStep = 2296
    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    /**
     * Filled by openCamera before the capture starts. The camera writes to this uri, so its result
     * is read from here and not from the returned Intent.
     */
    var cameraImageUri: Uri? = null
    /** The cropped photo last picked, shown again by showSelectedImage. */
    var selectedImageUri: Uri? = null

    fun getProfileSettingViewModel(): ProfileSettingViewModel = profileSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of binding, because binding reads the base class's bound view.
        bindContentView(R.layout.layout_onboarding)
        // The button starts as NEXT; updateScreenVisibility changes it to FINISH on the last step.
        buttonLabel = getString(R.string.NEXT)
        binding.txtbizCountry.text = buttonLabel
        binding.imgLogoAdd.setOnClickListener(this)
        binding.imgCamera.setOnClickListener(this)
        binding.txtLinkedin.setOnClickListener(this)
        binding.edtbusiness.setOnClickListener(this)
        binding.edtbzlinkedin.setOnClickListener(this)
        coverItem().deleteContainer.setOnClickListener(this)
        // Shows the stored 24-hour preference, and false when the preferences are unavailable.
        binding.toggleBtn.isChecked =
            SessionPrefs.getInstance(this)?.getBoolean("IS_24_HOUR_FORMAT", false) ?: false

        // Observer kind 1 handles the industryListThird answers.
        profileSettingViewModel.industryListThird.observe(this, OnBoardingObserver(this, 1))
        profileSettingViewModel.coverImages.observe(this) { response ->
            coverImages.clear()
            coverImages.addAll(response?.success?.data?.coverImages ?: emptyList())
            binding.standShimmerLayout.adapter?.notifyDataSetChanged()
        }
        // Loads the time zones now, so the picker has them before the TimeZone step.
        fetchTimezones(TimezoneListLoaded(this))

        // The progress dialog covers the wait for the state call, which sets the steps up.
        showProgressDialog(this)
        fetchStateCall(this, false, AppEnvironmentConfig.getEventId(), false, "OnBoardingActivity", null)
    }

    /** Keeps the time zones of the event for TimezoneBottomSheetDialog. */
    class TimezoneListLoaded(private val activity: OnBoardingActivity) : TimezoneListener {
        /**
         * Replaces the whole list on each load.
         */
        override fun onTimezonesLoaded(timezone: ArrayList<Timezone>) {
            activity.timezoneList.clear()
            activity.timezoneList.addAll(timezone)
        }
    }

    /** The cover image row included in the layout (its delete/upload action). */
    fun coverItem(): CoverImageItemBinding = binding.profileHeader as CoverImageItemBinding

    /** Asks for the interests list; the answer goes to industryListSecond (OnBoardingObserver case 0). */
    fun fetchInterests(search: String) {
        // The search text is sent as the payload's data; an empty text asks for all interests.
        profileSettingViewModel.fetchIndustries(
            Request(Payload<Any>(search)),
            AppEnvironmentConfig.getEventId().toString(),
            "INTERESTS_LIST"
        )
    }

    /** Lays the interests list out; the adapter is set right after. */
    fun setupInterestList() {
        // FlexboxLayoutManager places interest chips left to right and wraps them onto new lines,
        // instead of a single column.
        binding.productRecyclerview.layoutManager =
            com.google.android.flexbox.FlexboxLayoutManager(this).apply {
                setFlexDirection(com.google.android.flexbox.FlexDirection.ROW)
                setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP)
            }
    }

    /** True when looking-for and offering must be filled (their headings get an asterisk). */
    fun isFieldEnabled(): Boolean =
        stateCallResponse?.isLookingForMandatory.equals(valueMatch.YES.name, true)

    /** Puts the interests adapter on the interests list once its layout is set. */
    fun setupSections(activity: OnBoardingActivity) {
        // The adapter is set only once, so later calls neither replace it nor reset the list.
        if (binding.productRecyclerview.adapter == null) {
            binding.productRecyclerview.adapter = activity.adapter
        }
    }

    /**
     * A key that is not present gives "". Example: with Screen1 to Screen3 defined, index 4 gives
     * "", and updateScreenVisibility then ends onboarding.
     */
    fun getScreenName(index: Int): String = screenMap["Screen$index"] ?: ""

    fun showBasicProfileScreen(index: Int) {
        updateScreenVisibility(ScreenNames.BasicProfile.name, index)
    }

    fun showTimezoneScreen(index: Int) {
        updateScreenVisibility(ScreenNames.TimeZone.name, index)
    }

    /**
     * Shows the step named screenName (the index-th step) and hides the others. The last step's
     * button says FINISH. Without any step left onboarding ends.
     */
    fun updateScreenVisibility(screenName: String, index: Int) {
        // An empty name means no step is left: onboarding is marked done and the activity closes.
        if (screenName.isEmpty()) {
            finishOnboarding()
            return
        }
        // Counts every step shown, including skipped ones, for the completion event.
        currentScreenIndex++
        binding.allExhibitor.visibility = View.GONE
        binding.linSocialDetails.visibility = View.GONE
        binding.linCategoryDetails.visibility = View.GONE
        binding.linWebsite.visibility = View.GONE
        binding.linEmail.visibility = View.GONE
        binding.edtbztwitter.visibility = View.GONE
        binding.productRecyclerview.visibility = View.GONE
        binding.tabsCoverImage.visibility = View.GONE
        val match = valueMatch.YES.name
        when (screenName) {
            // The basic profile has no skip link.
            ScreenNames.BasicProfile.name -> {
                binding.allExhibitor.visibility = View.VISIBLE
                binding.txtFacebook.text = getString(R.string.EDIT_PROFILE)
                binding.txtPostcode.visibility = View.GONE
            }
            ScreenNames.LookingForOffering.name -> {
                binding.linSocialDetails.visibility = View.VISIBLE
                binding.linCategoryDetails.visibility = View.VISIBLE
                binding.linWebsite.visibility = View.VISIBLE
                binding.txtFacebook.text = fieldValues["Looking"] ?: ""
                // Skip is offered only when looking-for is not mandatory.
                binding.txtPostcode.visibility =
                    if (stateCallResponse?.isLookingForMandatory == match) View.GONE else View.VISIBLE
            }
            ScreenNames.Interest.name -> {
                binding.linEmail.visibility = View.VISIBLE
                binding.edtbztwitter.visibility = View.VISIBLE
                binding.productRecyclerview.visibility = View.VISIBLE
                // Falls back to interestsTitle when no "Interest" title was stored.
                binding.txtFacebook.text = fieldValues["Interest"] ?: interestsTitle
                binding.txtPostcode.visibility =
                    if (stateCallResponse?.isInterestMandatory == match) View.GONE else View.VISIBLE
            }
            ScreenNames.TimeZone.name -> {
                binding.tabsCoverImage.visibility = View.VISIBLE
                binding.txtFacebook.text = getString(R.string.LANGUAGE_TIMEZONE_TITLE)
                binding.txtPostcode.visibility = View.GONE
                // The language picker appears only when the event supports more than one language.
                binding.edtbusiness.visibility =
                    if ((stateCallResponse?.supportedLanguages?.size ?: 0) > 1) View.VISIBLE else View.GONE
                // Without a picked time zone, the saved time zone name from AppUtils is shown.
                binding.edtbzlinkedin.setText(selectedTimezone?.description ?: savedTimezoneName())
            }
        }
        // Example: with Screen1 to Screen3, index 2 finds Screen3 and shows NEXT; index 3 finds no
        // Screen4 and shows FINISH.
        buttonLabel = if (screenMap.containsKey("Screen${index + 1}")) getString(R.string.NEXT)
        else getString(R.string.FINISH)
        binding.txtbizCountry.text = buttonLabel
        // updateProfile disabled the button while the step was saved; the new step can go on.
        binding.txtbizCountry.isEnabled = true
        // Each new step starts scrolled to the top.
        binding.scrollView.scrollTo(0, 0)
    }

    private fun savedTimezoneName(): String = AppUtils.getTimeZoneName(this)

    /** Re-enables the next button after a failed save and shows label (or the button label). */
    fun updateConnectionState(label: String) {
        // Example: updateConnectionState("") restores the current NEXT or FINISH label; any other
        // text replaces it.
        binding.txtbizCountry.isEnabled = true
        binding.txtbizCountry.text = label.ifEmpty { buttonLabel }
    }

    /** Builds the default and custom fields of the basic profile from userProfileFields. */
    fun renderFields(fields: List<UserProfileFieldsItem>?) {
        // Both containers are emptied first, so rendering again does not duplicate inputs.
        binding.linBizCountry.removeAllViews()
        binding.linFacebook.removeAllViews()
        // Only fields whose isShow is YES (ignoring case) are built; a null list builds nothing.
        val visibleFields = fields?.filter { it.isShow.equals(valueMatch.YES.name, true) } ?: emptyList()
        // The custom fields section is shown only when at least one visible field is not a default
        // field.
        binding.linBizCity.visibility =
            if (visibleFields.any { !it.isDefault.equals(valueMatch.YES.name, true) }) View.VISIBLE else View.GONE
        for (field in visibleFields) {
            // Default fields go in one container and custom fields in the other; within each, the
            // order follows the field list.
            val parent = if (field.isDefault.equals(valueMatch.YES.name, true)) binding.linBizCountry
            else binding.linFacebook
            // Types 1 and 2 are single- and multi-line text, 3 is a date, 4 to 6 are option lists,
            // 8 is a repeatable group and 11 is a file upload. Any other type becomes a
            // single-line text field.
            when (field.fieldTypeId) {
                "1" -> addTextField(field, parent, false)
                "2" -> addTextField(field, parent, true)
                "3" -> addDateField(field, parent)
                "4", "5", "6" -> addOptionsField(field, parent)
                "8" -> addGroupField(field, parent)
                "11" -> addUploadField(field, parent)
                else -> addTextField(field, parent, false)
            }
        }
    }

    /**
     * Example: required field "Phone" with no entry for the selected language becomes "Phone*"; a
     * field with no names at all gives "" (or "*" if required).
     */
    private fun fieldLabel(field: UserProfileFieldsItem): String {
        val langCode = AppUtils.getSelectedLanguageCode(this)
        val name = field.fieldNameLang?.get(langCode) ?: field.fieldName ?: ""
        return if (field.isRequired.equals(valueMatch.YES.name, true)) "$name*" else name
    }

    /**
     * The error view is stored on the field so validateBasicProfile can show it later. Only the
     * label is added here; each caller adds the error after its own input, so the error sits below
     * the input.
     */
    private fun addLabelAndError(field: UserProfileFieldsItem, parent: LinearLayout): Pair<TextView, TextView> {
        val label = Preconditions.createTextView(
            this, fieldLabel(field),
            ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)),
            resources.getDimension(R.dimen._16sdp)
        )
        val error = Preconditions.createTextView(
            this, getString(R.string.EDIT_PROFILE_ERROR_PREFIX, field.fieldName),
            R.color.color_ef574c, 0f, leftMarginPadding = true
        )
        error.visibility = View.GONE
        field.errorView = error
        parent.addView(label)
        return Pair(label, error)
    }

    private fun addTextField(field: UserProfileFieldsItem, parent: LinearLayout, multiLine: Boolean) {
        val (_, error) = addLabelAndError(field, parent)
        val input = Preconditions.createEditTextWithCounter(
            this, field.properties?.isNumber, 1, if (multiLine) 3 else 1, if (multiLine) 6 else 1,
            field.fieldValue ?: "", fieldLabel(field), 6, multiLine, true,
            resources.getDimension(R.dimen._1sdp)
        )
        parent.addView(input)
        parent.addView(error)
        input.getEditTextView()?.setText(field.fieldValue ?: "")
        // Each edit goes to ProfileTextWatcher with the field and its error view.
        input.getEditTextView()?.addTextChangedListener(ProfileTextWatcher(field, error, this, false))
        // With a length limit the field is checked when it loses focus (20 when the limit is not a
        // number); the message names characters or digits.
        if (field.properties?.length != null) {
            // Example: max "50" gives a limit of 50; a missing or non-numeric max such as "abc"
            // gives 20.
            val max = field.properties?.length?.max?.toIntOrNull() ?: 20
            input.setMaxLength(max)
            // The message says digits when isNumber is "1", otherwise characters.
            val unit = getString(if (field.properties?.isNumber == "1") R.string.DIGITS else R.string.CHARACTERS)
            input.getEditTextView()?.let { edit ->
                edit.onFocusChangeListener = EditTextFocusValidator(edit, max, field, this, error, max, ValueRef(unit))
            }
        }
        if (field.defaultFieldId == "9" || field.defaultFieldId == "10") {
            // Country and state are picked from the location sheet.
            input.setDisable(false)
            input.getEditTextView()?.let { edit ->
                input.setClickListener(ActionClickListener(this, field, edit, error))
            }
        }
    }

    private fun addDateField(field: UserProfileFieldsItem, parent: LinearLayout) {
        val (_, error) = addLabelAndError(field, parent)
        val input = Preconditions.createEditTextWithCounter(
            this, null, 1, 1, 1, field.fieldValue ?: "", fieldLabel(field), 6, false, false,
            resources.getDimension(R.dimen._1sdp)
        )
        parent.addView(input)
        parent.addView(error)
        // A date is not typed. The input's click goes to ActionClickListener with the field and
        // its error view.
        input.setDisable(false)
        input.setClickListener(ActionClickListener(this, input, field, error))
    }

    private fun addOptionsField(field: UserProfileFieldsItem, parent: LinearLayout) {
        val (_, error) = addLabelAndError(field, parent)
        val input = Preconditions.createEditText(
            this, 0, R.drawable.ic_down_arrow, 1, field.fieldValue ?: "", fieldLabel(field),
            1, false, true, 0f
        )
        // The "other" input starts hidden and is handed to ProfileClickListener together with the
        // main input.
        val otherInput = Preconditions.createEditText(
            this, 0, 0, 1, "", getString(R.string.OTHER), 1, true, true
        )
        otherInput.visibility = View.GONE
        parent.addView(input)
        parent.addView(otherInput)
        parent.addView(error)
        val langCode = AppUtils.getSelectedLanguageCode(this)
        val names = ArrayList<String>()
        // Translated option names are used only when optionsLang is not empty and a language code
        // is set; otherwise each option's toString is used. A missing translation falls back to
        // the name, then to "".
        if (!field.optionsLang.isNullOrEmpty() && langCode.isNotEmpty()) {
            field.optionsLang?.forEach { names.add(it?.nameLang?.get(langCode) ?: it?.name ?: "") }
        } else {
            field.options?.forEach { names.add(it.toString()) }
        }
        // The OTHER entry is added last when includeOtherOption is "1".
        if (field.properties?.includeOtherOption == "1") names.add(getString(R.string.OTHER))
        // The stored value comes preselected.
        val options = ArrayList(names.map { Gender(it, it == field.fieldValue) })
        input.setOnClickListener(
            ProfileClickListener(fieldLabel(field), options, field, this, input, error, otherInput)
        )
        otherInput.addTextChangedListener(ProfileTextWatcher(field, error, this, false))
    }

    private fun addGroupField(field: UserProfileFieldsItem, parent: LinearLayout) {
        val (_, error) = addLabelAndError(field, parent)
        val rows = Preconditions.createVerticalLayout(this)
        // A missing or non-numeric limit gives 0. A max of 0 means no limit on rows; a min of 0
        // means every row can be deleted.
        val max = field.properties?.length?.max?.toIntOrNull() ?: 0
        val min = field.properties?.length?.min?.toIntOrNull() ?: 0
        val addButton = Preconditions.createTextView(
            this, field.properties?.buttonLabel ?: fieldLabel(field),
            ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)), 0f
        )
        parent.addView(rows)
        parent.addView(error)
        parent.addView(addButton)
        val values = ArrayList(field.groupValueArray ?: emptyList())
        // Rows = the largest of the highest stored team number, min and 1. Example: stored teams 1
        // and 2 with min 3 give 3 rows; no stored values and min 0 give 1 row.
        val teams = maxOf(values.mapNotNull { it?.team }.maxOrNull() ?: 0, min, 1)
        for (team in 1..teams) {
            // Only rows numbered above min get a delete icon. Example: with min 1, row 1 cannot be
            // deleted but row 2 can.
            rows.addView(createGroupFieldRow(field, team, values, team > min) { removed ->
                @Suppress("UNCHECKED_CAST")
                (field.groupValueArray as? MutableList<GroupValueItem?>)?.removeAll { it?.team == removed }
                removeGroupRow(rows, removed, addButton)
            })
        }
        // Example: max 3 with 3 rows hides the add button; with 2 rows it stays. A max of 0 never
        // hides it.
        addButton.visibility = if (max in 1..rows.childCount) View.GONE else View.VISIBLE
        addButton.setOnClickListener(AddFieldClickListener(error, rows, this, field, max, addButton, max))
    }

    private fun removeGroupRow(rows: LinearLayout, team: Int, addButton: TextView) {
        // The row is found by its tag, which is its team number. The add button comes back because
        // the count is now below the limit.
        rows.findViewWithTag<View>(team)?.let { rows.removeView(it) }
        addButton.visibility = View.VISIBLE
    }

    /**
     * One team (index) of a repeatable group field: a title with a delete icon (isAdd) and one
     * input per group option, filled from groupValues.
     */
    fun createGroupFieldRow(
        groupField: UserProfileFieldsItem?,
        index: Int,
        groupValues: ArrayList<GroupValueItem?>,
        isAdd: Boolean,
        delCallback: (Int) -> Unit
    ): LinearLayout {
        val row = Preconditions.createVerticalLayout(this)
        // The tag lets removeGroupRow find this team's row.
        row.tag = index
        val header = Preconditions.createHorizontalLayout(this, 0, 0f, 30f)
        val title = Preconditions.createTextView(
            this, "${groupField?.properties?.fieldTypeName ?: ""} $index",
            ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)), 0f
        )
        header.addView(title)
        if (isAdd) {
            val delete = Preconditions.createImageView(
                this, R.drawable.ic_delete, R.drawable.rounded_cirlce_white,
                ThemeColors.getColor(this, getString(R.string.SECONDARY_FONT_COLOR))
            )
            delete.setOnClickListener(DeleteClickListener(delCallback, index))
            header.addView(delete)
        }
        row.addView(header)
        groupField?.groupOptions?.forEach { option ->
            val stored = groupValues.firstOrNull { it?.id == option.id && it?.team == index }
            val label = Preconditions.createTextView(
                this, if (option.isRequired == "YES") "${option.fieldName}*" else option.fieldName ?: "",
                ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)), 20f
            )
            val error = Preconditions.createTextView(
                this, getString(R.string.EDIT_PROFILE_ERROR_PREFIX, option.fieldName),
                R.color.color_ef574c, 0f
            )
            error.visibility = View.GONE
            // Option type 3 is a date: it gets a calendar icon and opens PopupActionListener on
            // click, for this option id and team.
            val isDate = option.fieldType == 3
            val input = Preconditions.createEditText(
                this, 0, if (isDate) R.drawable.ic_calendar else 0, 1, stored?.fieldValue ?: "",
                option.fieldName ?: "", 1, !isDate, true, resources.getDimension(R.dimen._5sdp)
            )
            // Tagged with the option id, so the input can be found inside its row.
            input.tag = option.id
            if (isDate) {
                input.setOnClickListener(PopupActionListener(this, input, groupField, option.id, index))
            }
            // GroupTextWatcher is given the group field, the option id and the team of this input.
            input.addTextChangedListener(GroupTextWatcher(groupField, option.id, index))
            input.onFocusChangeListener = ProfileFieldFocusListener(option, ValueRef(input), error, this)
            row.addView(label)
            row.addView(input)
            row.addView(error)
        }
        return row
    }

    private fun addUploadField(field: UserProfileFieldsItem, parent: LinearLayout) {
        val (_, error) = addLabelAndError(field, parent)
        // ViewFactory returns its inner views through callbacks. These holders keep them, so the
        // code below can toggle the picker and uploaded rows.
        val fileName = Ref.ObjectRef<TextView>()
        val uploadedRow = Ref.ObjectRef<LinearLayout>()
        val pickerRow = Ref.ObjectRef<LinearLayout>()
        val removeIcon = Ref.ObjectRef<ImageView>()
        val container = ViewFactory.createFileUploadView(
            this,
            { fileName.element = it },
            { uploadedRow.element = it },
            { pickerRow.element = it },
            { removeIcon.element = it }
        )
        parent.addView(container)
        parent.addView(error)
        // Shows the part after the last "/"; example: "docs/files/cv.pdf" shows "cv.pdf".
        fileName.element?.text = field.fieldValue?.substringAfterLast("/")
        val hasFile = !field.fieldValue.isNullOrEmpty()
        pickerRow.element?.visibility = if (hasFile) View.GONE else View.VISIBLE
        uploadedRow.element?.visibility = if (hasFile) View.VISIBLE else View.GONE
        // Removing clears fieldValue, so the next save sends "" and a required field fails
        // validation again.
        removeIcon.element?.setOnClickListener {
            field.fieldValue = ""
            pickerRow.element?.visibility = View.VISIBLE
            uploadedRow.element?.visibility = View.GONE
        }
        val types = ArrayList<String>()
        // The allowed file types are passed to the picker listener as strings.
        field.properties?.fileTypes?.forEach { types.add(it.toString()) }
        pickerRow.element?.setOnClickListener(
            ProfileClickListener(this, removeIcon, fileName, uploadedRow, pickerRow, field, types)
        )
    }

    /** Required fields of the current step that are empty show their error; true when none is. */
    private fun validateBasicProfile(): Boolean {
        // Errors are only shown here, never hidden. A required group field (type 8) counts as
        // empty when it has no group values; any other field counts as empty when its value is
        // blank.
        var valid = true
        profileSettingResponse?.userProfileFields?.forEach { field ->
            if (!field.isShow.equals(valueMatch.YES.name, true)) return@forEach
            if (!field.isRequired.equals(valueMatch.YES.name, true)) return@forEach
            val empty = when (field.fieldTypeId) {
                "8" -> field.groupValueArray.isNullOrEmpty()
                else -> field.fieldValue.isNullOrBlank()
            }
            if (empty) {
                field.errorView?.visibility = View.VISIBLE
                valid = false
            }
        }
        val industryRequired = stateCallResponse?.isIndustryMandatory.equals(valueMatch.YES.name, true)
        // Industry is checked only while its section is visible and the state call marks it
        // mandatory.
        if (industryRequired && binding.linContactDetails.visibility == View.VISIBLE &&
            profileSettingResponse?.industry.isNullOrEmpty()
        ) {
            binding.txtbusinessEmailTag.visibility = View.VISIBLE
            valid = false
        }
        return valid
    }

    private fun validateLookingForOffering(): Boolean {
        // When looking-for is not mandatory, the step always passes.
        if (!isFieldEnabled()) return true
        var valid = true
        // Both lists are checked before returning, so both errors can show at once.
        if (profileSettingResponse?.lookingfor.isNullOrEmpty()) {
            binding.txtcountry.visibility = View.VISIBLE
            valid = false
        }
        if (profileSettingResponse?.offering.isNullOrEmpty()) {
            binding.txtemail.visibility = View.VISIBLE
            valid = false
        }
        return valid
    }

    /**
     * Passes when interests are not mandatory or at least one interest is chosen.
     */
    private fun validateInterests(): Boolean =
        !stateCallResponse?.isInterestMandatory.equals(valueMatch.YES.name, true) ||
                !profileSettingResponse?.intrests.isNullOrEmpty()

    /** Next: checks the shown step, moves the index on and saves the profile. */
    private fun onNext() {
        // The shown step is read before the index moves, so that step's own checks run.
        val screen = getScreenName(currentScreenIndex3)
        val valid = when (screen) {
            ScreenNames.BasicProfile.name -> validateBasicProfile()
            ScreenNames.LookingForOffering.name -> validateLookingForOffering()
            ScreenNames.Interest.name -> validateInterests()
            else -> true
        }
        if (!valid) {
            AppUtils.showSnackbar(
                this, getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING),
                window.decorView as ViewGroup, 3000
            )
            return
        }
        // The index moves before saving, so the save's answer shows the following step.
        currentScreenIndex3++
        if (screen == ScreenNames.TimeZone.name) {
            // Applies the language, keeps the time zone and saves.
            OnboardingObserver(this, 0).onChanged(null)
        } else {
            updateProfile()
        }
    }

    /** Skip: shows the next step without saving this one; past the last step it saves and ends. */
    private fun onSkip() {
        // Example: on step 2 with Screen3 present, skip shows step 3 without saving. On the last
        // step it sets FINISH and saves.
        if (screenMap.containsKey("Screen${currentScreenIndex3 + 1}")) {
            currentScreenIndex3++
            updateScreenVisibility(getScreenName(currentScreenIndex3), currentScreenIndex3)
        } else {
            buttonLabel = getString(R.string.FINISH)
            updateProfile()
        }
    }

    /** Sends the profile as filled so far (users/profile/ver/1_1); OnboardingObserver gets the answer. */
    fun updateProfile() {
        // Without a loaded profile, nothing is sent and the button stays enabled.
        val profile = profileSettingResponse ?: return
        val fieldValues = HashMap<String?, Any?>()
        val groupValues = HashMap<String, Any?>()
        // Group fields (type 8) go into arrFields by id ("" when the id is null). Type 4 sends its
        // value array; every other type sends fieldValue.
        profile.userProfileFields?.forEach { field ->
            when (field.fieldTypeId) {
                "8" -> groupValues[field.id ?: ""] = field.groupValueArray
                "4" -> fieldValues[field.id] = field.fieldValueArray
                else -> fieldValues[field.id] = field.fieldValue
            }
        }
        // Country prefers the picked one. State comes only from a region picked in this session
        // and is null otherwise. Country code and phone are read from their views' text.
        val request = ProfileUpdateRequest(
            firstName = profile.firstName,
            lastName = profile.lastName,
            designation = profile.designation,
            organisationName = profile.organisationName,
            about = profile.about,
            profilePictures = profile.profilePictures,
            gender = profile.gender,
            country = selectedCountry?.countryName ?: profile.country,
            state = selectedRegion?.name,
            city = profile.city,
            countryCode = binding.txtLinkedin.text.toString(),
            phone = binding.edtbzemail.text.toString(),
            industry = profile.industry,
            lookingfor = profile.lookingfor,
            offering = profile.offering,
            interests = profile.intrests,
            arrFields = groupValues,
            userProfileFields = fieldValues,
            coverImageName = interestSelection.ifEmpty { profile.coverImage },
            coverImageType = lookingForSelection.ifEmpty { profile.coverImageType },
            timezone = selectedTimezone?.name
        )
        // The button stays disabled during the save, so it cannot be pressed twice.
        // updateScreenVisibility and updateConnectionState enable it again.
        binding.txtbizCountry.isEnabled = false
        showProgressDialog(this)
        profileSettingViewModel.updateProfile(Request(Payload(request)))
    }

    private fun finishOnboarding() {
        // The flag is stored before the activity closes, and the activity returns RESULT_OK with
        // its own starting intent.
        SessionPrefs.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /** The time zone picked in TimezoneBottomSheetDialog. */
    fun openTimezone(timezone: Timezone?) {
        selectedTimezone = timezone
        binding.edtbzlinkedin.setText(timezone?.description ?: "")
    }

    override fun onClick(v: View) {
        // Any click first hides the keyboard.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        when (v.id) {
            binding.txtbizCountry.id -> onNext()
            binding.txtPostcode.id -> onSkip()
            binding.imgLogoAdd.id -> {
                // Leaving onboarding logs out, once confirmed.
                AppUtils.showConfirmDialog(
                    this, this, getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                    getString(R.string.LOGOUT_CONFIRMATION_MSG), getString(R.string.LOGOUT),
                    getString(R.string.CANCEL), ProfileCompletionListener(this)
                )
            }
            binding.imgCamera.id -> showPhotoMenu(v)
            coverItem().deleteContainer.id -> {
                // Cover mode is set before the permission check, so the crop ratio and the upload
                // type that follow are the cover ones.
                isCoverMode = true
                checkStoragePermission(false)
            }
            binding.txtLinkedin.id -> {
                val sheet = CountryBottomSheetFragment()
                // The sheet reports back through this activity's CountrySelectionListener methods.
                sheet.listener = this
                sheet.show(supportFragmentManager, CountryBottomSheetFragment.TAG)
            }
            binding.edtbizszip.id -> {
                val options = ArrayList<Gender>()
                industryItems2.forEach { item ->
                    options.add(Gender(item?.name, profileSettingResponse?.industry?.contains(item?.name) == true))
                }
                // The first stored industry is passed as the current value; isIndMul chooses
                // multi-select.
                val sheet = OptionsBottomSheet.newInstance(
                    getString(R.string.INDUSTRY), options, profileSettingResponse?.industry?.firstOrNull()?.toString() ?: "",
                    profileSettingResponse?.settings?.isIndMul == true
                )
                sheet.show(supportFragmentManager, OptionsBottomSheet.TAG)
                sheet.setOptionSelectedListener(IndustrySelectionCallback(this))
            }
            binding.edtbusinessph.id -> showListSheet(lookingForOptions, true)
            binding.edtbusinesswebsite.id -> showListSheet(genderOptions, false)
            binding.edtbzlinkedin.id -> {
                val dialog = TimezoneBottomSheetDialog()
                // The sheet gets the current time zone name, or "" when none is picked.
                dialog.arguments = Bundle().apply { putString("timezone_code", selectedTimezone?.name ?: "") }
                dialog.show(supportFragmentManager, TimezoneBottomSheetDialog.TAG)
            }
            binding.edtbusiness.id -> {
                // The sheet's language-only mode, the one the log-in screens use.
                showLanguageSheet("LoginActivity") { language ->
                    selectedLanguage = language
                    binding.edtbusiness.setText(language?.name ?: "")
                }
            }
        }
    }

    /** Looking-for (isLooking) or offering options; the choice goes to the profile and its field. */
    private fun showListSheet(options: ArrayList<Gender>, isLooking: Boolean) {
        val selected = if (isLooking) profileSettingResponse?.lookingfor else profileSettingResponse?.offering
        // The flags are reset from the profile each time, so the sheet reflects the saved lists.
        options.forEach { it.isSelected = selected?.contains(it.name) == true }
        val multi = profileSettingResponse?.settings?.isLknMul == true
        val sheet = OptionsBottomSheet.newInstance(
            getString(if (isLooking) R.string.I_AM_LOOKING_FOR else R.string.I_AM_OFFERING),
            options, selected?.firstOrNull()?.toString() ?: "", multi
        )
        sheet.show(supportFragmentManager, OptionsBottomSheet.TAG)
        sheet.setOptionSelectedListener(LanguageSelectionListener { item ->
            val list = if (isLooking) profileSettingResponse?.lookingfor else profileSettingResponse?.offering
            val name = item.toString()
            if (multi) {
                // In multi mode a tap toggles the name; example: ["A"] with "A" tapped becomes [],
                // then "B" tapped gives ["B"]. Single mode replaces the whole list.
                if (list?.contains(name) == true) list.remove(name) else list?.add(name)
                (if (isLooking) galleryLauncherUnused else offeringAdapter)?.notifyDataSetChanged()
            } else {
                list?.clear()
                list?.add(name)
            }
            val field = if (isLooking) binding.edtbusinessph else binding.edtbusinesswebsite
            val count = list?.size ?: 0
            // Example: multi with 2 names shows "2 selected"; single shows the name; an empty list
            // shows "".
            field.setText(if (multi && count > 0) "$count selected" else if (count > 0) name else "")
            (if (isLooking) binding.txtcountry else binding.txtemail).visibility = View.GONE
        })
    }

    /** Camera, gallery or (once picked) view the photo, in the photo popup under the anchor. */
    private fun showPhotoMenu(anchor: View) {
        // The photo menu always works on the profile photo, not the cover.
        isCoverMode = false
        val popupView = layoutInflater.inflate(R.layout.layout_popup_edit_profile, null)
        val popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
        popup.isOutsideTouchable = true
        popupView.findViewById<View>(R.id.menuTakeProfilePic).setOnClickListener(PopupClickListener(popup, this, 0))
        popupView.findViewById<View>(R.id.menuSelectProfilePic).setOnClickListener(PopupClickListener(popup, this, 1))
        val viewPhoto = popupView.findViewById<View>(R.id.menuRemoveProfilePic)
        // The third entry appears only after a photo has been picked in this session.
        viewPhoto.visibility = if (selectedImageUri == null) View.GONE else View.VISIBLE
        viewPhoto.setOnClickListener(PopupClickListener(popup, this, 2))
        // The anchor is disabled while the popup is open, so it cannot open a second popup; the
        // dismiss listener enables it again.
        anchor.isEnabled = false
        popup.setOnDismissListener(ViewEnableOnDismissListener(anchor))
        // The popup drops down, raised by half the anchor's height, so it overlaps the anchor.
        popup.showAsDropDown(anchor, 0, -anchor.height / 2)
    }

    /**
     * Opens the file picker (isProfileUpload, for an upload field) or the gallery once storage
     * access is granted; on Android 11+ without all-files access the settings screen is offered.
     */
    fun checkStoragePermission(isProfileUpload: Boolean) {
        // Example: on Android 11 or later, with neither all-files access nor read permission, the
        // dialog is shown instead of a request. Its settings screen returns with request code
        // currentStep, which runs this check again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !android.os.Environment.isExternalStorageManager() &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
        ) {
            AppUtils.showPermissionDialog(
                this, this, "", getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                getString(R.string.OK), getString(R.string.CANCEL), ManageStorageCallback(this)
            )
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // The request code decides, in onRequestPermissionsResult, whether the file picker or
            // the gallery opens.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                if (isProfileUpload) storageRequestCode else galleryRequestCode
            )
        } else if (isProfileUpload) {
            openFilePicker()
        } else {
            openGallery()
        }
    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
        startActivityForResult(intent, filePickerRequestCode)
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, documentRequestCode)
    }

    fun openCamera() {
        val values = ContentValues()
        // The title comes from the current time in milliseconds.
        values.put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg")
        // insert creates an empty MediaStore image entry, and the camera writes the full-size
        // photo into it.
        cameraImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, cameraRequestCode)
    }

    /** Shows the photo last picked full screen. */
    fun showSelectedImage() {
        val uri = selectedImageUri ?: return
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    private fun startCrop(uri: Uri) {
        // The same cache file is overwritten by every crop.
        val destination = Uri.fromFile(File(cacheDir, "SampleCropImage.jpg"))
        val bundle = Bundle()
        bundle.putParcelable(UCrop.EXTRA_INPUT_URI, uri)
        bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination)
        // A cover is wide, a profile photo square.
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, if (isCoverMode) 3f else 1f)
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
        bundle.putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, ThemeColors.getColor(this, getString(R.string.PRIMARY_COLOR)))
        bundle.putInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, ThemeColors.getColor(this, getString(R.string.PRIMARY_COLOR)))
        // Only the crop frame is shown; the bottom controls are hidden.
        bundle.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)
        val intent = Intent(this, UCropActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, CROP_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not OK is ignored, except the settings screen's result, which is
        // handled whatever its code.
        if (resultCode != Activity.RESULT_OK && requestCode != currentStep) return
        when (requestCode) {
            // A gallery pick brings its uri in the Intent; the camera result uses the uri stored
            // by openCamera.
            documentRequestCode -> data?.data?.let { startCrop(it) }
            cameraRequestCode -> cameraImageUri?.let { startCrop(it) }
            CROP_REQUEST_CODE -> {
                val uri: Uri? = data?.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
                val path = uri?.path
                // With no path for the cropped file, nothing is uploaded and the user is asked to
                // pick another image.
                if (path.isNullOrEmpty()) {
                    AppUtils.showSnackbar(this, getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG), window.decorView as ViewGroup, 3000)
                    return
                }
                selectedImageUri = uri
                // isCoverMode chooses between a cover upload and a profile photo upload, each with
                // its own callback.
                if (isCoverMode) {
                    uploadFile(File(path), "image/jpeg", MediaUploadType.COVER_IMAGE.toString(), ImageUploadErrorCallback(this), ActivityIntCallback(this), true)
                } else {
                    uploadFile(File(path), "image/jpeg", MediaUploadType.PROFILE.toString(), ImageUploadCallback(this), ActivityIntCallback(this), true)
                }
            }
            filePickerRequestCode -> {
                val uri = data?.data ?: return
                // Read access is kept, so the uri can still be read after this callback returns.
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val file = AppUtils.getFileFromUri(this, uri) ?: return
                // Files of 50 MB and more are refused.
                if (file.length() / 1024.0 / 1024.0 >= 50) {
                    AppUtils.showSnackbar(this, getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE), window.decorView as ViewGroup, 3000, true)
                    return
                }
                // The MIME type comes from the content resolver, with application/octet-stream
                // when it is unknown.
                uploadFile(file, contentResolver.getType(uri) ?: "application/octet-stream",
                    MediaUploadType.USER_PROFILE_FIELD.toString(), ProfileImageUploadCallback(this), ActivityIntCallback(this), true)
            }
            // Back from the settings screen, the gallery check runs again.
            currentStep -> checkStoragePermission(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is cancelled, counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            AppUtils.showSnackbar(this, getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), window.decorView as ViewGroup, 3000)
            return
        }
        when (requestCode) {
            // cameraRequestCode is also used as a permission request code; when granted, the
            // camera opens.
            cameraRequestCode -> openCamera()
            storageRequestCode -> openFilePicker()
            galleryRequestCode -> openGallery()
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == null) return
        // The border style is 1 while the view has focus and 0 when it loses it.
        AppUtils.setBorderBackground(this, v, if (hasFocus) 1 else 0)
    }

    override fun onCountrySelected(regionItem: CountryStateItem) {
        selectedCountry = regionItem
        countryEditText?.setText(regionItem.countryName)
        // A new country clears the state input, the picked region and the state field's value.
        stateEditText?.setText("")
        selectedRegion = null
        stateField?.fieldValue = ""
        countryField?.fieldValue = regionItem.countryName
        countryErrorView?.visibility = View.GONE
        // The country is also written into the profile that updateProfile sends.
        profileSettingResponse?.country = regionItem.countryName
    }

    override fun onRegionSelected(r2: RegionsItem) {
        selectedRegion = r2
        stateEditText?.setText(r2.name)
        stateField?.fieldValue = r2.name
        stateErrorView?.visibility = View.GONE
    }

    override fun onCitySelected(city: CitiesItem) {
        profileSettingResponse?.city = city.name
        // The city goes into both the profile and locationMap; a null name is stored in the map as
        // "".
        locationMap["city"] = city.name ?: ""
    }

    override fun onCountryCodeSelected(dialCode: Country) {
        // The dial code is shown in txtLinkedin, whose text updateProfile sends as countryCode.
        binding.txtLinkedin.text = dialCode.dialCode
    }
}
