/*
 * Shows the organiser's events as a paged vertical list, with a horizontal strip of ongoing
 * events, four filter chips and pull-to-refresh. When a response with an access token arrives, it
 * copies the chosen event's stored user and theme into preferences and then opens either the main
 * screen or the login screen. onCreate wires the views and LiveData observers before the first
 * fetch, and helper objects built with this activity read and write its public fields, such as
 * currentPage and selectedEvent. Preferences are shared through the lazily created singletons
 * SessionPrefs.instance and ThemePrefs.instance, whose file name ends in Store.eventType.
 */
package com.torritra.ui.activity.event_list

import app.eventlist.ui.OngoingEventAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.EventListType
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.user.UserViewModel
import app.util2.CommonUtils
import app.cover.AppEnvironmentConfig
import app.cover.CoverImageConfig
import app.binding.ActivityEventListBinding
import app.eventlist.base.DataBindingHiltActivity
import app.eventlist.base.EventCalendarClickHandler
import app.eventlist.base.EventSelectHandler
import app.eventlist.base.ScrollPaginationListener
import eventlist.UserErrorObserver
import extensions.hide
import extensions.percentToHex
import extensions.setupToolbarView
import observers.EventListErrorObserver
import observers.EventListResponseObserver
import prefs.JsonTypes
import app.util.SessionPrefs
import app.util.ThemePrefs
import update.AppUpdateObserver
import utils.JsonUtils

/**
 * Acts as the checked-change listener for all four chips and as the swipe-refresh listener, so
 * chip selection and pull-to-refresh both come back into this class.
 */
class EventListActivity : DataBindingHiltActivity("EventListActivity"), CompoundButton.OnCheckedChangeListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEventListBinding

    /**
     * Adapter of the horizontal ongoing-events strip. onRefresh empties its items before
     * refetching.
     */
    var shimmerAdapter: OngoingEventAdapter? = null
    var allEventsAdapter: AllEventsAdapter? = null

    /**
     * The event the user picked. saveLoginSession copies this event's stored user only when it is
     * non-null, routeAfterEventCheck looks up its id, and it is passed to LoginActivity as the
     * "event" extra.
     */
    var selectedEvent: EventListItem? = null

    var isFetchingEvents = false

    var retryCount = 0

    var scrollPosition = 0

    var hasMore = false
    var layoutManager: LinearLayoutManager? = null

    /**
     * Activity-scoped view model, created lazily on first access when the observers are registered
     * in onCreate. It keeps the same instance across configuration changes.
     */
    val eventViewModel by viewModels<EventListViewModel>()

    /**
     * Set to true each time a chip becomes checked.
     */
    var shouldReload = true

    /**
     * Page number sent as EventListRequest.currentPage; counting starts at 1. Both a chip change
     * and a refresh reset it to 1, so a new filter never continues the old filter's paging.
     */
    var currentPage: Int = 1

    /**
     * Filter that the chips set. onRefresh itself fetches ALL, and it reaches this field only
     * through the chipAll check callback.
     */
    var listType: EventListType = EventListType.ALL

    val userViewModel by viewModels<UserViewModel>()


    /**
     * Order matters here: the status bar is styled, the layout is bound, the listeners and
     * adapters are attached, and the observers are registered before the first fetch so that its
     * response is delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paints the status bar with the same color as the list background.
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.event_list_background
        )
        // True when the status bar color is dark (luminance under 0.5). For example, black has
        // luminance 0, so the light-status-bar flag is cleared and the icons draw light; white has
        // luminance 1.0, so the flag is set and the icons draw dark.
        val isBackgroundBrightness = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val view: View = window.decorView
        var flags = view.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep their
        // flags unchanged.
        view.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isBackgroundBrightness) {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else flags


        binding = DataBindingUtil.setContentView(
            this@EventListActivity, R.layout.activity_event_list
        )
        binding.imgLogo.setupToolbarView()
        binding.toolBarTitle.setupToolbarView()

        // All four chips share one listener, and onCheckedChanged tells them apart by view id.
        binding.chipOngoing.setOnCheckedChangeListener(this)
        binding.chipPast.setOnCheckedChangeListener(this)
        binding.chipUpcoming.setOnCheckedChangeListener(this)
        binding.chipAll.setOnCheckedChangeListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // Ongoing events scroll sideways in their own strip. The shimmer placeholder shows until
        // the first response fills it.
        shimmerAdapter = OngoingEventAdapter(this, EventSelectHandler(this))
        binding.ongoingEventsRecyclerView.adapter = shimmerAdapter
        binding.ongoingEventsRecyclerView.layoutManager =
            LinearLayoutManager(this@EventListActivity, LinearLayoutManager.HORIZONTAL, false)
        // Nested scrolling is off for both lists, so scrolling goes to the enclosing scrollView,
        // whose scroll changes drive ScrollPaginationListener.
        binding.ongoingEventsRecyclerView.isNestedScrollingEnabled = false
        binding.ongoingEventsRecyclerView.showShimmerAdapter()

        allEventsAdapter = AllEventsAdapter(this, EventCalendarClickHandler(this))
        binding.allEventsRecyclerView.adapter = allEventsAdapter
        // The vertical list's layout manager is kept in a field, unlike the strip's.
        layoutManager = LinearLayoutManager(this@EventListActivity)
        binding.allEventsRecyclerView.layoutManager = layoutManager
        binding.allEventsRecyclerView.isNestedScrollingEnabled = false
        binding.allEventsRecyclerView.showShimmerAdapter()


        // Responses and errors from getEvents arrive only through these observers. LiveData
        // delivers them only while this activity is at least started.
        eventViewModel.eventListResponse.observe(this, EventListResponseObserver(this))
        eventViewModel.error.observe(this, EventListErrorObserver(this))

        // The first load asks for ALL with showOngoingEvent true, so one request fills both the
        // list and the ongoing strip. Chip fetches pass false.
        fetchEvents(listType,true)

        // Each scroll change of the outer scrollView is handed to ScrollPaginationListener, which
        // receives this activity.
        binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(ScrollPaginationListener(this))

        // Once the update sheet has been shown (CoverImageConfig.isFlagOne), the update observers
        // are not registered again and no update request is sent.
        if (!CoverImageConfig.isFlagOne) {
            // The update result and its error get their own observers on the user view model,
            // separate from the event-list observers.
            userViewModel.appUpdate.observe(this, AppUpdateObserver(this))
            userViewModel.error.observe(this, UserErrorObserver.INSTANCE)
            // For a MULTI event type the request carries no eventId. Only single-event builds send
            // AppEnvironmentConfig.getEventId().
            val isMultiEvent = Store.eventType == Store.EventType.MULTI.name
            val appUpdateRequest = AppUpdateRequest()
            appUpdateRequest.appVersion = "1.0.0"
            appUpdateRequest.deviceType = "ANDROID"
            if(!isMultiEvent){
                appUpdateRequest.eventId = AppEnvironmentConfig.getEventId()
            }
            // Integer.parseInt throws NumberFormatException if appId is not a decimal integer.
            appUpdateRequest.organiserId = Integer.parseInt(AppEnvironmentConfig.appId)
            // Uses the same Request(Payload(...)) envelope as the event-list request.
            val request = Request(Payload(appUpdateRequest))
            CommonUtils.isNetworkConnected(this)
            userViewModel.checkAppUpdate(request)
        }
    }




    /**
     * Does not return data: it builds the request and hands it to eventViewModel.getEvents, and
     * the result comes back through the eventListResponse observer. Pages hold 10 items and the
     * ongoing strip asks for up to 5. limitFlag becomes showOngoingEvent. For example, the first
     * call sends currentPage 1, type "ALL" and showOngoingEvent true, while checking chipPast
     * sends currentPage 1, type "ENDED" and showOngoingEvent false.
     */
    fun fetchEvents(eventType: EventListType, limitFlag: Boolean) {
        val eventListRequest = EventListRequest()
        eventListRequest.currentPage = currentPage
        eventListRequest.limit = 10
        eventListRequest.onGoingLimit = 5
        // toInt() throws NumberFormatException when appId is not numeric.
        eventListRequest.organiserId = AppEnvironmentConfig.appId.toInt()
        eventListRequest.showOngoingEvent = limitFlag
        eventListRequest.type = eventType.name
        val request = Request(Payload(eventListRequest))
        eventViewModel.getEvents(request)
    }

    /**
     * Restarts from page 1 of ALL, with the ongoing strip included, and shows shimmer in both
     * lists while the request is out.
     */
    override fun onRefresh() {
        shimmerAdapter?.items?.clear()
        currentPage = 1
        binding.allEventsRecyclerView.showShimmerAdapter()
        binding.ongoingEventsRecyclerView.showShimmerAdapter()
        fetchEvents(EventListType.ALL,true)
        // Keeps the refresh spinner visible; nothing in this method turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
        // This fires onCheckedChanged only if chipAll was not already checked. Example: on
        // UPCOMING, a pull sends fetchEvents(ALL, true) here and then fetchEvents(ALL, false) from
        // the chip callback. On ALL, only the first request goes out.
        binding.chipAll.isChecked = true
    }


    /**
     * Does nothing at all, not even routing, unless the response has a non-null accessToken. It
     * stores the response's token and flags, copies the selected event's stored user into the
     * current-login keys, saves the theme from previewData if present, and then always calls
     * routeAfterEventCheck.
     */
    fun saveLoginSession(loginResponse: StateCallResponse?) {
        if (loginResponse?.accessToken != null) {
            SessionPrefs.getInstance(this)?.putString("AccessToken", loginResponse.accessToken)
            // RESTRICT_LOGIN is true only when isOtpLogin is exactly "YES"; null or any other
            // value stores false.
            SessionPrefs.getInstance(this)?.putBoolean("RESTRICT_LOGIN", loginResponse.isOtpLogin == "YES")
            SessionPrefs.getInstance(this)?.putString("EVENT_TYPE", loginResponse.eventType)
            // A null multiskin value leaves whatever IS_WEBAPP_MULTISKIN_SUPPORT was stored
            // before.
            if (loginResponse.isWebappMultiskinSupport != null) {
                SessionPrefs.getInstance(this)
                    ?.putString("IS_WEBAPP_MULTISKIN_SUPPORT", loginResponse.isWebappMultiskinSupport)
            }
            // A local copy lets the compiler smart-cast the mutable selectedEvent to non-null
            // inside the block.
            val event = selectedEvent
            if (event != null) {

                // the session preferences are created on first use
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                    )
                }

                // MultiEventLoggedInUsersData holds JSON for a map from event id to the saved user
                // of that event. An empty default string gives a null map, and every later
                // map?.get then yields null, so no field is copied.
                val map = JsonUtils.fromJson(
                    SessionPrefs.instance?.getString("MultiEventLoggedInUsersData", ""),
                    JsonTypes.LoggedInUsers().type
                ) as HashMap<Int, LoggedInUserDetails>?

                if (!map?.get(event.id)?.accessToken.isNullOrEmpty()) {
                    // Runs after the response token was written above, so a non-empty saved token
                    // for this event replaces it and marks the session as logged in.
                    SessionPrefs.getInstance(this)?.putString(
                        "AccessToken", map?.get(event.id)?.accessToken
                    )
                    SessionPrefs.getInstance(this)?.putBoolean("IsLoggedIn", true)
                }

                // Each saved field is copied only when non-empty, so a blank or missing value
                // leaves the key's previous value in place instead of clearing it.
                if (!map?.get(event.id)?.firstName.isNullOrEmpty()) {
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = getSharedPreferences(
                            "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                        )
                    }
                    SessionPrefs.instance?.putString(
                        "LoggedInUserFirstName",
                        map?.get(event.id)?.firstName
                    )
                }

                if (!map?.get(event.id)?.lastName.isNullOrEmpty()) {
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = getSharedPreferences(
                            "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                        )
                    }
                    SessionPrefs.instance?.putString(
                        "LoggedInUserLastName",
                        map?.get(event.id)?.lastName
                    )
                }

                if (!map?.get(event.id)?.designation.isNullOrEmpty()) {
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = getSharedPreferences(
                            "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                        )
                    }
                    SessionPrefs.instance?.putString(
                        "LoggedInUserDesignation",
                        map?.get(event.id)?.designation
                    )
                }

                if (!map?.get(event.id)?.userRole.isNullOrEmpty()) {
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = getSharedPreferences(
                            "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                        )
                    }
                    SessionPrefs.instance?.putString(
                        "LoggedInUserRole",
                        map?.get(event.id)?.userRole
                    )
                }

                // Profile images are checked for null and then for emptiness, with the same
                // outcome as the isNullOrEmpty checks above.
                if (map?.get(event.id)?.profileThumb != null) {
                    if (!map?.get(event.id)?.profileThumb.isNullOrEmpty()) {
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = SessionPrefs()
                            SessionPrefs.instance?.preferences = getSharedPreferences(
                                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                            )
                        }
                        SessionPrefs.instance?.putString(
                            "LoggedInUserProfileThumb",
                            map?.get(event.id)?.profileThumb
                        )
                    }
                }

                if (map?.get(event.id)?.profileOriginal != null) {
                    if (!map?.get(event.id)?.profileOriginal.isNullOrEmpty()) {
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = SessionPrefs()
                            SessionPrefs.instance?.preferences = getSharedPreferences(
                                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                            )
                        }
                        SessionPrefs.instance?.putString(
                            "LoggedInUserProfileOriginal",
                            map?.get(event.id)?.profileOriginal
                        )
                    }
                }

                // The key is spelled "LoggedInUSerMongoId", and readers must use exactly that
                // spelling to find it.
                if (map?.get(event.id)?.loggedInUserMongoId != null) {
                    if (map?.get(event.id)?.loggedInUserMongoId?.isNotEmpty() == true) {
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = SessionPrefs()
                            SessionPrefs.instance?.preferences = getSharedPreferences(
                                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                            )
                        }
                        SessionPrefs.instance?.putString(
                            "LoggedInUSerMongoId",
                            map?.get(event.id)?.loggedInUserMongoId
                        )
                    }
                }

                // Stores the picked event id as the active event id. A null id leaves the previous
                // active event in place.
                event.id?.let {
                    AppEnvironmentConfig.setEventId(
                        this,
                        it.toInt()
                    )
                }

                // Rebuilds a LoginResponse from the saved fields even if some are null. Only id
                // has a fallback, "" when no saved id exists.
                val imgUrl = ProfilePictures(
                    map?.get(event.id)?.profileThumb,
                    map?.get(event.id)?.profileOriginal
                )
                val temp = LoginResponse(
                    firstName = map?.get(event.id)?.firstName,
                    lastName = map?.get(event.id)?.lastName,
                    designation = map?.get(event.id)?.designation,
                    profilePictures = imgUrl,
                    accessToken = map?.get(event.id)?.accessToken,
                    id = map?.get(event.id)?.loggedInUserMongoId ?: "",
                    userRole = map?.get(event.id)?.userRole
                )
                // Serialized with Gson so it can be read back with Gson into LoginResponse, as
                // onLoggedInUserSaved does.
                val loggedInUserData = Gson().toJson(temp)

                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                    )
                }
                SessionPrefs.instance?.putString(
                    "LoggedInUserData",
                    loggedInUserData
                )
                // Must come after the write above, because it reads LoggedInUserData back and
                // blanks it when the rebuilt user has no token.
                onLoggedInUserSaved()
            }
            // previewData is a JSON object. Each color entry is a nested object with "type" and
            // "color1", and backgroundType is a string.
            if (!loginResponse.previewData.isNullOrEmpty()) {
                val previewData = loginResponse.previewData
                // Passing the class of an empty LinkedTreeMap makes Gson parse into LinkedTreeMap,
                // with nested objects as LinkedTreeMaps too.
                var preview = LinkedTreeMap<String, Any>()
                preview = Gson().fromJson(previewData, preview.javaClass)
                // These casts are to non-null types, so a missing key, or a value that is not an
                // object, throws before any theme value is saved.
                val primaryColor = preview["primaryColor"] as LinkedTreeMap<*, *>

                val secondaryColor = preview["secondaryColor"] as LinkedTreeMap<*, *>

                val accentColor = preview["accentColor"] as LinkedTreeMap<*, *>

                val headBarColor = preview["headbarColor"] as LinkedTreeMap<*, *>

                val navBarColor = preview["navbarColor"] as LinkedTreeMap<*, *>

                val fontColor = preview["fontColor"] as LinkedTreeMap<*, *>

                val secondaryFontColor = preview["secondaryFontColor"] as LinkedTreeMap<*, *>

                // When backgroundType is "COLOR", mainBackgroundColor must also be present; for
                // any other type it is not read.
                val backgroundType: String = preview["backgroundType"] as String

                var mainBackgroundColor: LinkedTreeMap<*, *>? = null
                if (backgroundType == "COLOR") {
                    mainBackgroundColor = preview["mainBackgroundColor"] as LinkedTreeMap<*, *>
                }

                // saving colors
                if (ThemePrefs.instance == null) {
                    ThemePrefs.instance = ThemePrefs()
                    ThemePrefs.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.TORRITRA_THEME) + '_' + Store.eventType, 0
                    )
                }

                // A local val lets the compiler smart-cast the shared singleton to non-null.
                val themePrefs = ThemePrefs.instance
                if (themePrefs != null) {
                    themePrefs.putString(
                        "PrimaryColorType",
                        primaryColor["type"].toString()
                    )
                    themePrefs.putString(
                        "PrimaryColorColor1",
                        primaryColor["color1"].toString()
                    )
                    themePrefs.putString(
                        "SecondaryColorType",
                        secondaryColor["type"].toString()
                    )
                    themePrefs.putString(
                        "SecondaryColorColor1",
                        secondaryColor["color1"].toString()
                    )
                    themePrefs.putString(
                        "AccentColorType",
                        accentColor["type"].toString()
                    )
                    themePrefs.putString(
                        "AccentColorColor1",
                        accentColor["color1"].toString()
                    )
                    themePrefs.putString(
                        "HeadBarColorType",
                        headBarColor["type"].toString()
                    )
                    themePrefs.putString(
                        "HeadBarColorColor1",
                        headBarColor["color1"].toString()
                    )
                    themePrefs.putString(
                        "NavBarColorType",
                        navBarColor["type"].toString()
                    )
                    themePrefs.putString(
                        "NavBarColorColor1",
                        navBarColor["color1"].toString()
                    )
                    themePrefs.putString(
                        "FontColorType",
                        fontColor["type"].toString()
                    )
                    themePrefs.putString(
                        "FontColorColor1",
                        fontColor["color1"].toString()
                    )
                    themePrefs.putString(
                        "SecondaryFontColorType",
                        secondaryFontColor["type"].toString()
                    )
                    themePrefs.putString(
                        "SecondaryFontColorColor1",
                        secondaryFontColor["color1"].toString()
                    )
                    // The background type key is written only for "COLOR"; other types leave any
                    // earlier value in place.
                    if (backgroundType == "COLOR" && mainBackgroundColor != null) {
                        themePrefs.putString(
                            "MainBackgroundColorType",
                            mainBackgroundColor["type"].toString()
                        )
                    }
                    // The background color falls back to the primary color. Example: with primary
                    // color1 "#112233", a non-COLOR background stores "#112233", and a COLOR
                    // background whose color1 is "" also stores "#112233".
                    var mainBackgroundColorString =
                        primaryColor["color1"].toString()

                    if (mainBackgroundColor != null) {
                        mainBackgroundColorString =
                            mainBackgroundColor["color1"].toString()
                        if (mainBackgroundColorString.isEmpty()) {
                            mainBackgroundColorString =
                                primaryColor["color1"].toString()
                        }
                    }

                    themePrefs.putString(
                        "MainBackgroundColorColor1",
                        mainBackgroundColorString
                    )
                    // Readers pair BACKGROUND_TYPE with MainBackgroundColorColor1 to know whether
                    // that value is a real background color or the primary fallback.
                    themePrefs.putString("BACKGROUND_TYPE", backgroundType)

                    // The card color is the primary color with the percentToHex(70) prefix put in
                    // front of the digits: "#112233" becomes "#" + percentToHex(70) + "112233".
                    var cardBackgroundColor = primaryColor["color1"].toString()
                    cardBackgroundColor =
                        "#" + percentToHex(70) + cardBackgroundColor.replace("#", "")


                    themePrefs.putString(
                        "CARD_BACKGROUND_COLOR",
                        cardBackgroundColor
                    )
                }
                // Both branches route, so a response with a token always moves on, whether or not
                // previewData is present.
                routeAfterEventCheck()
            }
            else {
                routeAfterEventCheck()
            }
        }
    }

    /**
     * Chooses the next screen by whether the saved-users map holds an entry for selectedEvent's
     * id. With an entry it opens MainActivity; otherwise it marks the session logged out and opens
     * LoginActivity carrying the event.
     */
    fun routeAfterEventCheck() {
        // Hides the progress indicator before leaving, since both branches finish this activity.
        binding.eventListProgressBar.hide()
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
            )
        }

        // Parsed again from preferences, so it also sees entries written since saveLoginSession
        // ran.
        val map = JsonUtils.fromJson(
            SessionPrefs.instance?.getString("MultiEventLoggedInUsersData", ""),
            JsonTypes.LoggedInUsers().type
        ) as HashMap<Int, LoggedInUserDetails>?

        val isGoodToProceed = map != null && map.containsKey(
            selectedEvent?.id
        )

        if (isGoodToProceed) {
            val mainActivityIntent = Intent(applicationContext, MainActivity::class.java)
            // finish() follows each startActivity, so Back from the next screen does not return to
            // this list.
            startActivity(mainActivityIntent)
            finish()
        } else {
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
                )
            }
            // Cleared so that onBackPressed and later reads of IsLoggedIn treat the user as logged
            // out until LoginActivity succeeds.
            SessionPrefs.instance?.putBoolean("IsLoggedIn", false)
            val intent = Intent(applicationContext, LoginActivity::class.java)
            // The whole EventListItem travels as the "event" extra, so it must be a Parcelable or
            // Serializable type that Intent.putExtra accepts.
            intent.putExtra("event", selectedEvent)
            startActivity(intent)
            finish()
        }
    }


    /**
     * When the user is logged in, Back behaves normally. Otherwise finishAffinity closes this
     * activity and every activity below it in the task with the same affinity, so Back leaves the
     * app instead of returning to earlier screens.
     */
    override fun onBackPressed() {
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType, 0
            )
        }
        val isLoggedOption = SessionPrefs.instance?.getBoolean(
            "IsLoggedIn", false
        ) == true
        if (isLoggedOption) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }


    /**
     * Only the callback with isChecked true acts; a chip being unchecked does nothing. Each branch
     * sets the filter, restarts at page 1, highlights the chosen chip with the button color for
     * both stroke and text, resets the others to border and text colors, fetches without the
     * ongoing strip, and shows shimmer in the main list.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

            when (buttonView?.id) {
                R.id.chipAll -> {
                    if (isChecked) {
                        listType = EventListType.ALL
                        currentPage = 1
                        styleOngoingChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        styleUpcomingChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        stylePastChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        styleAllChip(R.color.event_list_button_color,R.color.event_list_button_color)
                        fetchEvents(listType,false)
                        binding.allEventsRecyclerView.showShimmerAdapter()
                        shouldReload = true
                    }
                }
                R.id.chipOngoing -> {
                    if (isChecked) {

                        listType = EventListType.ONGOING
                        currentPage = 1
                        styleOngoingChip(R.color.event_list_button_color,R.color.event_list_button_color)
                        styleUpcomingChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        stylePastChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        styleAllChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        fetchEvents(listType,false)
                        binding.allEventsRecyclerView.showShimmerAdapter()
                        shouldReload = true
                    }
                }
                R.id.chipPast -> {
                    if (isChecked) {
                        // The Past chip maps to EventListType.ENDED, so the request type is
                        // "ENDED".
                        listType = EventListType.ENDED
                        currentPage = 1
                        styleOngoingChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        styleUpcomingChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        stylePastChip(R.color.event_list_button_color,R.color.event_list_button_color)
                        styleAllChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        fetchEvents(listType,false)
                        binding.allEventsRecyclerView.showShimmerAdapter()
                        shouldReload = true
                    }
                }
                R.id.chipUpcoming -> {
                    if (isChecked) {
                        listType = EventListType.UPCOMING
                        currentPage = 1
                        styleOngoingChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        styleUpcomingChip(R.color.event_list_button_color,R.color.event_list_button_color)
                        stylePastChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        styleAllChip(R.color.event_list_border_color,R.color.event_list_text_color)
                        fetchEvents(listType,false)
                        binding.allEventsRecyclerView.showShimmerAdapter()
                        shouldReload = true
                    }
                }
            }

    }

    /**
     * The picked event's stored user has just been written as LoggedInUserData, the current login
     * that screens read back (AppUtils.getLoginResponse): a user without an access token is no
     * login, and is cleared.
     */
    private fun onLoggedInUserSaved() {
        val loggedInUserData = SessionPrefs.getInstance(this)?.getString("LoggedInUserData", "")
        if (loggedInUserData.isNullOrEmpty()) return
        val user = Gson().fromJson(loggedInUserData, LoginResponse::class.java)
        if (user?.accessToken.isNullOrEmpty()) {
            SessionPrefs.getInstance(this)?.putString("LoggedInUserData", "")
        }
    }

    /**
     * The arguments are color resource ids such as R.color.event_list_button_color, not ARGB
     * values. Each is resolved through ContextCompat.getColorStateList before being applied to the
     * chip's stroke and text.
     */
    fun styleAllChip(strokeColor:Int,textColor:Int){
        binding.chipAll.setChipStrokeColor(
            ContextCompat.getColorStateList(
                this,
                strokeColor
            ))
        binding.chipAll.setTextColor(ContextCompat.getColorStateList(
            this,
            textColor
        ))
    }

    fun styleOngoingChip(strokeColor:Int,textColor:Int){
        binding.chipOngoing.setChipStrokeColor(
            ContextCompat.getColorStateList(
                this,
                strokeColor
            ))
        binding.chipOngoing.setTextColor(ContextCompat.getColorStateList(
            this,
            textColor
        ))
    }

    fun stylePastChip(strokeColor:Int,textColor:Int){
        binding.chipPast.setChipStrokeColor(
            ContextCompat.getColorStateList(
                this,
                strokeColor
            ))
        binding.chipPast.setTextColor(ContextCompat.getColorStateList(
            this,
            textColor
        ))
    }

    fun styleUpcomingChip(strokeColor:Int,textColor:Int){
        binding.chipUpcoming.setChipStrokeColor(
            ContextCompat.getColorStateList(
                this,
                strokeColor
            ))
        binding.chipUpcoming.setTextColor(ContextCompat.getColorStateList(
            this,
            textColor
        ))
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
