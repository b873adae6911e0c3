package app.lounge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ParticipantAdapter
import app.binding.LayoutRoomParticipantsBinding
import app.responses.ResponseObserver
import app.socket.ChatMessageData
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.tagging.ProfilePictures
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

/**
 * One tab of RoomPeopleFragment: the room's participants, spectators or raised hands, chosen by the
 * "camefrom" argument. The list is read from the room's live users and then kept up to date by
 * RoomPeopleFragment through addParticipant/removeParticipant as socket events arrive. A
 * moderator's ban, removal or raise-hand answer (ParticipantAdapter) marks the row in
 * selectedPosition, and ResponseObserver removes it once the server confirms.
 */
class RoomParticipantFragment : PublicHiltBaseFragment() {
    lateinit var binding: LayoutRoomParticipantsBinding
    @JvmField val participants = ArrayList<LiveUserDataItem?>()
    @JvmField var selectedPosition = -1
    @JvmField var offset = 0
    @JvmField var totalCount = 0
    @JvmField var isLoadingMore = false
    var cameFrom = ""
    var roomId = ""
    var channelId = ""
    var isModerator = false

    private val roomViewModel: RoomViewModel by viewModels()
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()

    /** The result of a moderator action on a participant, as the mappers build it. */
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_participants, container, false)
        arguments?.let { bundle ->
            cameFrom = bundle.getString("camefrom", "")
            roomId = bundle.getString("ROOM_ID", "")
            channelId = bundle.getString("ROOM_CHANNEL_ID", "")
            isModerator = bundle.getBoolean("ROOM_IS_MODERATOR", false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item)
        binding.recyclerView.adapter = ParticipantAdapter(
            cameFrom, requireActivity(), requireContext(), isModerator, userInteractionViewModel, this,
            cameFrom == "Spectators", participants
        )
        // The answer to a ban, removal or raise-hand response removes the selected row.
        userInteractionViewModel.userInteractionResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        roomViewModel.joinRoomResponse.observe(viewLifecycleOwner, Observer { onLiveUsers(it) })
        binding.recyclerView.showShimmerAdapter()
        loadData()
    }

    /** Reads the room's live users (rooms/liveUsers); onLiveUsers keeps the ones of this tab. */
    fun loadData() {
        isLoadingMore = true
        val request = JoinRoomRequest(roomId = roomId)
        roomViewModel.getRoomLiveUsers(Request(Payload(request)))
    }

    private fun onLiveUsers(response: CommonResponse<JoinRoomResponse>?) {
        isLoadingMore = false
        binding.recyclerView.hideShimmerAdapter()
        val users = response?.success?.data?.liveUserData ?: return
        participants.clear()
        participants.addAll(users.filter { it != null && belongsHere(it.userJoinAs, it.raiseHandStatus) })
        offset = participants.size
        totalCount = participants.size
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Raised hands shows pending requests; Spectators the spectators; Participants everyone else. */
    private fun belongsHere(role: String?, raiseHandStatus: String?): Boolean = when (cameFrom) {
        "Raise Hands" -> raiseHandStatus.equals("REQUESTED", true) || raiseHandStatus.equals("PENDING", true)
        "Spectators" -> role.equals("SPECTATOR", true)
        else -> !role.equals("SPECTATOR", true)
    }

    /** Adds the user of a socket event unless the list already shows them. */
    fun addParticipant(data: ChatMessageData?) {
        data ?: return
        if (participants.any { it?.userId != null && it.userId == data.userId }) return
        val pictures = ProfilePictures(thumb = data.profilePictures?.thumb, orignal = data.profilePictures?.orignal)
        participants.add(
            LiveUserDataItem(
                firstName = data.firstName,
                lastName = data.lastName,
                profilePictures = pictures,
                raiseHandStatus = data.requestStatus,
                userId = data.userId,
                userJoinAs = data.role,
                avStatus = data.stageStatus
            )
        )
        totalCount = participants.size
        if (this::binding.isInitialized) binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Removes the user of a socket event from the list. */
    fun removeParticipant(data: ChatMessageData?) {
        data ?: return
        if (participants.removeAll { it?.userId != null && it.userId == data.userId }) {
            totalCount = participants.size
            if (this::binding.isInitialized) binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /** A moderator removed or banned the user at [position]; the row goes once the server confirms. */
    fun onParticipantAction(position: Int) {
        selectedPosition = position
    }

    /** A moderator answered the raised hand at [position]; the row leaves this tab once confirmed. */
    fun onRaiseHandAccepted(position: Int) {
        selectedPosition = position
    }

    companion object {
        @JvmField
        var defaultIndex = 0
    }
}
