/*
 * Renders, validates and saves the user's personal profile. onViewCreated wires click and focus
 * handlers, asks ProfileSettingViewModel for the profile and the industry list, and observes its
 * LiveData. addTextField, addDropdownField and addMultiSelectField draw dynamic fields and store
 * each error view on the UserProfileFieldsItem they render; createGroupSection draws repeated
 * groups. The save branch of onClick later walks those items to validate them and build a
 * ProfileUpdateRequest. Picture changes run from the popup menu to the camera or gallery,
 * onActivityResult, startCrop, then an upload through the host BaseBindingActivity. File fields
 * run from pickFile to the document picker and the same upload route.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torritra.analytics.AnalyticsEnum
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupOption
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.utils.CircularImageView
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import app.adapters.MultiSelectAdapter
import app.adapters.OptionSelectAdapter
import app.analytics.AnalyticsTracker
import app.binding.ProfileEditBinding
import app.cover.AppEnvironmentConfig
import app.cover.CoverImageConfig
import app.dialogs.ProfileDialog
import app.onboarding.ActionClickListener
import app.onboarding.DeleteClickListener
import app.onboarding.PopupActionListener
import app.fields.LengthFocusListener
import app.onboarding.ProfileClickListener
import app.onboarding.ProfileFieldFocusListener
import app.ref.ValueRef
import app.onboarding.ViewEnableTask
import app.fragments.CountryBottomSheetFragment
import app.fragments.EditCoverImageDialog
import app.fragments.LocationPickerSheet
import app.fragments.OptionsBottomSheet
import app.listeners.CountrySelectionListener
import app.listeners.CoverImageActionListener
import app.callbacks.PermissionCallback
import app.contest.ui.ErrorObserver
import app.session2.EnableViewRunnable
import theme.ThemeColors
import app.touch.ParentTouchListener
import app.touch.Preconditions
import app.ui.BaseBindingActivity
import app.onboarding.ViewEnableOnDismissListener
import app.util.AppUtils
import app.util.FilePathResolver
import app.util.SessionPrefs
import java.io.File
import org.json.JSONObject

/**
 * Serves as the listener for its own views and for the location and dial-code pickers, so onClick
 * and onFocusChange branch on view ids instead of giving each view its own listener object.
 */
class PersonalInfoFragment :
    PersonalInfoFragmentBase(),
    View.OnClickListener,
    View.OnFocusChangeListener,
    CountrySelectionListener,
    CoverImageActionListener {
    /**
     * Assigned in onCreateView; every method that touches views depends on that having run, since
     * reading an unassigned lateinit property throws.
     */
    lateinit var binding: ProfileEditBinding

    // Selected image URI captured from camera for cropping.
    var cameraImageUri: Uri? = null

    /**
     * While true, the save branch treats the form as invalid. It seeds the error flag and is
     * checked again before sending, so the form-error snackbar appears and no update request goes
     * out.
     */
    var isSaving = false

    /**
     * Country input used by the location flow: onCountrySelected writes the chosen name here and
     * clears stateEdit, and the save branch reads both texts as the request's country and state.
     */
    @JvmField var countryEdit: EditText? = null

    @JvmField var stateEdit: EditText? = null

    /**
     * When set, its fieldValue is kept in step with the picked country so that save-time
     * validation sees the choice; countryErrorView is hidden on the same pick.
     */
    @JvmField var countryFieldItem: UserProfileFieldsItem? = null

    @JvmField var countryErrorView: TextView? = null

    /**
     * Region counterparts of the two country fields above, updated and hidden by onRegionSelected.
     */
    @JvmField var stateFieldItem: UserProfileFieldsItem? = null

    @JvmField var stateErrorView: TextView? = null

    /**
     * True after the cover editor opens and false after the profile picture menu opens; a
     * successful crop is uploaded as the profile picture only while it is false.
     */
    var isEditingCoverImage = false

    /**
     * Profile data behind the form. The save branch takes names, about, gender, designation,
     * organisation, industry and pictures from here rather than from the inputs; the cover loader,
     * header update and industry picker read it too.
     */
    var profileResponse: ProfileSettingResponse? = null
    /**
     * Handed to the state picker under "SelectedCountry"; it stays null until a country is picked,
     * in which case the picker receives null.
     */
    @JvmField var selectedCountry: CountryStateItem? = null
    var selectedRegion: RegionsItem? = null
    var profileDialog: ProfileDialog? = null

    /**
     * Set by pickFile to the file field's remove icon. cityLabel, photoLayout and aboutLayout
     * likewise take that field's file-name view, file row and picker row, and hold them across the
     * permission and picker round trip while the upload callbacks receive this fragment.
     */
    @JvmField var imageView: ImageView? = null

    @JvmField var cityLabel: TextView? = null

    var photoLayout: LinearLayout? = null
    var aboutLayout: LinearLayout? = null

    /**
     * Holds the field last passed to pickFile, the one whose file upload is pending.
     */
    var designationFieldItem: UserProfileFieldsItem? = null

    /** The label of the industry field (INDUSTRY_LABEL), set when the profile loads. */
    var industryLabel: String = ""

    /**
     * Scoped to this fragment by viewModels(). onViewCreated observes its industry, error, profile
     * and generic responses, and the save branch calls updateProfile on it.
     */
    val profileViewModel: ProfileSettingViewModel by viewModels()
    val userViewModel: UserViewModel by viewModels()
    /**
     * Industry picker options are built from this list when edtIndustry is tapped; each entry's
     * name is compared with the profile's chosen industries or with the current text.
     */
    var industryList: ArrayList<IndustryItem> = ArrayList()
    /** The chosen industries as chips, when several may be chosen (settings.isIndMul). */
    var industryAdapter: MultiSelectAdapter? = null
    /**
     * Replaced by pickFile and passed to the document picker as EXTRA_MIME_TYPES.
     */
    var mimeTypes: ArrayList<String> = ArrayList()
    val PICK_FILE_REQUEST_CODE = 1001

    /**
     * Permission request codes matched in onRequestPermissionsResult: a grant under 101 opens the
     * document picker and a grant under 102 opens the gallery.
     */
    val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 101
    val MY_PERMISSIONS_REQUEST_CAMERA = 102

    // Request code for gallery selection.
    val REQUEST_GALLERY = 113

    // Permission sets for photo picking/capture flows.
    var requiredPermissions =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        )
    /**
     * Code whose permission result opens the camera once storage and camera access both check as
     * granted.
     */
    val REQUEST_PERMISSIONS = 1

    // Request code for camera capture.
    val REQUEST_CAPTURE_IMAGE = 123

    // Temporary file name used when launching uCrop.
    val SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage.jpg"

    // Title handed to the industry picker.
    var pickerTitle: String = ""

    companion object {
        const val UNSET = 0
        const val DEFAULT_FLAGS = 0
    }

    // Sends an "edit profile" analytics event for the given field.
    fun trackProfileFieldEdit(field: String) {
        // A fresh tracker is created per call and the bundle stays empty, so the field name
        // travels only in the JSON properties; trackProfileFieldEdit("phone") sends
        // {"field":"phone"}.
        val bundle = Bundle()
        val jsonObject = JSONObject()
        jsonObject.put("field", field)
        AnalyticsTracker(11).trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "edit profile",
            "LoginActivity",
            bundle,
            jsonObject,
        )
    }

    fun hideBaseLoader() {
        // Does nothing unless the host is a BaseBindingActivity, which owns the progress dialog;
        // showBaseLoader follows the same rule.
        val hostActivity = activity
        if (hostActivity is BaseBindingActivity<*>) {
            hostActivity.dismissProgress()
        }
    }

    // Adds a labelled text input with a character counter and its validation message.
    fun addTextField(
        fieldItem: UserProfileFieldsItem?,
        inputType: Int,
        minLines: Int,
        maxLines: Int,
        imeOptions: Int,
        isMultiLine: Boolean,
        isEditable: Boolean,
        linearLayout: LinearLayout,
        isLastField: Boolean = false,
    ) {
        // getFieldLabel gives the localized name with a trailing "*" when the field is required;
        // the same label is also handed to the counter input.
        val fieldName = getFieldLabel(fieldItem)
        val label =
            Preconditions.createTextView(
                requireContext(),
                fieldName,
                ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                resources.getDimension(R.dimen._16sdp),
            )
        val textField =
            Preconditions.createEditTextWithCounter(
                requireContext(),
                fieldItem?.properties?.isNumber,
                inputType,
                minLines,
                maxLines,
                fieldItem?.fieldValue.toString(),
                fieldName,
                imeOptions,
                isMultiLine,
                isEditable,
                resources.getDimension(R.dimen._1sdp),
            )
        // A numeric flag of exactly "1" switches the input to TYPE_CLASS_NUMBER after creation,
        // overriding whatever inputType the caller passed; any other value, or a null flag, keeps
        // the caller's type.
        if (fieldItem?.properties != null) {
            val isNumber = fieldItem.properties?.isNumber
            if (!isNumber.isNullOrEmpty() && fieldItem.properties?.isNumber == "1") {
                textField.getEditTextView()?.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        // The message is formatted from the raw fieldName, not the localized label, and starts
        // hidden until validation reveals it.
        val error =
            Preconditions.createTextView(
                requireContext(),
                getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldItem?.fieldName),
                R.color.color_ef574c,
                0f,
                leftMarginPadding = true,
            )
        linearLayout.addView(label)
        linearLayout.addView(textField)
        linearLayout.addView(error)
        error.visibility = View.GONE
        // Storing the error view on the field item lets the save branch in onClick show this
        // message later without holding a reference to the layout.
        fieldItem?.errorView = error
        fieldItem?.properties?.length?.max?.let { textField.setMaxLength(it.toInt()) }
        textField.getEditTextView()?.setText(fieldItem?.fieldValue.toString())
        // Type "3" fields cannot be typed into; a tap goes to ActionClickListener with the field,
        // input and error view. A null fieldTypeId compares unequal, so such fields stay typeable.
        if (fieldItem?.fieldTypeId.equals("3")) {
            textField.setDisable(false)
            textField.setClickListener(ActionClickListener(this, textField, fieldItem, error))
        }
        // Every edit goes through CounterFieldTextWatcher, which receives the field item, its
        // error view, this fragment and the editable flag.
        textField.getEditTextView()?.addTextChangedListener(
            CounterFieldTextWatcher(fieldItem, error, this, isEditable),
        )
        // When length rules are present, the limit is set again. A max that is null or not a
        // number falls back to 20, so a length block with no max gives a 20-character cap, while
        // max "50" gives 50. The unit word is DIGITS for numeric fields and CHARACTERS otherwise.
        if (fieldItem?.properties != null && fieldItem.properties?.length != null) {
            val unitLabel =
                if (fieldItem.properties?.isNumber.equals("1")) {
                    getString(R.string.DIGITS)
                } else {
                    getString(R.string.CHARACTERS)
                }
            fieldItem.properties?.length?.min?.toIntOrNull()
            val maxLength = fieldItem.properties?.length?.max?.toIntOrNull() ?: 20
            textField.setMaxLength(maxLength)
            // Assigning onFocusChangeListener replaces any focus listener on the inner input;
            // LengthFocusListener gets the same unit word that the save-time length check uses.
            textField.getEditTextView()?.onFocusChangeListener =
                LengthFocusListener(fieldItem, this, textField, error, unitLabel)
        }
    }

    // Creates a single input of a repeated group and wires its value tracking.
    fun createEditTextField(
        fieldName: String,
        fieldValue: String,
        inputType: Int,
        fieldType: String,
        groupField: UserProfileFieldsItem?,
        index: Int,
        optionId: String?,
        option: GroupOption,
        isEditable: Boolean = true,
        isSingleLine: Boolean = true,
    ): EditText {
        // Each group input starts with the stored value for its option and team, and the option
        // name is passed along with it.
        val editText =
            Preconditions.createEditText(
                requireContext(),
                0,
                0,
                1,
                fieldValue,
                fieldName,
                inputType,
                isEditable,
                isSingleLine,
                resources.getDimension(R.dimen._5sdp),
            )
        editText.tag = optionId
        // Type "3" options open PopupActionListener on tap, which is given the group, the option
        // id and the team index.
        if (fieldType == "3") {
            editText.setOnClickListener(PopupActionListener(this, editText, groupField, optionId, index))
        }
        // GroupValueTextWatcher keys edits by option id and team index; a null option id is
        // tracked under "".
        editText.addTextChangedListener(GroupValueTextWatcher(groupField, optionId ?: "", index))
        return editText
    }

    /**
     * Applies a region picked in the location sheet. The state input and state field value take
     * its name, the state error is hidden, and the city input is turned into an ordinary focusable
     * input.
     */
    override fun onRegionSelected(r2: RegionsItem) {
        this.selectedRegion = r2
        stateEdit?.setText(r2.name)
        stateFieldItem?.fieldValue = selectedRegion?.name
        stateErrorView?.visibility = View.GONE
        binding.edtCity.getEditTextView()?.isFocusable = true
        binding.edtCity.getEditTextView()?.isClickable = true
        binding.edtCity.getEditTextView()?.isFocusableInTouchMode = true
        // Clearing the city input's click listener leaves taps to focus and typing, now that a
        // region exists.
        binding.edtCity.getEditTextView()?.setOnClickListener(null)
    }

    // Launches a document/content picker for non-image files.
    fun openDocumentPicker() {
        // Opens the system document picker for openable content, narrowed by mimeTypes from
        // pickFile. The result returns to onActivityResult under PICK_FILE_REQUEST_CODE, which
        // persists read access to the chosen URI.
        val pdfIntent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/*"
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            }
        startActivityForResult(pdfIntent, PICK_FILE_REQUEST_CODE)
    }

    // Renders select options and the bottom sheet interaction for single-select fields.
    fun addDropdownField(
        fieldItem: UserProfileFieldsItem?,
        linearLayout: LinearLayout,
        isProperties: Boolean,
    ) {
        val fieldName = getFieldLabel(fieldItem)
        val label =
            Preconditions.createTextView(
                requireContext(),
                fieldName,
                ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                resources.getDimension(R.dimen._16sdp),
            )

        // The visible selector shows the current value with a down arrow. hiddenOtherField below
        // is the free-text box for an "Other" answer; it stays empty and hidden unless the stored
        // value matches no option.
        val dropdown =
            Preconditions.createEditText(
                requireContext(),
                0,
                R.drawable.ic_down_arrow,
                1,
                fieldItem?.fieldValue.toString(),
                fieldName,
                1,
                false,
                true,
                0f,
            )
        val hiddenOtherField =
            Preconditions.createEditText(
                requireContext(),
                0,
                0,
                1,
                fieldItem?.fieldValue.toString(),
                fieldName,
                1,
                true,
                true,
            )
        // Cleared right after creation, so the box never starts with the stored value unless the
        // Other case below refills it.
        hiddenOtherField.setText("")
        hiddenOtherField.visibility = View.GONE

        val error =
            Preconditions.createTextView(
                requireContext(),
                getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldItem?.fieldName),
                R.color.color_ef574c,
                0f,
                leftMarginPadding = true,
            )
        linearLayout.apply {
            addView(label)
            addView(dropdown)
            addView(hiddenOtherField)
            addView(error)
        }

        error.visibility = View.GONE
        // Shared with the save branch, which makes this message visible when a required value is
        // empty.
        fieldItem?.errorView = error

        // A view keeps only one click listener, so this ActionClickListener survives only when the
        // field has no options; otherwise ProfileClickListener below replaces it.
        if (isProperties) {
            dropdown.setOnClickListener(
                ActionClickListener(
                    this,
                    fieldItem,
                    dropdown,
                    error,
                ),
            )
        }

        // Options come from optionsLang when it is non-empty and a language is selected, using the
        // name for that language or else the base name; otherwise they come from options. An entry
        // is marked selected when it equals the stored value exactly. The block runs only when
        // options is non-empty, even on the optionsLang path.
        if (fieldItem != null && !fieldItem.options.isNullOrEmpty()) {
            val langCode = AppUtils.getSelectedLanguageCode(requireContext())
            val list = ArrayList<Gender>()

            if (!fieldItem.optionsLang.orEmpty().isEmpty() && langCode.isNotEmpty()) {
                for (i in fieldItem.optionsLang?.indices ?: emptyList<Int>()) {
                    val option = Gender()
                    val valueFromLang = fieldItem.optionsLang?.get(i)?.nameLang?.get(langCode)
                    option.name = valueFromLang ?: fieldItem.optionsLang?.get(i)?.name
                    if (fieldItem.fieldValue == option.name) {
                        option.selected = true
                    }
                    list.add(option)
                }
            } else {
                for (i in fieldItem.options?.indices ?: emptyList<Int>()) {
                    val option = Gender()
                    option.name = fieldItem.options?.get(i).toString()
                    if (fieldItem.fieldValue == option.name) {
                        option.selected = true
                    }
                    list.add(option)
                }
            }

            // With includeBlank "1", a NONE entry is appended. If the stored value is non-empty
            // and matches no entry, NONE is selected, all others are cleared and the selector
            // shows NONE. Options A and B with stored value "C" select NONE.
            if (fieldItem.properties != null) {
                if (fieldItem.properties?.includeBlank == "1") {
                    val option = Gender()
                    option.name = getString(R.string.NONE)
                    if (!fieldItem.fieldValue.isNullOrEmpty()) {
                        val availableOption =
                            list.firstOrNull {
                                it.name == fieldItem.fieldValue
                            }
                        if (availableOption == null) {
                            option.selected = true
                            list.forEach { it.selected = false }
                            dropdown.setText(getString(R.string.NONE))
                        }
                    }
                    list.add(option)
                }

                // With includeOtherOption "1" the same check runs against the list, which may now
                // hold NONE. An unmatched value selects OTHER, clears every other entry and
                // reveals the free-text box holding the value. Tracing options A and B, value "C"
                // and both flags "1": NONE is selected first, then cleared, OTHER ends up selected
                // and the box shows "C".
                if (fieldItem.properties?.includeOtherOption == "1") {
                    val option = Gender()
                    option.name = getString(R.string.OTHER)
                    if (!fieldItem.fieldValue.isNullOrEmpty()) {
                        val availableOption =
                            list.firstOrNull {
                                it.name == fieldItem.fieldValue
                            }
                        if (availableOption == null) {
                            option.selected = true
                            list.forEach { it.selected = false }
                            hiddenOtherField.setText(fieldItem.fieldValue)
                            dropdown.setText(getString(R.string.OTHER))
                            hiddenOtherField.visibility = View.VISIBLE
                        }
                    }
                    list.add(option)
                }
            }

            // ProfileClickListener receives the label, the built list with its selections, the
            // field, the selector, the error view and the free-text box.
            dropdown.setOnClickListener(
                ProfileClickListener(
                    fieldName,
                    list,
                    fieldItem,
                    this,
                    dropdown,
                    error,
                    hiddenOtherField,
                ),
            )
            // Typing in the free-text box goes to OtherOptionTextWatcher with the field item.
            hiddenOtherField.addTextChangedListener(OtherOptionTextWatcher(fieldItem))
        }
    }

    // Renders multi-select chips/list options and keeps selected values in sync.
    fun addMultiSelectField(
        field: UserProfileFieldsItem?,
        isSingle: Boolean,
        linearLayout: LinearLayout,
    ) {
        val fieldName = getFieldLabel(field)
        val label =
            Preconditions.createTextView(
                requireContext(),
                fieldName,
                ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                resources.getDimension(R.dimen._16sdp),
            )
        val recyclerView = Preconditions.createRecyclerView(requireContext())

        // Free-text input for an Other answer, cleared and hidden at first. Only the label, option
        // list and error view are added to linearLayout here; this input is handed to
        // OptionSelectionListener and OtherOptionValueWatcher.
        val editText =
            Preconditions.createEditTextWithHint(
                requireContext(),
                0,
                0,
                1,
                field?.fieldValue.toString(),
                getString(R.string.OTHER),
                1,
                true,
                true,
                resources.getDimension(R.dimen._5sdp),
                resources.getDimension(R.dimen._16sdp),
            )
        editText.setText("")
        editText.visibility = View.GONE
        // Validation message shown when the field is invalid.
        val error =
            Preconditions.createTextView(
                requireContext(),
                getString(R.string.EDIT_PROFILE_ERROR_PREFIX, field?.fieldName),
                R.color.color_ef574c,
                0f,
                leftMarginPadding = true,
            )

        linearLayout.apply {
            addView(label)
            addView(recyclerView)
            addView(error)
        }

        error.visibility = View.GONE
        field?.errorView = error
        // Options are built as in addDropdownField, but selection depends on isSingle. Single mode
        // compares with fieldValue; multi mode marks every option contained in fieldValueArray, so
        // ["A","C"] over options A, B and C marks A and C.
        if (field != null && !field.options.isNullOrEmpty()) {
            val langCode = AppUtils.getSelectedLanguageCode(requireContext())
            val list = ArrayList<Gender>()

            if (!field.optionsLang.orEmpty().isEmpty() && langCode.isNotEmpty()) {
                for (i in field.optionsLang?.indices ?: emptyList<Int>()) {
                    val option = Gender()
                    val valueFromLang =
                        field.optionsLang?.get(i)?.nameLang?.get(
                            langCode,
                        )
                    option.name = valueFromLang ?: field.optionsLang?.get(i)?.name
                    if (isSingle) {
                        if (field.fieldValue == option.name) {
                            option.selected = true
                        }
                    } else {
                        if (field.fieldValueArray?.contains(option.name) == true) {
                            option.selected = true
                        }
                    }
                    list.add(option)
                }
            } else {
                for (i in field.options?.indices ?: emptyList<Int>()) {
                    val option = Gender()
                    option.name = field.options?.get(i).toString()
                    if (isSingle) {
                        if (field.fieldValue == option.name) {
                            option.selected = true
                        }
                    } else {
                        if (field.fieldValueArray?.contains(option.name) == true) {
                            option.selected = true
                        }
                    }
                    list.add(option)
                }
            }

            // The Other entry is appended only when includeOtherOption is "1". In single mode it
            // is selected, and the rest are cleared, when the stored value matches no option.
            if (field.properties != null && field.properties?.includeOtherOption == "1") {
                val otherOption = Gender()
                otherOption.name = getString(R.string.OTHER)
                // Handle single-select cases by preselecting the matching option and preserving the provided value when no option matches.
                if (isSingle) {
                    if (!field.fieldValue.isNullOrEmpty()) {
                        val availableOption =
                            list.firstOrNull {
                                it.name == field.fieldValue
                            }
                        if (availableOption == null) {
                            otherOption.selected = true
                            list.forEach { it.selected = false }
                            editText.setText(field.fieldValue)
                            editText.visibility = View.VISIBLE
                        }
                    }
                } else if (field.fieldValueArray != null) {
                    // Keep the stored multi-select value visible when it does not match any predefined option.
                    val count = field.fieldValueArray?.size
                    // In multi mode only the first stored entry is checked, and other selections
                    // are kept: ["X","A"] over options A and B leaves A selected, also selects
                    // Other, and shows "X" in the input.
                    if (count!! > 0) {
                        val availableOption =
                            list.firstOrNull {
                                it.name == field.fieldValueArray?.firstOrNull()?.toString()
                            }
                        if (availableOption == null) {
                            otherOption.selected = true
                            editText.setText(field.fieldValueArray?.firstOrNull()?.toString())
                            editText.visibility = View.VISIBLE
                        }
                    }
                }
                list.add(otherOption)
            }
            // The adapter gets the list with its preset selections; OptionSelectionListener
            // receives the mode, this fragment, the input, the field, the error view and the same
            // list.
            val adapter =
                OptionSelectAdapter(
                    requireContext(),
                    list,
                    isSingle,
                    "",
                    OptionSelectionListener(isSingle, this, editText, field, error, list),
                )
            // Edits to the Other input are reported through OtherOptionValueWatcher with the mode,
            // the field and the list.
            editText.addTextChangedListener(OtherOptionValueWatcher(isSingle, field, list))
            recyclerView.adapter = adapter
        }
    }

    // Checks storage permission first and then opens the selected picker flow.
    fun checkStoragePermissionAndPick(isPdf: Boolean) {
        // A runtime request is made only below API 33, and only when read access is denied. Its
        // request code picks what opens after a grant: the document picker when isPdf is true, the
        // gallery otherwise. Until that answer arrives in onRequestPermissionsResult, nothing
        // opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                if (isPdf) {
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                } else {
                    MY_PERMISSIONS_REQUEST_CAMERA
                },
            )
        } else {
            if (isPdf) {
                openDocumentPicker()
            } else {
                openGallery()
            }
        }
    }

    // Builds a localized profile-field label and appends required marker when needed.
    fun getFieldLabel(fieldItem: UserProfileFieldsItem?): String {
        // Prefers the name for the selected language, then fieldName, then ""; with no selected
        // language only fieldName is used.
        val langCode = AppUtils.getSelectedLanguageCode(requireContext())
        val baseName =
            if (langCode.isNotEmpty()) {
                fieldItem?.fieldNameLang?.get(langCode)
                    ?: fieldItem?.fieldName ?: ""
            } else {
                fieldItem?.fieldName ?: ""
            }
        // The required check ignores case, so "yes" and "YES" both add the marker: a required
        // "City" becomes "City*". A null isRequired leaves the label plain.
        if (fieldItem?.isRequired.equals(
                OnBoardingActivity.valueMatch.YES.toString(),
                ignoreCase = true,
            )
        ) {
            return "$baseName*"
        }
        return baseName
    }

    // Builds one repeated group (team) section with its inputs.
    fun createGroupSection(
        groupField: UserProfileFieldsItem?,
        index: Int,
        groupValues: ArrayList<GroupValueItem>,
        isAdd: Boolean,
        delCallback: (Int) -> Unit,
    ): LinearLayout {
        // Each section is tagged with its team index, the same index used for its header, its
        // stored values and its delete callback.
        val linearLayout =
            Preconditions.createVerticalLayout(
                requireContext(),
                marginTop = 0f,
            )
        linearLayout.tag = index

        val selectedLangCode =
            AppUtils.getSelectedLanguageCode(requireContext())
        // The header title comes from fieldTypeNameLang for the selected language, then
        // fieldTypeName, then "". The index is appended, so type name "Team" and index 2 give
        // "Team 2".
        val language =
            groupField
                ?.properties
                ?.fieldTypeNameLang
                ?.get(selectedLangCode) ?: (groupField?.properties?.fieldTypeName ?: "")

        // Header container with the team title and optional delete action.
        val headerLayout =
            Preconditions.createHorizontalLayout(
                requireContext(),
                0,
                0f,
                30f,
            )

        val label =
            Preconditions.createTextView(
                requireContext(),
                "$language $index",
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)),
                0f,
            )
        // Weight 1 lets the title take the free width of the header row, pushing the delete icon
        // to the end.
        label.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                weight = 1f
                leftMargin = resources.getDimension(R.dimen._5sdp).toInt()
            }

        val delImg =
            Preconditions.createImageView(
                requireContext(),
                R.drawable.ic_delete,
                R.drawable.rounded_cirlce_white,
                ThemeColors.getColor(
                    requireContext(),
                    requireContext().resources.getString(R.string.SECONDARY_FONT_COLOR),
                ),
            )
        AppUtils.setImageTint(
            delImg,
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
        )
        headerLayout.addView(label)
        // The icon is built every time but added to the header only when isAdd is true; its click
        // hands index to delCallback through DeleteClickListener.
        if (isAdd) {
            headerLayout.addView(delImg)
        }
        delImg.setOnClickListener(DeleteClickListener(delCallback, index))
        linearLayout.addView(headerLayout)
        // The stored value for each option is the entry with the same id and a team equal to
        // index. Index 2 picks the entry with team 2 and ignores team 1; with no match the input
        // starts empty.
        groupField?.groupOptions?.forEach { sub ->
            val matchingItem =
                groupValues.firstOrNull {
                    it?.id == sub.id && index == it?.team
                }

            // The marker here needs isRequired to be exactly "YES" and uses the unlocalized
            // fieldName, unlike getFieldLabel.
            val labelTextViewValue =
                if (sub.isRequired == "YES") {
                    "${sub.fieldName}*"
                } else {
                    sub.fieldName
                }
            val labelTv =
                Preconditions.createTextView(
                    requireContext(),
                    labelTextViewValue ?: "",
                    ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                    20f,
                )

            val error =
                Preconditions.createTextView(
                    requireContext(),
                    getString(R.string.EDIT_PROFILE_ERROR_PREFIX, labelTextViewValue),
                    R.color.color_ef574c,
                    0f,
                    bottomMargin = 3,
                )

            error.visibility = View.GONE
            linearLayout.addView(labelTv)
            // Render the editor that matches the group option's field type.
            val inputFieldValue = sub.fieldName ?: ""
            // Types "1", "3", "7", "9" and "10" each get an input with their own raw input-type
            // value, and "3" is built read-only. Any other type produces null, and the null-safe
            // calls below then attach nothing.
            val inputField: EditText? =
                when (sub.fieldType.toString()) {
                    "1" -> {
                        createEditTextField(
                            inputFieldValue,
                            matchingItem?.fieldValue ?: "",
                            1,
                            sub.fieldType.toString(),
                            groupField,
                            index,
                            sub.id,
                            sub,
                        )
                    }

                    "3" -> {
                        createEditTextField(
                            inputFieldValue,
                            matchingItem?.fieldValue ?: "",
                            1,
                            sub.fieldType.toString(),
                            groupField,
                            index,
                            sub.id,
                            sub,
                            false,
                        )
                    }

                    "7" -> {
                        createEditTextField(
                            inputFieldValue,
                            matchingItem?.fieldValue ?: "",
                            160,
                            sub.fieldType.toString(),
                            groupField,
                            index,
                            sub.id,
                            sub,
                        )
                    }

                    "9" -> {
                        createEditTextField(
                            inputFieldValue,
                            matchingItem?.fieldValue ?: "",
                            32,
                            sub.fieldType.toString(),
                            groupField,
                            index,
                            sub.id,
                            sub,
                        )
                    }

                    "10" -> {
                        createEditTextField(
                            inputFieldValue,
                            matchingItem?.fieldValue ?: "",
                            2,
                            sub.fieldType.toString(),
                            groupField,
                            index,
                            sub.id,
                            sub,
                        )
                    }

                    else -> null
                }

            linearLayout.addView(inputField)
            linearLayout.addView(error)
            // Each input reports edits to GroupFieldErrorWatcher for the whole group, and focus
            // changes to ProfileFieldFocusListener with its own option and error view.
            inputField?.addTextChangedListener(GroupFieldErrorWatcher(groupField))
            inputField?.onFocusChangeListener = ProfileFieldFocusListener(sub, ValueRef(inputField), error, this)
        }
        return linearLayout
    }

    /**
     * One repeated group row for the profile observer: a createGroupSection whose delete icon hands
     * the row's container, its position and a count of 1 to onDelete.
     */
    fun addTextFieldRowGroup(
        groupField: UserProfileFieldsItem?,
        index: Int,
        groupValues: ArrayList<GroupValueItem?>?,
        isAdd: Boolean,
        onDelete: OnDeleteGroup,
    ): LinearLayout {
        // section is declared before it is assigned so the delete lambda can refer to the
        // container it belongs to; the lambda runs only on a later tap, by which time section is
        // set.
        var section: LinearLayout? = null
        // A null groupValues becomes an empty list and null entries are dropped, because
        // createGroupSection takes a non-null list.
        section = createGroupSection(groupField, index, ArrayList(groupValues?.filterNotNull() ?: emptyList()), isAdd) {
            val row = section
            // The row's position is read from its parent at tap time rather than taken from index.
            // If an earlier row has left the group, a row formerly at position 2 reports 1. A row
            // no longer inside a LinearLayout is ignored.
            val group = row?.parent as? LinearLayout
            if (row != null && group != null) {
                onDelete.onDelete(group, group.indexOfChild(row), 1)
            }
        }
        return section
    }

    /**
     * A file field's picker was tapped: remembers the field and its views (the upload result fills
     * them through PersonalInfoCallback and PendingAction), then opens the document picker for the
     * given MIME types, asking for storage access first.
     */
    fun pickFile(
        field: UserProfileFieldsItem,
        types: ArrayList<String>,
        removeIcon: ImageView?,
        fileNameView: TextView?,
        fileRow: LinearLayout?,
        pickerRow: LinearLayout?,
    ) {
        // These fields carry the file field and its views across the permission request, the
        // document picker and the upload, since each step runs in a separate callback; calling
        // pickFile again replaces them.
        designationFieldItem = field
        mimeTypes = types
        imageView = removeIcon
        cityLabel = fileNameView
        photoLayout = fileRow
        aboutLayout = pickerRow
        checkStoragePermissionAndPick(true)
    }

    /** Opens the file already uploaded to a file field; its value holds the file's address. */
    fun previewUploadedFile(field: UserProfileFieldsItem) {
        // The field's stored value is opened as a web address from the host activity.
        AppUtils.openWebsite(requireActivity(), field.fieldValue)
    }

    fun getViewModel(): ProfileSettingViewModel = profileViewModel

    // Loads the cover image or the default placeholder.
    fun loadCoverImage() {
        // A stored cover is loaded from the CDN's default cover folder when its type is "DEFAULT",
        // and from CoverImageConfig.coverImagePath otherwise; a null or empty cover loads the
        // shared placeholder image.
        val coverImage = profileResponse?.coverImage
        if (!coverImage.isNullOrEmpty()) {
            val imageUrl =
                if (profileResponse?.coverImageType == "DEFAULT") {
                    "${Store.cdnBaseUrl}cover_image/default/$coverImage"
                } else {
                    "${Store.cdnBaseUrl}${CoverImageConfig.coverImagePath}$coverImage"
                }
            AppUtils.loadImage(
                requireContext(),
                binding.imgCover,
                null,
                imageUrl,
            )
        } else {
            val placeholderUrl = "${Store.cdnBaseUrl}comm_v2/images/cover/user_cover.png"
            AppUtils.loadImage(
                requireContext(),
                binding.imgCover,
                null,
                placeholderUrl,
            )
        }
    }

    fun loadProfileImage(
        imageView: CircularImageView,
        url: String?,
        fullName: String?,
    ) {
        // With no stored picture the main image URL is empty, and an initials placeholder URL
        // built from fullName is passed alongside it to the loader.
        val imageUrl = if (!url.isNullOrEmpty()) "${Store.cdnBaseUrl}profile/$url" else ""
        val errorUrl = AppUtils.getInitialsPlaceholderUrl(fullName)
        AppUtils.loadImage(
            requireContext(),
            imageView,
            null,
            imageUrl,
            errorUrl,
        )
    }

    // Opens the camera app and stores the generated output URI.
    fun openCamera() {
        // A MediaStore row titled with the current time in milliseconds is inserted first, so the
        // camera writes into that row's URI; cameraImageUri keeps it for the REQUEST_CAPTURE_IMAGE
        // result. If the insert returns null, that result branch skips the image.
        val timeStamp: Long = System.currentTimeMillis()
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "$timeStamp.jpg")

        cameraImageUri =
            requireActivity().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values,
            )

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE)
    }

    // Opens gallery picker after storage permission check.
    fun openGallery() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 to 32, the gallery opens only when WRITE_EXTERNAL_STORAGE is
                // granted; API 33 grants no storage permission and needs none. Otherwise a
                // snackbar is shown. Any exception while launching is
                // swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    val photoIntent = Intent(Intent.ACTION_PICK)
                    photoIntent.type = "image/*"
                    startActivityForResult(photoIntent, REQUEST_GALLERY)
                } else {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                    )
                }
            } else {
                // Below API 23 storage access is granted at install time, so the picker opens with
                // no check.
                val photoIntent = Intent(Intent.ACTION_PICK)
                photoIntent.type = "image/*"
                startActivityForResult(photoIntent, REQUEST_GALLERY)
            }
        } catch (e: Exception) {
        }
    }

    fun showBaseLoader() {
        val hostActivity = activity
        if (hostActivity is BaseBindingActivity<*>) {
            hostActivity.showProgressDialog(requireContext())
        }
    }

    fun setButtonLoading(
        button: ProgressButton?,
        loading: Boolean,
    ) {
        // A null button is ignored; otherwise the button is disabled while loading and enabled
        // again when loading is false.
        button ?: return
        button.isEnabled = !loading
        button.setLoading(loading)
        AppUtils.setProgressButtonEnabled(requireContext(), button, !loading)
    }

    fun startCrop(uri: Uri) {
        // Output always goes to the same cache file, so each crop overwrites the previous one; the
        // result comes back under UCrop.REQUEST_CROP.
        val destinationUri =
            Uri.fromFile(File(requireActivity().cacheDir, SAMPLE_CROPPED_IMAGE_NAME))
        val uCrop = Intent()
        val bundle = Bundle()
        bundle.putParcelable(UCrop.EXTRA_INPUT_URI, uri)
        bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri)

        // A 1:1 aspect ratio with a 200 by 200 pixel maximum gives a square picture at most 200
        // pixels on each side.
        val width = 1.0f
        val height = 1.0f
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, width)
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, height)
        bundle.putInt(UCrop.EXTRA_MAX_SIZE_X, 200)
        bundle.putInt(UCrop.EXTRA_MAX_SIZE_Y, 200)
        // uCrop reads its options from the same intent extras, so they are merged into one bundle;
        // bottom controls and the crop grid are hidden, and compression quality is 100.
        val options = Bundle()
        options.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)
        options.putInt(
            UCrop.Options.EXTRA_TOOL_BAR_COLOR,
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
        )
        options.putInt(
            UCrop.Options.EXTRA_STATUS_BAR_COLOR,
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
        )
        options.putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 100)
        options.putInt(
            UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR,
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
        )
        options.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, false)
        bundle.putAll(options)
        uCrop.setClass(requireContext(), UCropActivity::class.java)
        uCrop.putExtras(bundle)
        startActivityForResult(uCrop, UCrop.REQUEST_CROP)
    }

    // Pushes the current name, picture and job details to the host activity.
    fun updateHeader() {
        // Only a BaseBindingActivity host receives the details; null values are sent as empty
        // strings.
        val hostActivity = activity
        if (hostActivity is BaseBindingActivity<*>) {
            hostActivity.saveProfileDetails(
                profileResponse?.firstName ?: "",
                profileResponse?.lastName ?: "",
                profileResponse?.profilePictures?.thumb ?: "",
                profileResponse?.designation ?: "",
                profileResponse?.organisationName ?: "",
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch matches a request code set by openDocumentPicker, startCrop, openCamera or
        // openGallery.
        if (requestCode == PICK_FILE_REQUEST_CODE) {
            var filePath = ""
            // From API 24, read access to the picked URI is persisted and the file is resolved by
            // AppUtils.getFileFromUri; older versions use FilePathResolver.
            if (Build.VERSION.SDK_INT >= 24) {
                if (data != null) {
                    data.data?.let { uri ->
                        activity?.contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        )
                        filePath = AppUtils.getFileFromUri(requireActivity(), uri).toString()
                    }
                }
            } else {
                if (data != null) {
                    filePath = FilePathResolver.getPath(requireContext(), data.data!!).toString()
                }
            }

            // An empty path ends the branch with nothing shown.
            if (filePath.isNotEmpty()) {
                val file = File(filePath)
                val fileSizeInBytes = file.length()
                // Size is measured in binary megabytes against 50: 1,048,576 bytes is 1 MB and
                // uploads, while 52,428,800 bytes is exactly 50 MB and is refused with a snackbar.
                val fileSizeInKB = fileSizeInBytes / 1024.0
                val fileSizeInMB = fileSizeInKB / 1024.0
                val maxSize = 50
                if (fileSizeInMB < maxSize) {
                    showBaseLoader()
                    val fileName = file.name
                    val mediaUploadType = MediaUploadType.USER_PROFILE_FIELD.toString()
                    val hostActivity = activity
                    if (hostActivity is BaseBindingActivity<*>) {
                        // The MIME type comes from the content resolver, falling back to
                        // application/octet-stream. The upload is tagged USER_PROFILE_FIELD and
                        // its callbacks receive this fragment.
                        hostActivity.uploadFile(
                            File(filePath),
                            data?.data?.let { requireContext().contentResolver.getType(it) } ?: "application/octet-stream",
                            mediaUploadType,
                            PersonalInfoCallback(this),
                            ActivityUpdateListener(this),
                            true,
                        )
                    }
                } else {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        requireContext().getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE),
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                        true,
                    )
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A crop result is used only when it is OK and the crop was not started for the cover
            // image; a cancelled crop does nothing.
            if (resultCode == Activity.RESULT_OK && !isEditingCoverImage) {
                val selectedImageUri: Uri? = data!!.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
                if (selectedImageUri != null) {
                    // The output URI points at the cache file from startCrop, so its path is a
                    // direct file path; that file is uploaded as a JPEG of type PROFILE.
                    val path: String = selectedImageUri.path ?: ""
                    if (path.isNotEmpty()) {
                        showBaseLoader()
                        val mediaUploadType =
                            MediaUploadType.PROFILE.toString()
                        val hostActivity = activity
                        if (hostActivity is BaseBindingActivity<*>) {
                            hostActivity.uploadFile(
                                File(path),
                                "image/jpeg",
                                mediaUploadType,
                                PersonalInfoListener(this),
                                PersonalInfoProgressListener(this),
                                true,
                            )
                        }
                    }
                } else {
                    // Shown when the crop reports no output URI.
                    AppUtils.showSnackbar(
                        requireActivity(),
                        resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                        requireActivity().window?.decorView as ViewGroup,
                        3000,
                    )
                }
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK &&
                cameraImageUri != null &&
                cameraImageUri?.path != null
            ) {
                // The capture URI is a MediaStore row, so its _data column is queried to reach the
                // file on disk.
                val projection = arrayOf("_data")
                val cursor: Cursor? =
                    requireActivity().contentResolver.query(cameraImageUri!!, projection, null, null, null)
                val imagePath: String? =
                    if (cursor == null) {
                        null
                    } else {
                        val columnIndex = cursor.getColumnIndexOrThrow("_data")
                        cursor.moveToFirst()
                        val path = cursor.getString(columnIndex)
                        cursor.close()
                        path
                    }

                val imageFile = File(imagePath!!)
                // A missing or empty file produces a snackbar; otherwise cropping starts from the
                // content URI rather than from the file path.
                val zeroByteImg = !imageFile.exists() || imageFile.length() == 0L
                if (zeroByteImg) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                        requireActivity().window?.decorView as ViewGroup,
                        3000,
                    )
                } else {
                    startCrop(cameraImageUri!!)
                }
            }
        } else if (requestCode == REQUEST_GALLERY &&
            resultCode == Activity.RESULT_OK &&
            data != null &&
            data.data != null
        ) {
            // For gallery picks the path is resolved only to check that the file exists and is
            // non-empty; cropping uses the URI itself. An empty path ends the branch silently.
            val selectedImage: Uri? = data.data
            if (selectedImage != null) {
                val imagePath: String? = AppUtils.getFilePathFromUri(selectedImage, requireContext())
                if (!imagePath.equals("", ignoreCase = true)) {
                    val imageFile = File(imagePath!!)
                    val zeroByteImg = !imageFile.exists() || imageFile.length() == 0L
                    if (zeroByteImg) {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                            requireActivity().window?.decorView as ViewGroup,
                            3000,
                        )
                    } else {
                        startCrop(selectedImage)
                    }
                }
            } else {
                AppUtils.showSnackbar(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                    requireActivity().window?.decorView as ViewGroup,
                    3000,
                )
            }
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden for every click before the branch runs.
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)

        when (v.id) {
            // When getEditTextView() returns null, the id is null and never matches v.id, so that
            // branch is skipped.
            binding.edtCountry.getEditTextView()?.id -> {
                val cityBottomSheetFragment = LocationPickerSheet.newInstance(this)
                val activity = requireActivity()

                val bundle = Bundle()
                bundle.putSerializable("cameFrom", "Country")
                cityBottomSheetFragment.arguments = bundle

                // The tapped view is disabled before the sheet is shown, and the posted task gets
                // the view after 300 ms, so a quick second tap cannot open another sheet in
                // between.
                v.isEnabled = false
                cityBottomSheetFragment.show(
                    activity.supportFragmentManager,
                    LocationPickerSheet.TAG,
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    ViewEnableTask(v, 2),
                    300,
                )
            }

            binding.edtState.getEditTextView()?.id -> {
                // The state sheet gets the selected country, or null when none was picked, with
                // this fragment passed as its listener.
                val stateBottomSheetFragment = LocationPickerSheet.newInstance(this)
                val bundle = Bundle()
                bundle.putSerializable("SelectedCountry", selectedCountry)
                bundle.putSerializable("cameFrom", "State")
                stateBottomSheetFragment.arguments = bundle
                val activity = requireActivity()
                v.isEnabled = false
                stateBottomSheetFragment.show(
                    activity.supportFragmentManager,
                    LocationPickerSheet.TAG,
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    EnableViewRunnable(v, 1),
                    300,
                )
            }

            // The dial-code sheet gets this fragment as its listener; onCountryCodeSelected writes
            // the chosen code into txtPhoneCode.
            R.id.txtPhoneCode -> {
                val countryBottomSheetFragment = CountryBottomSheetFragment()
                countryBottomSheetFragment.listener = this
                countryBottomSheetFragment.arguments = Bundle()
                val activity = requireActivity()
                countryBottomSheetFragment.show(
                    activity.supportFragmentManager,
                    CountryBottomSheetFragment.TAG,
                )
            }

            binding.edtIndustry.id -> {
                val industryText = binding.edtIndustry.text.toString()
                val options = ArrayList<Gender>()
                var count = 0
                // In multi mode an industry is preselected when exactly one chosen industry equals
                // its name, so a name listed twice in the profile stays unselected; count is the
                // number preselected. Chosen ["IT","Health"] with list IT and Retail gives IT
                // selected and count 1.
                if (profileResponse?.settings?.isIndMul == true) {
                    for (item in industryList) {
                        val matchedIndustry =
                            profileResponse?.industry?.singleOrNull { it == item?.name }
                        if (matchedIndustry != null) {
                            count += 1
                            options.add(
                                Gender(
                                    item?.name,
                                    true,
                                ),
                            )
                        } else {
                            options.add(
                                Gender(
                                    item?.name,
                                    false,
                                ),
                            )
                        }
                    }
                } else {
                    // In single mode an option is preselected when it matches the current text of
                    // edtIndustry.
                    for (item in industryList) {
                        options.add(Gender(item?.name, industryText == item?.name))
                    }
                }
                val pickerFragment =
                    OptionsBottomSheet.newInstance(
                        pickerTitle,
                        options,
                        industryText,
                        profileResponse?.settings?.isIndMul,
                        count,
                    )
                pickerFragment.show(requireActivity().supportFragmentManager, OptionsBottomSheet.TAG)
                // The listener is assigned right after show. The sheet is added by an asynchronous
                // transaction, so the listener is in place before the sheet can report a choice.
                pickerFragment.onOptionSelectedListener = IndustrySelectionListener(this)
            }

            binding.btnSaveProfile.id -> {
                // Collect the current personal form values for validation and request building.
                val fName = profileResponse?.firstName
                val lName = profileResponse?.lastName
                val about = profileResponse?.about
                val gender = profileResponse?.gender
                val designation = profileResponse?.designation
                val organisationName = profileResponse?.organisationName
                val value = countryEdit?.text.toString()
                val state = stateEdit?.text.toString()
                val phone = binding.edtPhone.text.toString().trim()
                val phoneCode = binding.txtPhoneCode.text.toString().trim()
                val industryText = binding.edtIndustry.text.toString().trim()
                val tempFieldValues = HashMap<String?, Any?>()
                val tempGroupFieldValues = HashMap<String, Any?>()
                // The error flag starts from isSaving; each failed check below sets it, and it
                // decides between the error snackbar and sending.
                var isVisibleIndErr = isSaving
                // The names are written to SessionPrefs before validation, so they are stored even
                // when the form is then rejected.
                SessionPrefs.getInstance(requireActivity())?.putString("LoggedInUserFirstName", fName)
                SessionPrefs.getInstance(requireActivity())?.putString("LoggedInUserLastName", lName)

                // The industry check applies when the IS_INDUSTRIES_REQUIRED preference is YES,
                // compared ignoring case, with YES as the default when the key is absent. It also
                // needs the industry text to be empty and the input to be visible. In multi mode a
                // non-empty industry list still passes.
                if (SessionPrefs.getInstance(requireContext())
                        ?.getString("IS_INDUSTRIES_REQUIRED", "YES")
                        .equals("YES", true) &&
                    industryText.isEmpty() &&
                    binding.edtIndustry.visibility == View.VISIBLE
                ) {
                    if (profileResponse?.settings?.isIndMul == true) {
                        val selectedCount = profileResponse?.industry?.size ?: 0
                        if (selectedCount != 0) {
                            binding.txtIndustryError.visibility = View.GONE
                        } else {
                            binding.txtIndustryError.visibility = View.VISIBLE
                            isVisibleIndErr = true
                        }
                    } else {
                        binding.txtIndustryError.visibility = View.VISIBLE
                        isVisibleIndErr = true
                    }
                }
                profileResponse?.firstName = fName
                profileResponse?.lastName = lName

                val userProfileFields = profileResponse?.userProfileFields
                if (userProfileFields != null) {
                    // Only items whose isShow is YES, ignoring case, are sent or validated; hidden
                    // and null items are left out of the request entirely.
                    for (item in userProfileFields) {
                        if (item == null ||
                            !item.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true)
                        ) {
                            continue
                        }
                        when (item.fieldTypeId) {
                            "5" -> {
                                // Type "5" sends its array; if the field is required, an empty
                                // array or any null or empty entry shows the error.
                                tempFieldValues[item.id] = item.fieldValueArray
                                if (item.isRequired != "YES") continue
                                val values = item.fieldValueArray
                                if (values.isNullOrEmpty() ||
                                    values.any { it == null || (it as String).isEmpty() }
                                ) {
                                    item.errorView?.visibility = View.VISIBLE
                                    isVisibleIndErr = true
                                }
                            }

                            "6" -> {
                                tempFieldValues[item.id] = item.fieldValue
                                if (item.isRequired != "YES") continue
                                if (item.fieldValue.isNullOrEmpty()) {
                                    item.errorView?.visibility = View.VISIBLE
                                    isVisibleIndErr = true
                                }
                            }

                            "4" -> {
                                tempFieldValues[item.id] = item.fieldValue
                                // For type "4" with defaultFieldId "10", the required check
                                // applies only when some field has defaultFieldId "9"; the value
                                // is sent either way.
                                if (item.defaultFieldId == "10") {
                                    // Only validated when the linked field (default id 9) is present.
                                    val linkedField =
                                        profileResponse?.userProfileFields?.firstOrNull {
                                            it?.defaultFieldId == "9"
                                        }
                                    if (linkedField == null || item.isRequired != "YES") continue
                                    if (item.fieldValue.isNullOrEmpty()) {
                                        item.errorView?.visibility = View.VISIBLE
                                        isVisibleIndErr = true
                                    }
                                } else {
                                    if (item.isRequired != "YES") continue
                                    if (item.fieldValue.isNullOrEmpty()) {
                                        item.errorView?.visibility = View.VISIBLE
                                        isVisibleIndErr = true
                                    }
                                }
                            }

                            "8" -> {
                                // Group values go into the separate group map under the item id,
                                // or under "" when the id is null.
                                tempGroupFieldValues[item.id ?: ""] = item.groupValueArray
                                if (item.isRequired != "YES") continue
                                if (item.groupValueArray.isNullOrEmpty()) {
                                    item.errorView?.visibility = View.VISIBLE
                                    isVisibleIndErr = true
                                } else {
                                    // Without length rules, a non-empty group passes. With them,
                                    // the row count must reach min and every row needs a value:
                                    // min "2" with one row shows the error, and so do two rows
                                    // with one blank value.
                                    if (item.properties?.length == null) continue
                                    val size = item.groupValueArray!!.size
                                    val minCount = item.properties?.length?.min?.toInt()
                                    if (size >= minCount!!) {
                                        if (item.groupValueArray!!.any { it?.fieldValue.isNullOrEmpty() }) {
                                            item.errorView?.visibility = View.VISIBLE
                                            isVisibleIndErr = true
                                        }
                                    } else {
                                        item.errorView?.visibility = View.VISIBLE
                                        isVisibleIndErr = true
                                    }
                                }
                            }

                            "3",
                            "1",
                            "2",
                            -> {
                                // A required empty value gets its message rebuilt from the
                                // localized label before it is shown, and type "3" has no length
                                // check. For types "1" and "2" with length rules, showLengthError
                                // decides; every path that does not continue ends at the error
                                // flag below.
                                tempFieldValues[item.id] = item.fieldValue
                                if (item.isRequired == "YES") {
                                    if (item.fieldValue.isNullOrEmpty()) {
                                        item.errorView?.text =
                                            getString(
                                                R.string.EDIT_PROFILE_ERROR_PREFIX,
                                                getFieldLabel(
                                                    item,
                                                ),
                                            )
                                        item.errorView?.visibility = View.VISIBLE
                                        isVisibleIndErr = true
                                        continue
                                    }
                                    if ((item.fieldTypeId != "1" && item.fieldTypeId != "2") ||
                                        item.properties == null
                                    ) {
                                        continue
                                    }
                                    val unitLabel =
                                        if (item.properties?.isNumber.equals("1")) {
                                            getString(R.string.DIGITS)
                                        } else {
                                            getString(R.string.CHARACTERS)
                                        }
                                    val length = item.fieldValue!!.length
                                    if (item.properties?.length == null) continue
                                    if (!showLengthError(item, length, unitLabel)) continue
                                } else {
                                    // Optional values are length-checked only when non-empty, so a
                                    // blank optional field always passes.
                                    if (item.fieldValue.isNullOrEmpty() ||
                                        (item.fieldTypeId != "1" && item.fieldTypeId != "2") ||
                                        item.properties == null
                                    ) {
                                        continue
                                    }
                                    val length = item.fieldValue!!.length
                                    if (item.properties?.length == null) continue
                                    val unitLabel =
                                        if (item.properties?.isNumber.equals("1")) {
                                            getString(R.string.DIGITS)
                                        } else {
                                            getString(R.string.CHARACTERS)
                                        }
                                    if (!showLengthError(item, length, unitLabel)) continue
                                }
                                isVisibleIndErr = true
                            }

                            "7" -> {
                            }

                            else -> {
                                // Type "7" is neither sent nor checked. Any other type is sent as
                                // its fieldValue and, if required, fails when empty after
                                // trimming, so "  " shows the error.
                                tempFieldValues[item.id] = item.fieldValue
                                if (item.isRequired != "YES") continue
                                if (item.fieldValue?.trim().isNullOrEmpty()) {
                                    item.errorView?.visibility = View.VISIBLE
                                    isVisibleIndErr = true
                                }
                            }
                        }
                    }
                }
                // Any failure, or isSaving, shows the snackbar and sends nothing; error views
                // shown above stay visible.
                if (isVisibleIndErr || isSaving) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING),
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                    )
                } else {
                    val industry = profileResponse?.industry
                    val currentProfile = profileResponse?.profilePictures
                    // Ordinary fields go into userProfileFields keyed by item id, and groups go
                    // into arrFields. The save button switches to loading before the request is
                    // sent.
                    val profileUpdateRequest =
                        ProfileUpdateRequest(
                            lastName = lName,
                            gender = gender,
                            country = value,
                            profilePictures = currentProfile,
                            arrFields = tempGroupFieldValues,
                            about = about,
                            industry = industry,
                            state = state,
                            countryCode = phoneCode,
                            organisationName = organisationName,
                            firstName = fName,
                            phone = phone,
                            designation = designation,
                            userProfileFields = tempFieldValues,
                        )

                    setButtonLoading(binding.btnSaveProfile, true)
                    profileViewModel.updateProfile(Request(Payload(profileUpdateRequest)))
                }
            }

            binding.imgCoverEdit.id -> {
                // Marking cover editing first makes a later crop result skip the profile-picture
                // upload. The dialog gets the current cover name and type, and its callback is set
                // after show.
                isEditingCoverImage = true
                val args =
                    Bundle().apply {
                        putString("selectedCoverImage", profileResponse?.coverImage)
                        putString("selectedCoverImageType", profileResponse?.coverImageType)
                    }

                EditCoverImageDialog()
                    .apply { arguments = args }
                    .apply {
                        show(
                            this@PersonalInfoFragment.requireActivity().supportFragmentManager,
                            EditCoverImageDialog.TAG,
                        )
                        dialogCallback = CoverImageSelectionListener(this@PersonalInfoFragment)
                    }
            }
            binding.imgProfileEdit.id -> {
                isEditingCoverImage = false
                val imgEditProfilePic: View = binding.imgProfileEdit

                // The menu popup is focusable, has a transparent background and closes on outside
                // touches.
                val viewPopup = PopupWindow(imgEditProfilePic.context)
                val popupView =
                    (imgEditProfilePic.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.layout_popup_edit_profile, null)
                viewPopup.isFocusable = true
                viewPopup.setBackgroundDrawable(ColorDrawable(0))
                viewPopup.isOutsideTouchable = true
                viewPopup.width = ViewGroup.LayoutParams.WRAP_CONTENT
                viewPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewPopup.contentView = popupView
                val location = IntArray(2)
                binding.imgProfileEdit.getLocationInWindow(location) // Retrieves the view's location in the window
                val locationY = location[1]
                val metrics: DisplayMetrics = resources.displayMetrics
                val isTablet = resources.getBoolean(R.bool.isTablet)

                // An anchor whose bottom lies below 80% of the screen height on tablets, or about
                // 73% on phones, opens the menu higher with a fixed offset. Otherwise the menu
                // overlaps the anchor by its height less 20 pixels. A 2400-pixel phone screen
                // gives 1760, so an anchor at y 1700 with height 100 (bottom 1800) gets the -400
                // offset.
                val screenHeight = metrics.heightPixels
                // Popups anchored below this line are shown above the anchor instead.
                val dropdownHeight =
                    if (isTablet) {
                        screenHeight * 2.4 / 3
                    } else {
                        screenHeight * 2.2 / 3
                    }
                val offsetY = binding.imgProfileEdit.height - 20
                viewPopup.contentView.measuredHeight

                if (binding.imgProfileEdit.height + locationY > dropdownHeight.toInt()) {
                    if (isTablet) {
                        viewPopup.showAsDropDown(
                            binding.imgProfileEdit,
                            0,
                            -300,
                        )
                    } else {
                        viewPopup.showAsDropDown(
                            binding.imgProfileEdit,
                            0,
                            -400,
                        )
                    }
                } else {
                    viewPopup.showAsDropDown(
                        binding.imgProfileEdit,
                        0,
                        -offsetY,
                    )
                }
                // The dim flag can be set only after showAsDropDown, once the popup window exists.
                // Above API 22 the window's root is two parents up from the content, otherwise
                // one. The change is applied through WindowManager.updateViewLayout with a 0.3
                // dim.
                val container: View =
                    if (Build.VERSION.SDK_INT > 22) {
                        viewPopup.contentView.parent.parent as View
                    } else {
                        viewPopup.contentView.parent as View
                    }
                val wManager = imgEditProfilePic.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val l = container.layoutParams as WindowManager.LayoutParams
                l.flags = l.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                l.dimAmount = 0.3f
                wManager.updateViewLayout(container, l)

                val menuTakeProfilePic =
                    viewPopup.contentView
                        .findViewById<View>(R.id.menuTakeProfilePic) as LinearLayout
                val menuSelectProfilePic =
                    viewPopup.contentView
                        .findViewById<View>(R.id.menuSelectProfilePic) as LinearLayout
                val menuRemoveProfilePic =
                    viewPopup.contentView
                        .findViewById<View>(R.id.menuRemoveProfilePic) as LinearLayout

                val profileImage = profileResponse?.profilePictures?.thumb
                // The remove entry is hidden only when thumb is exactly ""; a null thumb fails
                // this comparison, so remove stays visible.
                if (profileImage.equals(
                        "",
                        ignoreCase = true,
                    )
                ) {
                    menuRemoveProfilePic.visibility = View.GONE
                } else {
                    menuRemoveProfilePic.visibility = View.VISIBLE
                }

                // Each menu row gets the popup and its own index, 0, 1 or 2, through
                // PopupOptionClickListener; the dismiss listener receives the edit icon.
                menuTakeProfilePic.setOnClickListener(PopupOptionClickListener(viewPopup, this, 0))
                menuSelectProfilePic.setOnClickListener(PopupOptionClickListener(viewPopup, this, 1))
                menuRemoveProfilePic.setOnClickListener(PopupOptionClickListener(viewPopup, this, 2))
                viewPopup.setOnDismissListener(ViewEnableOnDismissListener(imgEditProfilePic))
            }
        }
    }

    // Shows the min/max length message when the length is out of range; returns whether it was shown.
    private fun showLengthError(
        item: UserProfileFieldsItem,
        length: Int,
        unitLabel: String,
    ): Boolean {
        // A length inside min..max, both ends included, returns false and leaves the message
        // untouched. Otherwise the message quotes the minimum, or 3 when min is null or not a
        // number on the too-long path. With min 3, max 10 and length 12, the message shows 3.
        val maxLength = item.properties?.length?.max?.toInt()
        if (length <= maxLength!!) {
            val minLength = item.properties?.length?.min?.toInt()
            if (length >= minLength!!) {
                return false
            }
        }
        val minDisplay = item.properties?.length?.min?.toIntOrNull() ?: 3
        item.properties?.length?.max?.toIntOrNull()
        item.errorView?.text =
            getString(
                R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                item.fieldName,
                AppUtils.formatLocalizedNumber(minDisplay),
                unitLabel,
            )
        item.errorView?.visibility = View.VISIBLE
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated with no parent and attachToRoot false. binding is set here,
        // before onViewCreated and every other method use it.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_personal_info,
                null,
                false,
            )
        return binding.root
    }

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean,
    ) {
        // For the phone input the whole linPhone row is restyled: style 3 on focus; on blur the
        // text is trimmed, then style 1 applies when something remains and 0 when it is blank.
        if (v.id == R.id.edtPhone) {
            if (hasFocus) {
                AppUtils.applyViewBackground(requireContext(), binding.linPhone, 3)
            } else {
                val isPhoneBlank =
                    when (v) {
                        is EditText -> {
                            v.setText(v.text.toString().trim())
                            v.text.isBlank()
                        }

                        else -> {
                            true
                        }
                    }

                if (!isPhoneBlank) {
                    AppUtils.applyViewBackground(requireContext(), binding.linPhone, 1)
                } else {
                    AppUtils.applyViewBackground(requireContext(), binding.linPhone, 0)
                }
            }
        } else {
            // Other views get style 3 on focus and 1 on blur, whatever their content; the bio
            // input is left unstyled here.
            val bioEditText = binding.edtBio.getEditTextView()
            if (!(bioEditText != null && v.id == bioEditText.id)) {
                if (hasFocus) {
                    AppUtils.applyViewBackground(requireContext(), v, 3)
                } else {
                    AppUtils.applyViewBackground(requireContext(), v, 1)
                }
            }
        }

        // After 200 ms the scroll view moves to v.top minus 30, or minus 100 when the view is not
        // shown, so a shown view with top 500 scrolls to 470.
        var scrollOffset = 100
        if (v.isShown) {
            scrollOffset = 30
        }
        binding.nestedScrollView.postDelayed(
            {
                binding.nestedScrollView.smoothScrollTo(0, v.top - scrollOffset)
            },
            200,
        )
    }

    // Handles storage/camera runtime permission responses for profile media actions.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSIONS -> {
                // When both results are granted, the camera opens; otherwise it still opens when
                // both permissions now check as granted. Failing that, the message names the
                // camera when any listed permission contains CAMERA, and storage otherwise.
                if (grantResults.size == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    openCamera()
                } else if (grantResults.isNotEmpty() &&
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openCamera()
                } else {
                    var permissionErrStr = ""
                    for (permission in permissions) {
                        permissionErrStr += "\n$permission"
                    }
                    if (permissionErrStr.contains("CAMERA")) {
                        showPermissionRationale(
                            getString(R.string.PERMISSION_TITLE),
                            getString(R.string.CAMERA_PERMISSION_MSG),
                        )
                    } else {
                        showPermissionRationale(
                            getString(R.string.PERMISSION_TITLE),
                            getString(
                                R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG,
                            ),
                        )
                    }
                }
            }

            // Code 102 comes from checkStoragePermissionAndPick when isPdf is false, so a grant
            // opens the gallery.
            MY_PERMISSIONS_REQUEST_CAMERA -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    openGallery()
                } else {
                    showPermissionRationale(
                        getString(R.string.PERMISSION_TITLE),
                        getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                    )
                }
            }

            // Code 101 comes from the isPdf path of checkStoragePermissionAndPick, which pickFile
            // uses. A grant opens the document picker; a denial shows the settings dialog with
            // AppSettingsPermissionListener.
            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    openDocumentPicker()
                } else {
                    AppUtils.showPermissionDialog(
                        requireActivity(),
                        requireContext(),
                        getString(R.string.PERMISSION_TITLE),
                        getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        getString(R.string.SETTINGS),
                        getString(R.string.CANCEL),
                        AppSettingsPermissionListener(this),
                    )
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Shows the app-specific permission rationale dialog with settings shortcut.
    private fun showPermissionRationale(
        title: String,
        message: String,
    ) {
        AppUtils.showPermissionDialog(
            requireActivity(),
            requireContext(),
            title,
            message,
            getString(R.string.SETTINGS),
            getString(R.string.CANCEL),
            object : PermissionCallback {
                override fun onPositiveClick() {
                    // The positive button opens this app's details page in system settings; the
                    // negative button does nothing.
                    val builder = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    val uri =
                        Uri.fromParts("package", requireActivity().packageName, null)
                    builder.data = uri
                    startActivity(builder)
                }

                override fun onNegativeClick() {
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setProgressButtonEnabled(
            requireContext(),
            binding.btnSaveProfile,
            true,
        )

        loadCoverImage()

        binding.btnSaveProfile.setOnClickListener(this)
        binding.imgCoverEdit.setOnClickListener(this)
        binding.imgProfileEdit.setOnClickListener(this)
        binding.txtPhoneCode.setOnClickListener(this)
        val hostActivity = activity
        if (hostActivity is BaseBindingActivity<*>) {
            hostActivity.showProgressDialog(requireContext())
        }

        // The loader is already showing when the profile request is posted 500 ms later through
        // saveProfile, with a blank UserProfileFieldsItem as its payload.
        val request = Request(Payload(UserProfileFieldsItem()))
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable { profileViewModel.saveProfile(request) },
            500,
        )
        // The industry list is fetched for the current event id under the "INDUSTRY_LIST" key.
        profileViewModel.fetchIndustries(
            Request(Payload()),
            AppEnvironmentConfig.getEventId().toString(),
            "INDUSTRY_LIST",
        )
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        // ResponseObserver is given 0 for the industry list and 1 for the generic response; the
        // profile settings observer from app.weldetec is attached only under a BaseBindingActivity
        // host.
        profileViewModel.industryListFirst.observe(viewLifecycleOwner, ResponseObserver(this, 0))

        profileViewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))
        if (activity is BaseBindingActivity<*>) {
            profileViewModel.profileSettingResponse.observe(
                viewLifecycleOwner,
                app.weldetec.ResponseObserver(this),
            )
        }

        profileViewModel.genericResponse.observe(viewLifecycleOwner, ResponseObserver(this, 1))
        // The phone row, industry and bio all start with style 0.
        AppUtils.applyViewBackground(requireContext(), binding.linPhone, 0)

        binding.imgIndustryArrow.setColorFilter(
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)),
        )
        AppUtils.applyViewBackground(requireContext(), binding.edtIndustry, 0)
        AppUtils.applyViewBackground(requireContext(), binding.edtBio, 0)
        // This fragment is the focus listener for the listed inputs, so onFocusChange styles them
        // and scrolls to them.
        binding.edtFirstName.getEditTextView()?.onFocusChangeListener = this
        binding.edtLastName.getEditTextView()?.onFocusChangeListener = this
        binding.edtEmail.getEditTextView()?.onFocusChangeListener = this
        binding.edtDesignation.getEditTextView()?.onFocusChangeListener = this
        binding.edtOrganisation.getEditTextView()?.onFocusChangeListener = this
        binding.edtCountry.getEditTextView()?.onFocusChangeListener = this
        binding.edtState.getEditTextView()?.onFocusChangeListener = this
        binding.edtIndustry.onFocusChangeListener = this
        binding.edtBio.getEditTextView()?.onFocusChangeListener = this
        binding.edtPhone.onFocusChangeListener = this
        binding.edtIndustry.setOnClickListener(this)
        // Touches on the bio input go to ParentTouchListener.forPersonalInfo.
        binding.edtBio.getEditTextView()?.setOnTouchListener(ParentTouchListener.forPersonalInfo)
    }

    override fun onCitySelected(city: CitiesItem) {
        // Only the text is written; no field item value is updated here.
        binding.edtCity.getEditTextView()?.setText(city.name)
    }

    override fun onCountrySelected(regionItem: CountryStateItem) {
        // Picking a country stores it, fills the country input and field value, clears the state
        // text and hides the country error; the city input is given the globe drawable.
        selectedCountry = regionItem
        countryEdit?.setText(regionItem.countryName)
        stateEdit?.setText("")
        countryFieldItem?.fieldValue = selectedCountry?.countryName
        countryErrorView?.visibility = View.GONE
        val cityField: EditText? = binding.edtCity.getEditTextView()
        if (cityField != null) {
            AppUtils.setEditTextDrawables(
                requireContext(),
                cityField,
                R.drawable.ic_globe,
                0,
            )
        }
    }

    override fun onCountryCodeSelected(dialCode: Country) {
        // The dial code is shown as given and read back, trimmed, by the save branch.
        binding.txtPhoneCode.text = dialCode.dialCode
    }
}
