/*
 * Shows the people in a room as two or three pager tabs (participants, spectators and, for
 * moderators, raised hands) and keeps those lists in step with room socket events. onCreateView
 * reads the room and its ids from the arguments and decides moderator status. It then builds one
 * RoomParticipantFragment per tab, each given the same room id, channel id and moderator flag plus
 * a "camefrom" tab name, and styles custom tab views with the first one highlighted. While the
 * fragment is started it is registered on the default EventBus, and onSocketRecieveEvent moves
 * users between tab fragments that it finds through TabPagerAdapter.findFragment using those same
 * tab names. Because findFragment uses fixed list indices, the tabs must be added in participants,
 * spectators, raised-hands order.
 */
package app.lounge2

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.PostComposeBinding
import app.cover.AppEnvironmentConfig
import app.socket.BroadcastPayload
import app.socket.SocketResponse
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.ThemeColors
import app.util.RoundedDrawableFactory

class RoomPeopleFragment : Fragment() {
    var pagerAdapter: TabPagerAdapter? = null
    lateinit var binding: PostComposeBinding
    var room: RoomsItem? = null
    var isModerator = false
    var roomId: String = ""
    var channelId: String = ""
    var tabTitles: Array<String> = arrayOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned binding.root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )
        var cameFrom = ""

        // Every argument key is optional: a missing key leaves roomId and channelId as empty
        // strings and room as null.
        arguments?.let { bundle ->
            if (bundle.get("camefrom") != null && bundle.getString("camefrom", "").length > 0) {
                cameFrom = bundle.getString("camefrom", "")
            }
            if (bundle.containsKey("ROOM_DATA")) {
                room = bundle.getSerializable("ROOM_DATA") as RoomsItem
            }
            if (bundle.containsKey("ROOM_ID")) {
                roomId = bundle.getString("ROOM_ID", "")
            }
            if (bundle.containsKey("ROOM_CHANNEL_ID")) {
                channelId = bundle.getString("ROOM_CHANNEL_ID", "")
            }

        }

        binding.moreText.visibility = View.GONE

        // The room must have been passed under ROOM_DATA because it is dereferenced here; "YES" is
        // matched ignoring case, and any other value leaves isModerator false.
        if (room!!.isModerator.equals("YES", true))
            isModerator = true
        // Index order matches tab position (0 participants, 1 spectators, 2 raised hands);
        // getPageTitle and the custom-tab loop both index into this array by position.
        tabTitles = arrayOf(
            resources.getString(R.string.PARTICIPANTS),
            resources.getString(R.string.SPECTATORS),
            resources.getString(R.string.RAISED_HANDS)
        )
        binding.mentionsLayout.visibility = View.VISIBLE
        binding.commentsShimmer.visibility = View.GONE
        binding.toolbarLayout.visibility = View.GONE
        // Uses the same _200sdp corner radius as the highlighted first tab below, so the strip and
        // the highlight have matching rounded ends.
        binding.postTabs.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(
                requireContext(),
                getString(R.string.PRIMARY_FONT_COLOR),
                25
            ),
            requireContext().resources.getDimension(R.dimen._200sdp),
            0,
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
            0
        )

        // The raised-hands tab is only shown to moderators
        val count = if (isModerator) 3 else 2
        pagerAdapter = TabPagerAdapter(childFragmentManager, count)

        // The loop index is both the tab position and the adapter list index, since addFragment
        // appends; for a non-moderator count is 2 and the list ends up as [Participants,
        // Spectators].
        for (i in 0 until count) {
            when (i) {
                0 -> pagerAdapter?.let { adapter ->
                    val bundle = Bundle()
                    // This "camefrom" value names the tab, and the same strings are the keys later
                    // passed to findFragment.
                    bundle.putString("camefrom", "Participants")
                    bundle.putString("ROOM_ID", roomId)
                    bundle.putString("ROOM_CHANNEL_ID", channelId)
                    bundle.putBoolean("ROOM_IS_MODERATOR", isModerator)
                    val fragment = RoomParticipantFragment()
                    fragment.arguments = bundle
                    adapter.addFragment(fragment)
                }
                1 -> pagerAdapter?.let { adapter ->
                    val bundle = Bundle()
                    bundle.putString("camefrom", "Spectators")
                    bundle.putString("ROOM_ID", roomId)
                    bundle.putString("ROOM_CHANNEL_ID", channelId)
                    bundle.putBoolean("ROOM_IS_MODERATOR", isModerator)
                    val fragment = RoomParticipantFragment()
                    fragment.arguments = bundle
                    adapter.addFragment(fragment)
                }

                // Index 2 is only reached when count is 3, which already requires isModerator.
                2 -> if (isModerator) {
                    pagerAdapter?.let { adapter ->
                        val bundle = Bundle()
                        bundle.putString("camefrom", "Raise Hands")
                        bundle.putString("ROOM_ID", roomId)
                        bundle.putString("ROOM_CHANNEL_ID", channelId)
                        bundle.putBoolean("ROOM_IS_MODERATOR", isModerator)
                        val fragment = RoomParticipantFragment()
                        fragment.arguments = bundle
                        adapter.addFragment(fragment)
                    }
                }
            }

        }
        binding.sheetPager.adapter = pagerAdapter
        // setupWithViewPager creates one TabLayout tab per adapter page, so it must run before
        // getTabAt is called in the loop below.
        binding.postTabs.setupWithViewPager(binding.sheetPager)

        // Any exception in this loop, such as a missing tab or tvTabTitle view, is caught and
        // ignored, and the tabs from that point on keep their default view.
        try {
            val slideAdapter = binding.sheetPager.adapter!!
            // Each tab's default view is replaced with an inflated title view; tabs other than the
            // first get accent-coloured text and no background.
            for (position in 0 until slideAdapter.count) {
                val fragment_title =
                    tabTitles[position]
                val tv_tab_title =
                    layoutInflater.inflate(R.layout.layout_tab_session_status_bottomsheet, null)
                val title = tv_tab_title.findViewById<TextView>(R.id.tvTabTitle)
                title.text = fragment_title
                title.gravity = Gravity.CENTER
                title.background = null
                title.textSize = 14f
                title.setTextColor(
                    ThemeColors.getColor(
                        requireContext(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )

                // The first tab starts out highlighted
                if (position == 0) {
                    title.setTextColor(
                        ThemeColors.getColor(
                            requireContext(),
                            getString(R.string.SECONDARY_FONT_COLOR)
                        )
                    )


                    // The highlight is an accent-filled rounded rectangle with a zero-width
                    // stroke, so only the fill is visible; later selections go through the
                    // TabStyleListener registered below.
                    val color =
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR))
                    val strokeColor =
                        ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR))
                    val strokeWidth = 0
                    val cornerRadius =
                        requireContext().resources.getDimension(R.dimen._200sdp)

                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(color)
                    gradientDrawable.cornerRadius = cornerRadius
                    gradientDrawable.setStroke(strokeWidth, strokeColor)
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    title.background = gradientDrawable
                }
                val tab: TabLayout.Tab? = binding.postTabs.getTabAt(position)
                tab!!.customView = tv_tab_title
            }
        } catch (e: Exception) {
        }

        binding.sheetPager.addOnPageChangeListener(EmptyPageChangeListener())
        binding.postTabs.addOnTabSelectedListener(TabStyleListener(this))

        return binding.root
    }

    // Moves users between the participant, spectator and raised-hand tabs as room events arrive
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(broadCastPayload: BroadcastPayload?) {
        broadCastPayload?.data?.let {
            println("Socket RoomParticipantFragment response = $it")

            // Gson parses the payload's string form, and fields missing from the JSON come back
            // null, so each value used below is defaulted: type, action and role to "", and
            // requestStatus and stageStatus to "NOT_REQUESTED".
            val response: SocketResponse? = Gson().fromJson(
                it.toString(), SocketResponse::class.java
            )
            response?.let { socketResp ->
                val eventId = AppEnvironmentConfig.instance.eventId

                val payload = socketResp.data
                payload?.let {
                    val eventType = payload.type?.takeIf { it.isNotEmpty() } ?: ""
                    val action = payload.payload?.action?.takeIf { it.isNotEmpty() } ?: ""
                    val role = payload.payload?.data?.role ?: ""
                    val requestStatus =
                        payload.payload?.data?.requestStatus ?: "NOT_REQUESTED"
                    val stageStatus = payload.payload?.data?.stageStatus ?: "NOT_REQUESTED"

                    // For join and request events, only USERADDED or USERUPDATED actions change
                    // the lists, and stageStatus is checked before role.
                    if (eventType.equals("JOIN", true) ||
                        eventType.equals("ACCEPTRHREQUEST", true) ||
                        eventType.equals("SENDRHREQUEST", true) ||
                        eventType.equals("SENDAVREQUEST", true)
                    ) {
                        if (pagerAdapter != null) {
                            if (action.equals("USERADDED", true) || action.equals("USERUPDATED", true)) {
                                when {
                                    // An exact, case-sensitive match that takes priority over
                                    // role; for example role SPECTATOR, requestStatus PENDING and
                                    // stageStatus ACTIVE moves the user to Participants, not Raise
                                    // Hands.
                                    stageStatus == "ACTIVE" -> {
                                        (pagerAdapter?.findFragment("Spectators") as RoomParticipantFragment)
                                            .removeParticipant(payload.payload?.data)
                                        (pagerAdapter?.findFragment("Participants") as RoomParticipantFragment)
                                            .addParticipant(payload.payload?.data)
                                    }
                                    // With no else branch, a user who is not a spectator and whose
                                    // stageStatus is not ACTIVE changes no list, though the tab
                                    // notifier below still fires.
                                    role.equals("SPECTATOR", true) -> {
                                        // requestStatus is matched exactly and case-sensitively,
                                        // and unrecognised values are ignored.
                                        when (requestStatus) {
                                            "REJECT" -> {
                                                (pagerAdapter?.findFragment("Spectators") as RoomParticipantFragment)
                                                    .addParticipant(payload.payload?.data)
                                            }
                                            "PENDING" -> {
                                                // Only moderators have the third tab, so for other
                                                // users PENDING requests are dropped.
                                                if ((pagerAdapter?.tabCount ?: 0) > 2)
                                                    (pagerAdapter?.findFragment("Raise Hands") as RoomParticipantFragment)
                                                        .addParticipant(payload.payload?.data)
                                            }
                                            "NOT_REQUESTED" -> {
                                                (pagerAdapter?.findFragment("Spectators") as RoomParticipantFragment)
                                                    .addParticipant(payload.payload?.data)
                                            }
                                            "APPROVED" -> {
                                                (pagerAdapter?.findFragment("Spectators") as RoomParticipantFragment)
                                                    .removeParticipant(payload.payload?.data)
                                                (pagerAdapter?.findFragment("Participants") as RoomParticipantFragment)
                                                    .addParticipant(payload.payload?.data)
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }

                                // After an add or update, a VideoCallActivity host is told to
                                // refresh its People tab indicator; any other host is skipped.
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).updateTabNotifiers(
                                        resources.getString(R.string.PEOPLE),
                                    )
                                }
                            }
                        }
                    } else if (eventType.equals("LEAVE", true) || eventType.equals("OFFAV", true)) {
                        // USERREMOVED removes the user from Spectators when the role is SPECTATOR
                        // and from Participants otherwise, while USERUPDATED on these events only
                        // removes the user from Participants.
                        if (action.equals("USERREMOVED", true)) {
                            if (role.equals("SPECTATOR", true)) {
                                (pagerAdapter?.findFragment("Spectators") as RoomParticipantFragment)
                                    .removeParticipant(payload.payload?.data)
                            } else {
                                (pagerAdapter?.findFragment("Participants") as RoomParticipantFragment)
                                    .removeParticipant(payload.payload?.data)
                            }
                        } else if (action.equals("USERUPDATED", true)) {
                            (pagerAdapter?.findFragment("Participants") as RoomParticipantFragment)
                                .removeParticipant(payload.payload?.data)
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

    override fun onStart() {
        super.onStart()
        // The guard stops repeated onStart calls from registering twice; events are received only
        // between onStart and onStop, so anything broadcast while the fragment is stopped is
        // missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orientation = resources.configuration.orientation

    }

    /**
     * An inner class, so getPageTitle can read the enclosing fragment's tabTitles; with this
     * behavior flag only the visible page's fragment reaches the resumed state.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fragmentManager: FragmentManager, var tabCount: Int) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragmentList = ArrayList<Fragment>()

        /**
         * The page count comes from tabCount, not from fragmentList.size, so both must agree
         * before the adapter is attached.
         */
        override fun getCount(): Int {
            return this.tabCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // super.instantiateItem may return a fragment the FragmentManager already holds under
            // its tag instead of the one that was added, so the list entry is replaced and
            // findFragment returns the attached instance.
            fragmentList[position] = fragment
            return fragment
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        /**
         * Tab names are matched ignoring case against fixed indices 0, 1 and 2; any other name
         * returns null.
         */
        fun findFragment(tabName: String): Fragment? {
            return when {
                tabName.equals("Participants", true) -> fragmentList[0]
                tabName.equals(
                    "Spectators",
                    true
                ) -> fragmentList[1]
                tabName.equals(
                    "Raise Hands",
                    true
                ) -> fragmentList[2]
                else -> null
            }
        }
    }
}
