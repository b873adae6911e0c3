/*
 * Packs nine different UI actions into one Runnable; each constructor stores a type number, an
 * index, a subject and a host, and run dispatches on the type to one private method that casts
 * subject and host back. Three actions handle Agora RTC events in VideoCallActivity: choosing
 * which speaker takes the main video, registering the local user, and adding remote users or
 * screen shares. The other four scroll a fragment of SessionDetailActivity to a child view and
 * clear a flag on the activity. Registration stores the local uid in clientRole, which the speaker
 * handling reads to tell the local user from remote ones.
 */
package videocall.tasks

import android.view.View
import androidx.core.widget.NestedScrollView
import app.binding.VideoCallBinding
import app.lounge2.GroupChatFragment
import app.lounge2.SessionPollFragment
import app.lounge2.QnaFragment
import app.lounge2.QnaFragment2
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import io.agora.rtc.IRtcEngineEventHandler
import com.torritra.ecnoviembre2022.R
import io.agora.rtc.models.UserInfo

/**
 * One Runnable for seven actions (R8 had merged a library's listener lambda in as an eighth; that
 * one is the library's own and is left to it). The constructor used fixes type, and run casts subject and host
 * back to that constructor's parameter types.
 */
class VideoCallTask : Runnable {
    /**
     * Action selector from 1 to 7, set only by the constructors; run does nothing for any other
     * value.
     */
    private val type: Int
    /**
     * For types 2 and 3 this is the Agora uid, for types 4 to 7 the position of the child view to
     * scroll to; type 1 only prints it.
     */
    private val index: Int
    /**
     * The action's data; its real type is fixed by the constructor and recovered by a cast in the
     * matching method.
     */
    private val subject: Any
    /**
     * VideoCallActivity for types 1 to 3, SessionDetailActivity for types 4 to 7.
     */
    private val host: Any

    // The constructor used selects which action runs.
    override fun run() {
        when (type) {
            1 -> onAudioVolumeIndication()
            2 -> onLocalRegister()
            3 -> onUserInfoUpdated()
            4 -> scrollToHighlightIndex()
            5 -> scrollToHighlightIndexForAnnouncement()
            6 -> scrollToHighlightIndexq()
            7 -> scrollToHighesdtIndex()
        }
    }

    constructor(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, index: Int, activity: VideoCallActivity) {
        type = 1
        this.subject = speakers
        this.index = index
        this.host = activity
    }

    /**
     * Differs from the next constructor only in its second parameter: a String account selects
     * registration, a UserInfo selects the info update.
     */
    constructor(index: Int, userAccount: String, activity: VideoCallActivity) {
        type = 2
        this.index = index
        this.subject = userAccount
        this.host = activity
    }

    constructor(index: Int, userInfo: UserInfo, activity: VideoCallActivity) {
        type = 3
        this.index = index
        this.subject = userInfo
        this.host = activity
    }

    constructor(index: Int, fragment: GroupChatFragment, activity: SessionDetailActivity) {
        type = 4
        this.index = index
        this.subject = fragment
        this.host = activity
    }

    /**
     * Constructors 5 to 7 differ only in fragment type, which picks the list that is scrolled and
     * the activity flag that is cleared.
     */
    constructor(fragment: QnaFragment2, index: Int, activity: SessionDetailActivity) {
        type = 5
        this.subject = fragment
        this.index = index
        this.host = activity
    }

    constructor(fragment: QnaFragment, index: Int, activity: SessionDetailActivity) {
        type = 6
        this.subject = fragment
        this.index = index
        this.host = activity
    }

    constructor(fragment: SessionPollFragment, index: Int, activity: SessionDetailActivity) {
        type = 7
        this.subject = fragment
        this.index = index
        this.host = activity
    }

    private fun onAudioVolumeIndication() {
        // The casts hold because type 1 is set only by the constructor that stores these types.
        val speakers = subject as Array<IRtcEngineEventHandler.AudioVolumeInfo>
        val activity = host as VideoCallActivity
        println("User id = Speakers" + speakers.size + "  === onAudioVolumeIndication333")
        if (speakers.isNotEmpty()) {
            speakers.forEach { speaker ->
                println("User id = " + speaker.uid + " volume - " + index + "  === onAudioVolumeIndication111")
                println("User id = " + speaker.uid + " volume - " + index + "  === onAudioVolumeIndication222")
                // Looks up the speaker's user by Agora uid, and an unknown uid gives an empty id;
                // everything from the first underscore on is dropped, so "abc_2" becomes "abc".
                val usermongoid = activity.roomUsersByUid[speaker.uid]?.userMongoId
                val actualmongoid = usermongoid?.contains("_")?.takeIf { it }
                    ?.let { usermongoid.split("_")[0] } ?: usermongoid ?: ""

                // The main layout's tag names the user shown there and is trimmed the same way so
                // the two ids compare; with no tag it is empty, and an unknown speaker's empty id
                // then also counts as a match.
                val videoLayoutTag = if (activity.videoLayout?.tag != null) {
                    activity.videoLayout?.tag.toString()
                        .takeIf { it.contains("_") }?.split("_")?.get(0) ?: activity.videoLayout?.tag.toString()
                } else {
                    ""
                }

                // Only speech above volume 85 with the local side unmuted can move a speaker into
                // the main view; at 60 the speaker gets only the tile update below.
                if (speaker.volume > 85 && !activity.audioMuted) {
                    var avStatus = ""
                    // In ROOMS, avStatus comes from liveUsers2 and is used only when exactly one
                    // entry matches; none or several leave it empty, which blocks the switch.
                    // Other room types always count as ACTIVE.
                    if (activity.roomType == "ROOMS") {
                        val userAv =
                            activity.liveUsers2?.filter { it?.userId != null && it.avStatus != null && it.userId == actualmongoid }
                        if (userAv != null && userAv.size == 1) {
                            avStatus = userAv[0]?.avStatus.toString()
                        }
                    } else {
                        avStatus = "ACTIVE"
                    }
                    println("User should change = usermongoid  = $actualmongoid  attachedMongoId = $videoLayoutTag avStatus = $avStatus")
                    if (actualmongoid != videoLayoutTag && avStatus == "ACTIVE") {
                        // clientRole holds the local uid once onLocalRegister has run, so a match
                        // means the local user is speaking and gets the local preview instead of a
                        // remote stream.
                        if (activity.clientRole == speaker.uid) {
                            activity.startLocalPreview(false)
                        } else {
                            activity.setupRemoteVideo(speaker.uid, mainViewContainer = false, fromAudioVolumeIndication = true)
                        }

                    }
                }
                println("User should change12345 = usermongoid  = $actualmongoid  attachedMongoId = $videoLayoutTag  auddio level = ${speaker.volume}")

                // A speaker above 20 who is already in the main view gets the main tile with an
                // empty tag; every other case passes the layout tag, which reads "null" when there
                // is no layout, since toString on a null receiver returns that.
                if (speaker.volume > 20 && actualmongoid == videoLayoutTag)
                    activity.updateUserTile(speaker.uid, mainViewContainer = true, isMainUser = true, "")
                else {
                    activity.updateUserTile(speaker.uid, mainViewContainer = false, isMainUser = actualmongoid == videoLayoutTag, activity.videoLayout?.tag.toString())
                }
            }
        }
    }

    private fun onLocalRegister() {
        val activity = subject as String
        val activityListener = host as VideoCallActivity
        println("Agora onLocalUserRegistered uid = $index")
        // subject is the user account; the id is the part before the first underscore, and an
        // empty id skips all registration.
        val emiMongoId = activity.takeIf { it.contains("_") }?.split("_")?.get(0) ?: activity
        if (emiMongoId.isNotEmpty()) {
            val applicationContext = activityListener.applicationContext
            // Creates the shared preferences holder on first use.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.let { prefs ->
                    val appName = applicationContext.getString(R.string.app_name)
                    // Mode 0 is Context.MODE_PRIVATE; the file name combines the app name with
                    // Store.prefsSuffix.
                    prefs.preferences =
                        applicationContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0)
                }
            }
            // The comparison ignores case; a missing stored id defaults to empty, which cannot
            // equal the non-empty id here.
            val isLoggedInUser =
                emiMongoId.equals(
                    SessionPrefs.instance!!.get("LoggedInUSerMongoId", ""),
                    ignoreCase = true
                )
            // Recording the local uid in clientRole lets later volume reports single out the local
            // speaker.
            if (isLoggedInUser)
                activityListener.clientRole = index

            // addUser receives the full account string with its suffix, not the trimmed id.
            activityListener.addUser(
                index, activity, isLoggedInUser
            )

            // One-to-one meetings hide the placeholder image and show the live container with the
            // attached user's image, name and mute icon.
            if (activityListener.roomType == "MEETING_1_1") {
                (activityListener.binding as VideoCallBinding).mainVideo.mainViewUserImage.visibility = View.GONE
                (activityListener.binding as VideoCallBinding).mainVideo.mainViewContainer.visibility = View.VISIBLE
                (activityListener.binding as VideoCallBinding).mainVideo.attachedUserImage.visibility = View.VISIBLE
                (activityListener.binding as VideoCallBinding).mainVideo.attachedUserName.visibility = View.VISIBLE
                (activityListener.binding as VideoCallBinding).mainVideo.userMuteIcon.visibility = View.VISIBLE
            }

        }
    }

    private fun onUserInfoUpdated() {
        val info = subject as UserInfo
        val rtcEngine1 = host as VideoCallActivity
        println(" --- Agora onUserInfoUpdated uid = $index")

        // A null account becomes empty, which skips all handling below.
        var emiMongoId = info.userAccount ?: ""

        // Screen shares are checked before trimming, because trimming would drop the marker; they
        // are added as non-local users and passed to onScreenShareAdded with the full account.
        if (emiMongoId.contains("_share_screen")) {
            println("User screen share added 1")
            rtcEngine1.addUser(index, info.userAccount, false)
            rtcEngine1.onScreenShareAdded(index, emiMongoId)
            return
        }

        if (emiMongoId.contains("_"))
            emiMongoId = emiMongoId.split("_")[0]

        if (emiMongoId.isNotEmpty()) {
            val applicationContext = rtcEngine1.applicationContext
            // Creates the shared preferences holder on first use.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.let { prefs ->
                    val appName = applicationContext.getString(R.string.app_name)
                    prefs.preferences =
                        applicationContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0)
                }
            }
            val isLoggedInUser =
                emiMongoId.equals(
                    SessionPrefs.instance!!.get("LoggedInUSerMongoId", ""),
                    ignoreCase = true
                )

            rtcEngine1.addUser(
                index,
                info.userAccount,
                isLoggedInUser
            )

            // With no tag on the main layout, a remote user's video is set up with the
            // audio-indication flag and the local user's is not set up; once a tag is set, every
            // user, the local one included, is set up with that flag false.
            if (rtcEngine1.videoLayout?.tag == null || rtcEngine1.videoLayout?.tag == "") {

                if (!isLoggedInUser)
                    rtcEngine1.setupRemoteVideo(index, mainViewContainer = false, fromAudioVolumeIndication = true)

            } else {
                rtcEngine1.setupRemoteVideo(index, mainViewContainer = false, fromAudioVolumeIndication = false)

            }
        }
    }

    private fun scrollToHighlightIndex() {
        val adapter = subject as GroupChatFragment
        val activity = host as SessionDetailActivity
        // A negative index means no highlight: nothing scrolls and isWebViewLoaded keeps its
        // value.
        if (index >= 0) {
            println("Lounge Chat Fragment - This code is called scroll highlight")
            // getChildAt returns null past the last child, so an index that is too large skips the
            // scroll but still clears the flag.
            val view = adapter.binding.feedShimmer.getChildAt(index)
            view?.let {
                it.top
                // Scrolls smoothly so the child's top edge comes into view; the horizontal
                // position stays at 0.
                adapter.binding.scrollView.smoothScrollTo(0, it.top)
            }
            activity.isWebViewLoaded = false
        }
    }

    private fun scrollToHighlightIndexForAnnouncement() {
        val adapter = subject as QnaFragment2
        val activity = host as SessionDetailActivity
        // There is no sign check here; a negative or too-large index makes getChildAt return null,
        // and then only isDataLoaded is cleared.
        val view = adapter.binding.recyclerView.getChildAt(index)
        view?.let {
            it.top
            adapter.binding.nestedScrollView.smoothScrollTo(0, it.top)
        }
        activity.isDataLoaded = false
    }

    private fun scrollToHighlightIndexq() {
        val adapter = subject as QnaFragment
        val activity = host as SessionDetailActivity
        // Follows the same steps as the announcement list, on the questions list.
        val view = adapter.binding.rvQuestions.getChildAt(index)
        view?.let {
            it.top
            adapter.binding.nestedScrollView.smoothScrollTo(0, it.top)
        }
        activity.isDataLoaded = false
    }

    private fun scrollToHighesdtIndex() {
        val adapter = subject as SessionPollFragment
        val activity = host as SessionDetailActivity
        // Follows the same steps on the polls list, but the flag cleared afterwards is isLive
        // rather than isDataLoaded.
        val view = adapter.binding.rvPolls.getChildAt(index)
        view?.let {
            it.top
            (adapter.binding.nestedScrollView as NestedScrollView).smoothScrollTo(0, it.top)
        }
        activity.isLive = false
    }
}
