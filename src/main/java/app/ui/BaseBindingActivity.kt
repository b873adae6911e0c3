/*
 * Base activity for screens bound through data binding. It keeps the binding of type T and the
 * latest state call answer, and gives subclasses and their listeners shared helpers for sessions,
 * uploads, rooms, lounges, meetings, languages and time zones. Network work runs through view
 * models scoped to this activity. Several request methods register their LiveData observer only on
 * the first call, guarded by the observingRoom, observingSignedUrl, observingLoungeLeave,
 * observingMeeting and observingStateCall flags. Session and theme values go to the SessionPrefs
 * and ThemePrefs singletons, which are created on demand from prefs files keyed by
 * Store.eventType. applyStateCallToActivity and applyThemeData push loaded data into concrete
 * screens chosen by type checks.
 */
package app.ui

import app.util.AppUtils
import app.util.AppUtils.UserDetailsMapToken
import app.util.SessionPrefs
import app.util.ThemePrefs
import app.util.ThemedContextWrapper
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import theme.ThemeColors
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.navigate.Profile
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.models.statecall.EventDataItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.VisibleToItem
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import com.torritra.viewmodels.branotec.BranoTecViewModel
import com.torritra.socket.SocketViewModel
import app.util2.CommonUtils
import app.fragments.LanguageSheetFragment
import app.observer.LiveDataConsumer
import app.ui.BaseActivity
import java.io.File
import com.torritra.models.image.UrlListsItem
import app.tasks.DispatchRunnable
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import app.cover.AppEnvironmentConfig
import app.cover.CoverImageConfig
import extensions.alphaToHex
import extensions.hide
import extensions.show
import kotlin.jvm.internal.Ref
import app.db.GsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import app.onboarding.InterestsListener
import app.onboarding.OnBoardingObserver
import app.onboarding.SearchTextWatcher
import org.json.JSONObject
import callbacks.MeetingCallback
import listeners.RoomCallback
import app.callbacks.StateCallListener
import app.callbacks.LanguageListCallback
import onboarding.TimezoneListener
import app.callbacks.ProgressCallback
import app.callbacks.UploadCallback
import org.greenrobot.eventbus.EventBus
import app.analytics.AnalyticsTracker
import wa.LoungeLeaveObserver
import usecases.ErrorMappers
import usecases.ResultMappers
import app.mapping.SuccessMappers
import app.mapping.UserMeetings
import app.adapters.GdprConsentAdapter
import app.adapters.IndustryAdapter
import app.dispatch2.RxCalls
import app.socket.SocketManager
import userusecases.UserTimeZoneState
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo
import app.listeners.LanguageSelectionListener

/**
 * Open base for data-bound screens, with T the concrete binding class; className is passed to
 * BaseActivity. The Registered lint check, which flags activities absent from the manifest, is
 * silenced here.
 */
@SuppressLint("Registered")
open class BaseBindingActivity<T : ViewDataBinding>(className: String) :
    BaseActivity(className) {

    /**
     * Each by viewModels() delegate creates its ViewModel lazily on first access, scoped to this
     * activity and kept across configuration changes.
     */
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private val userLanguageViewModel: UserLanguageViewModel by viewModels()
    private val userTimeZoneViewModel: UserTimeZoneViewModel by viewModels()
    /**
     * The JvmName on the getter stops it clashing on the JVM with the explicit
     * getUserInteractionViewModel() function below, which would otherwise have the same signature.
     */
    @get:JvmName("userInteractionViewModelProperty")
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()
    /**
     * ViewModelProvider keys a ViewModel by its class by default, so this delegate resolves to the
     * same UserInteractionViewModel instance as the one above.
     */
    private val secondaryUserInteractionViewModel: UserInteractionViewModel by viewModels()
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()
    private val loungeViewModel: LoungeViewModel by viewModels()
    /**
     * Renamed getter for the same signature reason, since getUserMeetingViewModel() is declared
     * explicitly below.
     */
    @get:JvmName("userMeetingViewModelProperty")
    private val userMeetingViewModel: UserMeetingViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val branoTecViewModel: BranoTecViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val navigationCallViewModel: NavigationCallViewModel by viewModels()
    private val qualaRioAnalyticsViewModel: QualaRioAnalyticsViewModel by viewModels()
    val socketViewModel: SocketViewModel by viewModels()


    @JvmField
    var pendingText = ""
    var loungeTabNames = ArrayList<String>()
    @JvmField
    var eventSubsections: List<EventSubsectionsItem> = ArrayList()

    /**
     * getUuid fills uuid on its first call and sets this flag, so the activity keeps one random id
     * for its whole lifetime.
     */
    var uuidGenerated = false
    @JvmField
    var uuid = ""
    /**
     * Event id recorded by bindContentView. onStart compares it with the current event id, and 0
     * means no layout was bound yet, so the check is skipped.
     */
    var startEventId = 0

    /**
     * Set by bindContentView or setContentLayout. Reading it, or calling getBinding, before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T
    /**
     * Each showProgressDialog call creates a new dialog here. dismissProgress and onStop check
     * isInitialized first because it may never have been created.
     */
    lateinit var progressDialog: Dialog
    /**
     * Latest state call answer, read by the tab label helpers, hasActiveFeature and
     * fetchLanguages. While it is null they return empty labels, false and an empty list.
     */
    @JvmField
    var stateCallResponse: StateCallResponse? = null

    /**
     * Set on each fetchStateCall from its cameFromLogin argument.
     */
    @JvmField
    var cameFromLogin = false
    var isRefreshPending = false

    // Sponsor ad
    var sponsorAds: ArrayList<QualaRioSelect> =
        ArrayList()


    /**
     * Parses the theme JSON and stores each color in ThemePrefs as a Type string and a Color1
     * string, together with the background type and a derived card color. It then relaunches the
     * screen if the context is MainActivity. Each color key must hold a JSON object and
     * backgroundType must be a string: a missing key or another value type makes a cast throw
     * before anything is stored.
     */
    fun applyThemeData(data: String, context: Context) {
        val gson = Gson()
        var themeData: LinkedTreeMap<*, *> = LinkedTreeMap<Any, Any>()
        // Gson reads JSON objects into an untyped map as LinkedTreeMap instances, so each nested
        // color object also comes back as a LinkedTreeMap.
        themeData = gson.fromJson(data, LinkedTreeMap::class.java)
        println("App theme data => $themeData")
        val primaryColor = themeData["primaryColor"] as LinkedTreeMap<*, *>
        val secondaryColor = themeData["secondaryColor"] as LinkedTreeMap<*, *>
        val accentColor = themeData["accentColor"] as LinkedTreeMap<*, *>
        val headBarColor = themeData["headbarColor"] as LinkedTreeMap<*, *>
        val navBarColor = themeData["navbarColor"] as LinkedTreeMap<*, *>
        val fontColor = themeData["fontColor"] as LinkedTreeMap<*, *>
        val secondaryFontColor = themeData["secondaryFontColor"] as LinkedTreeMap<*, *>
        val backgroundType = themeData["backgroundType"] as String
        // Read only when backgroundType is exactly COLOR; for any other type it stays null.
        var mainBackgroundColor: LinkedTreeMap<*, *>? = null
        if (backgroundType == "COLOR") {
            mainBackgroundColor = themeData["mainBackgroundColor"] as LinkedTreeMap<*, *>
        }

        // ThemePrefs is a lazily created singleton. Its private prefs file name joins a fixed
        // prefix, the theme string resource and Store.eventType, so each event type keeps its own
        // theme values.
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.prefs =
                getSharedPreferences(
                    "TORRITRA_APP_" + getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
        }
        ThemePrefs.instance?.apply {
            // Map values are Any?, and Kotlin's toString on null yields the text null, so an
            // absent type or color1 is stored as that text.
            putString("PrimaryColorType", primaryColor["type"].toString())
            putString(
                "PrimaryColorColor1",
                primaryColor["color1"].toString()
            )
            putString(
                "SecondaryColorType",
                secondaryColor["type"].toString()
            )
            putString(
                "SecondaryColorColor1",
                secondaryColor["color1"].toString()
            )
            putString("AccentColorType", accentColor["type"].toString())
            putString(
                "AccentColorColor1",
                accentColor["color1"].toString()
            )
            putString("HeadBarColorType", headBarColor["type"].toString())
            putString(
                "HeadBarColorColor1",
                headBarColor["color1"].toString()
            )
            putString("NavBarColorType", navBarColor["type"].toString())
            putString(
                "NavBarColorColor1",
                navBarColor["color1"].toString()
            )
            putString("FontColorType", fontColor["type"].toString())
            putString(
                "FontColorColor1",
                fontColor["color1"].toString()
            )
            putString(
                "SecondaryFontColorType",
                secondaryFontColor["type"].toString()
            )
            putString(
                "SecondaryFontColorColor1",
                secondaryFontColor["color1"].toString()
            )
            if (backgroundType == "COLOR") {
                if (mainBackgroundColor != null) putString(
                    "MainBackgroundColorType",
                    mainBackgroundColor["type"].toString()
                )
            }
            // The main background color falls back to the primary color1 when backgroundType is
            // not COLOR or its color1 is empty. For example, backgroundType IMAGE with primary
            // #112233 stores #112233.
            var mainBackgroundColorColor1 =
                primaryColor["color1"].toString()
            if (mainBackgroundColor != null) {
                val temp = mainBackgroundColor["color1"].toString()
                if (temp.isNotEmpty()) mainBackgroundColorColor1 = temp
            }
            putString(
                "MainBackgroundColorColor1",
                mainBackgroundColorColor1
            )
            putString(
                "BACKGROUND_TYPE",
                backgroundType
            )

            // card bg color
            var primaryColorColor1 =
                primaryColor["color1"].toString()
            // The # is dropped so that the prefix from alphaToHex(70) can go in front of the hex
            // digits, and the # is added back on storing. So #112233 becomes # plus that prefix
            // plus 112233.
            primaryColorColor1 =
                primaryColorColor1.replace("#", "")
            val bgColor = alphaToHex(70) + primaryColorColor1
            putString("CARD_BACKGROUND_COLOR", "#$bgColor")
        }
        // Only MainActivity is restarted. Picture-in-picture playback is asked to finish, the
        // player is released, the shared socket reference is cleared, and the bottom sheet and
        // progress dialog are dismissed before the screen relaunches.
        if (context is MainActivity) {
            //stop the pip video
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The finish request is a broadcast with action pip_video_control and control_type
                // FINISH_PIP, sent only on API 26 and later, where picture-in-picture exists.
                val intent = Intent()
                intent.action = "pip_video_control"
                intent.putExtra("control_type", "FINISH_PIP")
                context.sendBroadcast(intent)
            }

            context.getPlayerManager().player.release()
            SocketManager.socket = null
            context.bottomSheetDialog?.dismiss()
            context.dismissProgress()
            // The screen starts its own intent before finish(), which relaunches it with the same
            // extras; overridePendingTransition(0, 0) removes the transition animation from the
            // switch.
            context.startActivity(context.intent)
            context.finish()
            context.overridePendingTransition(0, 0)

        }
    }

    /**
     * DataBindingUtil inflates the layout, sets it as the content view and returns the binding
     * kept in mBinding. The event id seen now is what onStart later compares against.
     */
    fun bindContentView(layoutId: Int) {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        startEventId = AppEnvironmentConfig.getEventId()
    }

    /** Screens that set their layout through setContentLayout (SurveyQuestionActivity) read it back as getBinding(). */
    override fun setContentLayout(layoutId: Int) {
        super.setContentLayout(layoutId)
        // The cast is unchecked because T is erased at run time, so a contentBinding of another
        // class does not fail here but where the binding is later used as T.
        @Suppress("UNCHECKED_CAST")
        mBinding = contentBinding as T
    }

    /**
     * Returns true as soon as any of the profile's group ids is matched; a null profile, no groups
     * or no items give false. Example: groups a and b with item ids b return true on the second
     * group, while item ids a and a never match group a.
     */
    fun isVisibleToProfile(customItems: List<VisibleToItem?>?, profile: Profile?): Boolean {
        if (profile == null || profile.groups.isNullOrEmpty() || customItems.isNullOrEmpty()) return false
        for (i in profile.groups.indices) {
            // a group only counts when exactly one item carries its id
            val customItem = customItems.singleOrNull { visibleToItem ->
                (visibleToItem?.mongodbId ?: "") == profile.groups[i]
            }
            if (customItem != null) {
                return true
            }
        }
        return false
    }


    fun showToast(message: String, messageType: Int, isEventGreyBg: Boolean) {
        // Shows the message as a snackbar over the window's decor view through
        // AppUtils.showSnackbar, with 3000 as the duration argument.
        AppUtils.showSnackbar(
            this,
            message,
            window.decorView as ViewGroup,
            3000,
            true
        )
    }

    /**
     * Logs the user out of this event on the device and on the server. In multi-event apps this
     * event's entry is first removed from the stored per-event user map. The session prefs are
     * then wiped except for the device token, the event id and that map, and last the logout
     * request is sent.
     */
    fun clearLoginData() {
        if (Store.eventType == Store.EventType.MULTI.name) {
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs =
                    getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                        Context.MODE_PRIVATE
                    )
            }
            // The stored JSON is a map from event id to LoggedInUserDetails, read with the type
            // from UserDetailsMapToken. Removing the current id drops only this event's user: with
            // keys 12 and 15 and current event 12, only 15 is kept.
            val dataString =
                GsonUtils.fromJson(
                    SessionPrefs.instance?.getString(
                        "MultiEventLoggedInUsersData",
                        ""
                    ),
                    UserDetailsMapToken().type
                ) as HashMap<Int, LoggedInUserDetails>?
            dataString?.remove(AppEnvironmentConfig.getEventId())
            // Gson writes a null map as the text null, and that text is stored as it is.
            val stringData = Gson().toJson(dataString)

            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs =
                    getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                        Context.MODE_PRIVATE
                    )
            }
            SessionPrefs.instance?.putString("MultiEventLoggedInUsersData", stringData)
        }
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs =
                getSharedPreferences(
                    "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
        }
        val sessionPrefs = SessionPrefs.instance
        if (sessionPrefs != null) {
            // Locking the SessionPrefs instance keeps the read, clear and restore together against
            // other code that locks the same object. The kept values must be read before the
            // clear, which removes them.
            synchronized(sessionPrefs) {
                // keep the device token, event id and multi event users across the wipe
                val deviceToken = sessionPrefs.getString("DeviceToken", "")
                val eventId = AppEnvironmentConfig.getEventId()
                val loggedInUsersData = sessionPrefs.getString("MultiEventLoggedInUsersData", "")
                synchronized(sessionPrefs) {
                    val editor = sessionPrefs.prefs?.edit()
                    editor?.clear()
                    editor?.apply()
                }
                // Written back after the clear. In multi-event apps the users string is the map
                // saved above, already without this event.
                sessionPrefs.putInt("event_id", eventId)
                sessionPrefs.putString("MultiEventLoggedInUsersData", loggedInUsersData)
                sessionPrefs.putString("DeviceToken", deviceToken)
                // Only whether a token survived the wipe is logged, not the token itself.
                val tokenState =
                    if (sessionPrefs.getString("DeviceToken", "").isNullOrEmpty()) "empty" else "present"
                println("FCM Token after logout => $tokenState")
            }
        }
        // The server logout runs on the io scheduler after the local wipe; nothing here waits for
        // its result or reads it.
        RxCalls.subscribeQuietly(userViewModel.userModuleUseCase.api.logout().subscribeOn(Schedulers.io()))
    }

    /**
     * After the server has signed the user out: the stored session of this event is wiped as in
     * clearLoginData. The device token, the event id and the other events' users are kept.
     */
    fun clearSession() {
        // Does nothing when SessionPrefs.getInstance returns null. Unlike clearLoginData, it
        // leaves the per-event user map as stored and sends no logout request.
        val sessionPrefs = SessionPrefs.getInstance(this) ?: return
        synchronized(sessionPrefs) {
            val deviceToken = sessionPrefs.getString("DeviceToken", "")
            val eventId = AppEnvironmentConfig.getEventId()
            val loggedInUsersData = sessionPrefs.getString("MultiEventLoggedInUsersData", "")
            sessionPrefs.prefs?.edit()?.clear()?.apply()
            sessionPrefs.putInt("event_id", eventId)
            sessionPrefs.putString("MultiEventLoggedInUsersData", loggedInUsersData)
            sessionPrefs.putString("DeviceToken", deviceToken)
        }
    }

    /**
     * After the server has signed the user out of a multi-event app: this event's user leaves the
     * users kept per event, so switching events no longer offers it.
     */
    fun clearPreferences() {
        // Only multi-event apps are changed here; a null SessionPrefs also returns at once.
        if (Store.eventType != Store.EventType.MULTI.name) return
        val sessionPrefs = SessionPrefs.getInstance(this) ?: return
        @Suppress("UNCHECKED_CAST")
        val users = GsonUtils.fromJson(
            sessionPrefs.getString("MultiEventLoggedInUsersData", ""),
            UserDetailsMapToken().type
        ) as HashMap<Int, LoggedInUserDetails>?
        users?.remove(AppEnvironmentConfig.getEventId())
        // If nothing was stored, the map is null and Gson writes the text null back.
        sessionPrefs.putString("MultiEventLoggedInUsersData", Gson().toJson(users))
    }

    /**
     * After the server has signed the user out: the log-in responses and the navigate answer stored
     * on the device are dropped, so neither the next start nor the next user's main screen (which
     * reads the stored answer first) shows the old user.
     */
    fun clearLocalData() {
        userViewModel.userModuleUseCase.api.clearCache()
        navigationCallViewModel.useCase.navigateApi.clearNavigateCalls()
    }


    fun dismissProgress() {
        // Does nothing when showProgressDialog has never run.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
    }

    /**
     * Tells the server the user ended the room, with the room and channel ids saved in session
     * prefs and the current network state. SessionPrefs.from must not return null here, or the !!
     * throws.
     */
    fun endRoom() {
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.roomId =
            SessionPrefs.from(applicationContext)!!.getString("roomId", "")
        userInteractionRequest.roomChannelId =
            SessionPrefs.from(applicationContext)!!.getString("roomChannelId", "")
        val payload = Payload(userInteractionRequest)
        val request = Request(payload)
        getUserInteractionViewModel().fetchUserInteraction(
            CommonUtils.isNetworkAvailable(applicationContext),
            request,
            "ROOM_END"
        )
        // observingRoom is shared by endRoom and leaveRoom. Only the first of the
        // two to run on this activity registers its observer, and the later ones reuse it.
        when (observingRoom) {
            false -> {
                observingRoom = true
                // Which observer handles ROOM_END responses depends on call order: if leaveRoom
                // ran first, its ResponseObserver3 receives them instead of this ResponseObserver.
                getUserInteractionViewModel().userInteractionResponse.observe(this, ResponseObserver(this))
            }
            else -> {}
        }
    }

    /**
     * Finds the web tab whose section meta name equals tabName, then its subsection whose meta
     * name equals subTabName, and returns that subsection's label. Any miss or null label gives an
     * empty string; apply runs on the nullable result, so this can be null inside it.
     */
    fun getWebTabLabel(tabName: String, subTabName: String): String {
        var roomTabName = ""
        getWebTabs(stateCallResponse)?.find { (it?.eventSectionMetaName ?: "") == tabName }?.eventSubsections?.find {
            (it?.eventSubectionMetaName ?: "") == subTabName
        }.apply {
            roomTabName = this?.label ?: ""
        }
        println("Tab name fetched 2- $roomTabName")
        return roomTabName
    }

    fun getBinding(): T {
        return mBinding
    }

    /**
     * The mobile tab's label wins. An empty result, from no match or from a null label, falls back
     * to the web tab with the same section meta name, and then to an empty string.
     */
    fun getMobileTabLabel(tabName: String): String {
        var mobileTabName: String =
            stateCallResponse?.mobileTab?.find { (it?.eventSectionMetaName ?: "") == tabName }
                ?.label ?: ""
        if (mobileTabName.isEmpty()) {
            mobileTabName =
                getWebTabs(stateCallResponse)?.find { (it?.eventSectionMetaName ?: "") == tabName }?.label ?: ""
        }
        println("Tab name fetched 1- $mobileTabName")
        return mobileTabName
    }

    /**
     * Starts an upload by asking for a signed URL. The progress dialog shows, the file path and
     * content type are saved in session prefs, and the request carries the extension without its
     * dot, the content type and uploadType. UploadResponseObserver handles the response.
     */
    fun uploadFile(
        file: File,
        contentTye: String,
        uploadType: String,
        uploadListener: UploadCallback,
        fragment: ProgressCallback?,
        isNewRouteFlag: Boolean
    ) {
        showProgressDialog(this)
        SessionPrefs.from(this)?.putString("filePath", file.absolutePath)
        SessionPrefs.from(this)?.putString("contentType", contentTye)
        val path = file.path
        // The path must contain a dot. The extension keeps the dot, so /files/photo.jpg gives
        // .jpg, and the request below sends jpg.
        val extension = path.substring(file.path.lastIndexOf("."))
        if (extension.isNotEmpty()) {
            val image = SignedUrlRequest()
            image.extension = extension.substring(1, extension.length)
            image.contentType = contentTye
            image.pathType = ""
            image.uploadType = uploadType
            val payload = Payload(image)
            val request = Request(payload)
            signedUrlViewModel.fetchSignedUrl(request)
            // Only the first call registers an observer, built with that call's isNewRouteFlag,
            // listener and fragment. Later calls still send their request, but their own callbacks
            // are not passed to any observer here.
            when (observingSignedUrl) {
                false -> {
                    observingSignedUrl = true
                    signedUrlViewModel.signedUrlResponse.observe(
                        this,
                        UploadResponseObserver(isNewRouteFlag, this, uploadListener, fragment)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The upload with its outcome split in two. A survey answer upload (isQuestionAnswerUpload)
     * is sent in progress mode, and its percentage shows on the question's file row.
     */
    fun uploadFile(
        file: File,
        contentTye: String,
        uploadType: String,
        onSuccess: (UrlListsItem) -> Unit,
        onError: (String) -> Unit,
        isQuestionAnswerUpload: Boolean
    ) = uploadFile(file, contentTye, uploadType, object : UploadCallback {
        // The lambdas are adapted to UploadCallback. With isQuestionAnswerUpload, the progress
        // callback casts this activity to SurveyQuestionActivity, so that flag only works from
        // that screen, and each progress value is posted to the UI thread in a DispatchRunnable.
        // Otherwise no progress callback is passed.
        override fun onSuccess(urlData: UrlListsItem) = onSuccess(urlData)
        override fun onError(message: String) = onError(message)
    }, if (isQuestionAnswerUpload) ProgressCallback { runOnUiThread(DispatchRunnable(this as SurveyQuestionActivity, it)) } else null,
        isQuestionAnswerUpload)

    fun getStateCallResponse(): StateCallResponse? {
        return stateCallResponse
    }

    /**
     * The listener must be a LanguageSheetFragment; a null or any other implementation throws.
     * The fragment gets a new list of the event's languages, which is empty when no state call is loaded.
     */
    fun fetchLanguages(listener: LanguageListCallback?) {
        val supportedLanguagesList: ArrayList<Language> = ArrayList()
        // Null entries in the supported languages are dropped.
        supportedLanguagesList.addAll(stateCallResponse?.supportedLanguages?.filterNotNull() ?: ArrayList())
        (listener as LanguageSheetFragment).onLanguagesLoaded(supportedLanguagesList)
    }

    /**
     * mobileWebTab is used whenever it is non-null, even if it is empty; webTab is the fallback
     * only when mobileWebTab is null.
     */
    fun getWebTabs(response: StateCallResponse?): List<WebTabItem?>? {
        return response?.mobileWebTab ?: response?.webTab
    }

    /**
     * Requests the first page of 10 time zones and observes the result. The call is asynchronous,
     * so the returned Timezones is the empty one created here. The loaded list reaches the
     * listener through TimezonesObserver, which is given the same ObjectRef.
     */
    fun fetchTimezones(listener: TimezoneListener?): Timezones? {
        val timezoneListResponse = Ref.ObjectRef<Timezones>()
        timezoneListResponse.element = Timezones()
        val userSettingRequest = UserSettingRequest()
        userSettingRequest.page = 1
        userSettingRequest.limit = 10
        val payload = Payload(userSettingRequest)
        val request = Request(payload)
        val viewModel = userTimeZoneViewModel
        val repository = viewModel.userTimezoneUseCase
        // The stream emits Loading first, then the mapped result, or the mapped error state on
        // failure. It runs on the io scheduler and delivers on the main thread into the view model
        // through LiveDataConsumer, and its disposable joins the view model's disposables.
        repository.api.getTimezones(request).toObservable()
            .map(ResultMappers.toTimezonesResult)
            .onErrorReturn(ErrorMappers.toTimezonesError)
            .startWith(UserTimeZoneState.UserTimeZoneResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(viewModel))
            .addTo(viewModel.disposables)
        // All earlier observers this activity placed on timezones are removed first, so repeated
        // calls leave one TimezonesObserver, bound to the latest listener.
        userTimeZoneViewModel.timezones.removeObservers(this)
        userTimeZoneViewModel.timezones.observe(
            this,
            TimezonesObserver(timezoneListResponse, listener, this)
        )
        return timezoneListResponse.element
    }

    fun getUuid(): String {
        if (!uuidGenerated) {
            uuidGenerated = true
            uuid = UUID.randomUUID().toString()
        }
        return uuid
    }

    fun getUserInteractionViewModel(): UserInteractionViewModel {
        return userInteractionViewModel
    }

    fun getUserMeetingViewModel(): UserMeetingViewModel {
        return userMeetingViewModel
    }

    fun getEventSubsections(): List<EventSubsectionsItem> {
        return eventSubsections
    }

    fun getTabNames(): ArrayList<String> {
        return loungeTabNames
    }

    /**
     * True when any feature's isActive is exactly YES; no response or no features give false.
     */
    fun hasActiveFeature(): Boolean {
        stateCallResponse?.features?.forEach { features ->
            if (features?.isActive == "YES") return true
        }
        return false
    }

    /**
     * Reads IS_WEBAPP_MULTISKIN_SUPPORT from session prefs. The result is true only for a
     * non-empty value other than 0, so 1 gives true, while a missing value or 0 gives false.
     */
    fun isMultiskinSupported(): Boolean {
        val isWebappMultiskinSupport =
            SessionPrefs.from(this)?.getString("IS_WEBAPP_MULTISKIN_SUPPORT", "")
        return !(isWebappMultiskinSupport.isNullOrEmpty() || SessionPrefs.from(this)
            ?.getString("IS_WEBAPP_MULTISKIN_SUPPORT", "") == "0")
    }

    /**
     * Applies the saved language before any resource is loaded. The code BP becomes pt_BR, a code
     * with exactly one underscore becomes language plus country, and any other code is used whole
     * as the language. For example, en_GB gives Locale(en, GB) and fr gives Locale(fr). The
     * context is then wrapped in ThemedContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        val localeToSwitchTo = if (AppUtils.getSelectedLanguageCode(newBase) == "BP")
            "pt_BR"
        else
            AppUtils.getSelectedLanguageCode(newBase)
        val locale = if (localeToSwitchTo.isNotEmpty()) {
            val parts = localeToSwitchTo.split("_")
            if (parts.size == 2) {
                Locale(parts[0], parts[1])
            } else {
                Locale(localeToSwitchTo) // Fallback
            }
        } else {
            Locale(localeToSwitchTo) // Fallback
        }
        val resources: Resources = newBase.resources
        val configuration = resources.configuration
        var context: Context = newBase
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            // On API 24 and later, LocaleList.setDefault also changes the process-wide default
            // locale list, not only this context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.locale = locale
        }
        // From API 25 a configuration context carries the locale; older releases update the shared
        // Resources in place instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = newBase.createConfigurationContext(configuration)
        } else {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        super.attachBaseContext(ThemedContextWrapper(context))
    }

    /**
     * Tells the server the user left the lounge, with the channel ids and the source id saved in
     * session prefs. LoungeLeaveObserver handles this request's result with leaveLoungePage, and
     * the disposable joins the view model's disposables.
     */
    fun leaveLounge(leaveLoungePage: Boolean) {
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.loungeChannelId =
            SessionPrefs.from(applicationContext)!!.getString("loungeChannelId", "")
        userInteractionRequest.loungeChannelUserId =
            SessionPrefs.from(applicationContext)!!.getString("loungeChannelUserId", "")
        userInteractionRequest.sourceId =
            SessionPrefs.from(applicationContext)!!.getInt("loungeSourceId", 0)
        val payload = Payload(userInteractionRequest)
        val request = Request(payload)
        val viewModel = getUserInteractionViewModel()
        CommonUtils.isNetworkAvailable(applicationContext)
        viewModel.userInteractionUseCase.fetchUserInteractions(request, "LOUNGE_LEAVE")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoungeLeaveObserver(viewModel, this, leaveLoungePage))
            .addTo(viewModel.disposables)
        // userLeaveResponse gets a ResponseObserver2 only on the first call for this activity.
        when (observingLoungeLeave) {
            false -> {
                observingLoungeLeave = true
                getUserInteractionViewModel().userLeaveResponse.observe(
                    this,
                    ResponseObserver2(this)
                )
            }
            else -> {}
        }
    }

    /**
     * Sends the same request as endRoom but with the ROOM_LEAVE action. The observingRoom flag it
     * shares with endRoom decides whether ResponseObserver3 is registered.
     */
    fun leaveRoom() {
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.roomId =
            SessionPrefs.from(applicationContext)!!.getString("roomId", "")
        userInteractionRequest.roomChannelId =
            SessionPrefs.from(applicationContext)!!.getString("roomChannelId", "")
        val payload = Payload(userInteractionRequest)
        val request = Request(payload)
        getUserInteractionViewModel().fetchUserInteraction(
            CommonUtils.isNetworkAvailable(applicationContext),
            request,
            "ROOM_LEAVE"
        )
        when (observingRoom) {
            false -> {
                observingRoom = true
                getUserInteractionViewModel().userInteractionResponse.observe(
                    this,
                    ResponseObserver3(this, 0)
                )
            }
            else -> {}
        }
    }

    /**
     * Shared by endRoom and leaveRoom and exposed as a Java field; this class only ever sets it to
     * true.
     */
    @JvmField
    var observingRoom = false

    /**
     * Only leaveLounge reads and sets this flag. Once it is true, the userLeaveResponse observer
     * stays registered for the activity's lifetime.
     */
    private var observingLoungeLeave = false

    // Signed Url
    var observingSignedUrl = false

    /**
     * Assigning selectionListenerCallback after show() is in time, because DialogFragment.show commits
     * its transaction asynchronously. The fragment is not attached until after this method
     * returns.
     */
    fun showLanguageSheet(
        cameFrom: String,
        listener: (languageSupported: Language?) -> Unit
    ): LanguageSheetFragment {
        val bundle = Bundle()
        // The caller's origin reaches the sheet as the camefrom argument.
        bundle.putString("camefrom", cameFrom)
        val languageSelectionFragment = LanguageSheetFragment()
        languageSelectionFragment.arguments = bundle
        languageSelectionFragment.show(supportFragmentManager, LanguageSheetFragment.TAG)
        languageSelectionFragment.selectionListenerCallback = LanguageSelectionCallback(listener)
        return languageSelectionFragment
    }

    /**
     * Pushes a state call answer into the screen passed as context, chosen by its concrete class.
     * changeThemeFlag makes the login, sign-up, login-with-code and profile sections branches
     * recreate the screen. Null data skips the data-driven part of most branches, but
     * OnBoardingActivity needs data and throws on null, and EventListActivity passes it on
     * unchanged. ProfileActivity and other classes are left as they are.
     */
    fun applyStateCallToActivity(
        context: Context,
        data: StateCallResponse?,
        changeThemeFlag: Boolean
    ) {
        when (context) {
            is LoginActivity -> {
                data?.let {
                    if (!it.eventData.isNullOrEmpty())
                        // The header logo is the first event data item's image, loaded by Glide
                        // from a path built from the CDN base URL, logo, the app id and the
                        // segment 300. Nothing is loaded when eventData is null or empty.
                        Glide.with(context).load(Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + it.eventData?.get(
                            0
                        )?.imgFileName)
                            .into(context.getBinding().relHeader.imgLogo)
                    // A missing isOtpLogin counts as NO.
                    context.otpLoginStatus = it.isOtpLogin ?: "NO"
                    context.getBinding().relHeader.txtEventName.text = it.eventName
                    val firebaseAnalyticsBundle = Bundle()
                    val properties = JSONObject()
                    AnalyticsTracker(11).logEvent(
                        context, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "start event login",
                        "LoginActivity",
                        firebaseAnalyticsBundle,
                        properties,
                    )

                    // Branding is on when isPoweredBy is 1 or missing. The event logo shows in
                    // navigation only when enableEventLogoInNavigation is 1. The branding flag is
                    // read back below to show or hide the powered-by bar.
                    SessionPrefs.from(context)?.putBoolean(
                        "IS_TORRITRA_BRANDING_ON",
                        (it.eventSettings?.isPoweredBy ?: 1) == 1
                    )

                    SessionPrefs.from(context)?.putBoolean(
                        "ENABLE_EVENT_LOGO_IN_NAV",
                        (it.eventSettings?.enableEventLogoInNavigation ?: 0) == 1
                    )

                    if ((it.eventData?.size ?: 0) > 0) {
                        // logo of the single item at position "1", empty when none or several
                        val eventLogo = it.eventData?.let { eventDataResponse ->
                            var flag = 0
                            var eventDataTemp: EventDataItem? = null

                            // Positions 2 then 1, both with images, give the second item's file.
                            // Positions 1, 2, 1 give an empty logo, because the second 1 clears
                            // the pick while flag stays 1, so no later item is taken. Items
                            // without an image file are skipped.
                            for (eventData in eventDataResponse) {
                                if (!eventData?.imgFileName.isNullOrEmpty()) {
                                    if (eventData?.position == "1" && flag == 0) {
                                        eventDataTemp = eventData
                                        flag = 1
                                    } else if (eventData?.position == "1") {
                                        eventDataTemp = null
                                    }
                                }
                            }
                            (eventDataTemp?: return@let "").imgFileName ?: ""
                        } ?: ""
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = SessionPrefs()
                            SessionPrefs.instance?.prefs =
                                context.getSharedPreferences(
                                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                                    Context.MODE_PRIVATE
                                )
                        }
                        SessionPrefs.instance?.putString("EVENT_LOGO_IN_NAV", eventLogo)
                    } else {
                        SessionPrefs.from(context)?.putString("EVENT_LOGO_IN_NAV", "")
                    }

                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.prefs =
                            context.getSharedPreferences(
                                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                                Context.MODE_PRIVATE
                            )
                    }
                    // The default true applies only if the flag was never written, and here it was
                    // just set above.
                    if (SessionPrefs.instance?.getBoolean(
                            "IS_TORRITRA_BRANDING_ON", true
                        ) == true
                    ) {
                        context.getBinding().relPoweredBy.relPoweredBy.visibility =
                            View.VISIBLE
                    } else {
                        context.getBinding().relPoweredBy.relPoweredBy.visibility =
                            View.GONE
                    }

                    // The consent list appears only when userConsent is non-empty; otherwise
                    // rvGdpr keeps the visibility the layout gave it.
                    if (it.gdpr != null && !it.gdpr.userConsent.isNullOrEmpty()) {
                        context.getBinding().rvGdpr.visibility = View.VISIBLE
                        val gdpr = it.gdpr
                        val multiskinSupported = context.isMultiskinSupported()
                        context.gdprAdapter =
                            GdprConsentAdapter(
                                context,
                                gdpr,
                                multiskinSupported
                            )
                        context.getBinding().rvGdpr.setLayoutManager(
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        )
                        context.getBinding().rvGdpr.setAdapter(context.gdprAdapter)
                    }
                    // Community functionality type ids 8, 9 and 10 show the leaderboard, global
                    // and team leaderboard labels, and the container becomes visible when at least
                    // one matches. Integer.parseInt throws NumberFormatException on a non-numeric
                    // id. INVISIBLE keeps the container's space in the layout, unlike GONE.
                    if (!it.communitySetting.isNullOrEmpty()) {
                        var isGlobalLEaderboard = false
                        var isLeaderboard = false
                        var isTeamLeaderboard = false
                        context.getBinding().linLeaderboard.visibility = View.INVISIBLE
                        for (i in it.communitySetting.indices) {
                            if (it.communitySetting[i]?.communityFunctionalityTypeId?.let { id -> Integer.parseInt(id) } == 8) {
                                context.getBinding().txtLeaderboard.visibility = View.VISIBLE
                                isLeaderboard = true
                            } else if (it.communitySetting[i]?.communityFunctionalityTypeId?.let { id -> Integer.parseInt(id) } == 9) {
                                context.getBinding().txtGlobalLeaderboard.visibility = View.VISIBLE
                                isGlobalLEaderboard = true
                            } else if (it.communitySetting[i]?.communityFunctionalityTypeId?.let { id -> Integer.parseInt(id) } == 10) {
                                context.getBinding().txtTeamLeaderboard.visibility = View.VISIBLE
                                isTeamLeaderboard = true
                            }
                        }
                        if (!isLeaderboard && !isTeamLeaderboard && !isGlobalLEaderboard) {
                            context.getBinding().linLeaderboard.visibility = View.INVISIBLE
                        } else
                            context.getBinding().linLeaderboard.visibility = View.VISIBLE
                    } else {
                        context.getBinding().linLeaderboard.visibility = View.INVISIBLE
                    }
                    val eventId = AppEnvironmentConfig.getEventId()
                    if (ThemePrefs.instance == null) {
                        ThemePrefs.instance = ThemePrefs()
                        ThemePrefs.instance?.prefs =
                            context.getSharedPreferences(
                                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                                Context.MODE_PRIVATE
                            )
                    }
                    // The language label shows the code stored in ThemePrefs under AppLanguage_
                    // plus the event id, for example AppLanguage_42 for event 42, and is blank
                    // when no code was saved.
                    val appLanguageCode = ThemePrefs.instance?.get(
                        "AppLanguage_$eventId",
                        ""
                    )?: ""
                    println("event id Login= ${AppEnvironmentConfig.getEventId()}")
                    context.getBinding().relLanguage.txtLanguage.text= appLanguageCode
                    // recreate() rebuilds the activity, so the view changes above go with the old
                    // instance, while the values written to prefs remain.
                    if (changeThemeFlag) {
                        context.recreate()
                    }
                }
            }
            is SignUpActivity -> {
                // Same header, language label and recreate steps as the login branch, without
                // analytics, branding, GDPR or leaderboards.
                data?.let {
                    if (!it.eventData.isNullOrEmpty())
                        Glide.with(context).load(Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + it.eventData?.get(
                            0
                        )?.imgFileName)
                            .into(context.binding.relHeader.imgLogo)

                    context.binding.relHeader.txtEventName.text = it.eventName
                    val eventId = AppEnvironmentConfig.getEventId()
                    if (ThemePrefs.instance == null) {
                        ThemePrefs.instance = ThemePrefs()
                        ThemePrefs.instance?.prefs =
                            context.getSharedPreferences(
                                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                                Context.MODE_PRIVATE
                            )
                    }
                    val appLanguageCode = ThemePrefs.instance?.get(
                        "AppLanguage_$eventId",
                        ""
                    ) ?: ""
                    context.binding.includeLanguage.txtLanguage.text= appLanguageCode
                    if (changeThemeFlag) {
                        context.recreate()
                    }
                }
            }
            is LoginWithCodeActivity -> {
                data?.let {
                    if (!it.eventData.isNullOrEmpty()) Glide.with(context).load(
                        Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + it.eventData?.get(
                            0
                        )?.imgFileName
                    )
                        .into(context.binding.relHeader.imgLogo)

                    context.binding.relHeader.txtEventName.text = it.eventName
                    val eventId = AppEnvironmentConfig.getEventId()
                    if (ThemePrefs.instance == null) {
                        ThemePrefs.instance = ThemePrefs()
                        ThemePrefs.instance?.prefs =
                            context.getSharedPreferences(
                                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                                Context.MODE_PRIVATE
                            )
                    }
                    val appLanguageCode = ThemePrefs.instance?.get(
                        "AppLanguage_$eventId",
                        ""
                    ) ?: ""
                    context.binding.relLanguage.txtLanguage.text= appLanguageCode
                    if (changeThemeFlag) {
                        // CoverImageConfig.flagTrueFalse is set to true before this screen is
                        // recreated.
                        CoverImageConfig.flagTrueFalse = true
                        context.recreate()
                    }
                }
                // The detail text is set even when data is null. Coming from
                // ChangePasswordActivity, it says a login code was sent to the email. Otherwise it
                // names context.email, and without OTP mail support the detail, resend link and
                // timer are hidden and the field asks for an event code.
                if (context.cameFrom == "ChangePasswordActivity") {
                    context.binding.relHeader.txtDetail.text =
                        context.getString(R.string.LOGIN_CODE_SENT_TO_YOUR_EMAIL)
                } else {
                    context.binding.relHeader.txtDetail.text =
                        context.getString(R.string.ENTER_OTP_SENT_TO, context.email)
                    if (!context.isOtpMailSupported) {
                        context.binding.relHeader.txtDetail.visibility = View.GONE
                        context.binding.edtCode.hint = context.getString(R.string.ENTER_EVENT_CODE)
                        context.binding.txtResendCode.visibility = View.GONE
                        context.binding.tvTime.visibility = View.GONE
                    } else {
                        context.binding.relHeader.txtDetail.visibility = View.VISIBLE
                        context.binding.edtCode.hint = context.getString(R.string.ENTER_OTP)
                    }

                }

            }
            is SetPasswordActivity -> {
                // Only the logo and the event name are applied on this screen.
                data?.let {
                    if (!it.eventData.isNullOrEmpty()) Glide.with(context).load(
                        Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + it.eventData?.get(
                            0
                        )?.imgFileName
                    )
                        .into(context.binding.relHeader.imgLogo)

                    context.binding.relHeader.txtEventName.text = it.eventName


                }
            }
            is OnBoardingActivity -> {
                context.apply {
                    // data!! throws NullPointerException when no state call is given. The answer
                    // is kept on the screen, and locationMap starts empty.
                    onBoardingResponse = data!!
                    locationMap = HashMap()

                    AppUtils.setBorderBackground(this, binding.linSubCategory, 0)
                    binding.mainLayoutBusinessCover.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.appColor
                        )
                    )

                    AppUtils.setBorderBackground(this, binding.edtbizszip,0)

                    AppUtils.setEditTextIcons(
                        this,
                        binding.edtbizszip,
                        R.drawable.ic_industry,
                        R.drawable.ic_drop_down,
                        false
                    )

                    AppUtils.setBorderBackground(this, binding.edtAdditionalAddress,0)

                    AppUtils.setButtonTheme(this, binding.txtbizCountry, true)


                    // The screen itself handles focus changes and clicks for these fields.
                    binding.edtbizscity.getEditTextView()?.onFocusChangeListener = this
                    binding.edtbusinessEmail.getEditTextView()?.onFocusChangeListener = this
                    binding.edtbizCountry.getEditTextView()?.onFocusChangeListener = this
                    binding.edtbzcatagory.getEditTextView()?.onFocusChangeListener = this
                    binding.edtAddress.getEditTextView()?.onFocusChangeListener = this
                    binding.edtbizszip.onFocusChangeListener = this
                    binding.edtAdditionalAddress.getEditTextView()?.onFocusChangeListener = this
                    AppUtils.setBorderBackground(this, binding.edtbusinessph,1)
                    AppUtils.setBorderBackground(this, binding.edtbusinesswebsite,1)
                    AppUtils.setButtonTheme(this, binding.txtbizCountry, true)
                    binding.txtbizCountry.text= resources.getString(R.string.NEXT)
                    binding.exhibitorHeader.txtTooltip.text= getString(R.string.TOOLTIP_LOOKING_OFFERING)
                    val match = OnBoardingActivity.valueMatch.YES
                    // valueMatch.YES.name is the text YES, so banners show only when
                    // isShowOnBoardingBanners equals YES exactly.
                    if (onBoardingResponse?.isShowOnBoardingBanners == match.name) binding.signInAnimation.visibility =
                        View.VISIBLE else binding.signInAnimation.visibility = View.GONE
                    if (onBoardingResponse?.isLookingForMandatory == match.name) binding.txtPostcode.hide() else binding.txtPostcode.show()

                    binding.edtbusinessph.setOnClickListener(this)
                    binding.edtbusinesswebsite.setOnClickListener(this)
                    AppUtils.setBorderBackground(this, binding.edtbztwitter,0)
                    binding.edtbztwitter.onFocusChangeListener = this
                    binding.speakerHeader.txtTooltip.text= getString(R.string.TOOLTIP_INTEREST)
                    AppUtils.setButtonTheme(this, binding.txtbizCountry, true)
                    // txtbizCountry is themed three times and its text set twice in this block;
                    // FINISH, assigned later, is the text that stays.
                    binding.txtbizCountry.text= resources.getString(R.string.FINISH)

                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        isLandscape = true
                    }
                    if (onBoardingResponse?.isInterestMandatory == match.name) binding.txtPostcode.hide() else binding.txtPostcode.show()

                    AppUtils.showEmptyState(
                        binding.emptyScreen, R.drawable.ic_no_state,
                        getString(R.string.NO_RESULT_FOUND), getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                    )

                    // Init adapters
                    setupInterestList()
                    // The industry adapter starts with an empty list, and fetchInterests is called
                    // below with an empty query.
                    adapter = IndustryAdapter(ArrayList(), this, this, binding.standProductList)
                    adapter.listener = InterestsListener(this)

                    binding.productRecyclerview.adapter = adapter
                    binding.edtbztwitter.addTextChangedListener(SearchTextWatcher(this))
                    binding.imgLogoAdd.setOnClickListener(this)

                    // This show() runs after both mandatory checks above, so txtPostcode ends up
                    // visible whatever they decided.
                    binding.txtPostcode.show()

                    getProfileSettingViewModel().industryListSecond.observe(this, OnBoardingObserver(this, 0))
                    binding.txtbizCountry.setOnClickListener(this)

                    fetchInterests("")
                    showProgressDialog(this)

                    val userProfileFieldsItem = UserProfileFieldsItem()
                    userProfileFieldsItem.onboarding = true
                    val payload = Payload(userProfileFieldsItem)
                    val request = Request(
                        payload
                    )
                    // An onboarding profile save is sent while the progress dialog shows. These
                    // observe calls have no guard flag, so each pass through this branch adds
                    // another observer.
                    getProfileSettingViewModel().saveProfile(request)
                    getProfileSettingViewModel().profileSettingResponse.observe(this, OnBoardingObserver(this, 2))
                }
            }
            is ViewAllNavigationActivity -> {
                // ViewAllNavigationActivity applies the answer itself.
                context.higherApplyStateCallResponse(data)
            }
            is ProfileSectionsActivity -> {
                context.apply {
                    if (data != null) {
                        // The screen keeps the answer and posts its supported languages as a
                        // SupportedLanguage event on the default EventBus.
                        this.stateCallResponse4 = data
                        val supportedLanguage = SupportedLanguage()
                        supportedLanguage.supportedLanguages = stateCallResponse4?.supportedLanguages
                        EventBus.getDefault().post(supportedLanguage)

                        // The as ArrayList casts need the parsed lists to be ArrayList instances.
                        // A missing tab gives null, and its loop is skipped.
                        val boothSubsections =
                            (
                                    getWebTabs(data)
                                        ?.find { (it?.eventSectionMetaName ?: "") == "VIRTUAL_BOOTH" }?.eventSubsections
                                    ) as ArrayList<EventSubsectionsItem>?
                        val webTabPeople =
                            (
                                    getWebTabs(data)
                                        ?.find { (it?.eventSectionMetaName ?: "") == "PEOPLE" }?.eventSubsections
                                    ) as ArrayList<EventSubsectionsItem>?

                        if (boothSubsections != null)
                            // Booth labels and PEOPLE meta names and labels are appended to the
                            // existing lists rather than replacing them. A null booth label
                            // becomes an empty string, while toString() turns a null PEOPLE value
                            // into the text null.
                            for (i in boothSubsections.indices) {
                                eventSubsections = boothSubsections
                                loungeTabNames.add(boothSubsections[i].label ?: "")
                            }
                        if (webTabPeople != null)
                            for (i in webTabPeople.indices) {
                                optionNames.add(webTabPeople[i].eventSubectionMetaName.toString())
                                itemNames.add(webTabPeople[i].label.toString())
                            }

                        // The plain string loadNotes is posted on EventBus once the lists are
                        // filled.
                        EventBus.getDefault().post("loadNotes")
                    }
                    if (changeThemeFlag) {
                        recreate()
                    }
                }
            }
            is ProfileActivity -> {
            }
            is EventListActivity ->
                context.saveLoginSession(data)
        }
    }

    /**
     * Replaces any dialog that is showing with a new one that cannot be cancelled and has no title
     * and a transparent background. Its spinner is tinted with the theme's primary font color, and
     * the screen behind is dimmed to 0.75.
     */
    fun showProgressDialog(context: Context) {
        // No dialog is attached to an activity that is already finishing.
        if (isFinishing) return
        // The field tracks only the newest dialog, so a dialog still showing is dismissed before
        // the field is replaced; afterwards nothing could reach it to dismiss it.
        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
        progressDialog = Dialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = progressDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setContentView(R.layout.layout_dialog_loading)
        val progressBar: ProgressBar? =
            progressDialog.findViewById(R.id.dlPbLoader)
        progressBar?.indeterminateTintList = ColorStateList.valueOf(
            ThemeColors.getColor(
                this,
                getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        progressDialog.window?.setDimAmount(0.75f)
        progressDialog.show()
    }

    /**
     * Makes the stored user of the event whose id is position the current user. Each non-empty
     * field is copied into session prefs, while empty ones keep their earlier values. The event id
     * is then switched, a LoginResponse built from the same fields is saved as LoggedInUserData,
     * and MainActivity or ViewAllNavigationActivity is told. For example, position 15 with an
     * access token sets AccessToken, IsLoggedIn true and event id 15.
     */
    fun restoreLoggedInUser(position: Int, loggedInUserDetails: HashMap<Int, LoggedInUserDetails?>?, context: Context) {
        if (!loggedInUserDetails?.get(position)?.accessToken.isNullOrEmpty()) {
            SessionPrefs.from(this)
                ?.putString("AccessToken", loggedInUserDetails?.get(position)?.accessToken)
            SessionPrefs.from(this)?.putBoolean("IsLoggedIn", true)
        }

        if (!loggedInUserDetails?.get(position)?.firstName.isNullOrEmpty()) saveSessionString(
            "LoggedInUserFirstName",
            loggedInUserDetails?.get(position)?.firstName
        )
        if (!loggedInUserDetails?.get(position)?.lastName.isNullOrEmpty()) saveSessionString(
            "LoggedInUserLastName",
            loggedInUserDetails?.get(position)?.lastName
        )
        if (!loggedInUserDetails?.get(position)?.designation.isNullOrEmpty()) saveSessionString(
            "LoggedInUserDesignation",
            loggedInUserDetails?.get(position)?.designation
        )
        if (!loggedInUserDetails?.get(position)?.userRole.isNullOrEmpty()) saveSessionString(
            "LoggedInUserRole",
            loggedInUserDetails?.get(position)?.userRole
        )

        if (!loggedInUserDetails?.get(position)?.profileThumb.isNullOrEmpty()) saveSessionString(
            "LoggedInUserProfileThumb",
            loggedInUserDetails?.get(position)?.profileThumb
        )
        if (!loggedInUserDetails?.get(position)?.profileOriginal.isNullOrEmpty()) saveSessionString(
            "LoggedInUserProfileOriginal",
            loggedInUserDetails?.get(position)?.profileOriginal
        )

        if (!loggedInUserDetails?.get(position)?.organisationName.isNullOrEmpty()) saveSessionString(
            "LoggedInUserOrganization",
            loggedInUserDetails?.get(position)?.organisationName
        )

        if (!loggedInUserDetails?.get(position)?.country.isNullOrEmpty()) saveSessionString(
            "COUNTRY",
            loggedInUserDetails?.get(position)?.country
        )

        // The outer check lets a null id through, and the length check then skips both null and
        // empty ids.
        if (loggedInUserDetails?.get(position)?.loggedInUserMongoId?.isEmpty() != true) {
            if ((loggedInUserDetails?.get(position)?.loggedInUserMongoId?.length ?: 0) > 0)
                saveSessionString(
                    "LoggedInUSerMongoId",
                    loggedInUserDetails?.get(position)?.loggedInUserMongoId
                )
        }

        AppEnvironmentConfig.setEventId(this, position)
        val loginResponse = LoginResponse()

        loginResponse.profilePictures =
            ProfilePictures(
                loggedInUserDetails?.get(position)?.profileThumb,
                loggedInUserDetails?.get(position)?.profileOriginal
            )
        loginResponse.accessToken = loggedInUserDetails?.get(position)?.accessToken
        loginResponse.firstName = loggedInUserDetails?.get(position)?.firstName
        loginResponse.lastName = loggedInUserDetails?.get(position)?.lastName
        loginResponse.designation = loggedInUserDetails?.get(position)?.designation
        loginResponse.userRole = loggedInUserDetails?.get(position)?.userRole
        // A null mongo id becomes an empty string in the LoginResponse. Other null fields stay
        // null, and Gson leaves them out of the JSON by default.
        loginResponse.mongodbId =
            loggedInUserDetails?.get(position)?.loggedInUserMongoId ?: ""
        val gson = Gson()
        val userData = gson.toJson(loginResponse)
        saveSessionString("LoggedInUserData", userData)

        when(context) {
            is MainActivity -> context.updateUserData(true)
            is ViewAllNavigationActivity -> context.onUserSwitched()
        }
    }

    /**
     * Writes one string to session prefs, creating the SessionPrefs singleton first when needed.
     */
    private fun saveSessionString(key: String, value: String?) {
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs =
                getSharedPreferences(
                    "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
        }
        SessionPrefs.instance?.putString(
            key,
            value
        )
    }

    var observingMeeting = false

    /**
     * Keeps listener in roomCallback and calls it at once with null.
     */
    fun setRoomCallback(isMakeCallFlag: Boolean, listener: RoomCallback) {
        roomCallback = listener
        listener.onResult(null)
    }

    /**
     * Stores the given profile fields under the logged-in user keys; the country argument goes
     * under the LoggedInUserOrganization key.
     */
    fun saveProfileDetails(firstName: String?, lastName: String?, userImage: String?, designation: String?, country: String?) {
        println("Profile api call - $designation")
        SessionPrefs.from(this)?.putString("LoggedInUserFirstName", firstName)
        SessionPrefs.from(this)?.putString("LoggedInUserLastName", lastName)
        SessionPrefs.from(this)?.putString("LoggedInUserProfileThumb", userImage)
        SessionPrefs.from(this)?.putString("LoggedInUserDesignation", designation)
        SessionPrefs.from(this)?.putString("LoggedInUserOrganization", country)
    }

    var meetingId = ""

    /**
     * Posts an empty UserMeetingResponse as the payload for meeting id. The stream starts with
     * UserMeetingEmpty, maps the success or error state and pushes it into the view model. id and
     * callback replace any earlier meetingId and meetingCallback, and ResponseObserver3 is
     * registered on meetingResponse only on the first call.
     */
    fun fetchMeetingDetails(id: String, callback: MeetingCallback?) {
        val userMeetingResponse = UserMeetingResponse()
        val payload = Payload(userMeetingResponse)
        this.meetingId = id
        meetingCallback = callback
        val viewModel = getUserMeetingViewModel()
        CommonUtils.isNetworkAvailable(applicationContext)
        val repository = viewModel.userMeetingUseCase
        repository.userMeetingApi.postUserMeeting(this.meetingId, payload).toObservable()
            .map(SuccessMappers.toMeetingResult)
            .onErrorReturn(ResultMappers.toMeetingError)
            .startWith(UserMeetings.UserMeetingResult.UserMeetingEmpty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(viewModel))
            .addTo(viewModel.disposables)
        when (observingMeeting) {
            false -> {
                observingMeeting = true
                getUserMeetingViewModel().meetingResponse.observe(
                    this,
                    ResponseObserver3(this, 1)
                )
            }
            else -> {}
        }
    }

    /**
     * In multi-event apps, a screen that comes back after the event was switched opens
     * MainActivity. With startEventId 12 and current event 15 it is started, while 0 means no
     * layout was bound and nothing is checked.
     */
    override fun onStart() {
        super.onStart()
        if (Store.eventType == Store.EventType.MULTI.name && startEventId != 0) {
            if (startEventId != AppEnvironmentConfig.getEventId()) {
                startActivity(Intent(applicationContext, MainActivity::class.java))
            }
        }
    }

    fun fetchStateCall(
        context: Context,
        flagToLoadEvent: Boolean = false,
        eventId: Int,
        cameFromLogin: Boolean = false,
        cameFrom: String = "",
        listener: StateCallListener? = null
    ) {
        // The request names source COMMUNITY, device ANDROID and a fixed app version. The language
        // is the app name parsed as an int, or 34 when that text is not numeric.
        val request = StateCallRequest()
        this.cameFromLogin = cameFromLogin
        request.source = "COMMUNITY"
        request.event_id = eventId
        request.app_version = "1.0.0"
        request.device_type = "ANDROID"
        request.language = AppEnvironmentConfig.getAppName().toIntOrNull() ?: 34

        val payload = Payload(request)
        val internalRequest = Request(payload)
        internalRequest.payload = payload
        // The first call registers EventStateObserver with its own listener, cameFrom, eventId,
        // flagToLoadEvent and context. Later calls reload the state call, but their results reach
        // that first observer with the first call's arguments.
        stateCallViewModel.loadStateCall(
            true,
            eventId,
            internalRequest
        )

        when (observingStateCall) {
            false -> {
                observingStateCall = true
                stateCallViewModel.stateCallResponse.observe(
                    this,
                    EventStateObserver(this, listener, cameFrom, eventId, flagToLoadEvent, context)
                )
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = 0
    }

    var observingStateCall = false
    var meetingCallback: MeetingCallback? = null
    var roomCallback: RoomCallback? = null

    override fun onStop() {
        super.onStop()
        // A dialog still showing when the screen stops is dismissed here.
        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }


    /**
     * Created lazily with the activity's default ViewModel factory, the same one viewModels() uses
     * when none is given.
     */
    val baseLoginViewModel by viewModels<LoginViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Adapts the lambda passed to showLanguageSheet to LanguageSelectionListener.
     */
    class LanguageSelectionCallback(
        val onLanguageSelected: (Language) -> Unit
    ) : LanguageSelectionListener {
        override fun onSelected(item: Any?) {
            // The selected item must be a Language; null or any other type makes this cast throw.
            val language = item as Language
            onLanguageSelected.invoke(language)
        }
    }
}
