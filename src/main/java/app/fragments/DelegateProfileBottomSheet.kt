package app.fragments

import app.listeners.LanguageSelectionListener
import analytics.EventTracker
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.MembersAdapter
import app.analytics.AnalyticsTracker
import app.binding.PopupChatMenuBinding
import app.binding.UserOptionsSheetBinding
import app.ui.BaseBindingActivity
import app.util.SessionPrefs
import app.util2.CommonUtils
import callbacks.MeetingCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.NoteType
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import org.json.JSONObject
import payload.PayloadBuilder

/**
 * Bottom sheet with one attendee's profile, opened through newInstance from lists, chats, the
 * feed, notifications and tags. It loads the profile (ProfileDetailObserver), whether the user is
 * blocked (ProfileSheetObserver kinds 0 and 1) and similar profiles (kind 2); bookmarking reports
 * back through bookmarkListener and listener, and the meeting slots open for someone else. The
 * report icon's menu reports or blocks the person (ProfileMenuClickListener).
 */
class DelegateProfileBottomSheet : HiltFragment(TAG), View.OnClickListener, ConfirmationSheet.ConfirmationListener {

    /** Told when the sheet changed something the opening list shows (e.g. the bookmark). */
    fun interface ProfileActionListener {
        fun onStateChanged(state: Int, isSelected: Boolean)
    }

    /** A ProfileActionListener under the name some callers implement. */
    interface Listener : ProfileActionListener

    /** Told that the bookmark of the row at position was added (true) or removed (false). */
    fun interface BookmarkListener {
        fun onBookmarkChanged(position: Int, isBookmarked: Boolean)
    }

    /** Told when the profile sheet is shown or closed. */
    fun interface ProfileVisibilityListener {
        fun onProfileVisibleChanged(isVisible: Boolean)
    }

    lateinit var layoutBottomSheetBinding: UserOptionsSheetBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    @JvmField var attendeeId: String? = ""
    @JvmField var cameFrom: String = ""
    @JvmField var peopleType: String = ""
    @JvmField var position: Int = 0
    @JvmField var selectedIndex: Int? = null

    @JvmField var peopleDetail: PeopleDetailResponse? = null
    @JvmField var peopleDetailResponse: PeopleDetailResponse? = null
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var meetingResponse: UserMeetingResponse? = null
    @JvmField var isOnSite = false

    @JvmField var listener: ProfileActionListener? = null
    @JvmField var bookmarkListener: BookmarkListener? = null

    /**
     * Told the confirmed bookmark outcome ("BOOKMARK_ADDED" or "BOOKMARK_REMOVED"), e.g. by the
     * bookmarks tab that opened the sheet, which then updates its list.
     */
    @JvmField var restrictAgendaUI: LanguageSelectionListener? = null
    @JvmField var visibilityListener: ProfileVisibilityListener? = null

    /** The similar-profiles row, and the list the sheet was opened from when that is a members list. */
    @JvmField var adapter: MembersAdapter? = null
    @JvmField var membersAdapter: MembersAdapter? = null

    @JvmField var eventTracker: EventTracker? = null

    /** The block confirmation that the profile menu opened (ProfileMenuClickListener); this sheet is its listener. */
    @JvmField var blockDialog: ConfirmationSheet? = null

    private var observersAttached = false
    private var bookmarkObserved = false
    private var removeBookmarkObserved = false

    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val navigationCallViewModel: NavigationCallViewModel by viewModels()
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    fun setListener(listener: ProfileActionListener?) {
        this.listener = listener
    }

    /** SessionDetailActivity hands its shown/closed listener through the same setter name. */
    fun setListener(listener: ProfileVisibilityListener?) {
        this.visibilityListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.layout_delegate_profile, null, false
        )
        dialog.setContentView(layoutBottomSheetBinding.root)

        arguments?.let {
            position = it.getInt("position")
            cameFrom = it.getString("camefrom", "")
            peopleType = it.getString("people_type", "")
            attendeeId = it.getString("attendee_id", "")
        }
        selectedIndex = position

        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
        bottomSheetBehavior.peekHeight = peekHeight
        layoutBottomSheetBinding.root.minimumHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        eventTracker = EventTracker { eventName ->
            trackBookmark(eventName)
            restrictAgendaUI?.onSelected(eventName)
        }

        layoutBottomSheetBinding.tvProfileName.text = getString(R.string.LOADING)
        layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }
        layoutBottomSheetBinding.layoutBookmark.setOnClickListener(this)
        layoutBottomSheetBinding.tvChat.setOnClickListener(this)
        layoutBottomSheetBinding.tvScheduleMeeting.setOnClickListener(this)
        layoutBottomSheetBinding.ivReportOption.setOnClickListener { showProfileMenu(it) }

        if (!observersAttached) {
            observersAttached = true
            navigationCallViewModel.response.observe(this, ProfileDetailObserver(this, 1))
            speakerViewModel.speakerDetail.observe(this, ProfileDetailObserver(this, 0))
            speakerViewModel.similarProfiles.observe(this, ProfileSheetObserver(this, 2))
            blockedUsersViewModel.blockedUser.observe(this, ProfileSheetObserver(this, 1))
            blockedUsersViewModel.message.observe(this, ProfileSheetObserver(this, 0))
        }
        navigationCallViewModel.fetchTags()
        blockedUsersViewModel.fetchBlockedUsers(attendeeId ?: "")
        visibilityListener?.onProfileVisibleChanged(true)
        return dialog
    }

    /** The profile is not blocked: ask for its details and the people like them. */
    fun setupViews() {
        layoutBottomSheetBinding.tvProfileName.text = getString(R.string.LOADING)
        speakerViewModel.loadSpeakerDetail(attendeeId ?: "", Payload(PeopleDetailResponse()), false)
        speakerViewModel.loadSimilarProfiles(attendeeId ?: "")
    }

    /**
     * Fills the sheet from the loaded profile. isShowOffering and isShowChat are 1 when the
     * viewer's groups may see the offering and start a chat.
     */
    fun bindProfile(response: PeopleDetailResponse, isShowOffering: Int, isShowChat: Int) {
        peopleDetailResponse = response
        val info = response.userInfo
        val name = response.name
            ?: listOfNotNull(info?.firstName, info?.lastName).joinToString(" ")
        layoutBottomSheetBinding.tvProfileName.text = name
        layoutBottomSheetBinding.tvCompanyDesignation.text = response.shortDescription ?: ""
        if (info?.about.isNullOrBlank()) {
            layoutBottomSheetBinding.tvAboutPeople.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.tvAboutPeople.visibility = View.VISIBLE
            layoutBottomSheetBinding.tvAboutPeople.text = info?.about
        }
        val bookmarked = response.isBookmark == true || info?.bookmark == true
        layoutBottomSheetBinding.ivBookmark.setImageResource(
            if (bookmarked) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark
        )
        val ownProfile = attendeeId == SessionPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        layoutBottomSheetBinding.tvChat.visibility = if (isShowChat == 1 && !ownProfile) View.VISIBLE else View.GONE
        layoutBottomSheetBinding.clMeetingSection.visibility = View.GONE
        trackViewProfile(name)
        speakerViewModel.similarProfiles.value?.let { ProfileSheetObserver(this, 2).onChanged(it) }
    }

    /** Shows the meeting section and asks for the attendee's free meeting slots. */
    fun showMeetingSlots(meetingUserId: String?) {
        // also called when the booking sheet closes (MeetingSlotsDismissListener), maybe after this sheet has gone
        val activity = this.activity ?: return
        if (activity !is BaseBindingActivity<*> || !isAdded) return
        layoutBottomSheetBinding.clMeetingSection.visibility = View.VISIBLE
        activity.fetchMeetingDetails(meetingUserId ?: "", object : MeetingCallback {
            override fun onMeetingResponse(response: UserMeetingResponse) {
                if (isAdded) {
                    meetingResponse = response
                    layoutBottomSheetBinding.tvScheduleMeeting.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            layoutBottomSheetBinding.layoutBookmark.id -> toggleBookmark()
            layoutBottomSheetBinding.tvChat.id -> {
                // Straight into the conversation with this person, as every person's chat opener does.
                val intent = Intent(requireContext(), NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("TARGET_ID", attendeeId)
                intent.putExtra("CHAT_NAME", layoutBottomSheetBinding.tvProfileName.text.toString())
                startActivity(intent)
            }
            layoutBottomSheetBinding.tvScheduleMeeting.id -> bookMeeting()
            // the blocked panel's button opens the blocked users, as the conversation's does
            layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers.id ->
                startActivity(Intent(requireContext(), BlockedUsersActivity::class.java))
            layoutBottomSheetBinding.blockedUserLayout.blockedUserContainer.id,
            layoutBottomSheetBinding.blockedUserLayout.blockedUserBackground.id -> dismiss()
        }
    }

    /**
     * Opens the booking sheet over the loaded meeting details (all dates, no slot picked); when it
     * closes, MeetingSlotsDismissListener loads the slots again. Before they have come, the tap asks for them.
     */
    private fun bookMeeting() {
        val meeting = meetingResponse ?: return showMeetingSlots(attendeeId)
        ScheduleMeetingSheet.newInstance(
            meeting, null, layoutBottomSheetBinding.tvProfileName.text.toString(), attendeeId ?: "", isOnSite, cameFrom,
            MeetingSlotsDismissListener(this, attendeeId ?: "")
        ).show(requireActivity().supportFragmentManager, ScheduleMeetingSheet.TAG)
    }

    /** The report icon's menu: report the person (BlockDialogFragment) or block them (a confirmation first). */
    private fun showProfileMenu(anchor: View) {
        val menu = PopupChatMenuBinding.inflate(LayoutInflater.from(requireContext()))
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.showAsDropDown(anchor)
        menu.firstOptionText.text = getString(R.string.REPORT)
        menu.firstOptionLayout.setOnClickListener(ProfileMenuClickListener(popup, this, 0))
        menu.secondOptionText.text = getString(R.string.BLOCK_UPPERCASE)
        menu.secondOptionLayout.setOnClickListener(ProfileMenuClickListener(popup, this, 1))
        menu.thirdOptionLayout.visibility = View.GONE
    }

    /** Block confirmed: the attendee goes to the local block store, and the sheet shows the blocked panel. */
    override fun onPositiveClick() {
        val info = peopleDetail?.userInfo
        blockedUsersViewModel.blockUser(
            BlockedUsers(
                firstName = info?.firstName,
                lastName = info?.lastName,
                designation = peopleDetail?.shortDescription,
                profileURL = peopleDetail?.profileImg,
                id = attendeeId
            )
        )
        blockDialog?.dismiss()
    }

    override fun onNegativeClick() {
        blockDialog?.dismiss()
    }

    private fun toggleBookmark() {
        val detail = peopleDetail ?: return
        val request = ExhibitorListRequest()
        request.moduleId = attendeeId
        val bookmarkRequest = Request(PayloadBuilder.build(NoteType.ATTENDEE, request, request))
        val online = CommonUtils.isNetworkConnected(requireContext())
        val fromList = membersAdapter != null
        if (detail.isBookmark == true || detail.userInfo?.bookmark == true) {
            removeBookmarkViewModel.fetch(online, bookmarkRequest)
            if (!removeBookmarkObserved) {
                removeBookmarkViewModel.response.observe(this, BookmarkResponseObserver(this, fromList, position, 0))
            }
            removeBookmarkObserved = true
        } else {
            addBookmarkViewModel.fetch(online, bookmarkRequest)
            if (!bookmarkObserved) {
                addBookmarkViewModel.response.observe(this, BookmarkResponseObserver(this, fromList, position, 1))
            }
            bookmarkObserved = true
        }
        val nowBookmarked = !(detail.isBookmark == true || detail.userInfo?.bookmark == true)
        detail.isBookmark = nowBookmarked
        detail.userInfo?.bookmark = nowBookmarked
        listener?.onStateChanged(position, nowBookmarked)
    }

    private fun trackViewProfile(name: String?) {
        val properties = JSONObject()
        properties.put("attendee id", attendeeId)
        properties.put("attendee name", name)
        properties.put("source", cameFrom)
        properties.put("people type", peopleType)
        AnalyticsTracker(11).trackEvent(
            requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile", TAG, Bundle(), properties
        )
    }

    private fun trackBookmark(eventName: String) {
        val properties = JSONObject()
        properties.put("recipient attendee id", attendeeId)
        properties.put("source", cameFrom)
        properties.put("action", eventName)
        AnalyticsTracker(11).trackEvent(
            requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "bookmark people", TAG, Bundle(), properties
        )
    }

    override fun onDestroyView() {
        visibilityListener?.onProfileVisibleChanged(false)
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val TAG: String = "DelegateProfileBottomSheet"

        /** Tag under which the sheet is shown by callers that have no tag of their own. */
        @JvmField
        val DEFAULT_INSTANCE: String = TAG

        @JvmStatic
        fun fragmentTag(): String = TAG

        /**
         * position: the row the sheet was opened from; cameFrom: the opening screen or adapter;
         * peopleType: the kind of person for analytics; attendeeId: whose profile to show.
         */
        @JvmStatic
        fun newInstance(position: Int, cameFrom: String?, peopleType: String?, attendeeId: String?): DelegateProfileBottomSheet {
            val fragment = DelegateProfileBottomSheet()
            fragment.arguments = Bundle().apply {
                putInt("position", position)
                putString("camefrom", cameFrom ?: "")
                putString("people_type", peopleType ?: "")
                putString("attendee_id", attendeeId ?: "")
            }
            return fragment
        }
    }
}
