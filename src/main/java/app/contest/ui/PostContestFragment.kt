/*
 * Lets the user write a contest entry with an optional photo or video and submit it through the
 * host navigation activity's submit action. A picked, captured or gallery-tapped file goes through
 * handleSelectedFile, which checks its size and kind and starts uploadMedia: a photo is uploaded
 * once, and a video twice (thumbnail first, then the clip) by loadSelectedMedia, which keeps the
 * returned names in thumbFileName and videoFileName. uploadMedia asks signedUrlViewModel for a
 * signed URL and, once per view, attaches the observer that hands each result to the stored
 * uploadCallback. submitEntry then builds the request from those names and the trimmed
 * description. onDestroyView resets the names and observer flags so the next view starts afresh.
 */
package app.contest.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.GalleryAdapter
import app.binding.ActivityCreateContestBinding
import app.ui.UploadResponseObserver
import app.util.AppUtils
import app.util.FilePathResolver
import app.util.SessionPrefs
import app.util.createMediaFile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.listeners.SharedClickListener
import app.listeners.SharedClickListener2
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.GalleryPicture
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import gallery.CacheViewModel
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import app.listeners.CoverImageActionListener
import app.callbacks.PermissionCallback
import app.callbacks.ProgressCallback
import app.callbacks.UploadCallback
import java.io.File
import theme.ThemeColors

/**
 * Upload and entry state lives in fields shared by the tab, capture, result and upload methods.
 * isLocalFile, thumbFileName and videoFileName must be reset before a new video upload starts, as
 * handleSelectedFile does.
 */
@Suppress("SameParameterValue", "UNCHECKED_CAST", "UNCHECKED_CAST")
class PostContestFragment : InjectableActivityBase(), CoverImageActionListener {


    /**
     * Read once the camera permission is granted: true launches photo capture and false launches
     * video capture.
     */
    var capturePhoto = false
    /**
     * Picks which list refreshGallery shows. The photo tab icon sets it to true before asking for
     * storage access.
     */
    var showPhotos: Boolean = false

    /**
     * The file that launchPhotoCapture or launchVideoCapture creates for the camera to write into.
     * onActivityResult reads its length to tell a camera result from a content pick.
     */
    private var captureFile: File? = null
    var binding: ActivityCreateContestBinding? = null

    /**
     * Created through viewModels, so they are scoped to this fragment and outlive a view
     * recreation. uploadMedia and the submit observers reach signedUrlViewModel and
     * createContestViewModel through these fields.
     */
    private val contestOptionsViewModel by viewModels<ContestOptionsViewModel>()
    private val cacheViewModel by viewModels<CacheViewModel>()
    val createContestViewModel by viewModels<CreateContestViewModel>()
    val signedUrlViewModel by viewModels<SignedUrlViewModel>()

    /**
     * Taken from the ContestListItem under the "contestType" argument. It is compared
     * case-sensitively with ContestType.RESPONSE, so a null value selects the attachment layout.
     */
    private var contestType: String? = null
    var contestDetail: ContestDetailResponse? = null
    private var contestItem: ContestListItem? = null
    /**
     * Copied from contestDetail in onViewCreated. maxChars caps the description through a
     * LengthFilter, and minChars is the trimmed length needed to enable submit after a video
     * upload.
     */
    var maxChars: Int = 0
    var minChars: Int = 0
    /**
     * Server file name from the second video pass. submitEntry also sends it as the image name
     * when the feed is not a video.
     */
    var videoFileName: String? = null
    /**
     * Width reported with the uploaded clip, kept only when the response carries one.
     */
    var imageWidth: Int? = null
    /**
     * Server file name of the video thumbnail, set by the first pass of loadSelectedMedia.
     */
    var thumbFileName: String? = null

    /**
     * Set to VIDEO or PHOTO by handleSelectedFile. submitEntry attaches the video and its
     * thumbnail only when this is VIDEO.
     */
    var feedType: String = FeedType.DISCUSSION.toString()
    /**
     * In loadSelectedMedia, false means the thumbnail pass and true means the clip pass. It flips
     * to true after the thumbnail upload succeeds.
     */
    private var isLocalFile = false
    /**
     * True once uploadMedia has attached the signed-URL observer to the current view.
     * onDestroyView clears it.
     */
    var isUploading = false
    /** The latest upload's callback: the view's one response observer hands each upload's result to it (ContestUploadCallback). */
    var uploadCallback: UploadCallback? = null
    /**
     * photoRequest and videoRequest tag the chooser launches, and onActivityResult dispatches on
     * these codes.
     */
    private val photoRequest = 1002
    private val videoRequest = 1003
    private val pickRequest = 1001

    /**
     * Permission request codes matched in onRequestPermissionsResult.
     */
    private val storagePermissionRequest = 101
    val cameraPermissionRequest = 102

    /**
     * Built lazily on first access, so the fragment must already be attached for requireContext to
     * succeed.
     */
    val photoList: ArrayList<GalleryPicture> by lazy {
        ArrayList(cacheViewModel.countPictures(requireContext(), true))
    }

    val videoList: ArrayList<GalleryPicture> by lazy {
        ArrayList(cacheViewModel.countPictures(requireContext(), false))
    }

    /**
     * The load starts only when the list is empty, so a later visit reuses the pictures already
     * held. refreshGallery runs right away and shows the list as it is at that moment.
     */
    private fun showPhotoTab() {
        if (photoList.isEmpty()) {
            cacheViewModel.loadPictures(
                requireActivity(),
                5,
                true,
                OngoingListAppender(this)
            )
        }
        setVideoTabActive(false)
        setPhotoTabActive(true)
        refreshGallery()
    }

    /**
     * Same as showPhotoTab but for the video list and tab.
     */
    fun showVideoTab() {
        if (videoList.isEmpty()) {
            cacheViewModel.loadPictures(
                requireActivity(),
                5,
                false,
                EndedListAppender(this)
            )
        }
        setPhotoTabActive(false)
        setVideoTabActive(true)
        refreshGallery()
    }

    /** A picture tapped in the gallery strip is handled like a picked file. */
    override fun uploadImage(path: String) {
        handleSelectedFile(path)
    }

    /**
     * Entry point for every chosen file, whether a gallery tap, a pick or a camera result. Null or
     * empty paths are ignored, and nothing happens unless the fragment is visible.
     */
    private fun handleSelectedFile(filePath: String?) {
        if (!filePath.isNullOrEmpty()) {
            // Files larger than 50 MB are rejected
            if (File(filePath).length().toFloat() / (1024 * 1024) > 50f) {
                AppUtils.showSnackbar(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_UPLOAD_IMAGE_VIDEO_LESS_THEN_50_MB),
                    requireActivity().window.decorView as ViewGroup
                )
            } else {
                if (isVisible) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    // Any path that isImageFile rejects is treated as video. isLocalFile is set to
                    // false so that loadSelectedMedia starts with the thumbnail pass.
                    if (!AppUtils.isImageFile(filePath)) {
                        isLocalFile = false
                        // An earlier upload's names are dropped, so this video's thumbnail and clip are stored afresh.
                        thumbFileName = null
                        videoFileName = null
                        feedType = FeedType.VIDEO.toString()
                        loadSelectedMedia(filePath)
                    } else {
                        if (filePath.isNotEmpty()) {
                            // A photo is previewed at once and uploaded in a single pass, with
                            // PostContestCallback handling the result.
                            binding?.imagePreview?.visibility = View.VISIBLE
                            binding?.previewLayout?.visibility = View.VISIBLE
                            Glide.with(this)
                                .load(filePath)
                                .into(binding!!.imagePreview)

                            val contentType: String
                            val uploadType: String
                            if (AppUtils.isImageFile(filePath)) {
                                feedType = FeedType.PHOTO.toString()
                                contentType = MediaContentType.Photo.toString()
                                uploadType = MediaUploadType.CONTEST_IMAGE.toString()
                            } else {
                                contentType = MediaContentType.video.toString()
                                uploadType = MediaUploadType.CONTEST_VIDEO.toString()
                            }
                            uploadMedia(
                                this,
                                File(filePath),
                                contentType,
                                uploadType,
                                PostContestCallback(this),
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The request is made only on denial. A granted result for that request always opens the photo
     * tab, whatever isPhoto was.
     */
    fun checkStorageAndOpen(isPhoto: Boolean) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                storagePermissionRequest
            )
        } else {
            if (isPhoto) {
                showPhotoTab()
            } else {
                showVideoTab()
            }
        }
    }

    /**
     * Builds a chooser whose main choice is a content picker for images and whose extra choice is
     * a camera capture into a fresh captureFile. Both kinds of result come back under
     * photoRequest.
     */
    fun launchPhotoCapture() {
        var intent: Intent? = null
        try {
            intent = Intent("android.media.action.IMAGE_CAPTURE")
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
            getContentIntent.addCategory(Intent.CATEGORY_OPENABLE)
            getContentIntent.type = "image/*"

            val file = createMediaFile(requireActivity(), true)
            captureFile = file
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority =
                    requireActivity().packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
                val imageUri =
                    FileProvider.getUriForFile(
                        requireActivity(),
                        authority,
                        captureFile!!
                    )
                intent.putExtra("output", imageUri)
            } else {
                val imageUri = Uri.fromFile(file)
                intent.putExtra("output", imageUri)
            }

            // Chooser offers the content picker plus a camera capture into captureFile
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val intentArray = arrayOf(intent)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.CHOOSE_AN_ACTION))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            startActivityForResult(chooserIntent, photoRequest)
        } catch (e: Exception) {
            // A failure, for example in file creation or in the FileProvider, is only logged, and
            // no chooser opens.
            Log.e("", e.message.toString())
        }
    }

    /**
     * Same chooser as photo capture but for video. It has no try block, so a failure here
     * propagates to the caller.
     */
    fun launchVideoCapture() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        val getContentIntent = Intent(
            Intent.ACTION_GET_CONTENT
        )
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getContentIntent.type = "video/*"

        val file = createMediaFile(requireActivity(), false)
        captureFile = file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority =
                requireActivity().packageName + getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
            val imageUri =
                FileProvider.getUriForFile(
                    requireActivity(),
                    authority,
                    captureFile!!
                )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        } else {
            val imageUri = Uri.fromFile(file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }

        // The write-URI grant lets the camera app write into captureFile through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val intentArray = arrayOf(intent)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.CHOOSE_AN_ACTION))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        startActivityForResult(chooserIntent, videoRequest)
    }

    /**
     * The active tab gets an accent stroke, a visible indicator and an accent-tinted icon. The
     * inactive tab uses the primary font color and hides the indicator. Colors are passed as
     * resource strings and resolved by ThemeColors.
     */
    private fun setPhotoTabActive(active: Boolean) {
        if (active) {
            binding?.photoTabLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.photoTabIndicator?.visibility = View.VISIBLE
            binding?.photoTabIcon?.setColorFilter(
                ThemeColors.getColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.photoTabLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.photoTabIndicator?.visibility = View.GONE
            binding?.photoTabIcon?.setColorFilter(
                ThemeColors.getColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }
    }

    /**
     * Mirror of setPhotoTabActive for the video tab.
     */
    private fun setVideoTabActive(active: Boolean) {
        if (active) {
            binding?.videoTabLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.videoTabIndicator?.visibility = View.VISIBLE
            binding?.videoTabIcon?.setColorFilter(
                ThemeColors.getColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.videoTabLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.MAIN_BACKGROUND_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.videoTabIndicator?.visibility = View.GONE
            binding?.videoTabIcon?.setColorFilter(
                ThemeColors.getColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }
    }

    /**
     * Rebuilds the adapter and layout manager on every call. The list is a new ArrayList, so later
     * changes to photoList or videoList do not reach this adapter until the next call.
     */
    private fun refreshGallery() {
        binding?.galleryRecycler?.visibility = View.VISIBLE

        // Empty entries at both ends of the gallery list
        val modifiableList = ArrayList<GalleryPicture>()
        modifiableList.add(GalleryPicture(""))
        if (showPhotos) modifiableList.addAll(photoList) else modifiableList.addAll(videoList)
        modifiableList.add(GalleryPicture(""))

        val adapter =
            GalleryAdapter(
                requireActivity(),
                modifiableList,
                this,
                showPhotos
            )

        binding?.galleryRecycler?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding?.galleryRecycler?.adapter = adapter
    }

    /**
     * The positive button opens this app's system details screen, where the user can grant the
     * permission. Cancel only closes the dialog.
     */
    private fun showPermissionDeniedDialog(message: String) {
        AppUtils.showPermissionDialog(
            requireActivity(),
            requireActivity(),
            resources.getString(R.string.PERMISSION_TITLE),
            message,
            resources.getString(R.string.SETTINGS),
            resources.getString(R.string.CANCEL),
            object : PermissionCallback {
                override fun onPositiveClick() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                override fun onNegativeClick() {
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            requestCode == storagePermissionRequest -> {
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and shows the explanation dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPhotoTab()
                } else {
                    val message =
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    showPermissionDeniedDialog(message)
                }
            }

            requestCode == cameraPermissionRequest -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // capturePhoto decides which capture was waiting for the camera grant.
                    if (capturePhoto) {
                        launchPhotoCapture()
                    } else {
                        launchVideoCapture()
                    }
                } else {
                    val message = resources.getString(R.string.CAMERA_PERMISSION_MSG)
                    showPermissionDeniedDialog(message)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached. The binding is kept in a field that the rest
        // of the class reaches through safe calls.
        val contestLayout =
            DataBindingUtil.inflate<ActivityCreateContestBinding>(
                LayoutInflater.from(componentContext),
                R.layout.activity_create_contest,
                null,
                false
            )
        binding = contestLayout
        return contestLayout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // The "contestType" key holds a whole ContestListItem. A value of another type becomes
            // null through as?, which leaves contestType null.
            if (this.requireArguments().containsKey("contestType")) {
                contestItem =
                    requireArguments().getSerializable("contestType") as? ContestListItem
                contestType = contestItem?.contestType
            }
            if (this.requireArguments().containsKey("contestDetail")) {
                contestDetail =
                    requireArguments().getSerializable("contestDetail") as? ContestDetailResponse
            }
        }

        binding?.descriptionEdit?.isCursorVisible = true
        binding?.descriptionEdit?.isActivated = true
        binding?.descriptionEdit?.isPressed = true

        // Response contests take text only, so the attachment tabs are hidden. Otherwise each tab
        // shows only if attachmentType contains PHOTO or VIDEO (case-sensitive), and a null
        // contestDetail or attachmentType hides both.
        if (contestType.equals(ContestType.RESPONSE.toString(), false)) {
            binding?.attachmentTabs?.visibility = View.GONE
        } else {
            binding?.attachmentTabs?.visibility = View.VISIBLE
            binding?.photoTabLayout?.visibility =
                if (contestDetail?.attachmentType?.contains("PHOTO", false) == true) View.VISIBLE else View.GONE
            binding?.videoTabLayout?.visibility =
                if (contestDetail?.attachmentType?.contains("VIDEO", false) == true) View.VISIBLE else View.GONE
        }

        contestDetail?.let {
            // maxChar and minChar must be set whenever contestDetail is present, because a null
            // value throws here. Example: a maxChar of 500 caps the field at 500 characters and
            // the counter starts at 0/500.
            maxChars = contestDetail?.maxChar!!
            minChars = contestDetail?.minChar!!
            binding?.descriptionEdit?.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxChars))
            binding?.counterText?.text = "0/$maxChars"
        }

        val context = requireContext()

        // Create the shared preferences holder on first use
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.apply {
                // The file name is "TORRITRA_APP_", then the app name, '_', and the event type.
                prefKey =
                    context.getSharedPreferences(
                        buildString {
                            append("TORRITRA_APP_")
                            append(context.getString(R.string.app_name))
                            append('_')
                            append(Store.eventType)
                        },
                        Context.MODE_PRIVATE
                    )
            }
        }
        val sessionPrefs = SessionPrefs.instance

        // Missing preferences give empty strings, so the profile URL then ends at "profile/".
        val firstName = sessionPrefs?.get("LoggedInUserFirstName", "") ?: ""
        val profileImageUrl = sessionPrefs?.get("LoggedInUserProfileThumb", "") ?: ""

        val defaultImageUrl = AppUtils.getInitialsPlaceholderUrl(firstName)
        val userProfileImage = buildString {
            append(Store.cdnBaseUrl)
            append("profile/")
            append(profileImageUrl)
        }

        // If the profile picture fails to load, Glide loads the initials placeholder built from
        // firstName instead.
        Glide.with(requireContext())
            .asBitmap()
            .load(userProfileImage)
            .error(defaultImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding!!.profileImage)

        binding?.profileImage?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding?.videoTabIcon?.setOnClickListener(SharedClickListener2(this))
        // The photo tab sets showPhotos before checking storage, so refreshGallery shows photos.
        binding?.photoTabIcon?.setOnClickListener { showPhotos = true; checkStorageAndOpen(true) }
        binding?.uploadButton?.setOnClickListener(SharedClickListener(this))
        binding?.descriptionEdit?.addTextChangedListener(CharCountWatcher(this))

        // Submit stays disabled until an upload and the text length allow it.
        setTitleDelayed("")
        if (activity is ContestNavigationActivity) {
            (activity as ContestNavigationActivity).setSubmitEnabled(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled capture or pick uploads nothing.
        if (resultCode != Activity.RESULT_OK) return
        // A photo or video picked through the chooser's content picker comes as the returned intent's
        // content URI, and the camera has then written nothing into captureFile.
        if (requestCode != pickRequest && intent?.data != null && (captureFile?.length() ?: 0L) == 0L) {
            handleSelectedFile(FilePathResolver.resolvePath(requireActivity(), intent.data!!))
            return
        }
        if (requestCode == photoRequest) {
            handleSelectedFile(captureFile?.absolutePath.toString())
        } else if (requestCode == videoRequest) {
            // For a camera video, the returned intent must still carry data before captureFile is
            // used.
            if (intent != null && intent.data != null) {
                handleSelectedFile(captureFile?.absolutePath.toString())
            }
        } else if (requestCode == pickRequest) {
            if (intent != null && intent.data != null) {
                val filePath = FilePathResolver.resolvePath(requireActivity(), intent.data!!)
                handleSelectedFile(filePath)
            }
        }
    }

    // A video is sent in two passes: first its thumbnail, then the video file itself
    private fun loadSelectedMedia(filePath: String?) {
        // Runs only while userVisibleHint is true. Submit is disabled until the clip pass
        // succeeds.
        if (userVisibleHint) {
            (requireActivity() as ContestNavigationActivity).setSubmitEnabled(false)
            if (!filePath.isNullOrEmpty()) {
                // The thumbnail pass uploads the image file that saveVideoThumbnail makes from the
                // video, and the clip pass uploads the video file itself. If no thumbnail file is
                // returned, nothing is previewed or uploaded.
                val file = if (isLocalFile) {
                    File(filePath)
                } else {
                    AppUtils.saveVideoThumbnail(requireContext(), filePath)
                }

                binding?.imagePreview?.visibility = View.VISIBLE
                binding?.previewLayout?.visibility = View.VISIBLE
                if (file != null) {
                    Glide
                        .with(requireActivity() as ContestNavigationActivity)
                        .load(file)
                        .into(binding!!.imagePreview)

                    val contentType: String
                    val uploadType: String
                    // Types follow the pass: Photo with CONTEST_VIDEO_THUMB for the thumbnail, and
                    // video with CONTEST_VIDEO for the clip.
                    if (isLocalFile) {
                        contentType = MediaContentType.video.toString()
                        uploadType = MediaUploadType.CONTEST_VIDEO.toString()
                    } else {
                        contentType = MediaContentType.Photo.toString()
                        uploadType = MediaUploadType.CONTEST_VIDEO_THUMB.toString()
                    }

                    uploadMedia(
                        this,
                        file,
                        contentType,
                        uploadType,
                        object : UploadCallback {
                            override fun onError(message: String) {
                                // isAdded guards the UI work, because the result can arrive after
                                // the fragment is detached. On error, the preview is hidden and
                                // submit stays off.
                                if (isAdded) {
                                    AppUtils.handleApiError(requireActivity(), null, message)
                                    binding?.previewLayout?.visibility = View.GONE
                                    (requireActivity() as ContestNavigationActivity).setSubmitEnabled(
                                        false
                                    )
                                    binding?.progressBar?.visibility = View.GONE
                                }
                            }

                            override fun onSuccess(urlData: UrlListsItem) {
                                // On second-pass success, the clip name is stored only when none
                                // is held yet and a thumbnail name exists. A success matching
                                // neither branch is ignored.
                                if (isLocalFile && videoFileName.isNullOrEmpty() && !thumbFileName.isNullOrEmpty()) {
                                    videoFileName = urlData.fileName!!
                                    if (urlData.width != null) {
                                        imageWidth = urlData.width!!
                                    }

                                    val textLength =
                                        binding?.descriptionEdit?.text.toString().trim().length

                                    // Example: with minChars 10 and the text "  hello  ", the
                                    // trimmed length is 5. Submit then stays off and the range
                                    // message with minChars and maxChars is shown.
                                    if (textLength >= minChars && !videoFileName.isNullOrEmpty()) {
                                        binding?.charValidationText?.visibility = View.GONE
                                        (requireActivity() as ContestNavigationActivity).setSubmitEnabled(
                                            true
                                        )
                                    } else {
                                        (requireActivity() as ContestNavigationActivity).setSubmitEnabled(
                                            false
                                        )
                                        binding?.charValidationText?.visibility = View.VISIBLE
                                        binding?.charValidationText?.text =
                                            getString(
                                                R.string.CHAR_VALIDATION,
                                                AppUtils.formatIntegerText(minChars),
                                                AppUtils.formatIntegerText(maxChars)
                                            )
                                    }
                                    binding?.progressBar?.visibility = View.GONE
                                } else if (!isLocalFile && thumbFileName.isNullOrEmpty()) {
                                    thumbFileName = urlData.fileName!!
                                    isLocalFile = true
                                    loadSelectedMedia(filePath)
                                }
                            }
                        }, null
                    )
                }
            }
        }
    }

    /**
     * The toolbar's submit: sends the description with the uploaded photo, or the uploaded video and
     * its thumbnail, as an entry of this contest (uploads store the file's name in videoFileName).
     * Submit stays disabled while the request runs; the answer goes to ResponseObserver (the new entry
     * is broadcast to the contest list and the screen closes), a failed call shows its error and submit opens again.
     * In a "response" contest (no attachments) the text is sent as a response to the contest's feed instead; its
     * answer goes to the conversation ResponseObserver, which broadcasts the created response the same way.
     */
    fun submitEntry() {
        // Does nothing unless the host is ContestNavigationActivity. Submit is disabled first so
        // the button cannot be tapped again while the request runs.
        val navigationActivity = activity as? ContestNavigationActivity ?: return
        navigationActivity.setSubmitEnabled(false)
        val request = ContestRequest(
            contestId = contestItem?.id,
            comment = binding?.descriptionEdit?.text.toString().trim(),
            video = if (feedType == FeedType.VIDEO.toString()) videoFileName else null,
            image = if (feedType == FeedType.VIDEO.toString()) thumbFileName else videoFileName
        )
        // Observers are bound to viewLifecycleOwner once per view. Repeated taps therefore add no
        // more observers, and because onDestroyView clears the flag, a recreated view binds
        // afresh.
        if (!entryObserved) {
            entryObserved = true
            createContestViewModel.responseContestItem.observe(viewLifecycleOwner, ResponseObserver(this))
            createContestViewModel.createContestResponse.observe(viewLifecycleOwner, chat.conversation.ResponseObserver(this))
            createContestViewModel.error.observe(viewLifecycleOwner) { error ->
                AppUtils.handleApiError(requireActivity(), error, error.message)
                navigationActivity.setSubmitEnabled(true)
            }
        }
        if (contestType.equals(ContestType.RESPONSE.toString(), false)) {
            // Only contestId, the contest's feedId and the trimmed comment are sent for a
            // response.
            val response = ResponseContestItem(contestId = contestItem?.id, feedId = contestDetail?.feedId, comment = request.comment)
            createContestViewModel.createResponse(Request(Payload(response)))
            return
        }
        createContestViewModel.createEntry(Request(Payload(request)))
    }

    /** Set once submitEntry has registered its observers for this view. */
    private var entryObserved = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The disposables are cleared and the upload state dropped, so a recreated view starts
        // with no attachment and registers its observers again.
        signedUrlViewModel.disposables.clear()
        entryObserved = false
        isUploading = false
        videoFileName = null
        thumbFileName = null
        isLocalFile = false
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Every upload in this class goes through here. The path and content type are saved in
         * SessionPrefs, a signed-URL request is built from the file's extension, and
         * fetchSignedUrl is called.
         */
        fun uploadMedia(
            fragment: PostContestFragment,
            file: File,
            contentTye: String,
            uploadType: String,
            uploadCallback: UploadCallback,
            progressCallback: ProgressCallback?,
            useProgress: Boolean = false
        ) {
            SessionPrefs.from(fragment.requireActivity())?.put(
                "filePath",
                file.absolutePath
            )
            SessionPrefs.from(fragment.requireActivity())?.put(
                "contentType",
                contentTye
            )
            val filePath = file.path
            // Extension with its leading dot
            val extension = filePath.substring(file.path.lastIndexOf("."))
            if (extension.isNotEmpty()) {
                // Example: /cache/clip.mp4 gives ".mp4" here, then "mp4" as the extension sent.
                val ext = extension.substring(1, extension.length)
                val request =
                    SignedUrlRequest()
                request.extension = ext
                request.contentType = contentTye
                request.pathType = ""
                request.uploadType = uploadType

                val payload =
                    Payload(
                        request
                    )
                val request1 =
                    Request(payload)

                fragment.uploadCallback = uploadCallback
                fragment.signedUrlViewModel.fetchSignedUrl(request1)
                // The response observer is registered only once per view
                // (it passes each result to the latest upload's callback, stored above)
                if (!fragment.isUploading) {
                    fragment.isUploading = true
                    fragment.signedUrlViewModel.signedUrlResponse.observe(
                        fragment.viewLifecycleOwner,
                        UploadResponseObserver(
                            useProgress,
                            fragment,
                            uploadCallback,
                            null
                        )
                    )
                }
            }
        }
    }
}
