package com.torritra.ui.activity.videocall

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import app.adapters.VideoCallAdapter
import app.binding.VideoCallBinding
import app.mapping.UserInteractions.UserInteractionResult
import app.lounge2.GroupChatFragment
import app.lounge2.LoungeTableInfoFragment
import app.lounge2.QnaFragment2
import app.lounge2.RoomInfoFragment
import app.lounge2.RoomPeopleFragment
import app.lounge2.SessionPollFragment
import app.util.AppUtils
import app.util.SessionPrefs
import app.videocall.VideoCallBaseActivity
import app.videocall.events.RemoteStateTask
import app.videocall.events.RoomResponseObserver
import app.videocall.events.UserJoinedTask
import app.videocall.events.UserOfflineTask
import com.google.android.material.tabs.TabLayout
import com.torritra.agora.ss.impl.ScreenSharingService
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.RoomUser
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoCanvas
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import videocall.tasks.VideoCallTask

/**
 * The call screen of rooms, lounge tables and one-to-one meetings ("camefrom" ROOMS, LOUNGE or
 * MEETING_1_1). A room is joined through POST rooms/join and a lounge table loaded through POST
 * lounge; both answers go to RoomResponseObserver, which fills the fields below and then asks
 * for the tabs. A meeting brings its channel and token in the intent. The Agora events are handed
 * to the tasks of app.videocall.events and videocall.tasks on the main thread.
 */
class VideoCallActivity : VideoCallBaseActivity<VideoCallBinding>("VideoCallActivity") {

    companion object {
        /** Flag of the screen-share account that the tasks compare against. */
        const val DEFAULT_SHARE_FLAG = 0

        /** Request code of the screen-capture permission that the share control asks for. */
        const val SCREEN_CAPTURE = 7
    }

    lateinit var binding: VideoCallBinding

    val roomViewModel: RoomViewModel by ViewModelLazy(RoomViewModel::class, StoreProviderA(this), DefaultFactoryAProvider(this))
    val loungeViewModel: LoungeViewModel by ViewModelLazy(LoungeViewModel::class, StoreProviderB(this), DefaultFactoryBProvider(this))
    val callInteractionViewModel: UserInteractionViewModel by ViewModelLazy(UserInteractionViewModel::class, StoreProviderC(this), DefaultFactoryCProvider(this))

    /** ROOMS, LOUNGE or MEETING_1_1, from the "camefrom" extra. */
    @JvmField var roomType: String = ""
    @JvmField var roomId: String = ""
    @JvmField var roomCode: String = ""
    @JvmField var room: RoomsItem? = null
    @JvmField var loungeId: String = ""
    @JvmField var loungeTable: LoungeTablesItem? = null

    /** Agora token of this user. */
    @JvmField var agoraAppId2: String = ""
    /** Agora channel to join. */
    @JvmField var agoraChannelName: String = ""
    /** Account this user joins the channel with (the user's mongo id). */
    @JvmField var agoraToken: String = ""
    @JvmField var agoraJoinId3: String = ""
    /** "YES" when the user moderates the room. */
    @JvmField var channelName3: String = ""
    /** "YES" when the room's Q&A is moderated. */
    @JvmField var agoraChannel: String = ""
    /** The user's share-AV permission in the room. */
    @JvmField var channelLabel: String = ""
    /** The user's own raise-hand status. */
    @JvmField var callToken: String = ""
    /** The user's own AV status. */
    @JvmField var avStatus: String = ""

    /** Elapsed call time as mm:ss, sent with the exit events. */
    @JvmField var callDuration: String = ""

    @JvmField var roomUsersByUid = HashMap<Int, RoomUser>()
    @JvmField var roomUsersByMongoId = HashMap<String, RoomUser>()
    @JvmField var liveUsers = ArrayList<LiveUserDataItem?>()
    @JvmField var liveUsers2 = ArrayList<LiveUserDataItem?>()
    @JvmField var pendingUsers = ArrayList<LiveUserDataItem?>()
    @JvmField var channelUsers = ArrayList<ChannelUsersItem?>()
    @JvmField var channelUsers2 = ArrayList<ChannelUsersItem?>()
    @JvmField var roomTabNames = ArrayList<String>()
    /** The icon of each tab, at the index of its name in roomTabNames. */
    @JvmField var pendingUids = ArrayList<Int>()
    @JvmField var participantAdapter: VideoCallAdapter? = null

    /** The main video area; its tag is the mongo id of the user shown in it. */
    @JvmField var videoLayout: RelativeLayout? = null
    /** Agora uid of the logged-in user. */
    @JvmField var clientRole: Int = 0
    @JvmField var audioMuted: Boolean = false
    @JvmField var videoMuted: Boolean = false

    var rtcEngine: RtcEngine? = null
    private val videoViews = HashMap<Int, SurfaceView>()
    private var callTimer: CountDownTimer? = null
    private var callStartMillis = 0L
    private var joinedChannel = false

    /** ScreenSharingService, bound while this user shares the screen. */
    private var shareBinder: ScreenSharingService.ShareBinder? = null
    private val shareConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            shareBinder = service as? ScreenSharingService.ShareBinder
            // the share joins the call's channel as a user of its own
            shareBinder?.startShare(agoraAppId2, agoraChannelName, agoraToken + "_share_screen")
            showCallControls()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            shareBinder = null
        }
    }

    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            println("Agora onJoinChannelSuccess channel = $channel uid = $uid")
            runOnUiThread { joinedChannel = true }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            runOnUiThread { joinedChannel = false }
        }

        override fun onLocalUserRegistered(uid: Int, userAccount: String?) {
            runOnUiThread(VideoCallTask(uid, userAccount ?: "", this@VideoCallActivity))
        }

        override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {
            if (userInfo != null) runOnUiThread(VideoCallTask(uid, userInfo, this@VideoCallActivity))
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            runOnUiThread(UserJoinedTask(uid, this@VideoCallActivity, 1))
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread(UserJoinedTask(uid, this@VideoCallActivity, 0))
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread(UserOfflineTask(uid, reason, this@VideoCallActivity))
            runOnUiThread { removeUser(uid) }
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            runOnUiThread(RemoteStateTask(uid, reason, state, this@VideoCallActivity, 0))
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            runOnUiThread(RemoteStateTask(uid, reason, state, this@VideoCallActivity, 1))
        }

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {
            if (speakers != null) runOnUiThread(VideoCallTask(speakers, totalVolume, this@VideoCallActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call)
        videoLayout = binding.mainVideo.mainViewContainer as RelativeLayout

        intent.getStringExtra("camefrom")?.let { roomType = it }
        intent.getStringExtra("ROOM_ID")?.let { roomId = it }
        intent.getStringExtra("ROOM_CODE")?.let { roomCode = it }
        room = intent.getSerializableExtra("ROOM_DATA") as RoomsItem?
        intent.getStringExtra("LOUNGE_ID")?.let { loungeId = it }
        loungeTable = intent.getSerializableExtra("LOUNGE_DATA") as LoungeTablesItem?
        intent.getStringExtra("MEETING_ID")?.let { meetingId = it }

        binding.toolBarTitle.text = when (roomType) {
            "ROOMS" -> room?.name ?: ""
            "LOUNGE" -> loungeTable?.tableName ?: ""
            else -> ""
        }
        binding.imgCancel.setOnClickListener { leaveCall() }
        binding.imgClose.setOnClickListener { leaveCall() }
        binding.joinButton.setOnClickListener { raiseHand() }
        binding.mainVideo.btnMic.setOnClickListener { toggleLocalStream(audio = true) }
        binding.mainVideo.btnCamera.setOnClickListener { toggleLocalStream(audio = false) }
        binding.mainVideo.btnShareScreen.setOnClickListener { toggleScreenShare() }
        binding.mainVideo.btnEndRoom.setOnClickListener { endRoom() }
        (binding.mainVideo.layoutTabs as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        rtcEngine = RtcEngine.create(applicationContext, Store.agoraAppId, rtcEventHandler)
        rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
        rtcEngine?.enableVideo()
        rtcEngine?.enableAudioVolumeIndication(500, 3, false)

        showProgressDialog(this)
        when (roomType) {
            "ROOMS" -> {
                roomViewModel.joinRoomResponse.observe(this, RoomResponseObserver(this, 2))
                val request = JoinRoomRequest(roomId = roomId, code = roomCode.ifEmpty { null })
                roomViewModel.joinRoom(Request(Payload(request)))
            }
            "LOUNGE" -> {
                loungeViewModel.peopleResponse.observe(this, RoomResponseObserver(this, 1))
                val request = LoungeJoinRequest(loungeTableId = loungeId, sourceId = loungeTable?.sourceId)
                loungeViewModel.loadLoungePeople(Request(Payload(request)))
            }
            else -> {
                // A one-to-one meeting brings its token in the intent; the channel is the meeting.
                agoraAppId2 = intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN") ?: ""
                agoraChannelName = meetingId
                agoraToken = SessionPrefs.getInstance(applicationContext).getString("LoggedInUSerMongoId", "")
                intent.getStringExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE")?.let { startCallTimer(it) }
                hideProgress()
                joinChannel()
            }
        }
        callInteractionViewModel.userInteractionResponse.observe(this, RoomResponseObserver(this, 0))
        // The base's leave and end calls use this screen's view model: made here, as the screen's
        // destroy can no longer make one.
        getUserInteractionViewModel()
    }

    /** Joins the Agora channel once its name and this user's account are known. */
    fun joinChannel() {
        if (joinedChannel || agoraChannelName.isEmpty()) return
        rtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        rtcEngine?.joinChannelWithUserAccount(agoraAppId2, agoraChannelName, agoraToken)
    }

    fun hideProgress() {
        dismissProgress()
    }

    /**
     * Stores one person of the call under its mongo id (uid -1: not yet known to Agora).
     */
    fun updateRoomUser(uid: Int, mongoId: String, isLoggedInUser: Boolean, name: String, thumb: String, original: String, raiseHandStatus: String) {
        val user = roomUsersByMongoId[mongoId] ?: RoomUser(userMongoId = mongoId)
        if (uid != -1) user.uid = uid
        user.isLoggedInUser = isLoggedInUser
        user.name = name
        user.thumb = thumb
        user.original = original
        user.raiseHandStatus = raiseHandStatus
        roomUsersByMongoId[mongoId] = user
        if (user.uid != 0) roomUsersByUid[user.uid] = user
    }

    /**
     * Registers an Agora uid with its account; the account's mongo id links it to the person the
     * join answer listed.
     */
    fun addUser(uid: Int, userAccount: String?, isLoggedInUser: Boolean) {
        val account = userAccount ?: ""
        val existing = roomUsersByUid[uid]
        val user = if (account.isNotEmpty()) roomUsersByMongoId[account] ?: existing ?: RoomUser(userMongoId = account)
        else existing ?: RoomUser()
        user.uid = uid
        if (account.isNotEmpty()) user.userMongoId = account
        user.isLoggedInUser = user.isLoggedInUser || isLoggedInUser
        roomUsersByUid[uid] = user
        user.userMongoId?.takeIf { it.isNotEmpty() }?.let { roomUsersByMongoId[it] = user }
        updateParticipantList()
        if (roomUsersByUid.size == 1 && isLoggedInUser) startLocalPreview(true)
    }

    private fun removeUser(uid: Int) {
        val user = roomUsersByUid.remove(uid) ?: return
        user.userMongoId?.let { roomUsersByMongoId.remove(it) }
        videoViews.remove(uid)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        if (videoLayout?.tag == user.userMongoId) videoLayout?.tag = ""
        updateParticipantList()
    }

    /** Keeps a mute flag of a remote user and shows it on the user's tile. */
    fun updateUserMute(uid: Int, muted: Boolean, isAudio: Boolean = false, isVideo: Boolean = false) {
        val user = roomUsersByUid[uid] ?: RoomUser(uid = uid).also { roomUsersByUid[uid] = it }
        if (isAudio) user.isAudioMute = muted
        if (isVideo) user.isVideoMute = muted
        if (videoLayout?.tag != null && videoLayout?.tag == user.userMongoId) {
            binding.mainVideo.userMuteIcon.visibility = if (user.isAudioMute) View.VISIBLE else View.GONE
            binding.mainVideo.mainViewUserImage.visibility = if (user.isVideoMute) View.VISIBLE else View.GONE
        }
        updateParticipantList()
    }

    /** Shows this user's own camera, in the main area when mainView is true. */
    fun startLocalPreview(mainView: Boolean) {
        val view = videoViews.getOrPut(clientRole) { RtcEngine.CreateRendererView(applicationContext) }
        rtcEngine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        rtcEngine?.startPreview()
        if (mainView || videoLayout?.tag == null || videoLayout?.tag == "") {
            attachToMain(view, SessionPrefs.getInstance(applicationContext).getString("LoggedInUSerMongoId", ""))
        }
    }

    /**
     * Sets up the video of a remote uid. It takes the main area when asked to, or when the main
     * area is empty or the call follows the loudest speaker (fromAudioVolumeIndication).
     */
    fun setupRemoteVideo(uid: Int, mainViewContainer: Boolean, fromAudioVolumeIndication: Boolean) {
        val view = videoViews.getOrPut(uid) { RtcEngine.CreateRendererView(applicationContext) }
        rtcEngine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        val mongoId = roomUsersByUid[uid]?.userMongoId ?: ""
        if (mainViewContainer || fromAudioVolumeIndication || videoLayout?.tag == null || videoLayout?.tag == "") {
            attachToMain(view, mongoId)
        }
        updateParticipantList()
    }

    private fun attachToMain(view: SurfaceView, mongoId: String) {
        val layout = videoLayout ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        videoViews.values.filter { it.parent == layout }.forEach { layout.removeView(it) }
        layout.addView(view, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        layout.tag = mongoId
        binding.mainVideo.mainViewUserImage.visibility = View.GONE
        for (user in roomUsersByUid.values) user.isMainUser = user.userMongoId == mongoId
    }

    /** Marks which tile is shown in the main area, by uid, with the layout tag it carries. */
    fun updateUserTile(uid: Int, mainViewContainer: Boolean, isMainUser: Boolean, tag: String) {
        roomUsersByUid[uid]?.let { it.isMainUser = isMainUser || mainViewContainer }
        participantAdapter?.notifyDataSetChanged()
    }

    /** A screen share of a one-to-one meeting takes the main area. */
    fun onScreenShareAdded(uid: Int, mongoId: String?) {
        val view = videoViews.getOrPut(uid) { RtcEngine.CreateRendererView(applicationContext) }
        rtcEngine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        attachToMain(view, mongoId ?: "")
    }

    /** The main area goes back to the other person of the meeting when the share ends. */
    fun handleScreenShareRemoved() {
        val other = roomUsersByUid.values.firstOrNull {
            !it.isLoggedInUser && it.userMongoId?.contains("_share_screen") == false
        }
        if (other != null) setupRemoteVideo(other.uid, mainViewContainer = true, fromAudioVolumeIndication = false)
        else startLocalPreview(true)
    }

    /**
     * Counts down to the channel expiry (milliseconds since the epoch); the elapsed time is kept
     * in callDuration. The call ends when the channel expires.
     */
    fun startCallTimer(expiryMillis: String?) {
        val end = expiryMillis?.toLongOrNull() ?: return
        callTimer?.cancel()
        callStartMillis = System.currentTimeMillis()
        val remaining = end - callStartMillis
        if (remaining <= 0) return
        callTimer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val elapsed = (System.currentTimeMillis() - callStartMillis) / 1000
                callDuration = String.format("%02d:%02d", elapsed / 60, elapsed % 60)
            }

            override fun onFinish() {
                if (roomType == "ROOMS") leaveCall() else finish()
            }
        }.start()
    }

    /** Rebuilds the participant tiles from the people held now. */
    fun updateParticipantList() {
        val adapter = participantAdapter
        if (adapter == null) {
            participantAdapter = VideoCallAdapter(this, this, roomType, channelName3, liveUsers, channelUsers2, channelUsers, roomUsersByMongoId)
            binding.layoutParticipants.rvParticipants.adapter = participantAdapter
        } else {
            adapter.refresh()
        }
    }

    fun setPendingVisible(visible: Boolean) {
        binding.layoutSpectators.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the room or lounge content and joins the call once the join answer is in. */
    fun setupLoungeView() {
        binding.mainVideo.layoutRoomContent.visibility = View.VISIBLE
        joinChannel()
    }

    /**
     * Shows the Join/Leave-stage button: a moderator always talks, other users only with share
     * permission or once their AV status is ACTIVE.
     */
    fun updateJoinButtons(shareAVPermission: String, isModerator: String, avStatus: String, raiseHandStatus: String) {
        val canTalk = isModerator == "YES" || shareAVPermission == "YES" || avStatus == "ACTIVE"
        val wasTalking = binding.mainVideo.layoutCallControls.visibility == View.VISIBLE
        binding.relViewAsSpectatorView.visibility = if (canTalk) View.GONE else View.VISIBLE
        binding.joinButton.isEnabled = raiseHandStatus != "REQUESTED"
        audioMuted = !canTalk || (wasTalking && audioMuted)
        videoMuted = !canTalk || (wasTalking && videoMuted)
        rtcEngine?.muteLocalAudioStream(audioMuted)
        rtcEngine?.muteLocalVideoStream(videoMuted)
        binding.mainVideo.layoutCallControls.visibility = if (canTalk) View.VISIBLE else View.GONE
        binding.mainVideo.btnEndRoom.visibility = if (isModerator == "YES") View.VISIBLE else View.GONE
        binding.joinButton.setText(if (raiseHandStatus == "REQUESTED") R.string.HAND_RAISED else R.string.RAISE_HAND)
        showCallControls()
    }

    /** The words of the microphone, camera and share controls: what a press on each does now. */
    fun showCallControls() {
        binding.mainVideo.btnMic.setText(if (audioMuted) R.string.UNMUTE else R.string.MUTE)
        binding.mainVideo.btnCamera.setText(if (videoMuted) R.string.CAMERA_ON else R.string.CAMERA_OFF)
        binding.mainVideo.btnShareScreen.setText(if (shareBinder != null) R.string.STOP_SHARING else R.string.SHARE_SCREEN)
    }

    /**
     * The microphone or camera control: this user's stream goes off or on in the engine and, in a
     * room, with the backend (rooms/offAudioVideo), whose answer is the stream's new state.
     */
    private fun toggleLocalStream(audio: Boolean) {
        val off = !(if (audio) audioMuted else videoMuted)
        if (audio) audioMuted = off else videoMuted = off
        if (audio) rtcEngine?.muteLocalAudioStream(off) else rtcEngine?.muteLocalVideoStream(off)
        if (roomType != "ROOMS") return showCallControls()
        val request = UserInteractionRequest(roomId = roomId, roomChannelId = agoraChannelName,
            target = if (audio) "AUDIO" else "VIDEO", action = if (off) "OFF" else "ON")
        sendCallControl("ROOM_OFF_AUDIO_VIDEO", request) { state ->
            if (audio) audioMuted = state == "OFF" else videoMuted = state == "OFF"
            showCallControls()
        }
    }

    /** A spectator's raise-hand control (rooms/sendRaiseHandRequest); the answer is the hand's status. */
    private fun raiseHand() {
        sendCallControl("ROOM_SEND_RAISE_HAND_REQUEST", UserInteractionRequest(roomId = roomId, roomChannelId = agoraChannelName)) { status ->
            callToken = status
            updateJoinButtons(channelLabel, channelName3, avStatus, callToken)
        }
    }

    /**
     * The share control: asks for the screen-capture permission (onActivityResult starts the
     * share), or stops the share and tells the backend.
     */
    private fun toggleScreenShare() {
        val binder = shareBinder
        if (binder == null) {
            val projection = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(projection.createScreenCaptureIntent(), SCREEN_CAPTURE)
            return
        }
        binder.stopShare()
        unbindService(shareConnection)
        shareBinder = null
        sendCallControl(shareCall("LEAVE"), shareRequest()) { showCallControls() }
    }

    /** With the capture permission, the share is announced (screen-share join) and the service started. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SCREEN_CAPTURE || resultCode != RESULT_OK) return
        sendCallControl(shareCall("JOIN"), shareRequest()) {
            bindService(Intent(this, ScreenSharingService::class.java), shareConnection, BIND_AUTO_CREATE)
        }
    }

    private fun shareCall(step: String) = (if (roomType == "ROOMS") "ROOM_SCREEN_SHARE_" else "LOUNGE_SCREEN_SHARE_") + step

    private fun shareRequest() = if (roomType == "ROOMS") UserInteractionRequest(roomId = roomId, roomChannelId = agoraChannelName)
    else UserInteractionRequest(loungeChannelId = agoraChannelName, loungeChannelUserId = SessionPrefs.getInstance(this).getString("loungeChannelUserId", ""))

    /**
     * Sends one of the call's own controls as UserInteractionApi's [type]. Its answer goes to
     * [onAnswer] (the status the backend gives), not to the screen's leave observer; an error shows
     * its message.
     */
    private fun sendCallControl(type: String, request: UserInteractionRequest, onAnswer: (String) -> Unit) {
        callInteractionViewModel.userInteractionUseCase.fetchUserInteractions(Request(Payload(request)), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                val response = (result as? UserInteractionResult.UserInteractionSuccess)?.response
                val failure = response?.error?.message ?: (result as? UserInteractionResult.UserInteractionFailure)?.throwable?.message
                if (failure != null) AppUtils.showErrorMessage(this, null, failure, true)
                else if (response != null) onAnswer(response.success?.data?.status ?: "")
            }
            .addTo(callInteractionViewModel.disposables)
    }

    /** One tab per name in roomTabNames (lounges: chat and people), each with its icon. */
    fun setupTabs() {
        if (roomType == "LOUNGE" && roomTabNames.isEmpty()) {
            roomTabNames.add(getString(R.string.LIVE_CHAT))
            pendingUids.add(R.drawable.ic_live_chat)
            roomTabNames.add(getString(R.string.INFO))
            pendingUids.add(R.drawable.ic_table_info_lounge)
        }
        val tabs = binding.mainVideo.layoutTabs as TabLayout
        tabs.removeAllTabs()
        roomTabNames.forEachIndexed { index, name ->
            val tab = tabs.newTab().setText(name)
            pendingUids.getOrNull(index)?.let { tab.setIcon(it) }
            tabs.addTab(tab, index == 0)
        }
        binding.mainVideo.layoutRoomContent.visibility = View.VISIBLE
    }

    private fun showTab(position: Int) {
        val name = roomTabNames.getOrNull(position) ?: return
        val tabs = binding.mainVideo.layoutTabs as TabLayout
        tabs.getTabAt(position)?.removeBadge()
        if (name == getString(R.string.LIVE_CHAT)) binding.imgChatBadge.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.roomTabContainer, tabFragment(name))
            .commitAllowingStateLoss()
    }

    private fun tabFragment(name: String): Fragment {
        val sourceId = if (roomType == "LOUNGE") loungeId else roomId
        val isModerator = channelName3 == "YES"
        return when (name) {
            getString(R.string.POLLS) -> SessionPollFragment.newInstance(roomType, sourceId, isModerator, agoraChannelName)
            getString(R.string.QNA) -> QnaFragment2.newInstance(roomType, sourceId, isModerator, agoraChannelName, agoraChannel == "YES", room?.name, 0)
            getString(R.string.PEOPLE) -> RoomPeopleFragment().apply {
                // the call's room and id (RoomPeopleFragment has fields of the same names)
                arguments = Bundle().apply {
                    putString("camefrom", roomType)
                    putSerializable("ROOM_DATA", this@VideoCallActivity.room)
                    putString("ROOM_ID", this@VideoCallActivity.roomId)
                    putString("ROOM_CHANNEL_ID", agoraChannelName)
                }
            }
            getString(R.string.INFO) -> if (roomType == "LOUNGE") LoungeTableInfoFragment().apply {
                arguments = Bundle().apply { putSerializable("lounge_table_item", loungeTable) }
            } else RoomInfoFragment().apply {
                arguments = Bundle().apply { putSerializable("rooms_item", room) }
            }
            else -> GroupChatFragment.newInstance(roomType, sourceId, agoraChannelName, agoraChannel == "YES", room?.name ?: loungeTable?.tableName)
        }
    }

    /** A badge on the named tab while another tab is shown. */
    fun updateTabNotifiers(tabName: String) {
        val tabs = binding.mainVideo.layoutTabs as TabLayout
        val index = roomTabNames.indexOf(tabName)
        if (index < 0 || index == tabs.selectedTabPosition) return
        tabs.getTabAt(index)?.orCreateBadge
    }

    fun showTabBadge(tabName: String) = updateTabNotifiers(tabName)

    /** New chat activity: the chat badge and the chat tab's badge, unless chat is shown. */
    fun highlightTab(tabName: String) {
        val tabs = binding.mainVideo.layoutTabs as TabLayout
        if (roomTabNames.indexOf(tabName) != tabs.selectedTabPosition) binding.imgChatBadge.visibility = View.VISIBLE
        updateTabNotifiers(tabName)
    }

    /** Leaves the call: a room is left through POST rooms/leave, a lounge through lounge/leave. */
    fun leaveCall() {
        when (roomType) {
            "ROOMS" -> {
                val request = UserInteractionRequest()
                request.roomId = roomId
                request.roomChannelId = agoraChannelName
                callInteractionViewModel.fetchUserInteraction(true, Request(Payload(request)), "ROOM_LEAVE")
            }
            "LOUNGE" -> AppUtils.showConfirmDialog(this, this, getString(R.string.LEAVE_TABLE), null,
                getString(R.string.LEAVE), getString(R.string.CANCEL), ExitFromLoungeCallback(this))
            else -> AppUtils.showConfirmDialog(this, this, getString(R.string.LEAVE), null,
                getString(R.string.LEAVE), getString(R.string.CANCEL), ExitCallback(this))
        }
    }

    override fun onBackPressed() {
        leaveCall()
    }

    override fun onDestroy() {
        callTimer?.cancel()
        shareBinder?.let { it.stopShare(); unbindService(shareConnection) }
        rtcEngine?.leaveChannel()
        RtcEngine.destroy()
        rtcEngine = null
        SessionPrefs.getInstance(applicationContext).putBoolean("isUserJoinedInRoom", false)
        // A confirmed lounge exit finishes the screen; the table is left here (POST lounge/leave).
        if (roomType == "LOUNGE" && isFinishing) leaveLounge(false)
        super.onDestroy()
    }
}
