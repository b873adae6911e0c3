/*
 * Shows a two-column, searchable grid of interests and saves the names the user ticks as a profile
 * update. onViewCreated gives the adapter the industries list, asks the view model for the
 * INTERESTS_LIST data and binds three observers to the view lifecycle. onClick reads the selection
 * flags back from industries. It may then block an empty choice, depending on a session
 * preference. Otherwise it puts the save button into its loading state and calls updateProfile.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.IndustryAdapter
import app.binding.InterestsBinding
import app.weldetec.ResponseObserver
import app.ui.ResponseHandler
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import app.util.SessionPrefs
import app.observers.GenericResponseObserver
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel

class InterestsFragment : InterestsFragmentBase(), View.OnClickListener,
    View.OnFocusChangeListener {

    //region Variables
    private lateinit var binding: InterestsBinding
    var profileResponse: ProfileSettingResponse? = null
    var adapter: IndustryAdapter? = null
    private val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    /**
     * The list given to the adapter at creation. onClick reads isSelected only from the items held
     * here, so a save sees only selections made on these objects.
     */
    var industries: ArrayList<IndustryItem?> = arrayListOf()
    //endregion

    //region Getter Setter
    fun getBinding(): InterestsBinding = binding
    fun getViewModel(): ProfileSettingViewModel = profileSettingViewModel
    //endregion

    //region Lifecycle Handlers
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, because the fragment framework attaches the
        // returned root. The binding is lateinit, so calling getBinding before this runs throws.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_interests,
            null,
            false
        )
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setProgressButtonEnabled(requireContext(), getBinding().btnSaveProfile, true)
        getBinding().btnSaveProfile.setOnClickListener(this)
        AppUtils.setupInfoRow(
            getBinding().emptyScreen, R.drawable.ic_no_state,
            getString(R.string.NO_RESULT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )
        // Setup Adapters
        getBinding().rvInterests.setLayoutManager(
            GridLayoutManager(
                requireContext(), 2
            )
        )
        // The adapter gets the shared industries list and the empty-state container.
        adapter = IndustryAdapter(
            industries,
            requireActivity(),
            requireContext(),
            getBinding().relEmptyScreen
        )
        getBinding().rvInterests.adapter = adapter
        getBinding().etSearch.onFocusChangeListener = this
        // This request wraps an empty UserProfileFieldsItem and only goes to the ResponseHandler
        // below. The fetch sends a separate Request with an empty Payload, tagged with the event
        // id and the INTERESTS_LIST key.
        val fieldsItem=UserProfileFieldsItem()
        val payload = Payload(fieldsItem)
        val request = Request(payload)
        getViewModel().fetchIndustries(
            Request(Payload()),
            AppEnvironmentConfig.eventId.toString(),
            "INTERESTS_LIST"
        )
        // Setup Observers
        getViewModel().industryListSecond.observe(
            viewLifecycleOwner,
            ResponseHandler(this, request)
        )
        // Observers are bound to viewLifecycleOwner, so each recreated view registers fresh ones
        // and the old ones stop with the destroyed view.
        getViewModel().profileSettingResponse.observe(
            viewLifecycleOwner,
            ResponseObserver(this)
        )
        getViewModel().genericResponse.observe(
            viewLifecycleOwner,
            GenericResponseObserver(this)
        )
        getBinding().etSearch.addTextChangedListener(InterestSearchWatcher(this))
    }
    //endregion

    //region UI Event Handler
    override fun onClick(view: View?) {
        when (view?.id) {

            getBinding().btnSaveProfile.id -> {
                // Collects the names of ticked items. A null item or a false or null flag is
                // skipped, and a null name is saved as an empty string.
                val selectedIndustries = ArrayList<String>()
                for (industry in industries) {
                    if (industry?.isSelected == true) {
                        selectedIndustries.add(
                            industry.name.orEmpty()
                        )
                    }
                }
                val context = requireContext()
                // Lazily create the shared session preferences
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    val newPrefs = SessionPrefs.instance
                    if (newPrefs != null) {
                        // Mode 0 is Context.MODE_PRIVATE. The file name joins the app name string
                        // and Store.prefsSuffix.
                        newPrefs.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.prefsSuffix}",
                            0
                        )
                    }
                }
                val sessionPrefs = SessionPrefs.instance
                // With the default "YES", picking an interest is mandatory unless the stored flag
                // says otherwise; the comparison ignores case. If SessionPrefs.instance is still
                // null, the nullable equals gives false and the save proceeds. Example: the flag
                // is "yes" and nothing is ticked, so a snackbar shows for 3000 ms and no request
                // is sent.
                if (sessionPrefs?.getString("IS_INTEREST_REQUIRED", "YES")
                        .equals("YES", true) && selectedIndustries.isEmpty()
                ) {
                    AppUtils.showSnackbar(
                        requireActivity(),
                        getString(R.string.PLEASE_SELECT_AN_OPTION),
                        requireActivity()
                            .window
                            .decorView as ViewGroup,
                        3000
                    )
                    return
                }
                val profileUpdateRequest = ProfileUpdateRequest(interests = selectedIndustries)
                // The button is disabled and shows loading before the request. Within this class,
                // setButtonLoading is only called with true.
                setButtonLoading(getBinding().btnSaveProfile, true)
                getViewModel().updateProfile(
                    Request(
                        Payload(profileUpdateRequest)
                    )
                )
            }
        }
    }
    //endregion

    //region Utility Function Handlers
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Set the state of the view based on focus changes.
        // If the view gains focus, apply a focused background.
        if (hasFocus) {
            AppUtils.applyViewBackground(requireContext(), view, 3)
        } else {
            // If the view loses focus and the inputEt holds non-blank text, apply a filled background.
            var isEmpty = 0
            if (view is EditText) {
                val inputEt: EditText = view
                // Writing back the trimmed text fires the search watcher added in onViewCreated.
                // Example: "  art " becomes "art" and gets code 1; "   " becomes empty and gets
                // code 0.
                inputEt.setText(inputEt.text.toString().trim())
                if (inputEt.text.isBlank()) {
                    isEmpty = 1
                }
            } else {
                // Views that are not an EditText always get the empty background.
                isEmpty = 1
            }
            if (isEmpty == 0) {
                AppUtils.applyViewBackground(requireContext(), view, 1)
            } else {
                // If there is no valid text input or the view is not an EditText, apply an empty background.
                AppUtils.applyViewBackground(requireContext(), view, 0)
            }
        }
    }

    /**
     * A null button is ignored. The enabled flag and the spinner follow isLoading, then AppUtils
     * restyles the button: disabled look while loading, enabled look otherwise.
     */
    fun setButtonLoading(button: ProgressButton?, isLoading: Boolean) {
        button ?: return
        button.isEnabled = !isLoading
        button.setLoading(isLoading)

        if (isLoading) {
            AppUtils.setProgressButtonEnabled(requireContext(), button, false)
        } else {
            AppUtils.setProgressButtonEnabled(requireContext(), button, true)
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0

    }
    //endregion
}
