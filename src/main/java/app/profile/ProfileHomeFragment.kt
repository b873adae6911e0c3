/*
 * Renders the profile home screen: a header with the logged-in user's name, role line, avatar and
 * optional QR code, a set of option rows that open profile sections, and an exhibitor row shown
 * only for premium users who have a booth. Almost every value comes from SessionPrefs, and several
 * methods create its shared instance with the same preferences file name before reading. All
 * clicks go through the single onClick, which routes by view id to section screens, the QR save or
 * full-screen view, the logout confirmation, a status popup or back navigation. onViewCreated
 * wires listeners and LiveData observers and posts a delayed settings request, while onResume
 * resets the time-format switch and redraws the header each time the screen returns. On Android M
 * to P, saving the QR code first goes through a runtime storage permission request, and its answer
 * arrives in onRequestPermissionsResult.
 */
package app.profile

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.ProfileSettingsBinding
import app.cover.AppEnvironmentConfig
import app.lounge2.CheckedChangeListener2
import app.util.AppUtils
import app.util.SessionPrefs
import app.callbacks.PermissionCallback
import chat.conversation.ConfirmDialogFragment
import chat.conversation.DeferredAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import compat.ColorResolver
import app.ui.SectionSettingsObserver
import theme.ThemeColors
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ProfileHomeFragment : ProfileHomeFragmentBase(), View.OnClickListener {
    /**
     * Permissions checked in onClick before a save on Android M to P; the check loops over this
     * array.
     */
    private var permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the storage request made
     * from onClick.
     */
    private val permissionRequestCode = 1
    companion object {
        /**
         * Used both as the first index into grant results and, plus one, as the premium flag value
         * compared in onViewCreated.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Turns the stored QR hash into a bitmap and writes it as a PNG into a DCIM/QR_CODE folder.
     * From Android Q on it inserts a MediaStore row with a relative path, so no storage permission
     * is asked. Below Q it writes a File directly under the public DCIM directory, which is why
     * onClick and onRequestPermissionsResult gate that path behind WRITE_EXTERNAL_STORAGE. A toast
     * appears only when a stream was opened and compress reported success. A null bitmap, a failed
     * insert or an IOException ends without any message.
     */
    @Suppress("DEPRECATION")
    private fun saveQrCodeToGallery() {
        val context = requireContext()
        // Creates the shared SessionPrefs instance on first use, backed by a private preferences
        // file named from the app name and Store.eventType. The same block appears in onClick,
        // onViewCreated and onResume, so whichever runs first sets it up.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        // A missing hash becomes an empty string, so createQrBitmap never receives null.
        val qrHash = SessionPrefs.instance?.getString("QR_CODE_HASH", "") ?: ""
        val qrBitmap = AppUtils.createQrBitmap(context, qrHash)
        if (qrBitmap != null) {
            val activity = requireActivity()
            var outputStream: OutputStream? = null
            // The current millisecond time is used as the name, so repeated saves get distinct
            // display and file names.
            val imageName = System.currentTimeMillis().toString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = activity.contentResolver
                val contentValues = ContentValues()
                val folder = "DCIM/QR_CODE"
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                // If insert returns null, the let leaves outputStream null, and the elvis below
                // turns the save into false.
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = imageUri?.let { resolver.openOutputStream(it) }
            } else {
                val imagePathFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "QR_CODE"
                val file = File(imagePathFolder)
                // mkdir creates only the last folder, QR_CODE, inside the public DCIM directory.
                if (!file.exists()) {
                    file.mkdir()
                }
                val image = File(imagePathFolder, "$imageName.png")
                // Below Q the file is opened directly here, which is the step that needs the
                // legacy storage permission.
                outputStream = FileOutputStream(image)
            }
            // use closes the stream whether compress succeeds or throws. A null stream yields
            // false through the elvis, and an IOException from compress or flush is also mapped to
            // false.
            val saveStatus = try {
                outputStream?.use {
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    val compressed = qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.flush()
                    compressed
                } ?: false
            } catch (e: IOException) {
                false
            }
            // outputStream has already been closed by use; this check only tells whether a stream
            // was ever opened.
            if (outputStream != null && saveStatus) {
                val successMsg = activity.getString(R.string.QR_SAVED_SUCCESSFULLY_MSG)
                AppUtils.showToast(activity, successMsg)
            }
        }
    }

    /**
     * Set in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileSettingsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_profile_home,
            null,
            false
        )
        return binding.root

    }

    /** This method is used to update profile header data. **/
    @SuppressLint("SetTextI18n")
    fun updateProfileHeader() {
        // Reads every header value from SessionPrefs on each call, so it always shows what was
        // stored most recently. It runs from onResume and whenever a section response or error
        // arrives. Missing keys read as empty strings.
        val context = requireContext()
        val sessionPrefs = SessionPrefs.from(context)
        var profileImage = ""
        var firstName = sessionPrefs?.getString("LoggedInUserFirstName", "") ?: ""
        var lastName = sessionPrefs?.getString("LoggedInUserLastName", "") ?: ""
        var profileThumb = sessionPrefs?.getString("LoggedInUserProfileThumb", "") ?: ""
        var designation = sessionPrefs?.getString("LoggedInUserDesignation", "") ?: ""
        val organization = sessionPrefs?.getString("LoggedInUserOrganization", "") ?: ""
        // With both parts empty the name is a single space; with one part missing it keeps a
        // leading or trailing space.
        var name = "$firstName $lastName"

        // Load Name thumbnail in absence of image to load
        val thumbnail = AppUtils.getInitialsPlaceholderUrl(firstName)
        binding.footerText.text = name

        /** Accessing Store CDN url **/
        profileImage = StringBuilder().append(Store.cdnBaseUrl + "profile/").append(profileThumb).toString()
        // Role line rules: designation and organization are joined with the localized AT string
        // between them, for example "Designer", AT and "Studio". If only one is present it is
        // shown alone. If neither is present the line is set to GONE, so it takes no space.
        if (designation.isNotEmpty() && organization.isNotEmpty()) {
            binding.nameText.visibility = View.VISIBLE
            val designation = StringBuilder().append(designation).apply {
                append(' ')
                append(getString(R.string.AT))
                append(' ')
                append(organization)
            }.toString()
            binding.nameText.text = designation
        } else if (designation.isNotEmpty()) {
            binding.nameText.text = designation
            binding.nameText.visibility = View.VISIBLE
        } else if (organization.isNotEmpty()) {
            binding.nameText.text = organization
            binding.nameText.visibility = View.VISIBLE
        } else {
            binding.nameText.visibility = View.GONE
        }
        // Glide loads the avatar from the CDN profile folder by thumb name and falls back to the
        // initials placeholder when that load fails. Disk caching is off, so a new avatar stored
        // under the same name is fetched again rather than served from disk.
        Glide.with(requireContext())
            .asDrawable()
            .load(profileImage)
            .error(thumbnail)
            .diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).into(binding.profileImage)
        (binding?.profileImage as View).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The QR views are updated only when all three flags are true. Otherwise editIcon and
        // logoImage keep whatever visibility the layout or an earlier call gave them.
        var isHybrid = SessionPrefs.from(requireContext())?.getBoolean("IS_HYBRID", false)
        var isOnsite = SessionPrefs.from(requireContext())?.getBoolean("IS_ON_SITE", false)
        var isShowQrCode = SessionPrefs.from(requireContext())?.getBoolean("IS_SHOW_QR_CODE", false)
        if (isHybrid == true && isOnsite == true && isShowQrCode == true) {
            val userQrCodeHash = SessionPrefs.from(requireContext())?.getString("QR_CODE_HASH", "") ?: ""
            // An empty hash hides both the QR image (editIcon) and the save button (logoImage)
            // that onClick uses for the QR actions.
            if (userQrCodeHash.isEmpty()) {
                binding.editIcon.visibility = View.GONE
                binding.logoImage.visibility = View.GONE
            } else {
                binding.editIcon.visibility = View.VISIBLE
                binding.logoImage.visibility = View.VISIBLE
            }
            // The bitmap is set even when the hash is empty and the views were just hidden.
            val qrBitmap = AppUtils.createQrBitmap(requireContext(), userQrCodeHash)
            binding.editIcon.setImageBitmap(qrBitmap)
        }
    }

    /**
     * Single dispatcher for every view registered in onViewCreated, matched by view id. A null
     * view gives a null id, which falls through to the empty else branch.
     */
    override fun onClick(view: View?) {
        val i = view?.id
        when (i) {
            binding.logoImage.id -> {
                // From Q on, the save goes through MediaStore without asking. From M to P it
                // requests any permission not yet granted and saves at once only if none was
                // missing. Below M permissions are granted at install, so it saves directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveQrCodeToGallery()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val needRequest = ArrayList<String>()
                        for (permission in permissions) {
                            if (ColorResolver.checkPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                                needRequest.add(permission)
                            }
                        }
                        var allPermissionGranted = true
                        if (needRequest.isNotEmpty()) {
                            allPermissionGranted = false
                            // The save then waits for onRequestPermissionsResult with
                            // permissionRequestCode.
                            requestPermissions(needRequest.toTypedArray(), permissionRequestCode)
                        }
                        if (allPermissionGranted) {
                            saveQrCodeToGallery()
                        }
                    } else {
                        saveQrCodeToGallery()
                    }
                }
            }
            binding.editIcon.id -> {
                // Opens FullScreenImageDialog, passing the QR hash under "image_path" and this
                // class's simple name under "camefrom". The cast to FragmentActivity throws if the
                // host activity is of another type.
                val context = requireContext()
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                        Context.MODE_PRIVATE
                    )
                }
                val qrHash = SessionPrefs.instance?.getString("QR_CODE_HASH", "") ?: ""
                val imageBundle = Bundle()
                imageBundle.putString("camefrom", ProfileHomeFragment::class.java.simpleName)
                imageBundle.putString("image_path", qrHash)
                val imageDialog = FullScreenImageDialog()
                imageDialog.arguments = imageBundle
                imageDialog.show((activity as FragmentActivity).supportFragmentManager, FullScreenImageDialog.TAG)
            }
            // Each row maps to a fixed section key, which ProfileSectionsActivity receives as
            // PROFILE_SECTION_NAME.
            binding.optionRow2.id -> {
                openProfileSection("EDIT_PROFILE")
            }
            binding.optionRow4.id -> {
                openProfileSection("MY_BRIEFCASE")
            }
            binding.optionRow1.id -> {
                openProfileSection("BOOKMARK")
            }
            binding.optionRow6.id -> {
                openProfileSection("TICKET_INVOICES")
            }
            binding.containerLayout.id -> {
                openProfileSection("SESSION_HISTORY")
            }
            binding.optionRow5.id -> {
                openProfileSection("SETTINGS")
            }
            binding.optionRow3.id -> {
                openProfileSection("LANGUAGE_AND_TIMEZONE")
            }
            // subtitleText shows the booth name set in onViewCreated; tapping it opens
            // WeldeTecActivity.
            binding.subtitleText.id -> {
                startActivity(Intent(requireContext(), WeldeTecActivity::class.java))
            }

            // Logout confirmation: texts are passed to ConfirmDialogFragment through its arguments
            // bundle. Cancel does nothing. Confirm shows the progress dialog only when the host is
            // a ProfileActivity, then sends an empty Request through
            // sectionsViewModel.updateSection.
            binding.optionRow0.id -> {
                val fragmentActivity = requireActivity()
                val logout = getString(R.string.LOGOUT_CONFIRMATION_TITLE)
                val logoutDescription = getString(R.string.LOGOUT_CONFIRMATION_MSG)
                val positiveBtn = getString(R.string.LOGOUT)
                val negativeBtn = getString(R.string.CANCEL)

                val dialogBundle = Bundle()
                dialogBundle.putString("dialog_title", logout)
                dialogBundle.putString("dialog_message", logoutDescription)
                dialogBundle.putString("dialog_positive_button_text", positiveBtn)
                dialogBundle.putString("dialog_negative_button_text", negativeBtn)
                val confirmDialog = ConfirmDialogFragment()
                confirmDialog.arguments = dialogBundle
                confirmDialog.show(fragmentActivity.supportFragmentManager, ConfirmDialogFragment.TAG)

                confirmDialog.optionsItemClickListener = object : PermissionCallback {
                    override fun onNegativeClick() {}
                    override fun onPositiveClick() {
                        (activity as? ProfileActivity)?.showProgressDialog(requireContext())
                        val request = Request<Any>()
                        sectionsViewModel.updateSection(request)
                    }
                }
            }
            /** Show Change status option dialog **/
            binding.versionText.id -> {
                // The popup is anchored to imgStatus and built fresh on each tap, so the isShowing
                // check below is true-false only for this new window and it is always shown.
                val binderView = binding.imgStatus
                val popupWindow = PopupWindow(context)
                val popupView = LayoutInflater.from(context)
                    .inflate(R.layout.options_profile_online_status, null)
                popupWindow.isFocusable = true
                // A transparent background, together with focusable and outside-touchable, lets a
                // touch outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.isOutsideTouchable = true
                popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.contentView = popupView
                val popupWindowSourceY = IntArray(2)
                binderView.getLocationInWindow(popupWindowSourceY)
                // Index 1 of getLocationInWindow is the anchor's top edge in window coordinates.
                val y = popupWindowSourceY[1]
                val density = requireContext().resources.displayMetrics
                val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
                val factor1 = if (isTablet) 2.4 else 2.2
                val factor2 = 3
                // Threshold for flipping the placement: a phone 2000 px tall gives 2.2 * 2000 / 3
                // = 1466 px, and a tablet gives 2.4 * 2000 / 3 = 1600. If the anchor's bottom (y +
                // height) lies past it, the popup is lifted by a fixed offset, -115 on tablets and
                // -150 on phones. Otherwise it drops below with ((height - 20) / 2) - 25; a 100 px
                // anchor gives 40 - 25 = 15 px.
                var height = (factor1 * density.heightPixels / factor2).toInt()
                val yOffset = (binderView.height) - 20
                val viewHeight = (binderView.height)
                if (!popupWindow.isShowing) {
                    if (y + viewHeight > height) {
                        if(isTablet) {
                            popupWindow.showAsDropDown(binderView, 0, -115)
                        } else {
                            popupWindow.showAsDropDown(binderView,0, -150)
                        }
                    } else {
                        popupWindow.showAsDropDown(binderView, 0, ((yOffset / 2) - 25))
                    }
                }
                // The popup's window root sits one level higher from API 23 on
                val container: View
                if (Build.VERSION.SDK_INT > 22) {
                    container = popupWindow.contentView.parent.parent as View
                } else {
                    container = popupWindow.contentView.parent as View
                }
                val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // The cast works because container is the popup's top-level window view.
                // FLAG_DIM_BEHIND with dimAmount 0 leaves the screen behind undimmed.
                // updateViewLayout applies the changed params to an already shown window, so this
                // must run after showAsDropDown.
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.0f
                wm.updateViewLayout(container, p)
            }
            // Acts as a back button by handing off to the host activity's back handling.
            binding.bannerImage.id -> {
                activity?.onBackPressed()
            }
            else -> {

            }
        }
    }

    /** Open profile section page **/
    private fun openProfileSection(section: String) {
        // Each call starts a new ProfileSectionsActivity carrying only the section key; no result
        // is read back.
        Intent(requireContext(), ProfileSectionsActivity::class.java).apply {
            putExtra("PROFILE_SECTION_NAME", section)
            startActivity(this)
        }
    }

    /**
     * Created lazily on first access and scoped to this fragment. It is public, unlike
     * settingViewModel, which other objects reach through viewModelLazy.
     */
    val sectionsViewModel by viewModels<ProfileSectionsViewModel>()
    private val settingViewModel by viewModels<ProfileSettingViewModel>()

    /** The settings view model, handed lazily to the deferred profile actions (DeferredAction). */
    @JvmField
    val viewModelLazy: Lazy<ProfileSettingViewModel> = lazy { settingViewModel }
    /**
     * Wires click listeners, the themed background, the exhibitor row, the time-format switch and
     * the observers. Every observer is bound to viewLifecycleOwner, so it is dropped when the view
     * is destroyed and added again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.optionRow2.setOnClickListener(this)
        binding.optionRow4.setOnClickListener(this)
        binding.optionRow1.setOnClickListener(this)
        binding.optionRow6.setOnClickListener(this)
        binding.containerLayout.setOnClickListener(this)
        binding.optionRow5.setOnClickListener(this)
        binding.optionRow3.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.optionRow0.setOnClickListener(this)
        binding.versionText.setOnClickListener(this)
        binding.editIcon.setOnClickListener(this)

        // The color is looked up by a key taken from string resources and applied to the root of
        // the whole view hierarchy, not only the scroll view.
        binding.scrollView.rootView.setBackgroundColor(
            ThemeColors.getColor(
                requireContext(),
                getString(R.string.MAIN_BACKGROUND_COLOR)
            )
        )

        /** render exhibitor detail section on logged user is premium and assign booth to logged in user**/
        val boothName = SessionPrefs.from(requireContext())!!.getString("BoothName", "")
        // The !! throws a NullPointerException if SessionPrefs.from yields null.
        val isPremium = SessionPrefs.from(requireContext())!!.getInt("isPremium", 0)
        // The row needs both a stored booth name and isPremium equal to 1 (DEFAULT_INDEX + 1); any
        // other value hides optionRow7.
        if (boothName.isNotEmpty() && isPremium == DEFAULT_INDEX + 1) {

            binding.optionRow7.visibility = View.VISIBLE

            binding.subtitleText.text = boothName
            // A fixed default image under the CDN base, passed to loadImage as the placeholder.
            val exhibitorSectionPlaceholder = StringBuilder().append(Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png").toString()

            val prefsContext = requireContext()
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs = prefsContext.getSharedPreferences(
                    "TORRITRA_APP_" + prefsContext.getString(R.string.app_name) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
            }
            val exhibitorLogo = SessionPrefs.instance?.getString("BOOTH_LOGO_PATH", "")

            var exhibitorLogoUrl = ""
            // Only a stored logo path builds a URL of the form base/exhibitor/appId/300/path.
            // Otherwise the URL stays empty and the placeholder is passed alongside it.
            if(!exhibitorLogo.isNullOrEmpty()) {
                exhibitorLogoUrl = StringBuilder().append(Store.cdnBaseUrl).append("exhibitor/")
                    .append(AppEnvironmentConfig.appId).append("/300/").append(exhibitorLogo).toString()
            }
            AppUtils.loadImage(requireContext(), binding.imgExhibitorLogo, null, exhibitorLogoUrl, exhibitorSectionPlaceholder)
        } else {
            binding.optionRow7.visibility = View.GONE
        }

        /* Get 24-hour time format setting from prefs */
        binding.notificationSwitch.isChecked = SessionPrefs.from(requireContext())?.getBoolean(
            "IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.eventId,
            false
        ) ?: false

        /** Observe result on section updation **/
        sectionsViewModel.sectionResponse.observe(viewLifecycleOwner, Observer { updateHeaderSubtitleInfo() })
        // The logout's answer (updateSection) signs out and opens the log-in screen.
        sectionsViewModel.sectionResponse.observe(viewLifecycleOwner, ResultObserver(this, 0))

        /** Update time format **/
        binding.notificationSwitch.setOnCheckedChangeListener(CheckedChangeListener2(this))

        /** Observe section setting response on retrieval. **/
        sectionsViewModel.sectionSettings.observe(viewLifecycleOwner,
            SectionSettingsObserver(this)
        )

        /** Observe error for section updation or fetch settings. **/
        sectionsViewModel.error.observe(viewLifecycleOwner, Observer { updateHeaderSubtitleInfo() })

        // Request all settings with an empty field item after a short delay
        val userProfileFieldsItem = UserProfileFieldsItem()
        val payload = Payload(userProfileFieldsItem)
        val request = Request(payload)
        // Runs DeferredAction once on the main thread about 500 ms after onViewCreated, handing it
        // this fragment and the request.
        Handler(Looper.getMainLooper())
            .postDelayed(DeferredAction(this, request), 500)

        /** Observe profile setting response **/
        settingViewModel.profileSettingResponse.observe(viewLifecycleOwner, app.contest.ui.ResponseObserver(this) )
        // bannerImage goes back and logoImage starts the QR save; both route through onClick.
        binding.bannerImage.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)

    }

    /** Change subtitle to view changes after settings update. **/
    private fun updateHeaderSubtitleInfo() {
        // Any section response or error leads to a full re-read of the header from prefs; the
        // response content itself is not used here.
        updateProfileHeader()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A save is allowed either when exactly one result came back granted, or when any results
        // came back and a fresh check shows write access. An empty grantResults, as when the
        // request is interrupted, falls through to the denial branch.
        if (requestCode == permissionRequestCode) {
            if (grantResults.size == 1 && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED) {
                saveQrCodeToGallery()

            } else if (grantResults.isNotEmpty() && ColorResolver.checkPermission(requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveQrCodeToGallery()

            } else {
                // Joins the requested permission names with newlines. The settings dialog appears
                // only when one name contains "STORAGE", which WRITE_EXTERNAL_STORAGE does.
                var permissionDenied = ""
                for (permission in permissions) {
                    permissionDenied += "\n" + permission
                }
                if (permissionDenied.contains("STORAGE")) {
                    AppUtils.showPermissionDialog(requireActivity(),
                        requireContext(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.QR_STORAGE_PERMISSION),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : PermissionCallback {
                            override fun onNegativeClick() {}
                            override fun onPositiveClick() {
                                // Opens this app's system details page so storage access can be
                                // granted there. Nothing observes the return, so saving needs
                                // another tap on logoImage.
                                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }

                        }
                    )
                }
            }
        }
        // Called after the local handling, so the superclass still receives every result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Runs on each return to the screen, so changes made in section screens show up here: the
     * switch is read again from prefs and the header is redrawn.
     */
    override fun onResume() {
        super.onResume()
        /* Get 24-hour time format setting from prefs */
        val context = requireContext()
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        // The key carries AppEnvironmentConfig.eventId, so each event keeps its own 24-hour
        // setting. The listener from onViewCreated is still attached, so changing isChecked here
        // calls CheckedChangeListener2 when the stored value differs from the current state.
        binding.notificationSwitch.isChecked = SessionPrefs.instance?.getBoolean(
            "IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.eventId,
            false
        ) ?: false
        updateProfileHeader()

    }
}
