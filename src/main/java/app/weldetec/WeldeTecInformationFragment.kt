/*
 * Edits an exhibitor's profile: it reads the exhibitor as JSON from the arguments, fills the form,
 * and sends the edited values back through WeldeTecViewModel on save. The spotlight banner can be
 * an image, a video link or nothing, and a separate logo image can be chosen. Images come from the
 * document picker or the camera; banner images pass through a UCrop step first. Each image is then
 * uploaded through SignedUrlViewModel. The uploaded file names live in the shared AppUtils fields,
 * and the save handler reads them back. The isProfileImage flag ties these steps together, and the
 * observed flags keep each LiveData observer to one per view.
 */
package app.weldetec

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.CountryDialCodeAdapter
import app.binding.FormBinding
import app.booth.actions.DeferredActionRunnable
import app.cover.AppEnvironmentConfig
import app.dialogs.ProgressDialogs
import app.exhibitor.deleteproduct.ExhibitorVideoSheet
import app.listeners.CoverImageActionListener
import app.callbacks.UploadCallback
import app.ui.ResponseObserver
import app.result.UpdateResultObserver
import theme.ThemeColors
import app.ui.UploadResponseObserver
import app.util.AppUtils
import app.util.FilePathResolver
import app.util.SessionPrefs
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryData
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.util.RoundedDrawableFactory
import app.util.PopupContentGrandparent
import app.util.PopupContentParent
import app.util.PopupLayoutUpdater
import app.util.PopupStyler

class WeldeTecInformationFragment : InjectedAppFragment(), View.OnClickListener,
    CoverImageActionListener {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every other method may use it.
     */
    lateinit var binding: FormBinding
    /**
     * Holds the last img_file_name found in the stored banner JSON; stays empty when none is
     * found, and then the banner URL ends at its folder.
     */
    private var bannerFileName: String = ""
    /**
     * A stored spotlightBanner equal to this text is treated like an empty one and is not parsed.
     */
    private val emptyBannerPlaceholder: String = "[[]]"
    /**
     * Set to true by tapping llUploadLogo and to false by tapping tvImage. It then decides the
     * picker request code, whether the image is cropped, the upload type, and which AppUtils field
     * receives the uploaded file name.
     */
    private var isProfileImage = false
    private val galleryRequestCode: Int = 1001
    private val documentRequestCode: Int = 1002
    /**
     * Written by captureImage and read back only in the captureRequestCode branch of
     * onActivityResult.
     */
    private var capturedImageUri: Uri? = null
    /**
     * countries and dialCodes are filled in the same order, so an index found in dialCodes is also
     * the spinner position of that country in the adapter.
     */
    private var countries: ArrayList<Country>? = null
    private val dialCodes = java.util.ArrayList<String>()
    /**
     * Stays an empty ExhibitorResponse when no EXHIBITOR_DATA argument is given; its
     * spotlightBannerType is changed by the video sheet and by a finished crop, and it decides the
     * shape of the saved banner.
     */
    private var exhibitor: ExhibitorResponse = ExhibitorResponse()

    /** The stored description as the field first showed it, without its markup. */
    private var shownDescription: String? = null

    /**
     * Filled from the stored banner JSON when the type is not IMAGE, and replaced by the video
     * sheet's selection; its link and type are what save writes for a video banner.
     */
    private var productVideo: ProductVideoModel = ProductVideoModel()

    val permissionRequestCode = 101
    /**
     * onRequestPermissionsResult looks only at the first grant result, so the order of this array
     * matters if it is used for the request.
     */
    val storagePermissions = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA
    )

    /**
     * Only the request code differs between the two cases. galleryRequestCode results are uploaded
     * as the logo straight away, while documentRequestCode results go through cropImage first.
     */
    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        if (isProfileImage) {
            startActivityForResult(intent, galleryRequestCode)
        } else {
            startActivityForResult(intent, documentRequestCode)
        }
    }

    /**
     * Both view models are scoped to this fragment, so their LiveData outlives a recreated view
     * but not the fragment.
     */
    val exhibitorViewModel: WeldeTecViewModel by viewModels()
    val signedUrlViewModel: SignedUrlViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the EXHIBITOR_DATA key the form starts from the default exhibitor, so every
        // field below is left as the layout defines it.
        if (arguments != null) {
            if (arguments?.containsKey("EXHIBITOR_DATA")!!) {
                val strExhibitor = arguments?.getString("EXHIBITOR_DATA")
                exhibitor =
                    Gson().fromJson(strExhibitor, ExhibitorResponse::class.java)
            }
        }
        // Clears these two shared AppUtils fields every time the view is built.
        AppUtils.apply {
            assetBaseUrl = ""
            selectedTheme = ""
        }
        // All five clickable views share one handler, onClick, which tells them apart by view id.
        binding.tvImage.setOnClickListener(this)
        binding.llUploadLogo.setOnClickListener(this)
        binding.tvVideo.setOnClickListener(this)
        binding.tvNone.setOnClickListener(this)
        binding.llSaveChangesBottomView.setOnClickListener(this)

        // Each panel and input gets a rounded background from the same two theme colors; they
        // differ only in stroke width and corner radius dimension, and sectionFour uses the
        // primary color as its fill.
        binding.mainLayout.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                1,
                resources.getDimension(R.dimen._12sdp),
                0
            )

        binding.sectionOne.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                1,
                resources.getDimension(R.dimen._12sdp),
                0
            )

        binding.companyEdit.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._100sdp),
                0
            )
        binding.phoneEdit.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._20sdp),
                0
            )

        binding.sectionTwo.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._100sdp),
                0
            )
        binding.emailEdit.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._100sdp),
                0
            )
        binding.nameEdit.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._20sdp),
                0
            )

        binding.sectionFour.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._5sdp),
                0
            )

        // The save button uses the accent color for both fill and stroke, with a stroke width of 0
        // and a large radius so its ends are fully rounded.
        binding.llSaveChangesBottomView.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                0,
                resources.getDimension(R.dimen._500sdp),
                0
            )

        // The IMAGE_UPLOAD_SIZE_INFO template receives five numbers, each formatted by
        // AppUtils.formatNumber, in this fixed order.
        binding.labelFour.text = requireContext().getString(
            R.string.IMAGE_UPLOAD_SIZE_INFO,
            AppUtils.formatNumber(300),
            AppUtils.formatNumber(300),
            AppUtils.formatNumber(1920),
            AppUtils.formatNumber(400),
            AppUtils.formatNumber(50)
        )

        // Reads the whole country_code.json asset into one string; use closes the reader even if
        // reading fails.
        val manager =
            requireActivity().application.assets.open("country_code.json").bufferedReader()
                .use { it.readText() }
        val countryData = Gson().fromJson(manager, CountryData::class.java)
        countries = countryData.countries
        // The asset must supply a countries list with a dial code for every entry, because the !!
        // operators throw otherwise.
        for (item in countries!!) {
            dialCodes.add(item.dialCode!!)
        }
        // The spinner gets an adapter only when at least one dial code was read.
        if (dialCodes.isNotEmpty()) {
            val countryDialCodeAdapter = CountryDialCodeAdapter(
                requireActivity(),
                R.layout.spinner_list_item,
                countries ?: ArrayList()
            )
            countryDialCodeAdapter.setDropDownViewResource(R.layout.dropdown_list_item)
            binding.countrySpinner.adapter = countryDialCodeAdapter
            // A null or empty code selects the first country. Otherwise
            // the loop keeps going after a match, so if several countries share a dial code the
            // last one is selected.
            if (exhibitor.phoneCode.isNullOrEmpty()) {
                binding.countrySpinner.setSelection(0)
            } else {
                for ((pos, dialcode) in dialCodes.withIndex()) {
                    if (dialcode == exhibitor.phoneCode) {
                        binding.countrySpinner.setSelection(pos)
                    }
                }
            }
        }

        // setRawInputType changes only the keyboard's input class and leaves the view's own
        // display settings alone; with IME_ACTION_DONE the keyboard shows a Done key for these two
        // fields.
        binding.phoneEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.phoneEdit.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.nameEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.nameEdit.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.nameEdit.setOnTouchListener(InformationParentTouchRelease.INSTANCE)
        binding.phoneEdit.setOnTouchListener(InformationParentTouchReleaseSecond.INSTANCE)
        binding.companyEdit.setOnTouchListener(InformationParentTouchReleaseThird.INSTANCE)


        // These counters are set before the stored values are filled in further down. A field that
        // starts empty therefore shows its maximum: 150 for companyEdit, 4000 for phoneEdit and
        // 500 for nameEdit.
        if (binding.companyEdit.length() > 0) {
            binding.labelThree.text =
                AppUtils.formatNumber((binding.companyEdit.text?.length) ?: 0)
        } else {
            binding.labelThree.text = AppUtils.formatNumber(150)
        }
        if (binding.phoneEdit.length() > 0) {
            binding.errorOne.text =
                AppUtils.formatNumber((binding.phoneEdit.text?.length) ?: 0)
        } else {
            binding.errorOne.text = AppUtils.formatNumber(4000)
        }

        if (binding.nameEdit.length() > 0) {
            binding.labelOne.text =
                AppUtils.formatNumber((binding.nameEdit.text?.length) ?: 0)
        } else {
            binding.labelOne.text = AppUtils.formatNumber(500)
        }

        // The same limits as the counters above. TextView applies filters to setText as well, so a
        // stored value longer than the limit is cut to it when filled in below.
        binding.companyEdit.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(150))
        binding.phoneEdit.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(4000))

        binding.nameEdit.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(500))

        // Attached before the stored values are set, so the setText calls below already pass
        // through these watchers.
        binding.nameEdit.addTextChangedListener(DescriptionCounterWatcher(this@WeldeTecInformationFragment))
        binding.phoneEdit.addTextChangedListener(LongTextCounterWatcher2(this@WeldeTecInformationFragment))
        binding.companyEdit.addTextChangedListener(ShortTitleCounterWatcher(this@WeldeTecInformationFragment))



        // Each stored value is copied only when it is non-empty; a null or empty value leaves the
        // field as the layout defines it.
        if (exhibitor.name != null && exhibitor.name!!.isNotEmpty()) {
            binding.companyEdit.setText(exhibitor.name)
        }
        if (exhibitor.description != null && exhibitor.description!!.isNotEmpty()) {
            // The description is stored as HTML; fromHtml turns it into styled text. API N and
            // later use the legacy mode flag, and older versions use the one-argument form.
            binding.phoneEdit.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                exhibitor.description,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(exhibitor.description)
            )
            // Captured right after setText, so it equals exactly what the field shows: the
            // converted text after the length filter.
            shownDescription = binding.phoneEdit.text.toString()
        }
        if (exhibitor.email != null && exhibitor.email!!.isNotEmpty()) {
            binding.emailEdit.setText(exhibitor.email)
        }
        if (exhibitor.phone != null && exhibitor.phone!!.isNotEmpty()) {
            binding.titleEdit.setText(exhibitor.phone)
        }
        if (exhibitor.location != null && exhibitor.location!!.isNotEmpty()) {
            binding.nameEdit.setText(exhibitor.location)
        }
        // Only the exact value IMAGE takes this branch; any other type, including null, is treated
        // as a video below.
        if (exhibitor.spotlightBannerType == "IMAGE") {
            if (exhibitor.spotlightBanner != null && exhibitor.spotlightBanner!!.isNotEmpty() && exhibitor.spotlightBanner != emptyBannerPlaceholder) {
                try {
                    // Every element with img_file_name overwrites the previous one, so the last
                    // one wins. It is also copied to AppUtils.spotlightBannerFileName so that an
                    // unchanged banner is sent again on save. Malformed JSON is printed and leaves
                    // bannerFileName as it was.
                    val jsonArraye = JSONArray(exhibitor.spotlightBanner)
                    if (jsonArraye.length() > 0) {
                        for (m in 0 until jsonArraye.length()) {
                            var jsonObject: JSONObject?
                            jsonObject = jsonArraye.getJSONObject(m)
                            if (jsonObject.has("img_file_name")) {
                                bannerFileName = jsonObject.getString("img_file_name")
                                AppUtils.spotlightBannerFileName = bannerFileName

                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // For a file name b.jpg the path ends in exhibitor_spotlight_banner/, then the app id,
            // then /1036/b.jpg. The initials URL goes to loadImage as its last argument, next to
            // the banner path.
            var docImagePath = Store.cdnBaseUrl + "banner/exhibitor_spotlight_banner/" + AppEnvironmentConfig.appId + "/1036/" + bannerFileName
            var profileImg = ""
            if (exhibitor.name != null && exhibitor.name!!.isNotEmpty()) {
                profileImg = AppUtils.getInitialsPlaceholderUrl(exhibitor.name!!)
            }
            AppUtils.loadImage(requireContext(), binding.imgProfileBanner, null, docImagePath, profileImg)
        } else {
            // Reads link and type into productVideo; a missing key leaves that property as it was,
            // and the last element holding a key wins.
            if (exhibitor.spotlightBanner != null && exhibitor.spotlightBanner!!.isNotEmpty() && exhibitor.spotlightBanner != emptyBannerPlaceholder) {
                try {
                    val jsonArraye = JSONArray(exhibitor.spotlightBanner)
                    if (jsonArraye.length() > 0) {
                        for (m in 0 until jsonArraye.length()) {
                            var jsonObject: JSONObject?
                            jsonObject = jsonArraye.getJSONObject(m)
                            if (jsonObject.has("link")) {
                                productVideo.link=jsonObject.getString("link")
                            }
                            if (jsonObject.has("type")) {
                                productVideo.type=jsonObject.getString("type")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            var profileImg = ""
            if (exhibitor.name != null && exhibitor.name!!.isNotEmpty()) {
                profileImg = AppUtils.getInitialsPlaceholderUrl(exhibitor.name!!)
            }
            // A non-image banner shows only the initials URL, passed in both image positions.
            AppUtils.loadImage(requireContext(), binding.imgProfileBanner, null, profileImg, profileImg)
        }
        // Keeps the stored logo file name in AppUtils so that save resends it unless a new logo
        // replaces it; the logo loads from the CDN's exhibitor/, app id, /300/ path.
        if (exhibitor.profileImg != null && exhibitor.profileImg!!.isNotEmpty()) {
            AppUtils.profileImageFileName = exhibitor.profileImg!!
            val profileImageUrl = Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + exhibitor.profileImg
            Glide.with(requireContext())
                .load(profileImageUrl)
                .into(binding.iconImage)
        }
    }

    /**
     * Inflated with no parent and attachToRoot false; the fragment manager attaches the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_information,
            null,
            false
        )
        return binding.root
    }

    override fun onClick(view: View?) {
        // The !! requires a non-null view; ids not listed fall through and do nothing.
        when (view!!.id) {
            // Highlights tvImage, resets the other two tabs to a transparent background and accent
            // text, marks the next picked image as a banner, and opens the popup below the tab.
            R.id.tvImage -> {
                binding.tvImage.background =
                    RoundedDrawableFactory.createRoundedDrawable(
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                        resources.getDimension(R.dimen._5sdp),
                        resources.getDimension(R.dimen._1sdp).toInt(),
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                        0
                    )
                binding.tvImage.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.SECONDARY_FONT_COLOR)))

                isProfileImage = false

                binding.tvVideo.setBackgroundColor(Color.TRANSPARENT)
                binding.tvNone.setBackgroundColor(Color.TRANSPARENT)

                binding.tvVideo.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))
                binding.tvNone.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))

                showImagePopup(binding.tvImage)
            }
            // Leaves the banner tabs untouched; only the flag changes, so the popup's image goes
            // to the logo path.
            R.id.llUploadLogo -> {

                isProfileImage = true

                showImagePopup(binding.llUploadLogo)
            }

            // Highlights tvVideo and opens the video sheet preloaded with the current
            // productVideo.
            R.id.tvVideo -> {
                binding.tvVideo.background =
                    RoundedDrawableFactory.createRoundedDrawable(
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                        resources.getDimension(R.dimen._5sdp),
                        resources.getDimension(R.dimen._1sdp).toInt(),
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                        0
                    )
                binding.tvImage.setBackgroundColor(Color.TRANSPARENT)
                binding.tvVideo.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.SECONDARY_FONT_COLOR)))
                binding.tvNone.setBackgroundColor(Color.TRANSPARENT)
                binding.tvImage.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))
                binding.tvNone.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))
                val videoBottomSheetFragment =
                    ExhibitorVideoSheet(productVideo)
                videoBottomSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    ExhibitorVideoSheet.TAG
                )

                videoBottomSheetFragment.listener = (object :
                    ExhibitorVideoSheet.OnVideoSelectedListener {
                    // A chosen video clears the banner image, switches the type to VIDEO and
                    // replaces productVideo, so save then writes the new link and type.
                    override fun onVideoSelected(productEmbedVideo: ProductVideoModel) {
                        binding.imgProfileBanner.setImageResource(0)
                        exhibitor.spotlightBannerType = "VIDEO"
                        productVideo=productEmbedVideo
                    }
                })

                // While disabled, taps on tvVideo no longer reach onClick. DeferredActionRunnable,
                // given this fragment, runs on the main thread 200 ms later.
                binding.tvVideo.isEnabled=false

                Handler(Looper.getMainLooper()).postDelayed(
                    DeferredActionRunnable(this),
                    200
                )

            }
            // Clears the banner file name and image but leaves exhibitor.spotlightBannerType
            // unchanged. Save then still follows the current type; with IMAGE the payload becomes
            // [{"img_file_name":""}].
            R.id.tvNone -> {
                binding.tvNone.background =
                    RoundedDrawableFactory.createRoundedDrawable(
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                        resources.getDimension(R.dimen._5sdp),
                        resources.getDimension(R.dimen._1sdp).toInt(),
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                        0
                    )

                binding.tvImage.setBackgroundColor(Color.TRANSPARENT)
                binding.tvVideo.setBackgroundColor(Color.TRANSPARENT)

                binding.tvNone.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.SECONDARY_FONT_COLOR)))
                binding.tvImage.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))
                binding.tvVideo.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))

                AppUtils.spotlightBannerFileName = ""
                binding.imgProfileBanner.setImageResource(0)
            }
            R.id.llSaveChangesBottomView -> {
                // The name is the one required field; a blank or whitespace-only name shows a 3000
                // ms snackbar and nothing is sent.
                if (binding.companyEdit.text!!.toString().trim().isEmpty()) {
                    val message = requireActivity().getString(R.string.EXHIBITOR_NAME_REQUIRED_MSG)
                    AppUtils.showSnackbar(
                        requireActivity(),
                        message,
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    return
                }
                var verified = true
                val strEmail: String? = binding.emailEdit.text?.toString()?.trim()

                // An empty email is allowed; a non-empty one must pass AppUtils.isValidEmail, or
                // verified stays false and nothing is sent.
                if ((strEmail?.length
                        ?: 0) > 0 && !AppUtils.isValidEmail(strEmail)
                ) {
                    val message = requireActivity().getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                    AppUtils.showSnackbar(
                        requireActivity(),
                        message,
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    verified = false
                }

                if (verified) {
                    // Field mapping follows the layout, not the names: companyEdit is the name,
                    // phoneEdit the description, titleEdit the phone and nameEdit the location.
                    val exhibitorRequest: ExhibitorListRequest = ExhibitorListRequest().apply {
                        name = binding.companyEdit.text!!.toString()
                        description = binding.phoneEdit.text.toString()
                        // The field shows the description without its markup, so an unedited one goes
                        // back as it is stored.
                        if (description == shownDescription) description = exhibitor.description
                        if (binding.emailEdit.text.toString().isNotEmpty()) {
                            email = binding.emailEdit.text.toString()
                        }
                        phone = binding.titleEdit.text.toString()
                        location = binding.nameEdit.text.toString()
                        phoneCode = binding.countrySpinner.selectedItem.toString()
                        // The banner is always sent as a one-element JSON array. With file b.jpg
                        // the IMAGE case gives [{"img_file_name":"b.jpg"}]; the file name may come
                        // from the stored value, from a finished upload, or be empty after None or
                        // a new crop.
                        if (exhibitor.spotlightBannerType == "IMAGE") {
                            val jsonArray = JSONArray()
                            val jsonObject = JSONObject()
                            try {
                                jsonObject.put("img_file_name", AppUtils.spotlightBannerFileName)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            jsonArray.put(jsonObject)
                            spotlightBanner = jsonArray.toString()
                            spotlightBannerType = "IMAGE"
                        } else {
                            val jsonArray = JSONArray()
                            val jsonObject = JSONObject()
                            try {
                                // org.json drops a key whose value is null, so with no link and no
                                // type chosen the banner becomes [{}].
                                jsonObject.put("link", productVideo.link)
                                jsonObject.put("type", productVideo.type)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            jsonArray.put(jsonObject)
                            spotlightBanner = jsonArray.toString()
                            spotlightBannerType = "VIDEO"
                        }
                        // This field holds the stored logo name, is cleared when a new logo is
                        // picked, and receives the uploaded name on success; save sends whatever
                        // it holds at that moment.
                        profileImg = AppUtils.profileImageFileName
                    }
                    val request = Request(Payload(exhibitorRequest))
                    val viewModel = exhibitorViewModel
                    // The progress dialog is shown before the call; closing it is left to the
                    // observers registered below.
                    ProgressDialogs.show(requireContext())
                    viewModel.updateExhibitor(request)
                    // A LiveData accepts every new observer object, so without these flags each
                    // save would add another observer and the response would be handled once per
                    // earlier save. onDestroyView resets the flags because viewLifecycleOwner
                    // drops its observers with the view.
                    if(!exhibitorObserved) {
                        exhibitorObserved=true
                        exhibitorViewModel.updateExhibitorResponse.observe(
                            viewLifecycleOwner,
                            ResponseObserver(this)
                        )
                    }
                    if(!viewLifecycleObserved) {
                        viewLifecycleObserved=true
                        exhibitorViewModel.updateExhibitorResult.observe(
                            viewLifecycleOwner,
                            UpdateResultObserver(this)
                        )
                    }
                }
            }
        }
    }

    private var exhibitorObserved: Boolean=false
    private var viewLifecycleObserved: Boolean=false


    /**
     * Shows the edit-profile menu next to the tapped view. It dims the screen behind it, hides the
     * remove row, and routes the take and select rows through PopupClickListener.
     */
    fun showImagePopup(view: View) {
        var popupWindow: PopupWindow?
        popupWindow = PopupWindow(view.context)
        val inflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.layout_popup_edit_profile, null)
        popupWindow.isFocusable = true
        PopupStyler.style(
            0,
            popupWindow,
            true,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.contentView = popupView

        // The anchor's top in window coordinates is compared with a threshold of heightPixels ×
        // factor / 3. On a 2000 px phone that is 2000 × 2.2 / 3 ≈ 1466. An anchor whose bottom
        // lies below that is shown with a -400 offset (-300 on tablets, factor 2.4); otherwise the
        // offset is 20 px less than the anchor height.
        val loc_int = IntArray(2)
        view.getLocationInWindow(loc_int)
        val height1 = loc_int[1]

        val displayMetrics = resources.displayMetrics
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val height = displayMetrics.heightPixels
        val probabilityStamp1 = if (isTablet) 2.4 else 2.2
        val probabilityStamp2 = height * probabilityStamp1
        val finalIndex = (probabilityStamp2 / 3).toInt()
        val difference = view.height - 20
        val yOffset = popupWindow.contentView.measuredHeight + view.height
        if (height1 + view.height > finalIndex) {
            if (isTablet) {
                popupWindow.showAsDropDown(view, 0, -300)
            } else
                popupWindow.showAsDropDown(view, 0, -400)
        } else {
            popupWindow.showAsDropDown(view, 0, -difference)
        }

        // The popup window's layout params exist only once it is showing, so this lookup must
        // follow showAsDropDown. The container comes from a different helper above API 22.
        val containerView: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            PopupContentGrandparent.of(
                popupWindow,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        } else {
            PopupContentParent.of(
                popupWindow,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        }

        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p: WindowManager.LayoutParams =
            containerView.layoutParams as WindowManager.LayoutParams
        // FLAG_DIM_BEHIND with dimAmount 0.3 darkens everything behind the popup by 30 percent.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.3f

        // The changed params are handed over together with the window manager; the helper returns
        // the menuTakeProfilePic row from the popup.
        val takePhoto =
            PopupLayoutUpdater.updateAndFind(
                wm,
                containerView,
                p,
                popupWindow,
                R.id.menuTakeProfilePic
            ) as LinearLayout
        val selectPho =
            popupWindow.contentView.findViewById<View>(R.id.menuSelectProfilePic) as LinearLayout
        val removePho =
            popupWindow.contentView.findViewById<View>(R.id.menuRemoveProfilePic) as LinearLayout
        removePho.visibility = View.GONE

        // Both rows share one listener class and differ only by the index: 0 for the take row, 1
        // for the select row.
        takePhoto.setOnClickListener(PopupClickListener(popupWindow, this@WeldeTecInformationFragment, 0))
        selectPho.setOnClickListener(PopupClickListener(popupWindow, this@WeldeTecInformationFragment, 1))
        popupWindow.setOnDismissListener(DismissEnabler(view, 1))
    }

    /**
     * The crop always writes to this one name in the cache directory, so each crop replaces the
     * previous output.
     */
    private var cropFileName: String = "SampleCropImage1.jpg"

    /**
     * Crops to a 43:11 ratio, capped at 860 × 220; both sides are that ratio times 20 (43 × 20 =
     * 860, 11 × 20 = 220). Quality 100, hidden bottom controls and no grid are passed to
     * UCropActivity as extras, and the result returns under UCrop.REQUEST_CROP.
     */
    fun cropImage(imageUri: Uri) {
        val dest_uri = Uri.fromFile(File(activity?.cacheDir, cropFileName))
        val uCrop = Intent()
        val options = Bundle()
        options.putParcelable(UCrop.EXTRA_INPUT_URI, imageUri)
        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, dest_uri)
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 43f)
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 11f)
        options.putInt(UCrop.EXTRA_MAX_SIZE_X, 860)
        options.putInt(UCrop.EXTRA_MAX_SIZE_Y, 220)

        options.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)
        options.putInt(
            UCrop.Options.EXTRA_TOOL_BAR_COLOR,
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_COLOR))
        )
        options.putInt(
            UCrop.Options.EXTRA_STATUS_BAR_COLOR,
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_COLOR))
        )
        options.putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 100)
        options.putInt(
            UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR,
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR))
        )
        options.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, false)

        uCrop.putExtras(options)
        uCrop.setClass(requireContext(), UCropActivity::class.java)

        startActivityForResult(uCrop, UCrop.REQUEST_CROP)
    }

    val tabIndex: Int = 1

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not checked; a cancelled pick arrives without data and is skipped. The
        // size is bytes / 1048576, so a file of exactly 52,428,800 bytes gives 50.0 and is
        // rejected. A path that cannot be resolved is dropped without any message.
        if (requestCode == galleryRequestCode) {

            if (data?.data != null) {
                val path1 =
                    FilePathResolver.getPath(requireContext(), data.data!!)
                val uri1 = data.data
                if (path1!=null && path1.isNotEmpty()) {
                    val file = File(path1)
                    val length = file.length() / (1024 * 1024).toDouble()
                    // only images below 50 MB are accepted
                    if (length < 50.0) {
                        // Clears the stored logo name before the upload, so only a successful
                        // upload refills it.
                        AppUtils.profileImageFileName = ""
                        binding.iconImage.setImageURI(uri1)
                        uploadImage(path1)
                    } else {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        } else if (requestCode == documentRequestCode) {
            // Applies the same size and path checks as the logo branch, but passes the original
            // Uri on to cropImage instead of uploading it.
            if (data?.data != null) {
                val path1 =
                    FilePathResolver.getPath(requireContext(), data.data!!)
                val uri1 = data.data
                if (path1!=null && path1.isNotEmpty()) {
                    val file = File(path1)
                    val length = file.length() / (1024 * 1024).toDouble()
                    if (length < 50.0) {
                        cropImage(uri1!!)
                    } else {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // Only a successful crop is handled. The cropped file in the cache is previewed and
            // uploaded, and the type is switched to IMAGE so save writes the new file name.
            val imageUri: Uri? = data!!.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
            if (imageUri != null) {
                val croppedImagePath = imageUri.path ?: ""
                if (croppedImagePath.isNotEmpty()) {
                    AppUtils.spotlightBannerFileName = ""
                    exhibitor.spotlightBannerType = "IMAGE"
                    binding.imgProfileBanner.setImageURI(imageUri)
                    uploadImage(croppedImagePath)
                }
            }
        } else if (requestCode == captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val path1 = FilePathResolver.getPath(requireContext(), capturedImageUri!!)
                if (path1!=null && path1.isNotEmpty()) {
                    val file = File(path1)
                    val length = file.length() / (1024 * 1024).toDouble()
                    if (length < 50.0) {
                        if(isProfileImage) {
                            AppUtils.profileImageFileName = ""
                            binding.iconImage.setImageURI(capturedImageUri)
                            uploadImage(path1)
                        }else{
                            cropImage(capturedImageUri!!)
                        }
                    } else {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            requireContext().getString(R.string.IMAGE_VALIDATION),
                            requireActivity().window.decorView as ViewGroup,3000
                        )
                    }
                }
            }
        }
    }

    private var signedUrlObserved: Boolean = false

    /**
     * Clears the signed-URL disposables and resets all three observed flags, so a recreated view
     * registers fresh observers on its own lifecycle owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        signedUrlViewModel.disposables.clear()
        signedUrlObserved = false
        exhibitorObserved = false
        viewLifecycleObserved = false
    }

    /**
     * Turns the path into a signed-URL request typed by isProfileImage. The callback reads
     * isProfileImage when the upload succeeds, not when it is built.
     */
    override fun uploadImage(path: String) {
        var uploadType = ""
        if (isProfileImage) {
            uploadType = MediaUploadType.EXHIBITOR_PROFILE_IMAGE.toString()
        } else {
            uploadType = MediaUploadType.EXHIBITOR_SPOTLIGHT_BANNER.toString()
        }

        val file = File(path)
        val callback = object : UploadCallback{
            override fun onSuccess(urlsList: UrlListsItem) {
                if (isProfileImage) {
                    AppUtils.profileImageFileName = urlsList.fileName!!
                } else {
                    AppUtils.spotlightBannerFileName = urlsList.fileName!!
                }
            }

            override fun onError(message: String) {
                AppUtils.handleApiError(requireActivity(),null,message)
            }
        }

        SessionPrefs.getInstance(requireActivity())?.putString("filePath", file.absolutePath)
        SessionPrefs.getInstance(requireActivity())?.putString("contentType", "image/*")

        // Takes the text after the last dot of the path: /cache/SampleCropImage1.jpg gives jpg. A
        // path without a dot sends no request at all.
        val dotIndex = file.path.lastIndexOf(".")
        val extensionWithDot = if (dotIndex >= 0) file.path.substring(dotIndex) else ""
        if (extensionWithDot.isNotEmpty()) {
            val extension = extensionWithDot.substring(1, extensionWithDot.length)

            val signedUrlRequest = SignedUrlRequest().apply {
                this.extension = extension
                this.contentType = "image/*"
                this.pathType = ""
                this.uploadType = uploadType
            }

            val request = Request(Payload(signedUrlRequest))
            signedUrlViewModel.fetchSignedUrl(request)
            // Only the first call registers an observer, so later uploads reuse the first
            // callback; because that callback checks isProfileImage when it runs, the file name
            // still goes to the current target.
            if(!signedUrlObserved) {
                signedUrlObserved = true
                signedUrlViewModel.signedUrlResponse.observe(
                    viewLifecycleOwner,
                    UploadResponseObserver(
                        this,
                        callback,
                        null,
                        true
                    )
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result decides: granted opens the image picker, anything else shows
        // a dialog offering the settings screen.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchImagePicker()
            } else {

                var storage_permission_photo = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)

                AppUtils.showPermissionSettingsDialog(
                    requireActivity(),
                    requireActivity(),
                    resources.getString(R.string.PERMISSION_TITLE),
                    storage_permission_photo,
                    resources.getString(R.string.SETTINGS),
                    resources.getString(R.string.CANCEL),
                    SettingsPermissionCallback2(this)
                )

            }
        }
    }

    private val captureRequestCode: Int = 123

    /**
     * Inserts a MediaStore image row titled with the current milliseconds (for example
     * 123456.jpg), then asks the camera to write into that Uri. The result is handled in the
     * captureRequestCode branch of onActivityResult.
     */
    fun captureImage() {
        var timeStamp = System.currentTimeMillis()
        var intent_takePhoto=Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val timeList = timeStamp
        val picture = "$timeList.jpg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, picture)
        }
        capturedImageUri = requireActivity().contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        intent_takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        startActivityForResult(intent_takePhoto, captureRequestCode)
    }

}
