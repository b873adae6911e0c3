/*
 * Base activity that connects a socket for logged-in users and reports whether the user is active
 * or idle through ActivityMonitor. onCreate builds the socket in initSocket. onResume decides from
 * screenName whether tracking is on, and if so registers this activity as ActivityMonitor.current
 * and starts monitoring. onUserInteraction restarts monitoring and reports a returning user as
 * active, while onUserIdle reports inactivity over the socket. onPause clears
 * ActivityMonitor.current. startTracking and stopTracking override the choice only until the next
 * onResume recomputes it.
 */
package app.session

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.cover.AppEnvironmentConfig
import app.monitor.ActivityMonitor
import app.socket.EngagementChannel
import app.util.SessionPrefs
import app.util.EventPrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.socket.SocketConstant
import com.torritra.socket.SocketViewModel
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.ecnoviembre2022.R
import io.socket.client.Socket

abstract class BaseSocketActivity(private val screenName: String) : AppCompatActivity(), ActivityMonitor.Listener {


    private var forceTracking=false
    /**
     * View model scoped to this activity; it creates the socket and owns the socketManager used to
     * connect it.
     */
    private val socketViewModel: SocketViewModel by viewModels()
    /**
     * Assigned only in initSocket's logged-in branch and read only inside that branch.
     */
    private lateinit var socket: Socket
    /**
     * Read only for FullVideoActivity in onResume, where the value SESSION keeps tracking off.
     */
    var lastSource: String = ""
    /**
     * Stays null until initSocket builds a channel, which is also published as the application's
     * sessionTracker.
     */
    @JvmField var socketHelper: EngagementChannel? = null

    /**
     * Leaves the channel if one exists and does nothing when no socket was set up.
     */
    fun disconnectSocket()
    {
        socketHelper?.onLeave()
    }
    /**
     * Idle callback. While isTracking is false, the user is marked INACTIVE only once and the
     * inactive payload is sent. If socket.connected() is not true, the state falls back to NONE so a later
     * idle call tries again. Monitoring then stops; if isTracking is true, it restarts instead.
     */
    override fun onUserIdle() {
        if (!EventTrackingHelper.isTracking) {
            if(socketHelper!=null)
            {
                if(EventTrackingHelper.userState==EventTrackingHelper.UserState.INACTIVE)
                {

                }
                else
                {
                    EventTrackingHelper.userState=EventTrackingHelper.UserState.INACTIVE
                    // The safe call makes connected() null when the helper has no socket, so only
                    // true counts as connected.
                    if(socketHelper!!.socket?.connected()==true)
                    {
                        socketHelper!!.socket?.emit("h-attendee-action",SocketConstant.EventTrackingPayload.INACTIVE.payload)
                    }
                    else
                    {
                        EventTrackingHelper.userState=EventTrackingHelper.UserState.NONE
                    }
                }

            }


            ActivityMonitor.stop()
        } else ActivityMonitor.start()
    }

    /**
     * Decides whether onResume registers this activity and whether interactions restart
     * monitoring, and it is recomputed on every resume.
     */
    var trackingEnabled:Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initSocket runs before any resume, so socketHelper is set, if at all, before tracking
        // can start.
        initSocket()
    }

    override fun onPause() {
        super.onPause()
        // Removes this activity as ActivityMonitor's current listener, but monitoring is not
        // stopped here.
        ActivityMonitor.current = null
    }

    override fun onResume() {
        super.onResume()
        // Login, onboarding, password, sign-up, session detail, event list and video call screens
        // turn tracking off, and any other name turns it on. For FullVideoActivity, lastSource
        // SESSION gives false and lastSource "" gives true.
        when(screenName)
        {
            "SessionDetailActivity"->{
                trackingEnabled=false
            }
            "LoginActivity"->{
                trackingEnabled=false
            }
            "EventListActivity"->{
                trackingEnabled=false
            }
            "LoginActivity"->{
                trackingEnabled=false
            }
            "OnBoardingActivity"->{
                trackingEnabled=false
            }
            "ForgotPasswordActivity"->{
                trackingEnabled=false
            }
            "ResetPasswordActivity"->{
                trackingEnabled=false
            }
            "LoginWithCodeActivity"->{
                trackingEnabled=false
            }
            "SetPasswordActivity"->{
                trackingEnabled=false
            }
            "ChangePasswordActivity"->{
                trackingEnabled=false
            }
            "SignUpActivity"->{
                trackingEnabled=false
            }
            "VideoCallActivity"->{
                trackingEnabled=false
            }
            "FullVideoActivity"->{
                trackingEnabled = lastSource != "SESSION"
            }
            else->{
                trackingEnabled=true
            }
        }

        // When tracking is off, current stays as onPause left it and monitoring is not started.
        if(trackingEnabled)
        {
            ActivityMonitor.current = this
            ActivityMonitor.start()
        }


    }


    override fun onUserInteraction() {
        super.onUserInteraction()
        if(trackingEnabled)
        {
            // Acts only while monitoring is off, so repeated touches during monitoring do nothing.
            // A user marked INACTIVE is reported active again through the channel.
            if (!EventTrackingHelper.isTracking) {
                ActivityMonitor.start()
                if (EventTrackingHelper.userState == EventTrackingHelper.UserState.INACTIVE) {
                    socketHelper?.onActive()
                }
            }
        }

    }

    fun initSocket() {
        // Creates the shared SessionPrefs on first use, backed by preferences named from the app
        // name and the Store suffix.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_${getString(R.string.app_name)}_${Store.preferencesSuffix}", 0)
        }
        val prefs = SessionPrefs.instance
        var token = ""
        if (prefs != null) {
            // The token stays empty when there are no prefs, and that blocks the socket setup
            // below.
            token = EventPrefs.getString(AppEnvironmentConfig.instance, "NAVIGATE_NEW_DATA_", prefs, "")
        }
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_${getString(R.string.app_name)}_${Store.preferencesSuffix}", 0)
        }
        val isLoggedIn =
            SessionPrefs.instance?.getBoolean("IsLoggedIn", false)
        // A socket is built only for a logged-in user with a non-empty token. Otherwise
        // socketHelper and sessionTracker are left as they were.
        if (isLoggedIn!! && token.isNotEmpty()) {
            socket = socketViewModel.createSocket()
            // Connects through the view model's manager only when the new socket is not already
            // connected.
            if (!socket.connected()) {
                socketViewModel.socketManager.connect()
            }
            socketHelper = EngagementChannel(socket)
            (application as TorritraApplicationClass).sessionTracker = socketHelper
        }

        // On the event list screen the application's tracker is cleared, even if it was just set
        // above.
        if (screenName == "EventListActivity") {
            (application as TorritraApplicationClass).sessionTracker = null
        }

    }

    /**
     * Forces tracking on whatever the screenName, until the next onResume recomputes
     * trackingEnabled.
     */
    fun startTracking(){
        forceTracking=true
        trackingEnabled=true
        ActivityMonitor.start()
        ActivityMonitor.current = this
    }

    /**
     * Turns tracking off and stops monitoring, though the next onResume may turn it on again.
     */
    fun stopTracking(){
        forceTracking=false
        trackingEnabled=false
        ActivityMonitor.stop()
        ActivityMonitor.current = null
    }


}
