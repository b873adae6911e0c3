/*
 * Lets the user pick what they are looking for and what they are offering, then saves both choices
 * as a profile update. When the view is created, the fragment asks the view model for the option
 * list and subscribes to three of its streams. Those responses reach the handlers, which get this
 * fragment. profileSettingResponse is the shared store of choices: its lookingfor and offering
 * lists are changed in place by the bottom-sheet listeners, and the save path reads them. On save,
 * each field is checked according to the isLknMul setting and the stored required flag. Only if
 * both pass is a ProfileUpdateRequest sent, with the save button set to its loading state.
 */
package app.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.adapters.MultiSelectAdapter
import app.binding.FragmentLookingForBinding
import app.cover.AppEnvironmentConfig
import app.fragments.OptionsBottomSheet
import app.ui.ResponseHandler
import app.util.AppUtils
import app.listeners.LanguageSelectionListener
import app.util.SessionPrefs
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import chat.conversation.ResponseObserver

/**
 * One onClick serves the save button and both pick fields; it tells them apart by view id.
 */
class LookingForFragment : LookingForFragmentBase(), View.OnClickListener {
    /**
     * Holds the current selections; the lookingfor and offering lists inside it are changed in
     * place by the sheet listeners. While it is null, those changes do nothing and the save
     * request carries null lists.
     */
    var profileSettingResponse: ProfileSettingResponse? = null

    /** The same settings, under the name the merged response observer uses. */
    var profileSettings: ProfileSettingResponse?
        get() = profileSettingResponse
        set(value) {
            profileSettingResponse = value
        }
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLookingForBinding
    val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * Source of the names offered in the sheet; this class only reads it, and a null entry gives
     * an option with a null name.
     */
    var lookingForList: ArrayList<Gender?> = ArrayList()
    var offeringList: ArrayList<Gender?> = ArrayList()
    /**
     * Both adapters are nullable and only receive notify calls when set; this class never assigns
     * them.
     */
    var lookingForAdapter: MultiSelectAdapter? = null
    var offeringAdapter: MultiSelectAdapter? = null

    // Checks the stored config whether the looking-for and offering fields are required
    fun isLookingRequired(): Boolean {
        // Throws if the fragment is not attached, so this must only run while it has a context.
        val context = requireContext()
        // Creates the shared SessionPrefs on first use, backed by preferences whose name combines
        // the app name and Store.prefSuffix, opened with mode 0 (private).
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.sharedPreferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefSuffix,
                0
            )
        }
        // A missing key defaults to "YES", so the fields are required unless the config says
        // otherwise; the match ignores case, so "yes" also counts, and a null result counts as not
        // required.
        return SessionPrefs.instance?.getCustomProfileForm("IS_LOOKING_REQUIRED", "YES")
            .equals("YES", ignoreCase = true)
    }

    /**
     * A null button is ignored; true disables the button and shows its spinner, while false
     * re-enables it.
     */
    fun setButtonLoading(button: ProgressButton?, set: Boolean) {
        button ?: return
        button.isEnabled = !set
        button.setLoading(set)
        when {
            set -> AppUtils.setProgressButtonEnabled(requireContext(), button, false)
            else -> {
                AppUtils.setProgressButtonEnabled(requireContext(), button, true)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches none of the branches, so the click is
        // ignored.
        when (v?.id) {
            binding.btnSaveProfile.id -> {
                // save

                val isLookingValid = if (profileSettingResponse?.settings?.isLknMul == true) {
                    if (isLookingRequired()) {
                        if ((profileSettingResponse?.lookingfor?.size ?: 0) == 0) {
                            binding.lookingForError.text =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                            binding.lookingForError.visibility = View.VISIBLE
                            false
                        } else {
                            binding.lookingForError.visibility = View.GONE
                            true
                        }
                    } else {
                        binding.lookingForError.visibility = View.GONE
                        true
                    }
                } else {
                    // In single-select mode, the visible text decides; blank or whitespace-only
                    // text fails only when the field is required.
                    if (isLookingRequired() &&
                        binding.edtLookingFor.text.toString().trim().isEmpty()
                    ) {
                        binding.lookingForError.text =
                            getString(R.string.PLEASE_SELECT_AN_OPTION)
                        binding.lookingForError.visibility = View.VISIBLE
                        false
                    } else {
                        true
                    }
                }

                // Same rules as the looking-for check, applied to the offering list and its text
                // field.
                val isOfferingValid = if (profileSettingResponse?.settings?.isLknMul == true) {
                    if (isLookingRequired()) {
                        if ((profileSettingResponse?.offering?.size ?: 0) == 0) {
                            binding.offeringError.text =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                            binding.offeringError.visibility = View.VISIBLE
                            false
                        } else {
                            binding.offeringError.visibility = View.GONE
                            true
                        }
                    } else {
                        binding.offeringError.visibility = View.GONE
                        true
                    }
                } else {
                    if (isLookingRequired() &&
                        binding.edtOffering.text.toString().trim().isEmpty()
                    ) {
                        binding.offeringError.text =
                            getString(R.string.PLEASE_SELECT_AN_OPTION)
                        binding.offeringError.visibility = View.VISIBLE
                        false
                    } else {
                        true
                    }
                }

                // Both results are worked out before this return, so both error messages can
                // appear from a single tap.
                if (!isLookingValid || !isOfferingValid) {
                    return
                }


                binding.offeringError.visibility = View.GONE

                // Sends the lists exactly as the sheet listeners left them at the moment of
                // saving.
                val request = ProfileUpdateRequest(
                    lookingfor = profileSettingResponse?.lookingfor,
                    offering = profileSettingResponse?.offering
                )

                // The button is disabled before the request goes out, so repeated taps cannot send
                // a second update while this one is pending.
                setButtonLoading(binding.btnSaveProfile, true)
                viewModel.updateProfile(Request(Payload(request)))
            }

            binding.edtLookingFor.id -> {
                // In single-select mode, the current text marks which option starts out selected.
                val editValue = binding.edtLookingFor.text.toString()

                // A new list of Gender options is built each time the sheet opens, so choices made
                // in the sheet never change lookingForList itself.
                ArrayList<Gender>().apply {
                    var selectedCount = 0
                    when {
                        profileSettingResponse?.settings?.isLknMul == true -> {
                            // singleOrNull marks an option only when exactly one stored entry
                            // matches, so a duplicated name shows as unselected. For example,
                            // stored ["A"] with options A and B gives [A true, B false] and a
                            // count of 1.
                            lookingForList.forEachIndexed { _, gender ->
                                profileSettingResponse?.lookingfor?.singleOrNull { it == gender?.name }
                                    ?.also {
                                        add(Gender(gender?.name, true))
                                        selectedCount++
                                    } ?: add(Gender(gender?.name, false))
                            }
                        }

                        else -> {
                            // Only the option whose name equals the field text is marked, so at
                            // most one starts selected unless names repeat.
                            lookingForList?.forEachIndexed { _, gender ->
                                add(Gender(gender?.name, editValue == gender?.name))
                            }
                        }
                    }

                    // count passes the number of preselected options; it stays 0 in single-select
                    // mode.
                    OptionsBottomSheet.newInstance(
                        title = getString(R.string.LOOKING_FOR),
                        options = this,
                        optionName = editValue,
                        isMultiSelect = profileSettingResponse?.settings?.isLknMul,
                        count = selectedCount
                    ).apply {

                        // The cast throws if the fragment has no activity. The listener is
                        // attached right after show, before the user can pick anything.
                        show(
                            (this@LookingForFragment.activity as FragmentActivity).supportFragmentManager,
                            OptionsBottomSheet.TAG
                        )
                        setOptionSelectedListener(object : LanguageSelectionListener {
                            override fun onSelected(level: Any?) {
                                // A non-String result, or single-select mode, replaces the list
                                // with this one value and mirrors it into the text field. A null
                                // value is stored as the text "null".
                                if (level !is String || profileSettingResponse?.settings?.isLknMul != true) {
                                    profileSettingResponse?.lookingfor?.clear()
                                    profileSettingResponse?.lookingfor?.add(level.toString())
                                    this@LookingForFragment.binding.edtLookingFor.setText(level.toString())
                                } else {
                                    // In multi-select mode, a choice acts as a toggle: a value not
                                    // yet present is appended, and the adapter is told of an
                                    // insert at the new last index. For example, a size going from
                                    // 2 to 3 notifies position 2.
                                    if (profileSettingResponse?.lookingfor?.singleOrNull { it == level }
                                            .isNullOrEmpty()
                                    ) {
                                        profileSettingResponse?.lookingfor?.add(level.toString())
                                        // This check is false only when the list is null and the
                                        // size falls back to -1; after an add, the size is at
                                        // least 1.
                                        if ((profileSettingResponse?.lookingfor?.size
                                                ?: -1) - 1 > -1
                                        ) {
                                            lookingForAdapter?.apply {
                                                notifyItemInserted(
                                                    (profileSettingResponse?.lookingfor?.size ?: -1) - 1
                                                )
                                            }
                                        }
                                    } else {
                                        // remove the item
                                        val itemToDeSelect =
                                            profileSettingResponse?.lookingfor?.indexOf(
                                                level.toString()
                                            ) ?: -1
                                        profileSettingResponse?.lookingfor?.remove(level.toString())
                                        if (itemToDeSelect > -1) {
                                            lookingForAdapter?.apply {
                                                notifyItemRemoved(itemToDeSelect)
                                            }
                                        }
                                    }
                                }
                                // Selecting hides the error, but emptying the list does not show
                                // it again; only the save check shows it.
                                if ((profileSettingResponse?.lookingfor?.size ?: 0) > 0) {
                                    this@LookingForFragment.binding.lookingForError.visibility = View.GONE
                                }
                            }
                        })

                    }
                }
            }

            // Mirrors the looking-for branch, using offeringList, the offering list in the
            // settings, and offeringAdapter.
            binding.edtOffering.id -> {
                val editValue = binding.edtOffering.text.toString()

                ArrayList<Gender>().apply {
                    var selectedCount = 0
                    when {
                        profileSettingResponse?.settings?.isLknMul == true -> {
                            // Same singleOrNull matching as the looking-for branch: a name stored
                            // twice counts as unselected.
                            offeringList.forEachIndexed { _, gender ->
                                profileSettingResponse?.offering?.singleOrNull { it == gender?.name }
                                    ?.also {
                                        add(Gender(gender?.name, true))
                                        selectedCount++
                                    } ?: add(Gender(gender?.name, false))
                            }
                        }

                        else -> {
                            offeringList.forEachIndexed { _, gender ->
                                add(Gender(gender?.name, editValue == gender?.name))
                            }
                        }
                    }

                    OptionsBottomSheet.newInstance(
                        title = getString(R.string.OFFERING),
                        options = this,
                        optionName = editValue,
                        isMultiSelect = profileSettingResponse?.settings?.isLknMul,
                        count = selectedCount
                    ).apply {

                        show(
                            (this@LookingForFragment.activity as FragmentActivity).supportFragmentManager,
                            OptionsBottomSheet.TAG
                        )
                        setOptionSelectedListener(object : LanguageSelectionListener {
                            override fun onSelected(level: Any?) {
                                // Replaces the offering list with a single value in single-select
                                // mode, or when the result is not a String.
                                if (level !is String || profileSettingResponse?.settings?.isLknMul != true) {
                                    profileSettingResponse?.offering?.clear()
                                    profileSettingResponse?.offering?.add(level.toString())
                                    this@LookingForFragment.binding.edtOffering.setText(level.toString())
                                } else {
                                    // Toggles the value in the offering list and tells
                                    // offeringAdapter about the insert or removal position.
                                    if (profileSettingResponse?.offering?.singleOrNull { it == level }
                                            .isNullOrEmpty()
                                    ) {
                                        profileSettingResponse?.offering?.add(level.toString())
                                        if ((profileSettingResponse?.offering?.size
                                                ?: -1) - 1 > -1
                                        ) {
                                            offeringAdapter?.apply {
                                                notifyItemInserted(
                                                    (profileSettingResponse?.offering?.size ?: -1) - 1
                                                )
                                            }
                                        }
                                    } else {
                                        // remove the item
                                        val itemToDeSelect =
                                            profileSettingResponse?.offering?.indexOf(
                                                level.toString()
                                            ) ?: -1
                                        profileSettingResponse?.offering?.remove(level.toString())
                                        if (itemToDeSelect > -1) {
                                            offeringAdapter?.apply {
                                                notifyItemRemoved(itemToDeSelect)
                                            }
                                        }
                                    }
                                }
                                // Hides the offering error once at least one value is stored.
                                if ((profileSettingResponse?.offering?.size ?: 0) > 0) {
                                    this@LookingForFragment.binding.offeringError.visibility = View.GONE
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the save button in its enabled look before any request has been made.
        AppUtils.setProgressButtonEnabled(requireContext(), binding.btnSaveProfile, true)
        binding.btnSaveProfile.setOnClickListener(this)
        binding.edtLookingFor.setOnClickListener(this)
        binding.edtOffering.setOnClickListener(this)

        // Update UI based on required fields configuration
        val lookingRequired = isLookingRequired()


        // Appends an asterisk to both labels when the fields are required; otherwise the labels
        // keep their layout text.
        if (lookingRequired) {
            binding.lookingForLabel.text =
                "${getString(R.string.I_AM_LOOKING_FOR)}*"
            binding.offeringLabel.text =
                "${getString(R.string.I_AM_OFFERING)}*"
        }

        AppUtils.applyViewBackground(requireContext(), binding.edtLookingFor, 1)
        AppUtils.applyViewBackground(requireContext(), binding.edtOffering, 1)

        // This request, built around an empty UserProfileFieldsItem, is only given to the
        // ResponseHandler that handles the option-list response.
        val mPayload = Payload(UserProfileFieldsItem())
        val request = Request(mPayload)

        // Requests the option list for the current event id under the "LOOKING_FOR_LIST" key; the
        // reply arrives through industryListThird.
        viewModel.fetchIndustries(
            Request(Payload()),
            AppEnvironmentConfig.eventId.toString(),
            "LOOKING_FOR_LIST"
        )

        // Tying the observers to viewLifecycleOwner stops them when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.industryListThird.observe(viewLifecycleOwner, ResponseHandler(this, request))
        viewModel.profileSettingResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        // The generic response uses a different ResponseObserver class from the one on the line
        // above, so each stream gets its own handler.
        viewModel.genericResponse.observe(viewLifecycleOwner, app.contest.ui.ResponseObserver(this))

    }

    /**
     * Only calls the superclass; the fragment does no setup of its own at this stage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with a null parent and without attaching, ignoring both the given inflater and
        // the container; the root's layout params are then not resolved against a parent.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_looking_for,
            null,
            false
        )
        return binding.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
