/*
 * Runs the screen for writing a feed post: text with tag suggestions, a photo or video from the
 * gallery strip or the camera, a link preview, and option buttons whose looks follow the
 * community's settings. Every picked or captured file goes through handleSelectedFile, which
 * checks its size and type, shows a preview and starts an upload. A video takes two uploads in
 * turn: first its thumbnail, then the video, with the returned names and sizes kept in fields.
 * feedTypeName, previewLink and the uploaded names hold the state of the post being written, and
 * setPostButtonEnabled is called along each of these paths to allow or block posting. Permission
 * and capture results return through onRequestPermissionsResult and onActivityResult, and
 * capturedFile is kept in the saved instance state so it survives the activity being recreated.
 */
package com.torritra.ui.activity.feed

import app.adapters.GalleryAdapter
import app.adapters.TagListAdapter
import app.adapters.TagSuggestionAdapter
import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import app.util.RoundedDrawableFactory
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityCreateFeedBinding as FeedView
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.FeedType
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.GalleryPicture
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.PreviewLinkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.image.UrlListsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.cover.AppEnvironmentConfig
import app.feed.BaseFeedCreateActivity
import feedcreate.FeedActionClickListener
import app.feed.FeedCreateClickListener
import app.feed.FeedCreateItemsAdder
import app.feed.FeedCreateResultObserver
import app.feed.FeedCreateSecondaryItemsAdder
import app.feed.FeedCreateTagsObserver
import app.feed.FeedCreateTextWatcher
import app.feed.FeedOptionClickListener
import feedcreate.FeedTimePickerListener
import app.feed.ImageUploadCallback
import app.feed.IntentFactory
import gallery.CacheViewModel
import java.io.File
import java.util.Calendar
import app.listeners.CoverImageActionListener
import app.callbacks.PermissionCallback
import app.callbacks.UploadCallback
import app.responses.RecyclerLayouts
import theme.ThemeColors
import app.util.AppUtils
import app.util.DatePickerHelper
import app.util.FilePathResolver
import app.util.SessionPrefs
import app.util.createMediaFile
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Besides the base activity, it takes gallery picks through CoverImageActionListener.uploadImage
 * and tag fragments typed in the text box through OnTagDetectListener.onTagDetected.
 */
class FeedCreateActivity :
    BaseFeedCreateActivity("FeedCreateActivity"),
    CoverImageActionListener,
    CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {
    /**
     * The same object as the activity; onCreate uses it to open the shared preferences and to load
     * the profile image with Glide.
     */
    var context: Context = this


    /**
     * Set in onCreate by DataBindingUtil and null before that, which is why every view access here
     * goes through a safe call.
     */
    @JvmField var binding: FeedView? = null
    /**
     * The server's file name for the uploaded image. For a video it holds the thumbnail's name,
     * and the video upload only counts once this is set. It is cleared on each new selection.
     */
    var uploadedImageName: String? = null
    /**
     * For a video, these are filled from the decoded thumbnail bitmap after its upload succeeds.
     */
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    /**
     * Only set by the second upload of the video path, and only when the thumbnail name is already
     * present.
     */
    var uploadedVideoName: String? = null
    /**
     * Taken from the upload response's width when the server sends one.
     */
    private var videoWidth: Int? = null
    private var videoHeight: Int? = null
    /** The end of the poll being written, in epoch milliseconds; 0 or null while none is set. */
    @JvmField var selectedTimeMillis: Long? = null

    /**
     * The file the camera app writes into. It is kept in the saved state because the activity can
     * be recreated while the camera app is in front, and onActivityResult reads it afterwards.
     */
    private var capturedFile: File? = null

    /**
     * The last picked path. uploadSelectedFile reads it again for the second upload, when the
     * video itself follows its thumbnail.
     */
    private var filePath = ""

    /**
     * Created in onCreate with this activity.
     */
    var mediaPicker: DatePickerHelper? = null

    /**
     * linkRunnable is posted on this handler, and onDestroy removes any run that is still pending.
     */
    val handler = Handler()
    var lastUpdateTime = 0L

    /** How long a typed link must stay unchanged before it is previewed, in milliseconds. */
    val linkDelay = 1500L

    /** Previews the link the post starts with; FeedCreateTextWatcher posts it after linkDelay. */
    val linkRunnable = Runnable { fetchLinkPreview() }
    /**
     * Set on the first fetchLinkPreview so that the preview LiveData gets a single observer,
     * however many times a preview is fetched.
     */
    private var isPreviewObserved = false
    /** Keeps the templates observer to one per activity (FeedOptionClickListener). */
    @JvmField var templatesObserved = false


    /**
     * During a video upload this is false while the thumbnail uploads and true once the video file
     * itself is being uploaded; the upload callback branches on it.
     */
    private var isVideoSelected = false
    /**
     * The last preview the server returned, or null after an error or an empty response.
     */
    var previewLink: PreviewLinkResponse? = null
    /**
     * Its communityFunctionality values ("YES"/"NO") decide which option buttons are greyed out
     * and whether a plain discussion post may be sent.
     */
    var navigateResponse: NavigateCallResponse? = null
    /**
     * Chooses between image and video capture once the camera permission comes back granted.
     */
    var isCameraMode: Boolean = false
    /**
     * Decides which picture list loadGallery shows and which mode onRequestPermissionsResult
     * reopens once storage access is granted.
     */
    private var isVideoMode: Boolean = false

    /**
     * Built in onCreate from the hour and minute read when the activity was created.
     */
    @JvmField
    var timePicker: TimePickerDialog? = null

    /**
     * Starts as DISCUSSION. It becomes LINKS when a preview arrives, PHOTO for an image and VIDEO
     * for a video, and falls back to DISCUSSION when a preview fails.
     */
    var feedTypeName: String = FeedType.DISCUSSION.toString()

    /**
     * viewModels() returns a Lazy, and the properties below delegate to it, so each view model is
     * created on first use.
     */
    private val cacheViewModelLazy = viewModels<CacheViewModel>()
    private val feedPostViewModelLazy = viewModels<FeedPostViewModel>()
    val cacheViewModel: CacheViewModel by cacheViewModelLazy
    val feedPostViewModel: FeedPostViewModel by feedPostViewModelLazy

    private val navigationViewModelLazy = viewModels<NavigationCallViewModel>()
    val navigationViewModel: NavigationCallViewModel by navigationViewModelLazy

    private val groupChatViewModelLazy = viewModels<GroupChatViewModel>()
    val groupChatViewModel: GroupChatViewModel by groupChatViewModelLazy

    /**
     * The number from countPictures is only the list's initial capacity; the list starts empty,
     * and showPhotoMode asks loadPictures for entries while it is empty.
     */
    val galleryPictures by lazy { ArrayList<GalleryPicture>(cacheViewModel.countPictures(this,true)) }
    /**
     * The video-mode counterpart of galleryPictures; showVideoMode requests entries for it with
     * false as the flag.
     */
    val cameraPictures by lazy { ArrayList<GalleryPicture>(cacheViewModel.countPictures(this,false)) }

    /**
     * Set to true when a picked file starts uploading and set back to false by the upload
     * callbacks; the capture launchers also reset it.
     */
    var isUploading: Boolean = false

    enum class IntroType {
        LOOK,
        OFFER,
    }

    enum class TemplateType {
        CUSTOM,
        DEFAULT
    }

    enum class PollsType {
        RADIO,
        CHECK
    }
    /**
     * validatePost reads its titlesJson and filledTitlesCount to decide whether a poll can be
     * posted.
     */
    var tagAdapter: TagListAdapter? = null
    @JvmField
    var introType:String = IntroType.LOOK.toString()
    @JvmField
    var templateType:String = TemplateType.DEFAULT.toString()
    /** The image of the chosen introduction template; null or empty while none is chosen. */
    var coverUrl: String? = null
    /**
     * Read once, when the activity is constructed, as the starting time of timePicker.
     */
    private val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    private val minute = Calendar.getInstance().get(Calendar.MINUTE)
    private var draftText: String = ""
    private var isDraftSaved: Boolean = false
    /**
     * Used both as the text box's length limit and as the first value shown in charCount.
     */
    private var maxCharacters:Long = 1000
    private var isSubmitting: Boolean = false
    /**
     * Makes sure the error observer is added only once in onCreate.
     */
    private var hasLoadedFeed = false
    /**
     * The codes below are matched in onActivityResult and onRequestPermissionsResult to tell the
     * returning requests apart.
     */
    private val galleryRequestCode = 1001
    private val imageCaptureRequestCode = 1002
    private val videoCaptureRequestCode = 1003
    private val storagePermissionRequestCode = 101
    val cameraPermissionRequestCode = 102
    var selectedHour: Int? = null
    var selectedMinute: Int? = null
    /**
     * Running it re-enables the post button.
     */
    private val delayedEnableRunnable = Runnable { setPostButtonEnabled(true) }
    var selectedCalendar: Calendar? = null
    var selectedYear: Int? = null
    var selectedMonth: Int? = null
    var selectedDay: Int? = null
    /**
     * Shows the horizontal strip of pictures for the current mode. The adapter also receives
     * isVideoMode, so it knows which kind of media it holds.
     */
    fun loadGallery(){
        binding?.galleryList?.visibility = View.VISIBLE
        val pictureList = ArrayList<GalleryPicture>()
        // The list is wrapped in two entries with an empty path, one at each end, so 5 pictures
        // give an adapter of 7 items.
        pictureList.add(GalleryPicture(""))
        // When isVideoMode is true this uses cameraPictures (the list showVideoMode fills);
        // otherwise it uses galleryPictures (the list showPhotoMode fills).
        if(isVideoMode){
            pictureList.addAll(cameraPictures)
        }else{
            pictureList.addAll(galleryPictures)
        }
        pictureList.add(GalleryPicture(""))
        // A new adapter is built on every call, so the strip always shows the list's contents at
        // that moment.
        val galleryAdapter = GalleryAdapter(this, pictureList, this, isVideoMode)
        binding?.galleryList?.let { RecyclerLayouts.applyLinearLayout(RecyclerView.HORIZONTAL, false, it) }
        binding?.galleryList?.adapter = galleryAdapter
    }
    /**
     * Selected: accent stroke, badge shown and accent icon. Unselected: the stroke in the primary
     * font color is then replaced by either a grey tint or a rounded drawable, depending on the
     * community's photo setting.
     */
    @JvmName("updatePhotoOption")
    internal fun updatePhotoOption(isSelected: Boolean) {
        if (isSelected) {
            binding?.photoLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.photoBadge?.visibility = View.VISIBLE
            binding?.photoIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        }else{
            binding?.photoLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.photoBadge?.visibility = View.GONE
            binding?.photoIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            binding?.photoBadge?.visibility = View.GONE
            // Compared exactly, so only "NO" in upper case greys the button out.
            if (navigateResponse?.communityFunctionality?.photo != null && navigateResponse?.communityFunctionality?.photo == "NO"){
                binding?.photoLayout?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.color_60_f0f0f0)
                binding?.photoIcon?.setColorFilter(ContextCompat.getColor(this,R.color.color_808080), PorterDuff.Mode.SRC_IN)
            }else{
                // Any value other than "NO", including null, gets the outlined rounded background.
                binding?.photoLayout?.background = RoundedDrawableFactory.createRoundedDrawable(
                    0, resources.getDimension(R.dimen._100sdp),1, ThemeColors.getColor(this,getString(R.string.PRIMARY_FONT_COLOR)),0
                )
            }

        }
    }

    /**
     * Besides its own look, this option shows or hides the gallery strip and introGroup, so
     * deselecting it also hides the pictures.
     */
    @JvmName("updateIntroOption")
    internal fun updateIntroOption(isSelected: Boolean) {
        if (isSelected) {
            binding?.introLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.introBadge?.visibility = View.VISIBLE
            binding?.introIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding?.galleryList?.visibility = View.VISIBLE
            binding?.introGroup?.visibility = View.VISIBLE
        }else{
            // Unlike the photo, poll and video options, the intro setting is compared ignoring
            // case.
            if (navigateResponse?.communityFunctionality?.intro != null && navigateResponse?.communityFunctionality?.intro!!.equals("NO",true)){
                binding?.introLayout?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.color_60_f0f0f0)
                binding?.introIcon?.setColorFilter(ContextCompat.getColor(this,R.color.color_808080), PorterDuff.Mode.SRC_IN)
            }else{
                binding?.introLayout?.background = RoundedDrawableFactory.createRoundedDrawable(
                    0, resources.getDimension(R.dimen._100sdp),1, ThemeColors.getColor(this,getString(R.string.PRIMARY_FONT_COLOR)),0
                )
            }

            binding?.introGroup?.visibility = View.GONE
            binding?.introBadge?.visibility = View.GONE
            binding?.galleryList?.visibility = View.GONE
            binding?.introIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }
    }

    /**
     * The link option has no community check; it only switches between accent and primary-font
     * styling and shows or hides its badge.
     */
    @JvmName("updateLinkOption")
    internal fun updateLinkOption(isSelected: Boolean) {
        if (isSelected) {
            binding?.linkLayout?.setBackgroundColorAndStrokeColor(
               getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.linkLabel?.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding?.linkBadge?.visibility = View.VISIBLE
        }else{
            binding?.linkLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.linkLabel?.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            binding?.linkBadge?.visibility = View.GONE
        }
    }

    /**
     * Styled like the link option: label color and badge only, with no community check.
     */
    @JvmName("updateEventOption")
    internal fun updateEventOption(isSelected: Boolean) {
        if (isSelected) {
            binding?.eventLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.eventLabel?.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding?.eventBadge?.visibility = View.VISIBLE
        }else{
            binding?.eventLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.eventLabel?.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            binding?.eventBadge?.visibility = View.GONE
        }
    }

    /**
     * Selecting shows pollLabel and colors the icon with the accent; deselecting hides the label
     * and then applies the community's poll setting.
     */
    @JvmName("updatePollOption")
    internal fun updatePollOption(isSelected: Boolean) {
        if (isSelected) {
            binding?.pollLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.pollLabel?.visibility = View.VISIBLE
            binding?.pollIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        }else{
            binding?.pollLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.pollLabel?.visibility = View.GONE
            binding?.pollIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )

            if (navigateResponse?.communityFunctionality?.poll != null && navigateResponse?.communityFunctionality?.poll == "NO"){
                binding?.pollLayout?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.color_60_f0f0f0)
                binding?.pollIcon?.setColorFilter(ContextCompat.getColor(this,R.color.color_808080), PorterDuff.Mode.SRC_IN)
            }else{
                // 1sdp converted to whole pixels, passed where the other options pass the literal
                // 1.
                val wp = resources.getDimension(R.dimen._1sdp).toInt()
                binding?.pollLayout?.background = RoundedDrawableFactory.createRoundedDrawable(
                    0, resources.getDimension(R.dimen._100sdp),wp, ThemeColors.getColor(this,getString(R.string.PRIMARY_FONT_COLOR)),0
                )
            }
        }
    }

    /**
     * Same pattern as the poll option, driven by the community's video setting.
     */
    @JvmName("updateVideoOption")
    internal fun updateVideoOption(isSelected: Boolean) {
        if (isSelected) {
            binding?.videoLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.videoLabel?.visibility = View.VISIBLE
            binding?.videoIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        }else{
            binding?.videoLayout?.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.PRIMARY_FONT_COLOR),
                resources.getDimension(R.dimen._50sdp)
            )
            binding?.videoLabel?.visibility = View.GONE
            binding?.videoIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            if (navigateResponse?.communityFunctionality?.video != null && navigateResponse?.communityFunctionality?.video == "NO"){
                binding?.videoLayout?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.color_60_f0f0f0)
                binding?.videoIcon?.setColorFilter(ContextCompat.getColor(this,R.color.color_808080), PorterDuff.Mode.SRC_IN)
            }else{
                binding?.videoLayout?.background = RoundedDrawableFactory.createRoundedDrawable(
                    0, resources.getDimension(R.dimen._100sdp),1, ThemeColors.getColor(this,getString(R.string.PRIMARY_FONT_COLOR)),0
                )
            }
        }
    }

    /**
     * Hands the camera app a new file to write into; onActivityResult later reads that file
     * through capturedFile.
     */
    fun launchImageCapture() {
        isUploading = false
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        capturedFile = createMediaFile(this, true)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val context = this
            val packageName = packageName
            val suffix = getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
            val authority = "$packageName$suffix"
            uri = FileProvider.getUriForFile(context, authority, capturedFile!!)
        } else {
            uri = Uri.fromFile(capturedFile)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Lets the camera app write into the URI it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, imageCaptureRequestCode)
    }

    /**
     * The video twin of launchImageCapture, with false passed to createMediaFile and its own
     * request code.
     */
    fun launchVideoCapture() {
        isUploading = false
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        capturedFile = createMediaFile(this, false)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val context = this
            val packageName = packageName
            val suffix = getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX)
            val authority = "$packageName$suffix"
            uri = FileProvider.getUriForFile(context, authority, capturedFile!!)
        } else {
            uri = Uri.fromFile(capturedFile)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, videoCaptureRequestCode)
    }

    /**
     * isVideoMode is set before anything else, because the permission result reads it to reopen
     * the right mode.
     */
    fun checkStoragePermission(isImage: Boolean) {
        isVideoMode = !isImage
        when {
            // If storage permission is missing, the mode is not opened here. It opens from
            // onRequestPermissionsResult, which opens the mode that isImage asked for.
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED -> ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                storagePermissionRequestCode
            )

            isImage -> showPhotoMode()
            else -> showVideoMode()
        }
    }

    /**
     * Confirm dialog whose positive button opens this app's details page in the system settings,
     * where the user can grant the permission; cancel does nothing.
     */
    fun showPermissionRationale(message: String) {
        AppUtils.showConfirmDialog(
            this,
            this,
            resources.getString(R.string.PERMISSION_TITLE),
            message,
            resources.getString(R.string.SETTINGS),
            resources.getString(R.string.CANCEL),
            object : PermissionCallback {
                override fun onPositiveClick() {
                    val intent = IntentFactory.createIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }

                override fun onNegativeClick() {}

            }
        )
    }

    /**
     * Switches the panel to photo picking: requests gallery pictures if none are cached, hides the
     * bottom panel, deselects the intro, poll and video options and marks photo as selected.
     */
    fun showPhotoMode() {
        if (galleryPictures.isEmpty()) {
            cacheViewModel.loadPictures(
                this,
                5,
                true,
                FeedCreateItemsAdder(this)
            )
        }
        binding?.bottomPanel?.visibility = View.GONE
        binding?.mediaGroup?.background = null
        updateIntroOption(false)
        updatePollOption(false)
        updateVideoOption(false)
        updatePhotoOption(true)
        // Set before loadGallery, which reads it to pick galleryPictures.
        isVideoMode = false
        loadGallery()
    }

    /**
     * Mirror of showPhotoMode for video: the list is cameraPictures, filled through
     * FeedCreateSecondaryItemsAdder, and isVideoMode is set to true before loadGallery.
     */
    fun showVideoMode() {
        if (cameraPictures.isEmpty()) {
            cacheViewModel.loadPictures(
                this,
                5,
                false,
                FeedCreateSecondaryItemsAdder(this)
            )
        }
        binding?.bottomPanel?.visibility = View.GONE
        binding?.mediaGroup?.background = null
        updateIntroOption(false)
        updatePollOption(false)
        updatePhotoOption(false)
        updateVideoOption(true)
        isVideoMode = true
        loadGallery()
    }

    /**
     * Asks the server for the preview of the link in the text. A preview makes the post a link
     * post; without one (or on an error) it stays a discussion.
     */
    fun fetchLinkPreview() {
        // The whole trimmed text of the box is sent as the URL, not just a link found inside it.
        val link = binding?.postInput?.text.toString().trim()
        val request = FeedPostRequest()
        request.url = link
        // The request runs on the io scheduler and delivers on the main thread; its subscription
        // is added to the view model's disposables. Success only posts to the LiveData, and the
        // observer below handles it.
        feedPostViewModel.disposables.add(
            feedPostViewModel.useCase.apiService.getLinkPreview(Request(Payload(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feedPostViewModel.previewLinkResponse.value = it }, {
                    // On error the post turns back into a discussion, and posting is allowed only
                    // with text and the community's post setting equal to "YES", ignoring case.
                    previewLink = null
                    feedTypeName = FeedType.DISCUSSION.toString()
                    updateLinkOption(false)
                    setPostButtonEnabled(binding?.postInput?.text.toString().trim().isNotEmpty() && navigateResponse?.communityFunctionality?.post.equals("YES", true))
                })
        )
        if (!isPreviewObserved) {
            isPreviewObserved = true
            feedPostViewModel.previewLinkResponse.observe(this) { response ->
                val preview = if (response?.error == null) response?.success?.data else null
                previewLink = preview
                if (preview != null) {
                    feedTypeName = FeedType.LINKS.toString()
                    updateLinkOption(true)
                } else {
                    feedTypeName = FeedType.DISCUSSION.toString()
                    updateLinkOption(false)
                }
                // The rules of FeedCreateTextWatcher: a link post needs its text and the preview,
                // a discussion its text and the community's post setting.
                val hasText = binding?.postInput?.text.toString().trim().isNotEmpty()
                // For example, with a preview and non-blank text the button is enabled even when
                // the post setting is "NO".
                setPostButtonEnabled(hasText && (preview != null || navigateResponse?.communityFunctionality?.post.equals("YES", true)))
            }
        }
    }

    /** A picture tapped in the gallery strip is handled like a picked file. */
    override fun uploadImage(path: String) {
        // The path from the strip goes through the same size and type checks as camera and gallery
        // results.
        handleSelectedFile(path)
    }

    fun handleSelectedFile(selectedPath: String?) {
        // A null or empty path does nothing, so an earlier selection and its upload stay as they
        // were.
        if (!selectedPath.isNullOrEmpty()) {
            filePath = selectedPath
            // size in MiB
            val fileSizeMb = File(filePath).length() / 1048576f
            // A file of 52,428,800 bytes comes to exactly 50.0 and passes; anything larger only
            // shows the snackbar and leaves the current state alone.
            if (fileSizeMb > 50f) {
                AppUtils.showSnackbar(this, resources.getString(R.string.PLEASE_UPLOAD_IMAGE_VIDEO_LESS_THEN_50_MB), window.decorView as ViewGroup)
            } else {
                // Clears the results of any earlier upload, so the video path's checks on
                // uploadedImageName and uploadedVideoName start again from empty.
                uploadedImageName = null
                uploadedVideoName = null
                videoWidth = null
                uploadedImageName = null
                imageWidth = null
                isVideoSelected = false
                // The progress indicator is shown here and hidden by the upload callbacks.
                isUploading = true

                val filePathSelected = filePath
                binding?.uploadProgress?.visibility = View.VISIBLE
                when {
                    // Anything that is not an image is treated as a video and goes to
                    // uploadSelectedFile with isVideoSelected false, so the thumbnail step runs
                    // first.
                    !AppUtils.isImageFile(filePathSelected) -> {
                        isVideoSelected = false
                        feedTypeName = FeedType.VIDEO.toString()
                        uploadSelectedFile(filePathSelected)
                    }

                    filePathSelected.isNotEmpty() -> {
                        // The post stays blocked while the image uploads; the result is handled by
                        // ImageUploadCallback, which gets this activity and the path.
                        setPostButtonEnabled(false)
                        binding?.previewImage?.visibility = View.VISIBLE
                        binding?.previewLayout?.visibility = View.VISIBLE
                        binding?.previewImage?.let { imageView ->
                            Glide.with(this)
                                .asDrawable()
                                .load(filePathSelected)
                                .into(imageView)
                        }

                        val mediaType: String
                        val uploadType: String
                        if (AppUtils.isImageFile(filePathSelected)) {
                            feedTypeName = FeedType.PHOTO.toString()
                            mediaType = MediaContentType.Photo.toString()
                            uploadType = MediaUploadType.FEED_IMAGE.toString()
                        }else{
                            mediaType = MediaContentType.video.toString()
                            uploadType = MediaUploadType.FEED_VIDEO.toString()
                        }
                        val file = File(filePathSelected)
                        uploadFile(
                            file,
                            mediaType,
                            uploadType,
                            ImageUploadCallback(this, filePathSelected),
                            null,
                            false
                        )
                    }
                }
            }
        }
    }
    // For a video, the thumbnail is uploaded first; on success the video itself is uploaded.
    fun uploadSelectedFile(filePathSelected: String?) {
        // Posting is blocked for both steps and re-enabled only when the video's name comes back.
        setPostButtonEnabled(false)
        if (!filePathSelected.isNullOrEmpty()) {
            val uploadFile = if (isVideoSelected) {
                File(filePathSelected)
            } else {
                AppUtils.saveVideoThumbnail(this, filePathSelected)
            }
            binding?.previewImage?.visibility = View.VISIBLE
            binding?.previewLayout?.visibility = View.VISIBLE
            // When no thumbnail file is returned, no upload starts and only the preview views have
            // been made visible.
            if (uploadFile != null) {
                binding?.previewImage?.let { Glide.with(this).asDrawable().load(uploadFile).into(it) }
                val mediaType = if (isVideoSelected) MediaContentType.video.toString() else MediaContentType.Photo.toString()
                val uploadType = if (isVideoSelected) MediaUploadType.FEED_VIDEO.toString() else MediaUploadType.FEED_VIDEO_THUMB.toString()

                uploadFile(
                    uploadFile,
                    mediaType,
                    uploadType,
                    object : UploadCallback {
                        // Either step failing ends the whole flow: progress is hidden, the error
                        // is shown, posting is disabled and isUploading is cleared.
                        override fun onError(message: String) {
                            dismissProgress()
                            binding?.uploadProgress?.visibility = View.GONE
                            AppUtils.handleApiError(this@FeedCreateActivity, null, message)
                            setPostButtonEnabled(isEnabled = false)
                            isUploading = false
                        }

                        override fun onSuccess(urlData: UrlListsItem) {
                            // The second step's success: the thumbnail name is already set and the
                            // video name not yet, so the video's name and width are stored,
                            // posting is enabled and the flow ends here.
                            if (isVideoSelected && uploadedVideoName.isNullOrEmpty() && !uploadedImageName.isNullOrEmpty()) {
                                uploadedVideoName = urlData.fileName
                                if (urlData.width != null) videoWidth = urlData.width

                                if (uploadedVideoName != null) {
                                    setPostButtonEnabled(true)
                                } else {
                                    setPostButtonEnabled(false)
                                }

                                dismissProgress()
                                binding?.uploadProgress?.visibility = View.GONE
                                isUploading = false
                                return
                            }
                            // The first step's success: store the thumbnail's name and pixel size,
                            // flip isVideoSelected and call this method again with filePath, which
                            // uploads the video under a progress dialog.
                            if (!isVideoSelected && uploadedImageName.isNullOrEmpty()) {
                                uploadedImageName = urlData.fileName
                                // The size comes from decoding the local thumbnail file, not from
                                // the upload response.
                                val bitmap = BitmapFactory.decodeFile(uploadFile.path)
                                val (width,height) = intArrayOf(bitmap.width, bitmap.height)
                                imageWidth = width
                                imageHeight= height
                                isVideoSelected = true
                                showProgressDialog(this@FeedCreateActivity)
                                uploadSelectedFile(filePath)
                            }
                            isUploading = false
                        }
                    },
                    null,
                    false
                )
            }
        }
    }

    /**
     * isEnabled is forced to true so the button can show its loading state; while loading,
     * AppUtils styles it as a disabled progress button, and restores it afterwards.
     */
    @JvmName("setPostLoading")
    internal fun setPostLoading(isPostLoading: Boolean) {
        binding?.postButton?.isEnabled = true
        binding?.postButton?.setLoading(isPostLoading)
        if(isPostLoading){
            binding?.postButton?.let {
                AppUtils.setProgressButtonEnabled(this,
                    it,
                    false)
            }
        }else{
            binding?.postButton?.let {
                AppUtils.setProgressButtonEnabled(this,
                    it,
                    true)
            }
        }
    }
    /**
     * Gates posting through isClickable, not isEnabled, so setPostLoading setting isEnabled does
     * not undo it. The disabled look is half alpha, a faded background and the primary font color.
     */
    @JvmName("setPostButtonEnabled")
    internal fun setPostButtonEnabled(isEnabled: Boolean) {
        binding?.postButton?.isClickable = isEnabled
        if (isEnabled) {
            binding?.postButton?.alpha = 1.0f
            binding?.postButton?.let { AppUtils.setProgressButtonEnabled(this, it, true) }
        } else {
            binding?.postButton?.setTextColor(
                ThemeColors.getPrimaryFontColor(
                    this,
                    0
                )
            )
            binding?.postButton?.alpha = 0.5f
            binding?.postButton?.background =  RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR),
                    30
                ),
                resources.getDimension(R.dimen._500sdp),
                0,
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                ),
                0
            )

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored and leaves the current selection as it was.
        when (requestCode) {
            // The camera writes to EXTRA_OUTPUT, so the result is read from capturedFile and not
            // from data.
            imageCaptureRequestCode -> if (resultCode == Activity.RESULT_OK) {
                filePath = capturedFile?.absolutePath.toString()
                handleSelectedFile(filePath)
            }

            galleryRequestCode -> if (resultCode == Activity.RESULT_OK) {
                // A gallery pick arrives as a content URI, and FilePathResolver turns it into a
                // file path for the size and type checks.
                if (data?.data != null) {
                    val selectedImageUri = data.data
                    handleSelectedFile(FilePathResolver.resolvePath(this, selectedImageUri!!))
                }
            }

            videoCaptureRequestCode -> if (resultCode == Activity.RESULT_OK) {
                filePath = capturedFile?.absolutePath.toString()
                handleSelectedFile(filePath)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, so that a capture result delivered after the activity was
        // recreated still finds its file.
        savedInstanceState?.getString("capturedFile")?.let { capturedFile = File(it) }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // A status bar luminance below 0.5 counts as dark. For example, black (0.0) clears the
        // light-status-bar flag so the icons are drawn light, and white (1.0) sets it so they are
        // drawn dark; before Android M the flags are left alone.
        val isDark = ColorUtils.calculateLuminance(
            window.statusBarColor
        ) < 0.5
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        } else {
            systemUiVisibility
        }
        decorView.systemUiVisibility = systemUiVisibility
        // The layout is inflated only after the window setup, and all view work below needs
        // binding to be set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_feed)
        // The base class hands the same binding to the listeners and observers (getBinding()).
        binding?.let { mBinding = it }
        fetchStateCall(this, false, AppEnvironmentConfig.getEventId())
        // The preferences are created on demand if no other screen has made them yet; the file
        // name is built from the app name and Store.prefsSuffix.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.prefsSuffix}",
                Context.MODE_PRIVATE
            )
        }
        val sessionPrefs = SessionPrefs.instance
        // firstName is used to build the placeholder that Glide shows when the profile thumbnail
        // fails to load.
        val firstName = if (sessionPrefs == null) "" else sessionPrefs.getString("LoggedInUserFirstName", "")
        val profileThumb = if (sessionPrefs != null) sessionPrefs.getString("LoggedInUserProfileThumb", "") else ""
        val placeholder = AppUtils.getInitialsPlaceholderUrl(firstName)
        val url ="${Store.cdnBaseUrl}profile/$profileThumb"
        binding?.profileImage?.let {
            Glide.with(context).asBitmap().load(url).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
        }
        intent.extras
        binding?.postInput?.let { postInput ->
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_${getString(R.string.app_name)}_${Store.prefsSuffix}",
                    Context.MODE_PRIVATE
                )
            }
            val tagPrefs = SessionPrefs.instance
            // The stored TAGGING_ENABLED flag is passed to setTagDisable as it is; a missing flag
            // counts as false.
            postInput.setTagDisable(tagPrefs != null && tagPrefs.getBoolean("TAGGING_ENABLED", false))
        }
        // onTagDetected asks for suggestions, and this observer handles the replies; the adapter
        // below starts with an empty list.
        groupChatViewModel.tagSuggestionsResponse.observe(this, FeedCreateTagsObserver(this, 0))
        val adapter = TagSuggestionAdapter(this, ArrayList())
        binding?.postInput?.setAdapter(adapter)
        supportActionBar?.elevation = 0f
        mediaPicker = DatePickerHelper(this)

        // The post button starts with the same faded background that setPostButtonEnabled(false)
        // applies.
        binding?.postButton?.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR), 30),
            resources.getDimension(R.dimen._500sdp),
            0,
            ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)),
            0
        )

        binding?.postInput?.isCursorVisible = true
        binding?.postInput?.isActivated = true
        binding?.postInput?.isPressed = true
        binding?.postInput?.isCursorVisible = true
        binding?.postInput?.isActivated = true
        binding?.postInput?.isPressed = true
        binding?.closeIcon?.setOnClickListener(FeedOptionClickListener(this,0))
        binding?.introIcon?.setOnClickListener(FeedOptionClickListener(this,1))
        binding?.attachIcon?.setOnClickListener(FeedActionClickListener(this, 0))
        binding?.videoLayout?.setOnClickListener(FeedCreateClickListener(this, 1))
        binding?.photoLayout?.setOnClickListener(FeedOptionClickListener(this,2))
        binding?.pollIcon?.setOnClickListener(FeedActionClickListener(this, 1))
        binding?.linkLayout?.setOnClickListener(FeedCreateClickListener(this, 2))
        binding?.eventLayout?.setOnClickListener(FeedOptionClickListener(this,3))
        binding?.selection?.titleText?.setOnClickListener(FeedActionClickListener(this, 2))
        binding?.selection?.subtitleText?.setOnClickListener(FeedCreateClickListener(this, 3))
        // The false argument is is24HourView, so the dialog shows a 12-hour clock.
        timePicker = TimePickerDialog(
            this,
            R.style.DatePickerDialogTheme,
            FeedTimePickerListener(this),
            hour,
            minute,
            false
        )
        binding?.postButton?.setOnClickListener(FeedCreateClickListener(this, 0))
        binding?.postInput?.setOnTagDetectListener(this)
        // Text beyond maxCharacters (1000) is cut off by the filter, and charCount starts at that
        // same number.
        binding?.postInput?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxCharacters.toInt())
        )
        binding?.postInput?.addTextChangedListener(FeedCreateTextWatcher(this))
        binding?.charCount?.text = maxCharacters.toString()


        // config_showNavigationBar, status_bar_height and navigation_bar_height are looked up as
        // platform resources. When the device shows a navigation bar, topBar and bottomBar get
        // margins of those heights, and a missing height gives 0.
        val navBarId = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (navBarId > 0){
            val hasNavBar = resources.getBoolean(navBarId)
            if (hasNavBar){
                val params = binding?.topBar?.layoutParams as ViewGroup.MarginLayoutParams
                val statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android")
                params.topMargin = if (statusBarResId > 0) resources.getDimensionPixelSize(statusBarResId) else 0
                binding?.topBar?.layoutParams = params

                val params2 = binding?.bottomBar?.layoutParams as ViewGroup.MarginLayoutParams
                val navBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                params2.bottomMargin = if (navBarResId > 0) resources.getDimensionPixelSize(navBarResId) else 0
                binding?.bottomBar?.layoutParams = params2
            }
        }

        if (!hasLoadedFeed) {
            hasLoadedFeed = true
            feedPostViewModel.error.observe(this, FeedCreateTagsObserver(this, 1))
        }
        // The tags are fetched first, and the response is observed through
        // FeedCreateResultObserver.
        navigationViewModel.fetchTags()
        navigationViewModel.response.observe(this, FeedCreateResultObserver(this, 0))
    }
    /**
     * Saves the capture file's path so that onCreate can restore capturedFile after the activity
     * is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capturedFile?.let { outState.putString("capturedFile", it.absolutePath) }
    }

    override fun onDestroy() {
        // Drops a pending link preview so that it cannot run after the activity is gone.
        handler.removeCallbacks(linkRunnable)
        super.onDestroy()
    }

    /**
     * Only the first result is checked, since each request asks for a single permission. A denial
     * shows the rationale dialog, which points to the app settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storagePermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Reopens the mode that checkStoragePermission recorded in isVideoMode before it
                // asked.
                if (isVideoMode) showVideoMode() else showPhotoMode()
            } else {
                showPermissionRationale(resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG))
            }
        }else if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // isCameraMode chooses between photo and video capture.
                if(isCameraMode){
                    launchImageCapture()
                }else{
                    launchVideoCapture()
                }
            } else {
                showPermissionRationale(resources.getString(R.string.CAMERA_PERMISSION_MSG))
            }
        }
    }
    companion object {
        const val DEFAULT_SECTION_ID = 0
    }
    /**
     * Gates the poll post. For example, the text "Lunch?" with a non-empty titlesJson, a chosen
     * time and one filled title stays disabled; filling a second title enables it.
     */
    internal fun validatePost(postText: String) {
        val trimmedText = postText.trim().length
        val hasTags = (tagAdapter?.titlesJson?.length ?: 0) > 0
        val isVaildTabId = selectedTimeMillis != null && selectedTimeMillis != 0L
        val filledTitleCount = tagAdapter?.filledTitlesCount ?: 0
        // All four must hold: non-blank text, a non-empty titlesJson, a selectedTimeMillis other than
        // null and 0, and at least 2 filled titles.
        val isValidPost = trimmedText > 0
                && hasTags
                && isVaildTabId
                && filledTitleCount >= 2
        if (isValidPost) {
            setPostButtonEnabled(true)
        } else {
            setPostButtonEnabled(false)
        }
    }

    /**
     * These checks compare case-sensitively with "YES"; a null response or value gives false,
     * since a nullable String's equals returns false when only the receiver is null.
     */
    fun isPostEnabled(): Boolean {
        return navigateResponse?.communityFunctionality?.post.equals("YES")
    }

    fun isPhotoEnabled(): Boolean {
        return navigateResponse?.communityFunctionality?.photo.equals("YES")
    }

    fun isIntroEnabled(): Boolean {
        return navigateResponse?.communityFunctionality?.intro.equals("YES")
    }

    fun isPollEnabled(): Boolean {
        return navigateResponse?.communityFunctionality?.poll.equals("YES")
    }

    fun isVideoEnabled(): Boolean {
        return navigateResponse?.communityFunctionality?.video.equals("YES")
    }

    /**
     * Sends the detected fragment as the request's first field; the reply arrives in
     * tagSuggestionsResponse, which onCreate observes with FeedCreateTagsObserver.
     */
    override fun onTagDetected(tag: String) {
        val payload = Payload(TagSuggestionRequest("$tag", "", 0, 10))
        val request = Request(payload)
        groupChatViewModel.fetchTagSuggestions(request)
    }

}
