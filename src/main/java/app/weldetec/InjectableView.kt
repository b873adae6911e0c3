package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.ScrollableProfileBinding
import app.callbacks.ProgressCallback
import app.callbacks.UploadCallback
import app.cover.AppEnvironmentConfig
import app.ui.UploadResponseObserver
import app.util.AppUtils
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import java.io.File

/**
 * Exhibitor central's listing banner images (EXHIBITOR_CENTRAL_BANNER_IMAGE): a large and a small
 * banner, each taken with the camera or picked from the gallery, replaced or removed, then saved
 * (exhibitors/save-exhibitor-info). Opened with the booth in EXHIBITOR_DATA. Until the save
 * succeeds the file names are handed over in AppUtils.baseUrl (large) and
 * AppUtils.selectedTimeZone (small); app.contest.ui.ResponseObserver clears both and returns to
 * exhibitor central.
 */
class InjectableView : InjectedViewFragment(), View.OnClickListener {

    lateinit var binding: ScrollableProfileBinding

    /** The activity this screen was opened in, kept from onViewCreated. */
    lateinit var hostActivity: FragmentActivity

    val viewModel: WeldeTecViewModel by viewModels()
    val signedUrlViewModel: SignedUrlViewModel by viewModels()

    /** Asked before the camera opens. */
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Request code of the camera permissions. */
    val requiredPermissionsRequestCode = 301

    /** Request code of the storage permission before the gallery opens (asked through the activity). */
    val storagePermissionRequestCode = 302

    private val captureRequestCode = 303
    private val pickImageRequestCode = 304

    /** Which banner the open popup and the running upload are for. */
    private var isLargeBanner = true
    /** Which banner the running upload is for. */
    private var uploadingLargeBanner = true
    private var capturedImageUri: Uri? = null
    private var exhibitor = ExhibitorResponse()
    private var uploadObserved = false
    private var saveObserved = false

    fun getParentActivity(): FragmentActivity = hostActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ec_banner_images, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity = requireActivity()
        arguments?.getString("EXHIBITOR_DATA")?.let {
            exhibitor = Gson().fromJson(it, ExhibitorResponse::class.java)
        }
        AppUtils.baseUrl = exhibitor.largeBanner ?: ""
        AppUtils.selectedTimeZone = exhibitor.smallBanner ?: ""
        showSizeInfo()
        showBanner(true, null)
        showBanner(false, null)
        binding.linearThird.setOnClickListener(this)
        binding.themeLayoutLower.setOnClickListener(this)
        binding.themeLayoutTop.setOnClickListener(this)
        binding.linearFifth.setOnClickListener(this)
        binding.themeLayoutEnd.setOnClickListener(this)
        binding.themeLayoutMiddle.setOnClickListener(this)
        binding.linearFourth.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uploadObserved = false
        saveObserved = false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llUploadBanner, R.id.ivReplaceBanner -> {
                isLargeBanner = true
                showImageSourcePopup(view)
            }
            R.id.llUploadSmallBanner, R.id.ivReplaceSmallBanner -> {
                isLargeBanner = false
                showImageSourcePopup(view)
            }
            R.id.ivRemoveBanner -> {
                AppUtils.baseUrl = ""
                showBanner(true, null)
            }
            R.id.ivRemoveSmallBanner -> {
                AppUtils.selectedTimeZone = ""
                showBanner(false, null)
            }
            R.id.llUploadBannerBottomView -> saveBanners()
        }
    }

    private fun showSizeInfo() {
        binding.subtitleText.text = getString(R.string.MAX_FILE_SIZE_INFO, AppUtils.formatFileSize(50))
        binding.titleText.text = getString(R.string.MAX_FILE_SIZE_INFO, AppUtils.formatFileSize(50))
    }

    /**
     * Shows the picture and its replace/remove row when the banner has a file (uri: a picture just
     * picked; else the stored file from the CDN), or the upload row when it has none.
     */
    private fun showBanner(large: Boolean, uri: Uri?) {
        val fileName = if (large) AppUtils.baseUrl else AppUtils.selectedTimeZone
        val frame = if (large) binding.frameTop else binding.frameBottom
        val image = if (large) binding.shapeImageTop else binding.shapeImageEnd
        val replaceRow = if (large) binding.linearFirst else binding.linearSecond
        val uploadRow = if (large) binding.linearThird else binding.linearFifth
        val hasBanner = uri != null || fileName.isNotEmpty()
        frame.visibility = if (hasBanner) View.VISIBLE else View.GONE
        replaceRow.visibility = if (hasBanner) View.VISIBLE else View.GONE
        uploadRow.visibility = if (hasBanner) View.GONE else View.VISIBLE
        if (uri != null) {
            image.setImageURI(uri)
        } else if (fileName.isNotEmpty()) {
            AppUtils.loadImage(
                requireContext(), image, null,
                Store.cdnBaseUrl + "banner/exhibitor_banner/" + AppEnvironmentConfig.appId + "/1036/" + fileName
            )
        }
    }

    /** Offers camera or gallery for the banner chosen in isLargeBanner. */
    private fun showImageSourcePopup(anchor: View) {
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_popup_edit_profile, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupView.findViewById<View>(R.id.menuRemoveProfilePic)?.visibility = View.GONE
        popupView.findViewById<View>(R.id.menuTakeProfilePic)?.setOnClickListener(PopupOptionClickListener(popupWindow, this, 0))
        popupView.findViewById<View>(R.id.menuSelectProfilePic)?.setOnClickListener(PopupOptionClickListener(popupWindow, this, 1))
        popupWindow.showAsDropDown(anchor)
    }

    /** The camera permissions are granted: takes the banner photo. */
    fun continueWithRequiredPermissions() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg")
        }
        capturedImageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        startActivityForResult(intent, captureRequestCode)
    }

    /** Storage can be read: opens the gallery for the banner. */
    fun continueWithStoragePermission() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != requiredPermissionsRequestCode) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            continueWithRequiredPermissions()
        } else {
            AppUtils.showPermissionSettingsDialog(
                requireActivity(), requireActivity(),
                resources.getString(R.string.PERMISSION_TITLE),
                resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                resources.getString(R.string.SETTINGS),
                resources.getString(R.string.CANCEL),
                AppSettingsPermissionListener(this)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val uri = when (requestCode) {
            captureRequestCode -> capturedImageUri
            pickImageRequestCode -> data?.data
            else -> null
        } ?: return
        val file = AppUtils.getFileFromUri(requireContext(), uri) ?: return
        // Only pictures below 50 MB are taken.
        if (file.length() / (1024 * 1024).toDouble() >= 50.0) {
            AppUtils.showSnackbar(
                requireActivity(), getString(R.string.IMAGE_VALIDATION),
                requireActivity().window.decorView as ViewGroup, 3000
            )
            return
        }
        // The old name is cleared so that a save before the upload finishes does not resend it.
        if (isLargeBanner) AppUtils.baseUrl = "" else AppUtils.selectedTimeZone = ""
        showBanner(isLargeBanner, uri)
        uploadingLargeBanner = isLargeBanner
        uploadImage(file)
    }

    /** Told the outcome of an upload; the file name goes to the banner being uploaded. */
    private val uploadCallback = object : UploadCallback {
        override fun onSuccess(urlData: UrlListsItem) {
            if (uploadingLargeBanner) AppUtils.baseUrl = urlData.fileName!! else AppUtils.selectedTimeZone = urlData.fileName!!
            showSizeInfo()
        }

        override fun onError(message: String) {
            showSizeInfo()
            AppUtils.handleApiError(requireActivity(), null, message)
        }
    }

    /** Shows the upload's progress in the size line of the banner being uploaded. */
    private val progressCallback = ProgressCallback { progress ->
        val text = getString(R.string.UPLOADING, AppUtils.formatPercent(progress) + "%")
        if (uploadingLargeBanner) binding.subtitleText.text = text else binding.titleText.text = text
    }

    /** Asks for a signed URL; UploadResponseObserver then uploads the file. */
    private fun uploadImage(file: File) {
        val dotIndex = file.path.lastIndexOf(".")
        if (dotIndex < 0) return
        SessionPrefs.getInstance(requireActivity())?.putString("filePath", file.absolutePath)
        SessionPrefs.getInstance(requireActivity())?.putString("contentType", "image/*")
        val signedUrlRequest = SignedUrlRequest().apply {
            extension = file.path.substring(dotIndex + 1)
            contentType = "image/*"
            pathType = ""
            uploadType = MediaUploadType.EXHIBITOR_BANNER.toString()
        }
        signedUrlViewModel.fetchSignedUrl(Request(Payload(signedUrlRequest)))
        if (!uploadObserved) {
            uploadObserved = true
            signedUrlViewModel.signedUrlResponse.observe(
                viewLifecycleOwner,
                UploadResponseObserver(this, uploadCallback, progressCallback, true)
            )
        }
    }

    /** Saves both banner file names; an empty name removes that banner. */
    private fun saveBanners() {
        val request = ExhibitorListRequest()
        request.largeBanner = AppUtils.baseUrl
        request.smallBanner = AppUtils.selectedTimeZone
        if (!CommonUtils.isNetworkConnected(requireContext())) {
            AppUtils.showSnackbar(
                requireActivity(), getString(R.string.NO_INTERNET_CONNECTION),
                requireActivity().window.decorView as ViewGroup, 3000
            )
            return
        }
        viewModel.loadActiveUsers(Request(Payload(request)))
        if (!saveObserved) {
            saveObserved = true
            viewModel.actionResponse.observe(viewLifecycleOwner, app.contest.ui.ResponseObserver(this))
            viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { error ->
                AppUtils.handleApiError(requireActivity(), error, "")
            })
        }
    }
}
