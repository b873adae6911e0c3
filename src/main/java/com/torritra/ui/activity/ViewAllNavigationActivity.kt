/*
 * Hosts one section screen (people, meetings, rooms, leaderboard, booths, feed or agenda) inside
 * content_frame, picked from the launching intent's extras. onCreate themes the status bar and
 * binds the layout. In multi-event mode, when opened from a push notification, it loads the event
 * named in the payload through EventListViewModel and ApprovalResponseObserver; otherwise
 * showNavigationDialog requests the state call for the current event. higherApplyStateCallResponse
 * applies a state-call response, reads the extras into the fields, builds the FragmentNavigator
 * and resets it to the chosen fragment. EventBus is registered in onStart and unregistered in
 * onDestroy, and each Key event is shown as a snackbar.
 */
package com.torritra.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import app.binding.ToolbarBaseBinding
import app.cover.AppEnvironmentConfig
import app.fragments.SwitchEventAlertBottomSheet
import app.json.fromJson
import app.meeting.dialog.NotificationListBottomSheet
import app.model.Key
import app.navigation.FragmentNavigator
import scheduling.SchedulerProvider
import app.socket.SocketManager
import app.ui.ApprovalResponseObserver
import app.ui.BaseViewAllActivity
import app.ui.OneShotLayoutListener
import app.util.AppUtils
import app.util.SessionPrefs
import app.hilt.ResultObserver
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity
import theme.ThemeColors
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.viewmodels.event_list.EventListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.rxkotlin.addTo

/**
 * Implements View.OnClickListener only for the back button wired in higherApplyStateCallResponse.
 */
class ViewAllNavigationActivity : BaseViewAllActivity<ToolbarBaseBinding>("ViewAllNavigationActivity"), View.OnClickListener {

    companion object{
        const val DEFAULT_VALUE =0
    }

    /**
     * Set to this in onCreate; reading it before onCreate throws because it is lateinit.
     */
    lateinit var activity: Activity
    /**
     * Stays null until higherApplyStateCallResponse builds it, and every use goes through a safe
     * call.
     */
    private var fragmentNavigator: FragmentNavigator? = null

    /**
     * Forwarded as SHOW_LIVE in the AGENDA bundle; false unless the SHOW_LIVE extra is present.
     */
    var showLive = false
    /**
     * Both section ids default to 0 and are only forwarded in the VIRTUAL_BOOTH bundle.
     */
    var eventSectionId = 0
    var eventSubSectionId = 0

    /**
     * Holds the last non-null response passed to higherApplyStateCallResponse; a null response
     * leaves it unchanged.
     */
    var stateCallResponse2: StateCallResponse? = null
    /**
     * Dismissed in the multi-event branch of higherApplyStateCallResponse; while null, the safe
     * call makes that a no-op.
     */
    var bottomSheetDialog: SwitchEventAlertBottomSheet? = null

    /**
     * Written to the toolbar title at the end of higherApplyStateCallResponse, after every extra
     * that can set it has been read.
     */
    var title = ""
    var categoryList: ArrayList<String> = ArrayList()
    /**
     * Key matched by the fragment switch; it stays empty, and no fragment is loaded, when neither
     * the notification context nor LOAD_FRAGMENT sets it.
     */
    var loadFragment = ""
    var tabName = ""
    /**
     * Context and target ids taken from notification extras; they keep their old values when the
     * matching extra is absent.
     */
    var contextId = ""
    var id = ""
    /**
     * Parallel lists: index i of each list comes from the same PEOPLE subsection. They are cleared
     * whenever a non-null response arrives.
     */
    private val subsectionMetaNames = ArrayList<String>()
    val subsectionLabels = ArrayList<String>()
    val sortOrders = ArrayList<String>()

    /**
     * Order matters. The response fills the PEOPLE lists first, multi-event mode then resets the
     * socket session, the extras fill the fields, and only then is the fragment chosen and the
     * title set. Calling it again rebuilds the navigator and re-reads the same intent.
     */
    fun higherApplyStateCallResponse(stateCallResponse: StateCallResponse?) {

        stateCallResponse?.let {
            subsectionMetaNames.clear()
            subsectionLabels.clear()
            sortOrders.clear()
            stateCallResponse2 = it

            // The event theme from previewData is applied only in multi-event mode. An absent
            // previewData becomes an empty list.
            val eneterprisePortalType: String = Store.eventType
            if (eneterprisePortalType == Store.EventType.MULTI.name) {

                //apply event theme on stateCall response
                applyThemeData(it.previewData.orEmpty(), this)
            }
            // The inner it is a tab index that shadows the response, so the tab is looked up again
            // through stateCallResponse. For example, one PEOPLE tab with two subsections leaves
            // each of the three lists with two entries.
            getWebTabs(it)?.indices?.forEach {

                //put subsection of people in arraylist
                val webTabItem: WebTabItem? = getWebTabs(stateCallResponse)?.get(it)
                if (webTabItem != null && webTabItem.eventSectionMetaName == "PEOPLE") {
                    if (webTabItem.eventSubsections != null) {
                        for (eventSubsection in webTabItem.eventSubsections) {
                            // The string templates turn a null meta name, label or sort order into
                            // the text "null", so the lists never hold nulls.
                            subsectionMetaNames.add("${eventSubsection.eventSubectionMetaName}")
                            subsectionLabels.add("${eventSubsection.label}")
                            sortOrders.add("${eventSubsection.defaultSortOrder}")

                        }
                    }
                }
            }

        }
        // Multi-event: reset the socket, disconnect a logged-in session and close the switch-event sheet
        val enterprisePortalType: String = Store.eventType
        if (enterprisePortalType == Store.EventType.MULTI.name) {
            // Dropping the socket forces a new one to be made for the newly loaded event.
            SocketManager.socket=null
            // SessionPrefs is created lazily here. The prefs file name must match the one built in
            // onCreate, for example "TORRITRA_APP_" + app name + "_MULTI".
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs =
                    getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + enterprisePortalType,
                        Context.MODE_PRIVATE
                    )
            }
            // An empty token means nobody is logged in, so the socket disconnect is skipped.
            val accessToken: String =
                SessionPrefs.instance?.getString("AccessToken", "").orEmpty()
            if (accessToken.length > 0) {
                socketViewModel.socketManager.disconnect();
            }
            // The switch-event sheet is closed once the new event's state has arrived.
            bottomSheetDialog?.dismiss()

        }


        // With no extras, every field keeps its default, so no fragment is loaded and the title
        // stays empty.
        if (intent.extras != null) {
            val extras: Bundle? = intent.extras

            // A missing TAB clears any earlier tab name to an empty string.
            tabName = if (extras?.containsKey("TAB") == true) "${extras.getString("TAB")}" else ""

            // Two payload layouts are read. When camefrom is present, the keys are uppercase
            // (CONTEXT_ID, ID, CONTEXT); when it is absent, the keys are lowercase and the context
            // id comes from the JSON in custom.
            if (extras?.containsKey("camefrom") == true) {

                // Any other camefrom value skips the notification extras entirely, because the
                // lowercase branch runs only when camefrom is missing.
                if ("${extras.getString("camefrom")}" == "TorritraFirebaseMessagingService") {

                    if (extras.containsKey("CONTEXT_ID")) {
                        contextId = "${extras.getString("CONTEXT_ID")}"
                    }

                    if (extras.containsKey("ID")) {
                        id = "${extras.getString("ID")}"
                    }

                    if (extras.containsKey("CONTEXT")) {

                        // Meeting, feed, agenda, room and profile contexts only choose a fragment
                        // key. Chat and feed-detail contexts start another screen, and
                        // SESSION_LIVE just closes this one.
                        when ("${extras.getString("CONTEXT")}") {

                            "MEETING_LEAVE", "MEETING_SEND",
                            "MEETING_JOIN", "MEETING_REMINDER",
                            "MEETING_CANCELLED", "MEETING_APPROVED",
                            "MEETING_REJECTED" -> {
                                loadFragment = "MEETINGS"
                            }
                            "POLL_CREATED", "POST_CREATED" -> {
                                loadFragment = "EVENT_FEED"
                            }

                            "ONE_ONE_CHAT" -> {
                                val intent =
                                    Intent(applicationContext, NewChatActivity::class.java)
                                intent.putExtra("IsFromChatMessages", true)
                                intent.putExtra("CHAT_ID", contextId)
                                // This payload carries no target id, so an empty TARGET_ID is
                                // sent; the lowercase branch sends id instead.
                                intent.putExtra("TARGET_ID", "")
                                intent.putExtra("CHAT_NAME", "")
                                startActivity(intent)
                                // finish() does not return early: the rest of this method still
                                // runs while the activity is closing.
                                finish()
                            }

                            "FEED_TAG", "POST_COMMENT" -> {
                                val intent =
                                    Intent(applicationContext, FeedDetailActivity::class.java)
                                intent.putExtra("camefrom", "ViewAllNavigationActivity")
                                intent.putExtra("FEED_ID", contextId)
                                startActivity(intent)
                                finish()
                            }

                            "AGENDA_TAG" -> {
                                loadFragment = "AGENDA"
                            }

                            "ROOM_STARTED_MODERATOR" -> {
                                loadFragment = "ROOMS"
                            }

                            "SESSION_LIVE" -> {
                                finish()
                            }

                            "PROFILE_VIEW" -> {
                                loadFragment = "PEOPLE"
                            }

                            "ORGANISER_NOTIF" -> {
                                // The organiser notification list opens as a sheet over this
                                // screen, and the fragment switch still runs afterwards.
                                NotificationListBottomSheet.newInstance(ViewAllNavigationActivity::class.simpleName ?: "").show(supportFragmentManager, NotificationListBottomSheet.TAG)
                            }
                        }
                    }
                }
            } else {
                if (extras?.containsKey("id") == true) {
                    // The lowercase payload stores the target id under id; the chat branch below
                    // sends it as TARGET_ID.
                    id = "${extras.getString("id")}"
                }

                if (extras?.containsKey("custom") == true) {
                    val data: String = "${extras.getString("custom")}"

                    // For example, custom = {"contextId":"42"} sets contextId to "42". Malformed
                    // JSON or a missing key leaves contextId unchanged.
                    try {
                        val obj = JSONObject(data)
                        if (obj.has("contextId")) {
                            val getcontextId: String = obj.getString("contextId")
                            contextId = getcontextId
                        }
                    } catch (ignored: JSONException) {
                    }
                }

                if (extras?.containsKey("context") == true) {

                    // This maps to the same fragment keys as the uppercase branch, but each case
                    // compares the context string one by one.
                    when {
                        "${extras.getString("context")}" == "MEETING_LEAVE" ||
                                "${extras.getString("context")}" == "MEETING_SEND" ||
                                "${extras.getString("context")}" == "MEETING_JOIN" ||
                                "${extras.getString("context")}" == "MEETING_REMINDER" ||
                                "${extras.getString("context")}" == "MEETING_CANCELLED" ||
                                "${extras.getString("context")}" == "MEETING_APPROVED" ||
                                "${extras.getString("context")}" == "MEETING_REJECTED" -> {
                            loadFragment = "MEETINGS"
                        }

                        "${extras.getString("context")}" == "ONE_ONE_CHAT" -> {
                            val intent =
                                Intent(applicationContext, NewChatActivity::class.java)
                            intent.putExtra("IsFromChatMessages", true)
                            intent.putExtra("CHAT_ID", contextId)
                            intent.putExtra("TARGET_ID", id)
                            intent.putExtra("CHAT_NAME", "")
                            startActivity(intent)
                            finish()
                        }

                        "${extras.getString("context")}" == "FEED_TAG" ||
                                "${extras.getString("context")}" == "POST_COMMENT" -> {
                            val intent =
                                Intent(applicationContext, FeedDetailActivity::class.java)
                            intent.putExtra("camefrom", "ViewAllNavigationActivity")
                            intent.putExtra("FEED_ID", contextId)
                            startActivity(intent)
                            finish()
                        }

                        "${extras.getString("context")}" == "POLL_CREATED" ||
                                "${extras.getString("context")}" == "POST_CREATED" -> {
                            loadFragment = "EVENT_FEED"
                        }

                        "${extras.getString("context")}" == "AGENDA_TAG" -> {
                            loadFragment = "AGENDA"
                        }

                        "${extras.getString("context")}" == "ROOM_STARTED_MODERATOR" -> {
                            loadFragment = "ROOMS"
                        }

                        "${extras.getString("context")}" == "SESSION_LIVE" -> {
                            finish()
                        }

                        "${extras.getString("context")}" == "PROFILE_VIEW" -> {
                            loadFragment = "PEOPLE"
                        }

                        "${extras.getString("context")}" == "ORGANISER_NOTIF" -> {
                            NotificationListBottomSheet.newInstance(ViewAllNavigationActivity::class.simpleName ?: "").show(supportFragmentManager, NotificationListBottomSheet.TAG)
                        }
                    }
                }
            }

            if (extras?.containsKey("TITLE") == true) {
                title = "${extras.getString("TITLE")}"
            }

            // Read after the notification context, so an explicit LOAD_FRAGMENT wins. For example,
            // AGENDA_TAG with LOAD_FRAGMENT=PEOPLE loads PEOPLE.
            if (extras?.containsKey("LOAD_FRAGMENT") == true) {
                loadFragment = "${extras.getString("LOAD_FRAGMENT")}"
            }

            // Only MEETINGS gets a fallback title, taken from the mobile tab label, and only when
            // TITLE was not supplied.
            if (title.isEmpty() && loadFragment == "MEETINGS") {
                title = getMobileTabLabel("MEETINGS")
            }

            if (extras?.containsKey("CategoryList") == true) {
                categoryList = extras.getStringArrayList("CategoryList") as ArrayList<String>
            }

            if (extras?.containsKey("EVENT_SECTION_ID") == true) {
                // getInt returns 0 when the value under the key is not an int.
                eventSectionId = extras.getInt("EVENT_SECTION_ID")
            }

            if (extras?.containsKey("EVENT_SUB_SECTION_ID") == true) {
                eventSubSectionId = extras.getInt("EVENT_SUB_SECTION_ID")
            }

            if (extras?.containsKey("SHOW_LIVE") == true) {
                showLive = extras.getBoolean("SHOW_LIVE", false)
            }
        }

        getBinding().backButton.setOnClickListener(this)

        // A new navigator bound to content_frame is made on every call, replacing any earlier one.
        fragmentNavigator = FragmentNavigator(
            this,
            R.id.content_frame
        )

        val bundle = Bundle()

        // Every branch tags the bundle with camefrom. Keys not listed here, including the empty
        // string, load nothing.
        when (loadFragment) {
            "PEOPLE" -> {

                bundle.putString("camefrom", "ViewAllNavigationActivity")

                if (tabName.isNotEmpty()) {
                    bundle.putString("TAB", tabName)
                }

                if (contextId.isNotEmpty()) {
                    bundle.putString("CONTEXT_ID", contextId)
                }

                fragmentNavigator?.resetTo(
                    AppFragmentState.PEOPLE_FRAGMENT,
                    bundle, false
                )
            }
            "MEETINGS" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")

                fragmentNavigator?.resetTo(
                    AppFragmentState.MY_MEETING_FRAGMENT,
                    bundle, false
                )
            }

            "ROOMS" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                // ROOM_ID is the notification context id, or an empty string when none was given.
                bundle.putString("ROOM_ID", contextId)

                fragmentNavigator?.resetTo(
                    AppFragmentState.ROOM_FRAGMENT,
                    bundle, false
                )
            }

            "LEADERBOARD" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")

                fragmentNavigator?.resetTo(
                    AppFragmentState.LEADERBOARD_FRAGMENT,
                    bundle, false
                )
            }

            "VIRTUAL_BOOTH" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                bundle.putStringArrayList("CategoryList", categoryList)
                bundle.putInt("EVENT_SUB_SECTION_ID", eventSubSectionId)
                bundle.putInt("EVENT_SECTION_ID", eventSectionId)

                fragmentNavigator?.resetTo(
                    AppFragmentState.VIRTUAL_BOOTH_FRAGMENT,
                    bundle, false
                )
            }

            "EVENT_FEED" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")

                fragmentNavigator?.resetTo(
                    AppFragmentState.FEED_FRAGMENT,
                    bundle, false
                )
            }

            "AGENDA" -> {
                bundle.putString("camefrom", "ViewAllNavigationActivity")
                bundle.putBoolean("SHOW_LIVE", showLive)
                // CONTEXT_ID is always put for AGENDA, even when it is empty, unlike PEOPLE, which
                // adds it only when it is non-empty.
                bundle.putString("CONTEXT_ID", contextId)

                fragmentNavigator?.resetTo(
                    AppFragmentState.SESSION_FRAGMENT,
                    bundle, false
                )
            }
        }

        val observer = getBinding().root.viewTreeObserver
        observer?.addOnGlobalLayoutListener(OneShotLayoutListener(this))

        getBinding().titleText.text = title
    }

    /**
     * Switches to another event of the organiser (ViewAllNavigationCallback.onConfirm): stores the
     * user kept for that event and opens the main screen for it.
     */
    fun saveLoggedInUser(eventId: Int, userDetails: HashMap<Int, LoggedInUserDetails>, context: Context) {
        // The event id is stored before the user is restored and the main screen starts, so both
        // see the new event.
        AppEnvironmentConfig.setEventId(context, eventId)
        @Suppress("UNCHECKED_CAST")
        restoreLoggedInUser(eventId, userDetails as HashMap<Int, LoggedInUserDetails?>, context)
        val restart = Intent(applicationContext, MainActivity::class.java)
        // CLEAR_TOP with NEW_TASK removes activities above MainActivity, and finish() then closes
        // this screen.
        restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(restart)
        finish()
    }

    /**
     * Another user of the same event was restored (BaseBindingActivity.restoreLoggedInUser): the
     * screen is built again so that it shows that user's data.
     */
    fun onUserSwitched() {
        // recreate() runs onCreate again, which repeats the notification check or the state call.
        recreate()
    }

    fun showNavigationDialog() {
        // Requests the state call for the stored event id and tags it with this screen's name.
        fetchStateCall(
            this,
            eventId = AppEnvironmentConfig.instance.getEventId(),
            cameFrom = "ViewAllNavigationActivity"
        )
    }

    override fun onBackPressed() {
        // With one fragment left, the default back handling runs and closes the activity;
        // otherwise the top fragment is popped.
        if (fragmentNavigator?.backStack?.size == 1) {
            super.onBackPressed()
        } else {
            fragmentNavigator?.pop(true)
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    /**
     * Lazily created by the activity-viewModels delegate; first touched in the notification path
     * of onCreate.
     */
    private val viewModel: EventListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // Luminance runs from 0 to 1. A primary colour of 0.2 counts as dark, so the light-status
        // flag is cleared and the icons stay light. A colour of 0.8 sets the flag for dark icons.
        val isDarkColor = (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5)
        window.decorView.apply {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep
            // their flags as they are.
            systemUiVisibility =
            if (Build.VERSION.SDK_INT >= 23) when (isDarkColor) {
                true -> systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                false -> systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else systemUiVisibility
        }

        // The layout must be bound before getBinding() is used in higherApplyStateCallResponse.
        bindContentView(R.layout.activity_view_all_navigation)

        activity = this
        val extras = intent?.extras
        val enterprisePortalType: String = Store.eventType
        // Opened from a push notification in multi-event mode: load the event named in the payload
        val fromNotification = enterprisePortalType == Store.EventType.MULTI.name && (
                (extras?.getString("camefrom", "") ?: "") == "TorritraFirebaseMessagingService" ||
                        extras?.containsKey("notification_time") == true)

        // A notification is recognised either by camefrom naming the messaging service or by a
        // notification_time extra, and only in multi-event mode.
        if (fromNotification) {
            // Built with the same prefs file name as in higherApplyStateCallResponse, so both read
            // the same session.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs =
                    getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + enterprisePortalType,
                        Context.MODE_PRIVATE
                    )
            }
            // The stored JSON map of event id to logged-in user is handed to the observer that
            // handles the loaded event.
            val tokenMap: HashMap<Int, LoggedInUserDetails> =
                SessionPrefs.instance?.getString("MultiEventLoggedInUsersData", "").fromJson<HashMap<Int, LoggedInUserDetails>>(
                    AppUtils.UserDetailsMapToken().type
                )
            try {
                // A missing event_id becomes 0. A non-numeric one, such as "abc", throws
                // NumberFormatException, which shows an error snackbar and closes the screen.
                val eventId = extras?.getString("event_id")?.toInt()
                // The observer is attached before the request, so the event result is delivered to
                // it.
                viewModel.selectedEvent.observe(this,
                    ApprovalResponseObserver(tokenMap, eventId ?: 0, this))
                val value = viewModel
                // The request runs on the io scheduler, the result arrives on the main thread, and
                // the subscription is kept in the view model's disposables.
                value.eventListUseCase.api.getEventItem(eventId ?: 0)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultObserver(value))
                    .addTo(value.disposables)
            } catch (e: NumberFormatException) {
                // The message joins the error-code prefix, the exception text and the generic
                // failure string.
                AppUtils.instance.showSnackbar(
                    this, "${getString(R.string.ERROR_CODE)}${e.localizedMessage}" + " : " + getString(
                        R.string.SOMETHING_WENT_WRONG
                    ), window.decorView as ViewGroup, 3000,
                    isLong = true, isError = false
                )
                finish()

            }
        } else {
            // Any other launch, or single-event mode, goes straight to the state call.
            showNavigationDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Checking first avoids unregistering a subscriber that is not registered; this pairs with
        // the registration in onStart.
        if (EventBus.getDefault()?.isRegistered(this) == true) {
            EventBus.getDefault()?.unregister(this)
        }
    }

    /**
     * Each posted Key has its value shown for 3000 ms, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Key) {
        AppUtils.instance.showSnackbar(
            this,
            event.value,
            window.decorView as ViewGroup,
            3000
        )
    }

    override fun onStart() {
        super.onStart()

        // EventBus rejects a second registration of the same subscriber, so the check lets onStart
        // run again after onStop.
        if (EventBus.getDefault()?.isRegistered(this) == false) {
            EventBus.getDefault()?.register(this)
        }
    }

}
