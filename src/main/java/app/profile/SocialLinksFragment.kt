/*
 * Edits the link fields of a loaded profile and saves them through ProfileSettingViewModel.
 * onViewCreated enables the save button, posts a DeferredAction to the main looper 500 ms later,
 * and registers response, error and generic-response observers that each receive this fragment. A
 * save click checks the visible fields with type id 7; on any error it shows a snackbar and stops,
 * and otherwise it sends a ProfileUpdateRequest while the button shows loading. Focus changes trim
 * edit text and pick the view's background by whether text remains.
 */
package app.profile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.binding.FragmentSocialLinksBinding
import app.weldetec.ResponseObserver
import app.fragments.BindingInflater
import app.observers.GenericResponseObserver
import app.onboarding.UrlValidator
import app.util.AppUtils
import chat.conversation.DeferredAction
import app.contest.ui.ErrorObserver
import com.torritra.customview.ProgressButton
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import java.util.Locale

class SocialLinksFragment : HiltFragmentBaseW(), View.OnClickListener, View.OnFocusChangeListener {

  val viewModel: ProfileSettingViewModel by viewModels()

    lateinit var binding: FragmentSocialLinksBinding

    /**
     * While this is null, a save click checks nothing and sends only nulls and an empty map.
     */
    var profile: ProfileSettingResponse? = null

    /** The loaded profile under the name the profile observer uses; the same field as profile. */
    var profileResponse: ProfileSettingResponse?
        get() = profile
        set(value) {
            profile = value
        }
    private val fields = ArrayList<Any>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflateBinding(
                contextWrapper,
                R.layout.fragment_social_links,
                null,
                false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.instance.setProgressButtonEnabled(requireContext(), binding.btnSaveProfile, true)
        binding.btnSaveProfile.setOnClickListener(this)

        val request = Request(Payload(UserProfileFieldsItem()))
        // The posted action gets this fragment and a request that wraps an empty
        // UserProfileFieldsItem. It runs after this method returns, so the observers below are
        // already registered by then.
        Handler(Looper.getMainLooper()).postDelayed(
            DeferredAction(
                this,
                request
            ), 500
        )

        // The observers are bound to viewLifecycleOwner, so a recreated view registers new ones
        // and the old ones are dropped with the old view.
        viewModel.profileSettingResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(
                    this
                )
        )

        viewModel.error.observe(
                viewLifecycleOwner,
                ErrorObserver(
                    this
                )
        )

        viewModel.genericResponse.observe(
                viewLifecycleOwner,
                GenericResponseObserver(
                    this
                )
        )

    }

    /**
     * Passing true disables the button and shows its progress, and false reverses both; a null
     * view is ignored.
     */
    fun setButtonLoading(view: ProgressButton?, loading: Boolean) {
        if (view == null) return
        view.isEnabled = loading.not()
        view.setLoading(loading)
        if (loading) {
            AppUtils.instance.setProgressButtonEnabled(context = requireContext(), button = view, enabled = false)
        } else {
            AppUtils.instance.setProgressButtonEnabled(context = requireContext(), button = view, enabled = true)
        }
    }

    private fun isValidLink(item: UserProfileFieldsItem, link: String?): Boolean {
        item.fieldName
        val isDefault = item.isDefault == "YES"

        var socialMedia: String? = null
        var isLinkField = false
        val id: String? = item.defaultFieldId
        if (isDefault) {
            when {
                id.equals("13") -> {
                    socialMedia = "facebook"
                }
                id.equals("14") -> {
                    socialMedia = "linkedin"
                }
                id.equals("15") -> {
                    socialMedia = "twitter"
                }
                id.equals("16") -> {
                    socialMedia = "instagram"
                }
                id.equals("12") -> {
                    isLinkField = true
                }
            }
        }
        if (socialMedia != null || isLinkField) {
            item.errorView?.text = getString(R.string.MUST_BE_VALID_LINK, item.fieldName)
            // social links must mention their network before the URL check
            if (socialMedia != null && (link == null || !link.contains(socialMedia))) {
                return false
            }
        } else {
            item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
        }

        // The result comes from UrlValidator on item.fieldValue, read as empty when null (onClick
        // passes that same value as link), with Android's Patterns.WEB_URL.
        return UrlValidator.isValid(
            item.fieldValue ?: "",
            Locale.ROOT,
            "this as java.lang.String).toLowerCase(Locale.ROOT)",
            Patterns.WEB_URL)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSaveProfile.id -> {
                // Every visible field with type id 7 goes into the map under its id, empty or not,
                // and a repeated id keeps the last value. A required field left empty, or a filled
                // field that fails isValidLink, shows its error view and blocks the save. The loop
                // goes on, so every bad field is marked in one pass.
                var isSomeItemInvalid = false
                val userDefinedItemsToBeSubmitted = hashMapOf<String?,String?>()
                profile?.userProfileFields?.forEach { item ->
                    if (item == null) return@forEach
                    // isShow is compared with YES ignoring case, and a null isShow counts as
                    // hidden.
                    val visibility: Boolean = item.isShow?.equals(
                            OnBoardingActivity.valueMatch.YES.toString(),
                            true
                    ) ?: false
                    if (visibility && item.fieldTypeId == "7") {
                        userDefinedItemsToBeSubmitted[item.id] = item.fieldValue
                        if (item.isRequired == "YES") {
                            if (item.fieldValue.isNullOrEmpty()) {
                                item.errorView?.visibility = View.VISIBLE
                                isSomeItemInvalid = true
                            }
                        }
                        if (item.fieldValue.isNullOrEmpty().not()) {
                            if (isValidLink(item, item.fieldValue).not()) {
                                item.errorView?.visibility = View.VISIBLE
                                isSomeItemInvalid = true
                            }
                        }
                    }
                }

                if (isSomeItemInvalid) {
                    AppUtils.instance.showSnackbar(
                            requireActivity(),
                            getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                    )
                    return
                }

                // The request is built by position: only the profile's instagram, linkedin,
                // twitter, facebook and website values and the map are filled, and every other
                // slot is null.
                val items = ProfileUpdateRequest (
                    null,
                    profile?.instagramLink,
                        null,
                    null, null, null, null,
                    null, profile?.linkdinUrl,
                    null, null, null, null, null,
                    profile?.twitterUrl, null, profile?.facebookUrl,
                    null, profile?.website, null, null, null, null,
                    null, null, null, userDefinedItemsToBeSubmitted
                )

                // Disabling the button here blocks a second save click while the request is
                // pending.
                setButtonLoading(binding.btnSaveProfile, true)
                val request = Request(Payload(items))
                viewModel.updateProfile(request)
            }
        }
    }

    /**
     * On focus gain the background argument is 3. On focus loss an EditText is trimmed in place,
     * so "  abc " becomes "abc", and gets 1 if text remains, else 0; any other view gets 0.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {

        if (hasFocus) {
            AppUtils.instance.applyViewBackground(requireContext(), v, 3)
        } else {
            var editTextOccupied = false
            if (v is EditText) {
                val trimmedRead = v.text.toString().trim()
                v.setText(trimmedRead)
                editTextOccupied = v.text.isNotBlank()
            }
            AppUtils.instance.applyViewBackground(requireContext(), v, if (editTextOccupied) 1 else 0)
        }
    }

    companion object {
        const val NO_ID = 0
    }
}
