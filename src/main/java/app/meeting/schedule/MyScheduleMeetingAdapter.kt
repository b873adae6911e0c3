package app.meeting.schedule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ActionClickListener
import app.binding.ProfileHeaderBinding5
import app.callbacks.MeetingListHost
import app.schedule.MyScheduleMeetingBottomSheet
import app.ui.ApprovalResponseObserver
import app.ui.ResponseHandler
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import kotlin.jvm.internal.Ref

/**
 * My meetings (POST users/meetings), one row each: the date when it changes from the row above,
 * the time, the status, the other person, the message and, at a hybrid event, the on-site
 * location. A request sent to the user can be accepted or declined; an approved meeting can be
 * joined (POST meetings/one-to-one/join, then VideoCallActivity through ResponseHandler) or
 * cancelled. A row opens the meeting's details (MyScheduleMeetingBottomSheet).
 */
class MyScheduleMeetingAdapter(
    val meetings: ArrayList<ListSchedule?>,
    @JvmField val activity: Activity,
    val context: Context,
    val selectedItems: ArrayList<ListSchedule?>,
    val meetingInteractionViewModel: MeetingInteractionViewModel?,
    val meetingJoinViewModel: MeetingJoinViewModel?,
    val lifecycleOwner: LifecycleOwner,
    val meetingListHost: MeetingListHost,
    val fragmentName: String,
    val screenWidth: Int = 0,
    val onDataLoaded: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<MyScheduleMeetingAdapter.ScheduleViewHolder>() {

    companion object {
        /**
         * Sends a meeting answer. status is what the meeting becomes on success (APPROVED,
         * DECLINED, REJECTED, CANCELLED); request is the YES/NO sent with it. The answer is
         * handled by ApprovalResponseObserver for the row at adapterIndex.
         */
        @JvmStatic
        fun sendInteraction(
            owner: MyScheduleMeetingAdapter,
            binding: ProfileHeaderBinding5,
            activity: Activity,
            meetingId: String,
            status: String,
            request: String,
            toTeamMemberId: String = "",
            reason: String = "",
            adapterIndex: Int
        ) {
            val viewModel = owner.interactionViewModel ?: return
            if (!CommonUtils.isNetworkConnected(activity)) {
                AppUtils.showErrorMessage(activity, null, activity.getString(R.string.NO_INTERNET_CONNECTION), true)
                return
            }
            owner.holderAt(adapterIndex)?.statusAction = request
            val interaction = MeetingInteractionRequest(status = request, meetingId = meetingId)
            viewModel.listScheduleResponse.removeObservers(owner.lifecycleOwner)
            viewModel.listScheduleResponse.observe(
                owner.lifecycleOwner,
                ApprovalResponseObserver(adapterIndex, owner.holderAt(adapterIndex) ?: ScheduleViewHolder(binding, owner).also { it.statusAction = request }, activity)
            )
            viewModel.updateMeetingStatus(true, meetingId, status, Request(Payload(interaction)))
        }
    }

    /** Whether approved meetings offer the join button (the reception strip may turn it off). */
    var showJoinButton = true
    val interactionViewModel: MeetingInteractionViewModel? get() = meetingInteractionViewModel
    val listType: String get() = fragmentName

    /** The meeting being joined, read by ResponseHandler when the join answer comes. */
    var meetingId = ""
    var meetingTitle = ""
    var meetingUserData = ""

    private val holders = HashMap<Int, ScheduleViewHolder>()

    fun holderAt(position: Int): ScheduleViewHolder? = holders[position]

    class ScheduleViewHolder(val binding: ProfileHeaderBinding5, @JvmField val adapter: MyScheduleMeetingAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }

        /** The YES/NO last sent from this row. */
        var statusAction = ""
        val scheduleList: ArrayList<ListSchedule?> get() = adapter.meetings
        val context: Context get() = adapter.context
        val screen: MeetingListHost get() = adapter.meetingListHost
        val statusBinding: ProfileHeaderBinding5? get() = binding

        /** Shows a row button as filled (primary) or outlined. */
        fun applyButtonStyle(context: Context, button: View?, label: TextView?, primary: Boolean) {
            button?.visibility = View.VISIBLE
            val appColor = ContextCompat.getColor(context, R.color.appColor)
            val white = ContextCompat.getColor(context, R.color.white)
            AppUtils.setViewBackgroundColor(button, if (primary) appColor else white)
            label?.setTextColor(if (primary) white else appColor)
        }
    }

    override fun getItemCount(): Int = meetings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding: ProfileHeaderBinding5 =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_schedule_meeting_list, parent, false)
        return ScheduleViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holders[position] = holder
        val data = meetings[position] ?: return
        val binding = holder.binding
        val loggedInId = SessionPrefs.getInstance(context).getString("LoggedInUSerMongoId", "")
        val sentByMe = data.requestedBy == loggedInId
        val other = if (sentByMe) data.targetUser else data.requestedUser
        val name = Ref.ObjectRef<String>().apply {
            element = listOfNotNull(other?.firstName, other?.lastName).joinToString(" ")
        }
        // An on-site meeting takes place at location.loc; a virtual one names its place in
        // meetingLocation.
        val meetingLoc = Ref.ObjectRef<String>().apply {
            element = (if (data.isOnsite == true) data.location?.loc else data.meetingLocation) ?: ""
        }

        // The date shows on the first row of each day.
        val start = data.meetingStartTimeMilli ?: 0L
        val date = DateHelper.formatDateMillis(start, "dd MMM yyyy", context)
        val previous = meetings.getOrNull(position - 1)?.meetingStartTimeMilli
        val previousDate = previous?.let { DateHelper.formatDateMillis(it, "dd MMM yyyy", context) }
        binding.badgeLayout.visibility = if (date != previousDate) View.VISIBLE else View.GONE
        binding.titleText.text = date
        val pattern = DateHelper.getTimePattern(context)
        binding.followersText.text = DateHelper.formatDateMillis(start, pattern, context) + " - " +
                DateHelper.formatDateMillis(data.meetingEndTimeMilli ?: start, pattern, context)
        binding.statusText.text = data.meetingStatus ?: ""

        binding.bioText.text = name.element
        binding.websiteText.text = listOfNotNull(other?.designation, other?.organisationName)
            .filter { it.isNotEmpty() }.joinToString(" ${context.getString(R.string.AT)} ")
        val picture = other?.profilePictures?.thumb
        if (!picture.isNullOrEmpty()) {
            AppUtils.loadImageWithPlaceholder(context, binding.avatarImage, null, Store.imageBaseUrl + picture, "")
        }
        binding.avatarImage.setOnClickListener(ActionClickListener(data, loggedInId, meetings, holder, this))

        val message = data.message?.trim() ?: ""
        binding.tagRow.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        binding.emailText.text = message

        val onsite = AppUtils.isHybridEvent(context) && data.isOnsite == true
        binding.nameRow.visibility = if (onsite && meetingLoc.element.isNotEmpty()) View.VISIBLE else View.GONE
        binding.followingText.text = meetingLoc.element
        binding.locationText.visibility = if (AppUtils.isHybridEvent(context) && !onsite) View.VISIBLE else View.GONE

        binding.avatarFrame.setOnClickListener(ActionClickListener(context, name, data, holder, meetingLoc))
        // The row opens the meeting's details, where an approved meeting can be joined.
        holder.itemView.setOnClickListener {
            MyScheduleMeetingBottomSheet(data, lifecycleOwner).show((activity as FragmentActivity).supportFragmentManager, MyScheduleMeetingBottomSheet.TAG)
        }

        val meetingId = data.id ?: ""
        when (data.meetingStatus) {
            "APPROVED" -> {
                binding.avatarFrame.visibility = View.VISIBLE
                binding.bioRow.visibility = if (showJoinButton) View.VISIBLE else View.GONE
                binding.nameText.text = context.getString(if (onsite) R.string.JOIN_VIRTUALLY else R.string.JOIN_MEETING)
                holder.applyButtonStyle(context, binding.bioRow, binding.nameText, true)
                binding.bioRow.setOnClickListener { joinMeeting(data) }
                binding.linkRow.visibility = View.VISIBLE
                binding.companyText.text = context.getString(R.string.CANCEL)
                binding.linkRow.setOnClickListener {
                    sendInteraction(this, binding, activity, meetingId, "CANCELLED", "NO", adapterIndex = holder.absoluteAdapterPosition)
                }
            }
            "PENDING" -> {
                binding.avatarFrame.visibility = View.GONE
                if (sentByMe) {
                    binding.bioRow.visibility = View.GONE
                } else {
                    binding.bioRow.visibility = View.VISIBLE
                    binding.nameText.text = context.getString(R.string.ACCEPTED)
                    holder.applyButtonStyle(context, binding.bioRow, binding.nameText, true)
                    binding.bioRow.setOnClickListener {
                        sendInteraction(this, binding, activity, meetingId, "APPROVED", "YES", adapterIndex = holder.absoluteAdapterPosition)
                    }
                }
                binding.linkRow.visibility = View.VISIBLE
                binding.companyText.text = context.getString(if (sentByMe) R.string.CANCEL else R.string.REJECTED)
                binding.linkRow.setOnClickListener {
                    sendInteraction(this, binding, activity, meetingId, if (sentByMe) "CANCELLED" else "DECLINED", "NO",
                        adapterIndex = holder.absoluteAdapterPosition)
                }
            }
            else -> {
                binding.avatarFrame.visibility = View.GONE
                binding.bioRow.visibility = View.GONE
                binding.linkRow.visibility = View.GONE
            }
        }
        if (position == meetings.size - 1) onDataLoaded?.invoke(meetings.size)
    }

    /** Joins an approved meeting; ResponseHandler opens the call with the answer's tokens. */
    private fun joinMeeting(data: ListSchedule) {
        val viewModel = meetingJoinViewModel ?: return
        meetingId = data.id ?: ""
        meetingTitle = context.getString(R.string.MEETING_WITH, data.targetUser?.firstName ?: "")
        meetingUserData = data.targetUser?._id ?: ""
        viewModel.joinResponse.removeObservers(lifecycleOwner)
        viewModel.joinResponse.observe(lifecycleOwner, ResponseHandler(activity, this))
        viewModel.joinMeeting(true, Request(Payload(MeetingJoinRequest(meetingId))), "MEETING_JOIN")
    }
}
