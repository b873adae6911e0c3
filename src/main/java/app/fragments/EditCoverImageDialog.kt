/*
 * Shows a full-height bottom sheet where the user picks a profile cover image and saves it. The
 * image can come from a grid of images fetched from the server or from the device gallery.
 * selectedCoverImage and selectedCoverImageType hold the current choice: the fragment arguments
 * seed them, grid taps and the delete button change them, and loadCoverPreview draws them. A
 * gallery pick passes through a storage permission check, the system picker and then UCrop;
 * onActivityResult tells these stages apart by request and result code and passes the cropped file
 * to the hosting activity for upload. Save sends the current name and type to the view model, and
 * onCreateDialog observes its LiveData results.
 */
package app.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CoverImageAdapter as CoverImagesListAdapter
import app.binding.ScrollableListBinding
import compat.ColorResolver
import app.cover.CoverImageConfig
import app.feed.IntentFactory
import app.listeners.CoverImageActionListener
import app.listeners.LanguageSelectionListener
import app.callbacks.PermissionCallback
import app.ui.BaseBindingActivity
import app.ui.ResponseObserver
import app.ui.ResponseObserver2
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import theme.ThemeColors
import java.io.File

class EditCoverImageDialog :
    HiltEditCoverImageDialog(EditCoverImageDialog::class.java.simpleName),
    View.OnClickListener, CoverImageActionListener {

    companion object {
        /**
         * Holds the same simple class name that is passed to the base class constructor.
         */
        val TAG: String = EditCoverImageDialog::class.java.simpleName
    }

    /**
     * Assigned first thing in onCreateDialog; onCancel and onDismiss read it, so they rely on the
     * dialog having been created.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Inflated in onCreateDialog; loadCoverPreview, clearAdapterSelection and onClick all read it,
     * so they must not run before the dialog is created.
     */
    lateinit var layoutBottomSheetBinding: ScrollableListBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var dialogCallback: LanguageSelectionListener? = null

    /**
     * The JVM setter is renamed because the default name would clash with the private
     * setSelectedCoverImage(String) declared below, which has the same JVM signature.
     */
    @set:JvmName("setSelectedCoverImageProperty")
    var selectedCoverImage: String = ""
    @set:JvmName("setSelectedCoverImageTypeProperty")
    var selectedCoverImageType: String = ""
    /**
     * Passed by reference to the grid adapter when the dialog is created.
     */
    var coverImages: ArrayList<CoverImage> = ArrayList()

    private val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * Request codes are kept distinct from each other and from UCrop.REQUEST_CROP, because
     * onActivityResult and onRequestPermissionsResult branch on them.
     */
    private val permissionRequestCode = 102
    private val pickImageRequestCode = 103
    private var croppedImagePath: String = ""
    /**
     * A fixed name in the cache directory, so each crop overwrites the output of the previous one.
     */
    private val cropFileName = "SampleCropImage1.jpg"

    /**
     * Redraws the preview from the two selection fields. For example, type "DEFAULT" and name
     * "a.jpg" load Store.cdnBaseUrl + "cover_image/default/a.jpg".
     */
    fun loadCoverPreview() {
        if (selectedCoverImage.isEmpty()) {
            layoutBottomSheetBinding.placeholderBinding.root.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.placeholderBinding.root.visibility = View.VISIBLE
            val imagePath =
                if (selectedCoverImageType == "DEFAULT") {
                    Store.cdnBaseUrl + "cover_image/default/" + selectedCoverImage
                } else {
                    // For any type other than "DEFAULT", the grid highlight is reset, including
                    // right after a grid tap that set such a type.
                    clearAdapterSelection()
                    Store.cdnBaseUrl + CoverImageConfig.coverImagePath + selectedCoverImage
                }
            AppUtils.loadImage(
                requireContext(),
                layoutBottomSheetBinding.placeholderBinding.imgCover,
                null,
                imagePath
            )
        }
    }

    /**
     * Opens the system image picker; the result comes back to onActivityResult with
     * pickImageRequestCode.
     */
    private fun openImagePicker() {
        try {
            // On API 23 and above the picker opens only when the storage permission is already
            // granted; otherwise a snackbar explains why nothing opened.
            if (Build.VERSION.SDK_INT >= 23) {
                //Check for permission
                if(activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val openPictureIntent = Intent(Intent.ACTION_PICK)
                    openPictureIntent.type = "image/*"
                    startActivityForResult(openPictureIntent, pickImageRequestCode)
                } else {
                    AppUtils.showSnackbar(requireActivity(), resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), requireActivity().window?.decorView as ViewGroup, 3000
                    )
                }
            }
            else {
                val openPictureIntent = Intent(Intent.ACTION_PICK)
                openPictureIntent.type = "image/*"
                startActivityForResult(openPictureIntent, pickImageRequestCode)
            }
        } catch (e: Exception) { }
    }

    /**
     * Setting selectedPosition to -1 means no grid item is marked; notifyDataSetChanged then
     * rebinds every item so the old highlight disappears.
     */
    private fun clearAdapterSelection() {
        if (layoutBottomSheetBinding.shimmerList.adapter is CoverImagesListAdapter) {
            (layoutBottomSheetBinding.shimmerList.adapter as CoverImagesListAdapter).selectedPosition = -1
            layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
        }
    }

    private fun setSelectedCoverImage(image: String) {
        selectedCoverImage = image
    }

    private fun setSelectedCoverImageType(type: String) {
        selectedCoverImageType = type
    }

    /**
     * Disables the button and shows its spinner while a request runs, and restores both when
     * isLoading is false; a null button is ignored.
     */
    fun setButtonLoading(progressButton: ProgressButton?, isLoading: Boolean) {
        if (progressButton == null) return

        progressButton!!.isEnabled = !isLoading
        progressButton!!.setLoading(isLoading)
        if (isLoading) {
            AppUtils.setProgressButtonEnabled(requireContext(), progressButton, false)
        } else {
            AppUtils.setProgressButtonEnabled(requireContext(), progressButton, true)
        }
    }

    /**
     * The branches are checked in order: a successful crop, then any UCrop error whatever the
     * request code, then a successful gallery pick. Results that match none of them fall through
     * to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful crop gives the output Uri; its file path must be non-empty and the file
        // must exist before an upload starts.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val parcelable = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
            if (parcelable != null) {
                croppedImagePath = parcelable.path ?: ""
                if (croppedImagePath.isNotEmpty()) {
                    val file = File(croppedImagePath)
                    if (file.exists()) {
                        val uploadImagePath = file.toString()
                        // The upload type is the name of the COVER_IMAGE constant, sent together
                        // with the "image/jpeg" MIME type.
                        val uploadType = MediaUploadType.COVER_IMAGE.toString()
                        val activity = activity
                        // The upload goes through the hosting BaseBindingActivity. Under any other host,
                        // the cropped file is left in the cache and nothing is sent.
                        if (activity is BaseBindingActivity<*>) {
                            activity.uploadFile(
                                File(uploadImagePath),
                                "image/jpeg",
                                uploadType,
                                EditCoverImageCallback(this),
                                ProductAddFragment(this),
                                true
                            )
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                    requireActivity().window?.decorView as ViewGroup, 3000
                )
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            AppUtils.showSnackbar(
                requireActivity(),
                resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                requireActivity().window?.decorView as ViewGroup, 3000
            )
        } else if (resultCode == Activity.RESULT_OK && requestCode == pickImageRequestCode && data != null && data.data != null) {
            val url =   data.data
            if (url != null) {
                val filePath = AppUtils.getFilePathFromUri(url, requireContext())
                // If the path cannot be resolved to a non-empty string, nothing happens and no
                // message is shown.
                if (!filePath.equals("", ignoreCase = true)) {
                    val file = File(filePath!!)
                    // A missing or zero-length file is rejected before cropping so that UCrop
                    // never gets an empty input.
                    if (!file.exists() || file.length() == 0L) {
                        AppUtils.showSnackbar(
                            requireActivity(),
                            resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                            requireActivity().window?.decorView as ViewGroup, 3000
                        )
                    } else {
                        // The crop output goes to the fixed cache file; activity?.cacheDir is null
                        // when the fragment is detached.
                        val destinationUri =   Uri.fromFile(File(activity?.cacheDir, cropFileName))
                        val intent = Intent()
                        val options = Bundle()
                        options.putParcelable(UCrop.EXTRA_INPUT_URI, url)
                        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri)
                        // The 43:11 ratio agrees with the 860×220 size cap, since 860/20 = 43 and
                        // 220/20 = 11, so a crop scaled to the cap keeps its shape.
                        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 43f)
                        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 11f)
                        options.putInt(UCrop.EXTRA_MAX_SIZE_X, 860)
                        options.putInt(UCrop.EXTRA_MAX_SIZE_Y, 220)
                        val uCropOptions = Bundle()
                        // UI options for UCrop are gathered in a second bundle and merged into the
                        // intent extras below, so UCropActivity reads both sets from one intent.
                        uCropOptions.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)
                        uCropOptions.putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, ThemeColors.getColor(
                            requireContext(),
                            getString(R.string.PRIMARY_COLOR)
                        ))
                        uCropOptions.putInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, ThemeColors.getColor(
                            requireContext(),
                            getString(R.string.PRIMARY_COLOR)
                        ))
                        // Quality 100 asks for the least compression when the crop is saved.
                        uCropOptions.putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 100)
                        uCropOptions.putInt(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, ThemeColors.getColor(
                            requireContext(),
                            getString(R.string.ACCENT_COLOR)
                        ))
                        uCropOptions.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, false)
                        options.putAll(uCropOptions)
                        // UCropActivity is started directly with hand-built extras, and its result
                        // comes back with UCrop.REQUEST_CROP.
                        intent.setClass(requireContext(), UCropActivity::class.java)
                        intent.putExtras(options)
                        startActivityForResult(intent, UCrop.REQUEST_CROP)
                    }
                }
            } else {
                AppUtils.showSnackbar(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                    requireActivity().window?.decorView as ViewGroup, 3000
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Clears the dim flag that the bottom sheet window sets, so the screen behind is not
        // darkened.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The current selection is sent as it stands, so after delete both fields are empty
            // strings.
            layoutBottomSheetBinding.btnSaveProfile.id -> {
                var request = ProfileUpdateRequest(coverImageName = selectedCoverImage, coverImageType = selectedCoverImageType)
                // The button stays in its loading state after this call; it is re-enabled only
                // where the response is handled.
                setButtonLoading(layoutBottomSheetBinding.btnSaveProfile, true)
                viewModel.updateProfile(request = Request(payload = Payload(request)))
            }
            // Delete empties both fields before redrawing, so loadCoverPreview hides the preview,
            // and then unmarks any grid item.
            layoutBottomSheetBinding.placeholderBinding.deleteButton.id -> {
                setSelectedCoverImage("")
                setSelectedCoverImageType("")
                loadCoverPreview()
                clearAdapterSelection()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog, and the dim flag is cleared so the host
        // screen stays at full brightness.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_edit_cover_image,
            null,
            false
        )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // Arguments are read before loadCoverPreview below, so the preview opens on the cover
        // passed in by the caller; missing keys default to empty.
        arguments?.let {
            selectedCoverImage = it.getString("selectedCoverImage", "")
            selectedCoverImageType = it.getString("selectedCoverImageType", "")
        }

        // The behavior can only be looked up on the parent container, which exists only after
        // setContentView above.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        // Peek height and minimum height both equal the full screen height; on a 2400 px display
        // both are 2400, so the sheet opens fully expanded.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val peekHeight: Int = Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.setPeekHeight(screenHeight)

        layoutBottomSheetBinding.root.minimumHeight = screenHeight
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // A tap on the outer frame closes the dialog.
        layoutBottomSheetBinding.frameContainer.setOnClickListener { dismiss() }

        layoutBottomSheetBinding.placeholderBinding.deleteButton.setImageResource(R.drawable.ic_delete)
        layoutBottomSheetBinding.placeholderBinding.deleteContainer.visibility = View.VISIBLE
        layoutBottomSheetBinding.placeholderBinding.deleteButton.setOnClickListener(this)
        loadCoverPreview()

        // Cover images are laid out two per row.
        layoutBottomSheetBinding.shimmerList.layoutManager = GridLayoutManager(requireContext(), 2)
        layoutBottomSheetBinding.shimmerList.adapter = CoverImagesListAdapter(
            coverImages = coverImages,
            activity = requireActivity(),
            context = requireContext(), onItemClick = {
                setSelectedCoverImage(it?.name ?: "")
                setSelectedCoverImageType(it?.isTemplateType ?: "")
                loadCoverPreview()
            }, onViewClick = {
                if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    //Check for permission
                    if(ColorResolver.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        //not granted
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
                    } else
                    //granted
                        openImagePicker()
                } else
                //less than 23, or 33 and above (no storage permission to ask)
                    openImagePicker()
            }
        )

        // The save button starts out enabled, before any request has been made.
        AppUtils.setProgressButtonEnabled(requireContext(), layoutBottomSheetBinding.btnSaveProfile, true)
        layoutBottomSheetBinding.btnSaveProfile.setOnClickListener(this)
        // The observers are registered with this fragment as lifecycle owner and before the fetch
        // below, so its response reaches them.
        viewModel.coverImages.observe(this, ResponseObserver(this))
        viewModel.genericResponse.observe(this, ResponseObserver2(this))

        viewModel.fetchCoverImages(request = Request())

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Only the storage permission request is handled. An empty grantResults array, as from a
     * cancelled request, is treated like a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode){
            permissionRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker()
                } else {
                    // On denial the user sees a dialog whose positive button opens the system
                    // settings page for this app, where the permission can be granted by hand; the
                    // negative button does nothing.
                    AppUtils.showPermissionDialog(
                        requireActivity(),
                        requireContext(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : PermissionCallback {
                            override fun onPositiveClick() {
                                val intent = IntentFactory.createIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // The settings screen is chosen by a "package:" Uri built from
                                // this app's package name.
                                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                                startActivity(intent)
                            }
                            override fun onNegativeClick() {
                            }
                        }
                    )
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
