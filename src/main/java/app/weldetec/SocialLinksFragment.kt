/*
 * Lets a user edit six social contact fields for an exhibitor and submit them. onViewCreated
 * decodes the exhibitor passed as JSON under the EXHIBITOR_DATA argument, styles the six inputs
 * and prefills those that have non-empty values. A tap on the save view runs onClick, which
 * validates every field and shows a snackbar for each failure. Only when all fields pass does it
 * build an ExhibitorListRequest, wrap it in Payload and Request, and hand it to the view model if
 * the device is online. The response and error LiveData are observed only after the first passing
 * save, at most once per view, with the guards reset in onDestroyView.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.FragmentSocialLinksBinding3
import app.util.AppUtils
import app.util2.CommonUtils
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import theme.ThemeColors
import app.util.RoundedDrawableFactory

/**
 * The fragment is the click listener only for the save view, so onClick handles just that id.
 */
class SocialLinksFragment : HiltBaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentSocialLinksBinding3

    /**
     * Set only when the arguments carry EXHIBITOR_DATA; onViewCreated reads it with !!, so the
     * fragment expects that argument to be present.
     */
    private var exhibitorData: ExhibitorResponse? = null

    val viewModel: WeldeTecViewModel by viewModels()
    /**
     * These flags are reassigned for every field on each save tap before they are combined, so an
     * empty field always counts as valid.
     */
    private var isFacebookValid = true
    private var isTwitterValid = true
    private var isLinkedinValid = true
    private var isInstagramValid = true
    private var isWhatsappValid = true
    private var isWebsiteValid = true

    companion object {
        private const val INIT_VALUE = 0
    }

    /**
     * These guards keep each LiveData from gaining a second observer when the user taps save more
     * than once while the same view is alive.
     */
    private var statusObserverAttached = false
    private var resultObserverAttached = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_social_links,
            null,
            false
        )

        // This sets the activity window, not just this fragment, to show the keyboard, and nothing
        // here restores the earlier mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            if (containsKey("EXHIBITOR_DATA")) {
                val responseExhibitorJson =
                    arguments?.getString("EXHIBITOR_DATA")

                // The same arguments bundle is read through the receiver's containsKey and then
                // through arguments again.
                exhibitorData =
                        Gson().fromJson(
                    responseExhibitorJson,
                    ExhibitorResponse::class.java
                )
            }
        }

        binding.llSaveChangesBottomView.setOnClickListener(this)

        // Rounded background with a thin outline, shared by all input fields
        val editTextBackground =
            RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getColor(
                    requireContext(),
                    resources.getString(R.string.MAIN_BACKGROUND_COLOR)
                ), resources.getDimension(R.dimen._100sdp),
                1,
                ThemeColors.getColor(
                    requireContext(),
                    resources.getString(R.string.PRIMARY_FONT_COLOR),
                    60
                ),
                0
            )

        // All six fields share one Drawable instance, so any state change made to it shows on
        // every field; give a field its own drawable if it must look different.
        binding.etFacebook.background = editTextBackground
        binding.etTwitter.background = editTextBackground
        binding.etLinkedin.background = editTextBackground
        binding.etInstagram.background = editTextBackground
        binding.etWhatsapp.background = editTextBackground
        binding.etWebsite.background = editTextBackground

        // Only non-empty values are copied in; a null or "" field keeps the text the layout gives
        // it.
        if (exhibitorData!!.fbUrl != null && exhibitorData!!.fbUrl!!.isNotEmpty()) {
            binding.etFacebook.setText(exhibitorData!!.fbUrl)
        }
        if (exhibitorData!!.twitterUrl != null && exhibitorData!!.twitterUrl!!.isNotEmpty()) {
            binding.etTwitter.setText(exhibitorData!!.twitterUrl)
        }
        if (exhibitorData!!.instagramUrl != null && exhibitorData!!.instagramUrl!!.isNotEmpty()) {
            binding.etInstagram.setText(exhibitorData!!.instagramUrl)
        }
        if (exhibitorData!!.linkedUrl != null && exhibitorData!!.linkedUrl!!.isNotEmpty()) {
            binding.etLinkedin.setText(exhibitorData!!.linkedUrl)
        }
        if (exhibitorData!!.whatsappNo != null && exhibitorData!!.whatsappNo!!.isNotEmpty()) {
            binding.etWhatsapp.setText(exhibitorData!!.whatsappNo)
        }
        if (exhibitorData!!.websiteUrl != null && exhibitorData!!.websiteUrl!!.isNotEmpty()) {
            binding.etWebsite.setText(exhibitorData!!.websiteUrl)
        }
    }

    /**
     * A new view brings a new viewLifecycleOwner, and the old observers end with the old one, so
     * the guards are cleared to let the next view attach fresh observers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        statusObserverAttached = false
        resultObserverAttached = false
    }

    override fun onClick(v: View?) {
        // The !! relies on the framework always passing the tapped view here.
        when (v!!.id) {
            R.id.llSaveChangesBottomView -> {
                // Facebook has three outcomes: empty passes, text that fails AppUtils.isValidUrl
                // fails, and text that passes it but does not contain R.string.FACEBOOK, ignoring
                // case, fails with the same message.
                if (binding.etFacebook.text.isNotEmpty()) {
                    if (AppUtils.isValidUrl(binding.etFacebook.text.toString())) {
                        if (binding.etFacebook.text.toString().contains(
                                requireContext().resources.getString(R.string.FACEBOOK),
                                true
                            )
                        ) {
                            isFacebookValid = true
                        } else {
                            isFacebookValid = false
                            AppUtils.showSnackbar(
                                requireActivity(),
                                requireContext().getString(R.string.FACEBOOK_URL_NOT_VALID),
                                requireActivity().window.decorView as ViewGroup, 3000
                            )
                        }
                    } else {
                        isFacebookValid = false
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.FACEBOOK_URL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                } else {
                    isFacebookValid = true
                }

                // Each field is checked on its own, so two bad fields produce two snackbars, one
                // after the other.
                if (binding.etTwitter.text.isNotEmpty()) {
                    if (AppUtils.isValidUrl(binding.etTwitter.text.toString())) {
                        if (binding.etTwitter.text.toString().contains(
                                requireContext().resources.getString(R.string.TWITTER),
                                true
                            )
                        ) {
                            isTwitterValid = true
                        } else {
                            isTwitterValid = false
                            AppUtils.showSnackbar(
                                requireActivity(),
                                requireContext().getString(R.string.TWITTER_NOT_VALID),
                                requireActivity().window.decorView as ViewGroup, 3000
                            )
                        }
                    } else {
                        isTwitterValid = false
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.TWITTER_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                } else {
                    isTwitterValid = true
                }

                // LinkedIn follows the Facebook pattern, matching R.string.LINKEDIN without regard
                // to case.
                if (binding.etLinkedin.text.isNotEmpty()) {
                    if (AppUtils.isValidUrl(binding.etLinkedin.text.toString())) {
                        if (binding.etLinkedin.text.toString().contains(
                                requireContext().resources.getString(R.string.LINKEDIN),
                                true
                            )
                        ) {
                            isLinkedinValid = true
                        } else {
                            isLinkedinValid = false
                            AppUtils.showSnackbar(
                                requireActivity(),
                                requireContext().getString(R.string.LINKEDINURL_NOT_VALID),
                                requireActivity().window.decorView as ViewGroup, 3000
                            )
                        }
                    } else {
                        isLinkedinValid = false
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.LINKEDINURL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                } else {
                    isLinkedinValid = true
                }

                // Instagram follows the same pattern with R.string.INSTAGRAM.
                if (binding.etInstagram.text.isNotEmpty()) {
                    if (AppUtils.isValidUrl(binding.etInstagram.text.toString())) {
                        if (binding.etInstagram.text.toString().contains(
                                requireContext().resources.getString(R.string.INSTAGRAM),
                                true
                            )
                        ) {
                            isInstagramValid = true
                        } else {
                            isInstagramValid = false
                            AppUtils.showSnackbar(
                                requireActivity(),
                                requireContext().getString(R.string.INSTAGRAM_URL_NOT_VALID),
                                requireActivity().window.decorView as ViewGroup, 3000
                            )
                        }
                    } else {
                        isInstagramValid = false
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.INSTAGRAM_URL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                } else {
                    isInstagramValid = true
                }

                // The website field only has to pass the URL check; no site name is required in
                // it.
                if (binding.etWebsite.text.isNotEmpty()) {
                    if (AppUtils.isValidUrl(binding.etWebsite.text.toString())) {
                        isWebsiteValid = true
                    } else {
                        isWebsiteValid = false
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.INVALID_WEBSITE_URL),
                            requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                } else {
                    isWebsiteValid = true
                }

                // Only the length is checked, not the characters: "1234567" (7 characters) is
                // rejected and "12345678" (8 characters) passes.
                if (binding.etWhatsapp.text.isNotEmpty()) {
                    if (binding.etWhatsapp.text.length > 7) {
                        isWhatsappValid = true
                    } else {
                        isWhatsappValid = false
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.WHATSAPP_NO_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                } else {
                    isWhatsappValid = true
                }

                // All six flags must hold. Empty fields pass, so they are sent as empty strings
                // rather than being left out.
                if (isFacebookValid && isTwitterValid && isLinkedinValid && isInstagramValid && isWhatsappValid && isWebsiteValid) {
                    val exhibitorRequest = ExhibitorListRequest()
                    exhibitorRequest.fbUrl = binding.etFacebook.text.toString()
                    exhibitorRequest.twitterUrl = binding.etTwitter.text.toString()
                    exhibitorRequest.linkedUrl = binding.etLinkedin.text.toString()
                    exhibitorRequest.instagramUrl = binding.etInstagram.text.toString()
                    exhibitorRequest.whatsappNo = binding.etWhatsapp.text.toString()
                    exhibitorRequest.websiteUrl = binding.etWebsite.text.toString()
                    val payload = Payload(exhibitorRequest)
                    val request = Request(payload)
                    // model refers to the same viewModel instance, not a separate copy.
                    val model = viewModel
                    // When offline, only the snackbar is shown, but the observers below are still
                    // attached on this tap.
                    if (CommonUtils.isNetworkConnected(requireContext())) {
                        model.loadActiveUsers(request)
                    } else {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                            requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }

                    // Observers are attached on the first passing save rather than in
                    // onViewCreated, and are tied to viewLifecycleOwner so they stop when the view
                    // is destroyed.
                    if (!statusObserverAttached) {
                        statusObserverAttached = true
                        viewModel.actionResponse
                            .observe(viewLifecycleOwner, ResponseObserver(this))
                    }

                    if (!resultObserverAttached) {
                        resultObserverAttached = true
                        // Errors go to a ResponseObserver from a different package than the one
                        // used for actionResponse, and both receive this fragment.
                        viewModel.errorLiveData.observe(
                            viewLifecycleOwner,
                            chat.conversation.ResponseObserver(
                                this
                            )
                        )
                    }
                }


            }
        }

    }


}
