/*
 * Lets an exhibitor edit the call-to-action title, description, button label and link in a sheet,
 * then send them. onViewCreated parses the exhibitor JSON passed under EXHIBITOR_DATA and styles
 * the inputs. It then sets their length caps and attaches counter watchers, and only after that
 * fills the fields from the stored values, so each filled field reaches its watcher. A click on
 * the view with id llSaveChangesBottomView checks the link, copies the four fields into an
 * ExhibitorListRequest and passes it to WeldeTecViewModel.loadActiveUsers when a network is
 * available. The action-response and error LiveData get their observers on the first valid save
 * rather than at view creation.
 */
package app.weldetec

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.util2.CommonUtils
import contest.EngagementObserver
import app.binding.EditProfileBinding2
import theme.ThemeColors
import app.ui.ResponseObserver
import app.util.AppUtils

class ExhibitorCtaFragment : InjectedSheetFragment(), View.OnClickListener {
    lateinit var binding: EditProfileBinding2

    /**
     * Set from the EXHIBITOR_DATA argument in onViewCreated; it stays null when that argument is
     * absent.
     */
    var exhibitorResponse: ExhibitorResponse? = null

    private val viewModel: WeldeTecViewModel by viewModels()

    /**
     * These flags make each LiveData receive its observer once, however often save is tapped;
     * without them every tap would add another observer and each reply would be handled once per
     * observer.
     */
    private var isSaveObserved: Boolean = false
    private var isStatusObserved: Boolean = false

    /**
     * Recomputed on every save tap. An empty link counts as valid, so the link is optional, while
     * any non-empty text must pass AppUtils.isValidUrl before a request is built.
     */
    var isLinkValid: Boolean = false

    override fun onClick(v: View?) {

        when (v!!.id) {


            R.id.llSaveChangesBottomView -> {

                if (binding.lastNameField.text.isNotEmpty()) {
                    if (!AppUtils.isValidUrl(binding.lastNameField.text.toString())) {
                        isLinkValid = false
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    } else {
                        isLinkValid = true
                    }
                } else {
                    isLinkValid = true
                }

                if (isLinkValid) {

                    // This mapping is the reverse of the fill at the end of onViewCreated:
                    // lastNameField carries ctaLink, emailField ctaDescription, firstNameField
                    // ctaButtonLabel and phoneField ctaTitle, so both places must change together.
                    val exhibitorListRequest = ExhibitorListRequest()
                    exhibitorListRequest.ctaLink = binding.lastNameField.text.toString()
                    exhibitorListRequest.ctaDescription = binding.emailField.text.toString()
                    exhibitorListRequest.ctaButtonLabel = binding.firstNameField.text.toString()
                    exhibitorListRequest.ctaTitle = binding.phoneField.text.toString()
                    val payload = Payload(exhibitorListRequest)
                    val req = Request(payload)

                    // When offline only a snackbar appears, but the observers below are still
                    // attached because they sit outside this check.
                    if (CommonUtils.isNetworkConnected(requireContext())) {
                        viewModel.loadActiveUsers(req)
                    } else {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                    if (!isSaveObserved) {
                        isSaveObserved = true
                        // Tied to viewLifecycleOwner, so delivery stops once the fragment's view
                        // is destroyed.
                        viewModel.actionResponse.observe(
                            viewLifecycleOwner,
                            EngagementObserver(this)
                        )
                    }
                    if (!isStatusObserved) {
                        isStatusObserved = true
                        viewModel.errorLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
                    }
                }


            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent and with attachToParent false; the fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_custom_cta,
            null,
            false
        )


        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The !! reads at the end of this method depend on this argument: without EXHIBITOR_DATA,
        // exhibitorResponse stays null when they run.
        if (arguments != null) {
            if (arguments?.containsKey("EXHIBITOR_DATA") == true) {
                val dataString = arguments?.getString(
                    "EXHIBITOR_DATA"
                )
                val gson = Gson()
                exhibitorResponse = gson.fromJson(
                    dataString,
                    ExhibitorResponse::class.java
                )

            }
        }

        binding.fieldsContainer.setOnClickListener(this)

        val appUtils = AppUtils
        // This single drawable instance becomes the background of secondRow, firstRow and
        // lastNameField.
        val layerDrawable =
            appUtils.createRoundedDrawable(
                ThemeColors.getColor(
                    requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)
                ), ThemeColors.getColor(
                    requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60
                ), 1, requireContext().resources.getDimension(R.dimen._12sdp), 0
            )


        binding.secondRow.background = layerDrawable

        binding.emailField.background = appUtils.createRoundedDrawable(
            ThemeColors.getColor(
                requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)
            ),
            ThemeColors.getColor(
                requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60
            ),
            requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
            requireContext().resources.getDimension(R.dimen._20sdp),
            0
        )


        binding.firstRow.background = layerDrawable

        binding.lastNameField.background = layerDrawable

        binding.emailField.setOnTouchListener(CtaParentTouchRelease.INSTANCE)


        binding.emailField.background = appUtils.createRoundedDrawable(
            ThemeColors.getColor(
                requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)
            ),
            ThemeColors.getColor(
                requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 50
            ),
            requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
            requireContext().resources.getDimension(R.dimen._20sdp),
            0
        )


        binding.fieldsContainer.background = appUtils.createRoundedDrawable(
            ThemeColors.getColor(
                requireContext(), getString(R.string.ACCENT_COLOR)
            ), ThemeColors.getColor(
                requireContext(), getString(R.string.ACCENT_COLOR)
            ), 0, requireContext().resources.getDimension(R.dimen._500sdp), 0
        )


        // setRawInputType changes only the content type reported to the keyboard, leaving the
        // view's other input state as it is, so the keyboard shows a Done action alongside
        // IME_ACTION_DONE.
        binding.emailField.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.emailField.setRawInputType(InputType.TYPE_CLASS_TEXT)


        // The fields are still empty at this point because the stored values are set further down,
        // so these three checks show the limits 150, 1000 and 20. A field that already has text
        // shows its length instead, for example 12 for a 12-character title.
        if (binding.phoneField.length() > 0) {
            binding.thirdLabel.setText(
                appUtils.formatCount(
                    binding.phoneField.text?.length ?: 0
                )
            )
        } else {
            binding.thirdLabel.setText(
                appUtils.formatCount(150)
            )
        }


        if (binding.emailField.length() > 0) {
            binding.secondLabel.setText(
                appUtils.formatCount(
                    binding.emailField.text?.length ?: 0
                )
            )
        } else {
            binding.secondLabel.setText(
                appUtils.formatCount(1000)
            )
        }

        if (binding.firstNameField.length() > 0) {
            binding.firstLabel.setText(
                appUtils.formatCount(
                    binding.firstNameField.text?.length ?: 0
                )
            )
        } else {
            binding.firstLabel.setText(
                appUtils.formatCount(20)
            )
        }



        // These caps equal the empty-field counter values above (150 title, 1000 description, 20
        // button label), so each cap and its matching default must be changed together.
        appUtils.setMaxLength(
            binding.phoneField, 150
        )


        appUtils.setMaxLength(
            binding.emailField, 1000
        )


        appUtils.setMaxLength(
            binding.firstNameField, 20
        )


        // The watchers are attached before the stored values are filled in below, so each setText
        // there reaches its watcher.
        binding.phoneField.addTextChangedListener(ShortTextCounterWatcher2(this))
        binding.emailField.addTextChangedListener(MediumTextCounterWatcher(this))
        binding.firstNameField.addTextChangedListener(TagCounterWatcher(this))



        // A null or empty stored value leaves its field untouched and blank, so that field's label
        // keeps showing the limit.
        if (exhibitorResponse!!.ctaTitle != null) {
            if (exhibitorResponse!!.ctaTitle!!.length > 0) {
                binding.phoneField.setText(
                    exhibitorResponse!!.ctaTitle
                )
            }
        }

        if (exhibitorResponse!!.ctaDescription != null) {
            if (exhibitorResponse!!.ctaDescription!!.length > 0) {

                val text: Spanned =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            exhibitorResponse!!.ctaDescription,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        Html.fromHtml(exhibitorResponse!!.ctaDescription)
                    }

                // The field holds the stored description as it is, markup included: the save sends the
                // field's text back, so styled text would lose the stored formatting and links.
                binding.emailField.setText(exhibitorResponse!!.ctaDescription)
            }
        }

        if (exhibitorResponse!!.ctaButtonLabel != null) {
            if (exhibitorResponse!!.ctaButtonLabel!!.length > 0) {
                binding.firstNameField.setText(
                    exhibitorResponse!!.ctaButtonLabel
                )
            }
        }

        // The link field has no counter watcher, so filling it changes only its text.
        if (exhibitorResponse!!.ctaLink != null) {
            if (exhibitorResponse!!.ctaLink!!.length > 0) {
                binding.lastNameField.setText(
                    exhibitorResponse!!.ctaLink
                )
            }
        }


    }

}
