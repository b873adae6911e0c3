/*
 * Shows one profile section at a time in a single fragment container. The section is chosen from
 * the PROFILE_SECTION_NAME extra, and the user can switch sections through a popup menu opened
 * from the toolbar title. onCreate sets up the status bar and binding, shows the chosen section,
 * wires the back, title and download buttons, and starts the state call and the time zone load.
 * Each show method resets the navigator to one fragment and sets the toolbar title. showPopup
 * later reads that title back to tint the matching menu row, so the title text is the state
 * linking them.
 */
package com.torritra.ui.activity.profile

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.util.PopupLayoutUpdater
import app.util.PopupContentParent
import app.util.PopupContentGrandparent
import app.util.PopupStyler
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.statecall.StateCallResponse
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import app.ui.ResponseObserver
import app.ui.SectionSettingsObserver
import java.util.ArrayList
import profile.ui.ProfileSectionsActivityBase
import profile.ui.ProfileSectionsClickListener
import profile.ui.ProfileCheckedChangeListener
import onboarding.TimezoneListener
import app.cover.AppEnvironmentConfig
import app.navigation.FragmentNavigator
import app.fragments.TimezoneBottomSheetDialog
import app.binding.ActivityProfileSectionsBinding
import app.observer.ViewModelConsumer
import app.contest.ui.ErrorObserver
import profileusecases.BriefcaseDownloadState
import app.mapping.VoteResultMapper
import app.mapping.ErrorResultMapper
import theme.ThemeColors
import app.util.AppUtils
import app.util.SessionPrefs
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import androidx.core.graphics.ColorUtils

/**
 * Passes its own name to the base class and serves as the click listener for the back button, the
 * toolbar title and the download button.
 */
class ProfileSectionsActivity : ProfileSectionsActivityBase(
    "ProfileSectionsActivity"
), View.OnClickListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate by setContentView. Every show method and showPopup read it, so none of
     * them may run before that assignment.
     */
    lateinit var binding: ActivityProfileSectionsBinding
    /**
     * Built at construction with this activity and the section container id. Each show method
     * calls resetTo on it with a different fragment state, null and false.
     */
    @JvmField
    val fragmentNavigator = FragmentNavigator(
        this,
        R.id.frmProfileSectionContainer
    )
    /**
     * Its sectionSettings and error live data are observed from onCreate.
     */
    val profileViewModel: ProfileSectionsViewModel by viewModels()

    /** The event's languages, which the language sheet requests and lists. */
    val languageViewModel: com.torritra.viewmodels.user.UserLanguageViewModel by viewModels()
    var stateCallResponse4: StateCallResponse? = null
    /**
     * onCreate observes its response, and onClick uses its use case, disposables and consumer to
     * run the briefcase download.
     */
    private val briefcaseViewModel: BriefcaseDownloadViewModel by viewModels()
    /**
     * Empty until the fetchTimezones callback in onCreate appends the loaded list. Subscribers
     * learn that the list is filled through the TIMEZONE_LIST_CALLED event.
     */
    @JvmField
    val timezones: ArrayList<Timezone> = arrayListOf()

    @JvmField
    val itemNames: ArrayList<String> = arrayListOf()
    val optionNames: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The section's fragment is added afresh below, so a rebuilt screen restores none of the old ones
        // (the language and time zone one would take its save's answer again, from its kept view model).
        super.onCreate(null)
        // The status bar takes the theme's primary color, and the icon contrast below is derived
        // from that same color.
        this.window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // Dark Status Bar icons colors
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        // On M and later, a dark bar (luminance below 0.5, for example black at 0.0) clears the
        // light status bar flag so icons draw light. A lighter bar sets the flag so icons draw
        // dark. Older versions keep the flags unchanged, since the flag needs M.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkStatusBar) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            flags
        }
        // Must come before the section switch below, because every show method writes to binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_sections)
        // Starts the state call for the current event, passing this activity's name as the caller
        // tag.
        fetchStateCall(this, false, AppEnvironmentConfig.eventId, false, "ProfileSectionsActivity", null)

        // A missing extra becomes an empty string, as does any unknown name. Neither matches a
        // branch, so no section fragment is added and the title is not set.
        val profileSectionName: String = intent.getStringExtra("PROFILE_SECTION_NAME") ?: ""
        when (profileSectionName) {
            "BOOKMARK" -> showBookmarkSection()
            "SESSION_HISTORY" -> showSessionHistorySection()
            "MY_BRIEFCASE" -> showBriefcaseSection()
            "LANGUAGE_AND_TIMEZONE" -> showLanguageTimezoneSection()
            "TICKET_INVOICES" -> showTicketInvoicesSection()
            "SETTINGS" -> showSettingsSection()
            "EDIT_PROFILE" -> showEditProfileSection()
        }
        // Download states delivered to the briefcase view model's response are handled by
        // ResponseObserver with this activity.
        briefcaseViewModel.response.observe(this, ResponseObserver(this))
        binding.backButton.setOnClickListener(this)
        binding.toolBarTitle.setOnClickListener(this)
        binding.downloadButton.setOnClickListener(this)

        profileViewModel.sectionSettings.observe(
            this,
            SectionSettingsObserver(this@ProfileSectionsActivity)
        )
        profileViewModel.error.observe(this, ErrorObserver(this@ProfileSectionsActivity))
        // The progress dialog stays up until the time zone callback below dismisses it.
        showProgressDialog(this)
        fetchTimezones(object : TimezoneListener {
            override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
                // The list is filled before the event is posted, so a subscriber reading timezones
                // when TIMEZONE_LIST_CALLED arrives sees the loaded entries. addAll appends to
                // whatever the list already holds.
                this@ProfileSectionsActivity.timezones.addAll(timezones)
                this@ProfileSectionsActivity.dismissProgress()
                EventBus.getDefault().post("TIMEZONE_LIST_CALLED")
            }
        })
    }

    /**
     * Unlike the other show methods, it does not hide downloadButton, so the download branch in
     * onClick stays reachable in this section whenever the layout shows the button.
     */
    fun showBriefcaseSection() {
        binding.sessionHistoryButton.visibility = View.GONE
        fragmentNavigator.resetTo(AppFragmentState.BRIEFCASE_FRAGMENT, null, false)
        binding.toolBarTitle.text = getString(R.string.MY_BRIEFCASE)
    }

    /**
     * Every show method sets the toolbar title to a string resource. showPopup compares the title
     * against those same resources to choose the row to highlight, so changing one without the
     * other loses the highlight.
     */
    fun showEditProfileSection() {
        binding.downloadButton.visibility = View.GONE
        binding.sessionHistoryButton.visibility = View.GONE
        fragmentNavigator.resetTo(AppFragmentState.EDIT_PROFILE_FRAGMENT, null, false)
        binding.toolBarTitle.text = getString(R.string.EDIT_PROFILE)
    }

    fun showBookmarkSection() {
        binding.downloadButton.visibility = View.GONE
        binding.sessionHistoryButton.visibility = View.GONE
        binding.toolBarTitle.text = getString(R.string.BOOKMARK)
        fragmentNavigator.resetTo(AppFragmentState.BOOKMARKS_FRAGMENT, null, false)
    }

    fun showTicketInvoicesSection() {
        binding.downloadButton.visibility = View.GONE
        binding.sessionHistoryButton.visibility = View.GONE
        fragmentNavigator.resetTo(AppFragmentState.TICKET_INVOICES_FRAGMENT, null, false)
        binding.toolBarTitle.text = getString(R.string.TICKET_INVOICES)
    }

    /**
     * The only section that makes sessionHistoryButton visible; every other show method hides it.
     */
    fun showSessionHistorySection() {
        binding.downloadButton.visibility = View.GONE
        binding.sessionHistoryButton.visibility = View.VISIBLE
        fragmentNavigator.resetTo(AppFragmentState.SESSION_HISTORY_FRAGMENT, null, false)
        binding.toolBarTitle.text = getString(R.string.SESSION_HISTORY)
    }
    fun showLanguageTimezoneSection() {
        binding.downloadButton.visibility = View.GONE
        binding.sessionHistoryButton.visibility = View.GONE
        fragmentNavigator.resetTo(AppFragmentState.LANGUAGE_TIMEZONE, null, false)
        binding.toolBarTitle.text = getString(R.string.LANGUAGE_TIMEZONE_TITLE)
    }
    fun showSettingsSection() {
        binding.downloadButton.visibility = View.GONE
        binding.sessionHistoryButton.visibility = View.GONE
        binding.toolBarTitle.text = getString(R.string.SETTINGS)
        fragmentNavigator.resetTo(AppFragmentState.SETTINGS_FRAGMENT, null, false)
    }

    /**
     * The time zone picked in TimezoneBottomSheetDialog, handed to the listener the opening screen
     * set on the dialog (the language and time zone section).
     */
    fun openTimezone(timezone: Timezone?) {
        (supportFragmentManager.findFragmentByTag(TimezoneBottomSheetDialog.TAG) as? TimezoneBottomSheetDialog)
            ?.listener?.onSelected(timezone)
    }

    /**
     * Builds a new PopupWindow holding the section menu on each call and places it against the
     * given button. It then highlights the row of the current section and gives every row a click
     * listener carrying that row's index.
     */
    fun showPopup(button: View) {
        val popup = PopupWindow(this)
        val layout = LayoutInflater.from(this).inflate(R.layout.profile_section_navigation_drawer, null)
        popup.isFocusable = true
        PopupStyler.style(0, popup, true, -1, -2)
        popup.contentView = layout
        val locationAwareOfScreenSize = intArrayOf(0, 0)
        button.getLocationInWindow(locationAwareOfScreenSize)
        val heightpos = locationAwareOfScreenSize[1]
        var height = resources.displayMetrics
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // Sets the lowest start point at which the menu can still open below the button. For
        // example, a phone with heightPixels 2000 gives 2000 * 2.2 / 3 = 1466, and a tablet of the
        // same height gives 2000 * 2.4 / 3 = 1600.
        val heightAfterLocation: Int =
            if (isTablet) (height.heightPixels * 2.4 / 3).toInt() else (height.heightPixels * 2.2 / 3).toInt()
        // With a button 60 pixels high this is 150, so the drop-down offset in the else branch is
        // 150 / 2 - 25 = 50.
        val locationAware = button.height + 90
        // Open above the title when the popup would not fit below it
        if (!popup.isShowing) {
            // Example: a 60-pixel button at y = 1450 on that phone gives 1510, which is above
            // 1466, so the popup is shown with the negative offset. At y = 300 it would instead
            // drop 50 pixels below the button.
            if ((button.height + heightpos) > heightAfterLocation) {
                if (isTablet) popup.showAsDropDown(button, 0, -115) else popup.showAsDropDown(
                    button,
                    0,
                    -150
                )
            } else {
                popup.showAsDropDown(button, 0, (locationAware / 2) - 25)
            }
        }
        // Takes the popup content's grandparent on versions after Lollipop MR1 and its parent on
        // earlier ones. This is the view whose layout params are cast to
        // WindowManager.LayoutParams below.
        var layoutTime =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) PopupContentGrandparent.of(
                popup,
                "null cannot be cast to non-null type android.view.View"
            ) as View else PopupContentParent.of(
                popup,
                "null cannot be cast to non-null type android.view.View"
            ) as View

        val manager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = layoutTime.layoutParams as WindowManager.LayoutParams
        // FLAG_DIM_BEHIND is set with a dim amount of 0, so the window behind is not visibly
        // darkened.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.0f
        // p is changed in place and handed to PopupLayoutUpdater together with the window manager,
        // layoutTime and the popup. The view it returns is used as the edit profile row.
        val editProfile =
            PopupLayoutUpdater.updateAndFind(manager, layoutTime, p, popup, R.id.lnEditProfile) as LinearLayout
        val myBriefcase = popup.contentView.findViewById<LinearLayout>(R.id.lnMyBriefcase)
        val bookmarksLayout = popup.contentView.findViewById<LinearLayout>(R.id.lnBookMarks)
        val tickeInvoice = popup.contentView.findViewById<LinearLayout>(R.id.lnTicketInvoice)
        val sessionHistory = popup.contentView.findViewById<LinearLayout>(R.id.lnSessionHistory)
        val settingsLayout = popup.contentView.findViewById<LinearLayout>(R.id.lnSettings)
        val languageTimezoneLayout = popup.contentView.findViewById<LinearLayout>(R.id.lnLanguagesTimeZone)
        val exhibitorsDashboardLayout = popup.contentView.findViewById<LinearLayout>(R.id.lnExhibitors)
        val exhibitorsDashboardName = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvExhibitorsDashboard)
        // The exhibitors dashboard row appears only when a non-empty BoothName is stored, and it
        // then shows that name as its label.
        val boothName = SessionPrefs.getInstance(this)?.getString("BoothName", "")
        if (boothName!!.isNotEmpty()){
            exhibitorsDashboardLayout.visibility = View.VISIBLE
            exhibitorsDashboardName.text = boothName
        }else{
            exhibitorsDashboardLayout.visibility = View.GONE
        }

        val txtEditProfile = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvEditProfile)
        val txtMyBriefcase = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvMyBriefcase)
        val txtBookMarks = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvBookMark)
        val txtTicketAndInvoice = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvTicketInvoice)
        val txtSessionHistory = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvSessionHistory)
        val txtSettings = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvSettings)
        val txtLanguageAndTimezone = popup.contentView.findViewById<CustomThemeTextView>(R.id.tvLanguageAndTimezone)
        val editProfileIconView = popup.contentView.findViewById<ImageView>(R.id.ivEditProfile)
        val myBriefcaseIconView = popup.contentView.findViewById<ImageView>(R.id.ivMyBriefcase)
        val bookmarkIconView = popup.contentView.findViewById<ImageView>(R.id.ivBookmark)
        val ticketAndInvoiceIconView = popup.contentView.findViewById<ImageView>(R.id.ivTicketInvoices)
        val txtSessionHistoryIconView = popup.contentView.findViewById<ImageView>(R.id.ivSessionHistory)
        val settingsIconView = popup.contentView.findViewById<ImageView>(R.id.ivSettings)
        val languageAndTimezoneIcon = popup.contentView.findViewById<ImageView>(R.id.ivLanguageAndTimeZone)
        val exhibitorsDashboardIcon = popup.contentView.findViewById<ImageView>(R.id.ivExhibitorsDashboard)
        val darkModeSwitch = popup.contentView.findViewById<SwitchCompat>(R.id.swOnOff)
        val defaultImage = Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
        val booth = SessionPrefs.getInstance(this)?.getString("BOOTH_LOGO_PATH", "")
        // With a stored logo path such as logo.png, this becomes cdnBaseUrl + "exhibitor/" + appId
        // + "/300/logo.png". Without one it is an empty string, and defaultImage is passed
        // alongside it.
        val brochures =
            if (!booth.isNullOrEmpty()) Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + booth else ""
        // The dashboard icon keeps the loaded picture untinted, because applyAccentColors is
        // called for it with isIcon false.
        AppUtils.loadImageWithPlaceholder(
            this,
            exhibitorsDashboardIcon,
            null,
            brochures,
            defaultImage
        )
      // The current section is recognized only by comparing the toolbar title with string
      // resources. A title matching none of them leaves every row untinted.
      val text = binding.toolBarTitle.text.toString()
        when (text) {
            getString(R.string.EDIT_PROFILE) -> applyAccentColors(txtEditProfile,editProfileIconView
            , true)
            getString(R.string.MY_BRIEFCASE) -> applyAccentColors(txtMyBriefcase,myBriefcaseIconView
                , true)
            getString(R.string.BOOKMARK) -> applyAccentColors(txtBookMarks,bookmarkIconView
                , true)
            getString(R.string.TICKET_INVOICES) -> applyAccentColors(txtTicketAndInvoice,ticketAndInvoiceIconView
                , true)
            getString(R.string.SESSION_HISTORY) -> applyAccentColors(txtSessionHistory,txtSessionHistoryIconView
                , true)
            getString(R.string.SETTINGS) -> applyAccentColors(txtSettings, settingsIconView,true)
            getString(R.string.EXHIBITORS_DASHBOARD_TITLE) -> applyAccentColors(exhibitorsDashboardName,exhibitorsDashboardIcon, false)
            getString(R.string.LANGUAGE_TIMEZONE_TITLE) -> applyAccentColors(txtLanguageAndTimezone,languageAndTimezoneIcon, true)
        }

        // Reads the IS_24_HOUR_FORMAT_ flag for the current event id, defaulting to false. The ==
        // true check also turns a null SessionPrefs instance into false.
        darkModeSwitch.isChecked = SessionPrefs.getInstance(applicationContext)?.getBoolean("IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.eventId, false) == true
        darkModeSwitch.setOnCheckedChangeListener (ProfileCheckedChangeListener(this))
        // Row indices: edit profile 0, briefcase 1, bookmarks 2, ticket invoices 3, session
        // history 4, settings 5, exhibitors dashboard 6, language and time zone 7. Each listener
        // also receives the popup and this activity.
        editProfile.setOnClickListener(ProfileSectionsClickListener(popup, this, 0))
        myBriefcase.setOnClickListener(ProfileSectionsClickListener(popup, this, 1))
        bookmarksLayout.setOnClickListener(ProfileSectionsClickListener(popup, this, 2))
        tickeInvoice.setOnClickListener(ProfileSectionsClickListener(popup, this, 3))
        sessionHistory.setOnClickListener(ProfileSectionsClickListener(popup, this, 4))
        settingsLayout.setOnClickListener(ProfileSectionsClickListener(popup, this, 5))
        exhibitorsDashboardLayout.setOnClickListener(ProfileSectionsClickListener(popup, this, 6))
        languageTimezoneLayout.setOnClickListener(ProfileSectionsClickListener(popup, this, 7))
    }
    /**
     * Tints the text and its compound drawables with the theme accent color. The icon view is
     * tinted with SRC_IN only when isIcon is true, which leaves loaded images such as the booth
     * logo in their own colors.
     */
    fun applyAccentColors(textView: CustomThemeTextView, iconView: ImageView, isIcon:Boolean) {
        textView.setTextColor(ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)))
        textView.setDrawableTintColor(
            ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR))
        )
        if (isIcon)
            iconView.setColorFilter(ThemeColors.getColor(this,
            getString(R.string.ACCENT_COLOR)),
            PorterDuff.Mode.SRC_IN)
    }


    /**
     * A null view gives a null id, which matches no branch, so the click is ignored.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding.backButton.id) {
            finish()
        } else if (id == binding.toolBarTitle.id) {
            showPopup(binding.toolBarTitle)
        } else if (id == binding.downloadButton.id) {
            val viewModel = briefcaseViewModel
            // The download is sent with a newly created, empty Request.
            val request = Request<Any>()
            // The chain maps each result with VoteResultMapper.VARIANT_14 and turns an error into
            // a value with ErrorResultMapper.VARIANT_0, so the consumer receives a state instead
            // of the stream ending in an error. The call runs on the io scheduler, states arrive
            // on the main thread, and the subscription joins the view model's disposables so it is
            // disposed together with them.
            val useCase = viewModel.useCase
            // Downloads the briefcase, emitting the loading state first
            useCase.api.downloadBriefcaseFile(request).toObservable().map(VoteResultMapper.VARIANT_14).onErrorReturn(ErrorResultMapper.VARIANT_0)
                .startWith(BriefcaseDownloadState.BriefcaseDownloadResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelConsumer(viewModel))
                .addTo(viewModel.disposables)
        }
    }
}
