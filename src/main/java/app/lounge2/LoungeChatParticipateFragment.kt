/*
 * Shows the members of one lounge as a list and keeps that list in step with join and leave events
 * that arrive over EventBus. onCreateView reads the origin, the lounge id and the starting member
 * list from the arguments. onViewCreated then attaches a ParticipantAdapter built from that list,
 * and onStart and onStop mark the span in which socket payloads are delivered. Each payload is
 * parsed with Gson and checked against a channel name built from the lounge id. A matching payload
 * then appends a member to channelUsers or removes one, and notifies the list's adapter, all on
 * the main thread.
 */
package app.lounge2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ParticipantAdapter
import app.binding.PostComposeBinding
import app.cover.AppEnvironmentConfig
import app.socket.BroadcastPayload
import app.socket.SocketResponse
import app.session2.StringAppender
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.tagging.ProfilePictures
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoungeChatParticipateFragment : Fragment() {
    private lateinit var binding: PostComposeBinding
    private var users = ArrayList<ChannelUsersItem>()
    /**
     * Members shown in the list. Entries may be null, and both lookups below skip null entries.
     * onCreateView replaces the whole list with the "channel_users" argument.
     */
    private var channelUsers: ArrayList<ChannelUsersItem?> = ArrayList<ChannelUsersItem?>()
    /**
     * Only the value "LOUNGE" lets socket events change the list. With the empty default, the
     * handler ignores every event.
     */
    private var cameFrom = ""
    /**
     * Last part of the channel name that incoming events must be addressed to.
     */
    private var loungeId = ""

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with an inflater taken from the context and with no parent, so the root is not
        // attached here. The fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )

        // Without arguments the fields keep their defaults: no origin, an empty list and an empty
        // lounge id. That leaves the socket handler with nothing to act on.
        arguments?.let {
            cameFrom = it.getString("camefrom", "")
            // The serialized value is cast, unchecked, to a list of nullable items. It becomes the
            // working list that later join and leave events edit.
            channelUsers = it.getSerializable("channel_users") as ArrayList<ChannelUsersItem?>
            loungeId = it.getString("LOUNGE_ID", "")
        }

        // Only the list view stays visible. The more-text, mentions and toolbar parts of this
        // binding are hidden.
        binding.moreText.visibility = View.GONE
        binding.mentionsLayout.visibility = View.GONE
        binding.commentsShimmer.visibility = View.VISIBLE
        binding.toolbarLayout.visibility = View.GONE

        return binding.root

    }

    /**
     * Runs on the main thread, so it can notify the RecyclerView adapter directly. It is called
     * only while registered, that is between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socketResponseData: BroadcastPayload?) {
        // A null payload or null data is ignored. The data is turned back into text and parsed as
        // JSON into SocketResponse.
        if (socketResponseData?.data != null) {
            println("Socket response = ${socketResponseData.data}")
            val socketResponse: SocketResponse? =
                Gson().fromJson(
                    socketResponseData.data.toString(),
                    SocketResponse::class.java
                )

            if (socketResponse != null) {
                // The expected channel starts with "lounge_". Next comes whatever
                // StringAppender.appendWithSeparator adds for AppEnvironmentConfig.instance with
                // '_' as separator, and then loungeId. An event is handled only when its to field
                // equals this exact text.
                val builder = StringBuilder("lounge_")
                StringAppender.appendWithSeparator(AppEnvironmentConfig.instance, builder, '_')
                val channel = builder.append(loungeId).toString()
                // Only a list opened from the lounge reacts. Any other origin drops the event
                // here.
                when (cameFrom == "LOUNGE") {
                    true -> {
                        when (socketResponse.to != null && (socketResponse.to == channel)) {
                            true -> {
                                val data = socketResponse.data
                                data?.let { it ->
                                    val type = data.type?.toString().orEmpty()
                                    // Missing type or action values become empty text, and both
                                    // are compared ignoring case, so "JOIN" or "userAdded" match
                                    // as well.
                                    val action = data.payload?.action?.toString().orEmpty()
                                    when (type.equals("join", true)) {
                                        true -> {
                                            when (action.equals(
                                                "USERADDED",
                                                true
                                            )) {
                                                true -> {
                                                    val joinResponseData =
                                                        data.payload?.data

                                                    // A fresh ProfilePictures is always handed to the
                                                    // new item. It stays blank when the payload carries
                                                    // no pictures; otherwise only the original and thumb
                                                    // values are copied into it.
                                                    val profilePictures = ProfilePictures()
                                                    // Without payload data no member is built and the
                                                    // list is left untouched.
                                                    joinResponseData?.let { it ->

                                                        val firstname =
                                                            joinResponseData.firstName.orEmpty()
                                                        val lastname =
                                                            joinResponseData.lastName.orEmpty()
                                                        val email =
                                                            joinResponseData.email.orEmpty()
                                                        val designation =
                                                            joinResponseData.designation.orEmpty()
                                                        val companyName =
                                                            joinResponseData.companyName.orEmpty()
                                                        // toString gives non-null text here, so member ids
                                                        // are compared as strings against the stored
                                                        // entries.
                                                        val userId =
                                                            joinResponseData.userId.toString()
                                                        joinResponseData.profilePictures?.let { propic ->
                                                            profilePictures.orignal = (
                                                                propic.orignal
                                                            )
                                                            profilePictures.thumb = (
                                                                propic.thumb
                                                            )
                                                        }
                                                        // Missing strings are passed on as empty text and a
                                                        // missing rank as 0.
                                                        val rank = joinResponseData.rank ?: 0
                                                        val cityName =
                                                            joinResponseData.cityName.orEmpty()
                                                        val countryName =
                                                            joinResponseData.countryName.orEmpty()
                                                        val bio =
                                                            joinResponseData.bio.orEmpty()
                                                        val website =
                                                            joinResponseData.website.orEmpty()
                                                        val linkedin =
                                                            joinResponseData.linkedin.orEmpty()
                                                        val twitter =
                                                            joinResponseData.twitter.orEmpty()
                                                        val fb =
                                                            joinResponseData.facebook.orEmpty()
                                                        val tag =
                                                            joinResponseData.tag.orEmpty()
                                                        val status =
                                                            joinResponseData.status.orEmpty()

                                                        // The arguments are positional, so their order must
                                                        // follow ChannelUsersItem's constructor. Swapping
                                                        // two string fields would still compile but would
                                                        // put values in the wrong fields.
                                                        val channelUser = ChannelUsersItem(
                                                            firstname,
                                                            lastname,
                                                            email,
                                                            designation,
                                                            profilePictures,
                                                            companyName,
                                                            userId,
                                                            rank,
                                                            cityName,
                                                            countryName,
                                                            bio,
                                                            website,
                                                            linkedin,
                                                            twitter,
                                                            fb,
                                                            tag,
                                                            status
                                                        )

                                                        var user: ChannelUsersItem? = null

                                                        // Join events add the user when no single matching
                                                        // entry is already listed, including to an empty list.
                                                        run {
                                                            try {
                                                                user =
                                                                    channelUsers.filter {
                                                                        // Matches by userId only, so the other fields of an
                                                                        // existing entry are neither compared nor updated.
                                                                        // When two or more entries share the id,
                                                                        // singleOrNull also yields null, and one more copy
                                                                        // is appended.
                                                                        it != null && channelUser.userId != null && it.userId != null && channelUser.userId == it.userId
                                                                    }
                                                                        .singleOrNull()

                                                            } catch (e: Exception) {

                                                            }

                                                            when (user == null) {
                                                                true -> {

                                                                    // The index passed on is that of the added item.
                                                                    channelUsers.add(channelUser)
                                                                    // For a list of 3 entries, the new member lands at
                                                                    // position 3 and 3 is reported.
                                                                    binding.commentsShimmer.adapter?.notifyItemInserted(
                                                                        channelUsers.size - 1
                                                                    )

                                                                }

                                                                else -> {
                                                                    // A member already listed is not replaced. The full
                                                                    // refresh only redraws the current entries.
                                                                    binding.commentsShimmer.adapter?.notifyDataSetChanged()
                                                                }
                                                            }


                                                        }
                                                    }
                                                }

                                                else -> {}
                                            }
                                        }
                                        else -> {
                                            when (type.equals(
                                                "leave",
                                                true
                                            )) {
                                                true -> {
                                                    when (action.equals(
                                                        "USERREMOVED",
                                                        true
                                                    )) {
                                                        true -> {
                                                            val leaveResponseData =
                                                                data.payload?.data
                                                            var userId = ""
                                                            leaveResponseData?.let { it ->
                                                                userId =
                                                                    leaveResponseData.userId.toString()
                                                                var user: ChannelUsersItem? =
                                                                    null
                                                                // An empty list has nothing to remove, so the event
                                                                // is dropped without touching the adapter.
                                                                if (channelUsers.isNotEmpty()) {
                                                                    try {
                                                                        user =
                                                                            channelUsers.filter {
                                                                                // The payload id is text produced by toString and is
                                                                                // compared with each entry's userId. As with joins,
                                                                                // zero matches and several matches both count as not
                                                                                // found.
                                                                                it?.userId != null && userId == it.userId
                                                                            }
                                                                                .singleOrNull()

                                                                    } catch (e: Exception) {

                                                                    }

                                                                    if (user != null) {

                                                                        // index cannot be -1 here, because user was taken
                                                                        // from this list. Removing by position lets the
                                                                        // adapter be told exactly which row went away; for
                                                                        // example, removing the entry at 1 of 4 reports 1.
                                                                        val index =
                                                                            channelUsers.indexOf(user)
                                                                        channelUsers.removeAt(index)
                                                                        binding.commentsShimmer.adapter?.notifyItemRemoved(
                                                                            index
                                                                        )
                                                                    } else {
                                                                        // When no single entry matches, the list is left as
                                                                        // it is. A new ParticipantAdapter over channelUsers
                                                                        // replaces the old one, so every visible row is
                                                                        // bound again.
                                                                        binding.commentsShimmer.hideShimmerAdapter()
                                                                        binding.commentsShimmer.adapter =
                                                                            ParticipantAdapter(
                                                                                "LOUNGE",
                                                                                requireActivity(),
                                                                                requireContext(),
                                                                                false,
                                                                                null,
                                                                                null,
                                                                                channelUsersItem = channelUsers
                                                                            )
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        else -> {}
                                                    }
                                                }

                                                else -> {}
                                            }
                                        }
                                    }

                                }

                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // Together with the unregister in onStop, this means no events arrive while the fragment
        // is stopped.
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
        // The shimmer placeholder is set up and shown, then hidden straight away. The member list
        // is already in hand from the arguments, so the real adapter is attached in the same call.
        binding.commentsShimmer.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item)
        binding.commentsShimmer.showShimmerAdapter()
        val orientation = resources.configuration.orientation
        binding.commentsShimmer.hideShimmerAdapter()

        // Attached once per view. The socket handler later notifies this adapter about inserts and
        // removals in channelUsers, or swaps in a new one.
        binding.commentsShimmer.adapter = ParticipantAdapter(
            "LOUNGE",
            requireActivity(),
            requireContext(),
            false,
            null,
            null,
            channelUsersItem = channelUsers
        )

    }
}
