/*
 * Binds participant rows for a RecyclerView from one of two lists, chosen by the cameFrom string.
 * "LOUNGE" reads channelUsersItem, and every other value reads arrayList; getItemCount and the
 * click handlers follow the same choice. onBindViewHolder fills in the name, title and picture,
 * then sets which menus, badges and action buttons show according to cameFrom and isHostView, and
 * finally rebuilds the backgrounds from theme colors. Profile taps go to showProfile, which logs
 * an analytics event and opens a profile bottom sheet; accept and reject taps go to
 * sendRaiseHandResponse. Holders are reused, so each bind sets again the visibilities and
 * listeners it manages.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.util.RoundedDrawableFactory
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.ParticipantItemBinding
import app.fragments.DelegateProfileBottomSheet
import app.fragments.PeopleProfileBottomSheetFragment
import app.lounge2.RoomParticipantFragment
import app.util.AppUtils
import app.util.SessionPrefs
import app.util2.CommonUtils
import app.json.JsonTwoPairs
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import theme.ThemeColors
import org.json.JSONObject

/**
 * cameFrom selects both the data list and the row layout rules. The sources compared in this class
 * are "LOUNGE", "DelegateProfile", "Participants", "Spectators" and "Raise Hands". Any other value
 * gets the default layout, with every optional control hidden. activity must be a FragmentActivity
 * for showProfile to open its sheet.
 */
class ParticipantAdapter(
    val cameFrom: String,
    val activity: Activity,
    val context: Context,
    val isHostView:Boolean = false,
    val viewModel: UserInteractionViewModel?,
    val listener: RoomParticipantFragment?,
    isSelectable: Boolean = false,
    val arrayList:ArrayList<LiveUserDataItem?> = ArrayList(),
    val channelUsersItem:ArrayList<ChannelUsersItem?> = ArrayList()
) : RecyclerView.Adapter<ParticipantAdapter.ParticipantViewHolder>() {

    var isSelectionEnabled: Boolean = false

    /**
     * The count must come from the same list that onBindViewHolder indexes, or binding would read
     * past the end of the other list.
     */
    override fun getItemCount(): Int {
        return if(cameFrom.equals("LOUNGE"))
            channelUsersItem.size
        else
            arrayList.size
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        // Lounge rows have no menu, status, badge or frame, so these are hidden before the shared
        // fields are filled in.
        if(cameFrom.equals("LOUNGE")){
            val item = channelUsersItem[position]!!
            holder.layoutParticipateListItemBinding?.layoutMenu?.visibility = View.GONE
            holder.layoutParticipateListItemBinding?.imgStatus?.visibility = View.GONE
            holder.layoutParticipateListItemBinding?.imgBadge?.visibility = View.GONE
            holder.layoutParticipateListItemBinding?.layoutFrame?.visibility = View.GONE

            // The name is the first name plus a space and the last name when each is present. For
            // example, "Ana" and null give "Ana". Null and "Ruiz" give " Ruiz", which the trim at
            // display turns into "Ruiz".
            var userName = ""
            if(item.firstName.isNullOrEmpty().not()) userName = item.firstName!!
            if(item.lastName.isNullOrEmpty().not()) userName += " ${item.lastName}"

            var orgName = ""
            if(item.organisationName.isNullOrEmpty().not()) { orgName = item.organisationName!! }

            var designation = ""
            if(item.designation.isNullOrEmpty().not()) { designation = item.designation!! }

            var originalUrl = ""
            // profilePictures must be non-null for every lounge item, because it is dereferenced
            // with !!. Only its two file names may be null or empty.
            if(null != item.profilePictures!!.orignal && item.profilePictures!!.orignal!!.length > 0) {
                originalUrl = item.profilePictures!!.orignal!!
            }
            var thumbUrl = ""
            if(null != item.profilePictures!!.thumb && item.profilePictures!!.thumb!!.length > 0) {
                thumbUrl = item.profilePictures!!.thumb!!
            }

            // The thumbnail is preferred, and the original is used only if the thumbnail is empty.
            // For example, thumb "a.jpg" gives cdnBaseUrl followed by "profile/a.jpg". If neither
            // is set, the picture stays empty and the initials placeholder is passed as well.
            var profilePicture = ""
            if(thumbUrl.isNotEmpty())
                profilePicture = "${Store.cdnBaseUrl}profile/$thumbUrl"
            else if(originalUrl.isNotEmpty())
                profilePicture = "${Store.cdnBaseUrl}profile/$originalUrl"

            holder.layoutParticipateListItemBinding!!.apply {
                tvName.text = userName.trim()
                // In the lounge the title is joined with " ,". For example, designation "Engineer"
                // and org "Sales" give "Engineer ,Sales". Either part alone is shown as it is, and
                // the label is hidden when both are empty.
                val titleText = if (designation.isNotEmpty() && orgName.isNotEmpty())
                    designation + " ," + orgName
                else
                    if (designation.isNotEmpty())
                        designation
                    else
                        if (orgName.isNotEmpty())
                            orgName
                        else ""
                tvOrganisation.text = titleText
                if(titleText.isNotEmpty()) tvOrganisation.visibility = View.VISIBLE
                else tvOrganisation.visibility = View.GONE

                // The initials placeholder is built from the untrimmed userName, which can start
                // with a space when the first name is missing.
                AppUtils.loadProfileImage(activity, imgProfile, null, profilePicture, AppUtils.getInitialsPlaceholderUrl(userName))
            }
        }
        else{
            val item = arrayList[position]!!

            var userName = ""
            if(item.firstName.isNullOrEmpty().not()) userName = item.firstName!!
            if(item.lastName.isNullOrEmpty().not()) userName += " ${item.lastName}"

            var orgName = ""
            if(item.organisationName.isNullOrEmpty().not()) { orgName = item.organisationName!! }
            // When both fields are filled, organisation wins because it is assigned after
            // organisationName.
            if(item.organisation.isNullOrEmpty().not()) { orgName = item.organisation!! }

            var designation = ""
            if(item.designation.isNullOrEmpty().not()) { designation = item.designation!! }

            var originalUrl = ""
            if(null != item.profilePictures!!.orignal && item.profilePictures!!.orignal!!.length > 0) {
                originalUrl = item.profilePictures!!.orignal!!
            }
            var thumbUrl = ""
            if(null != item.profilePictures!!.thumb && item.profilePictures!!.thumb!!.length > 0) {
                thumbUrl = item.profilePictures!!.thumb!!
            }

            var profilePicture = ""
            if(thumbUrl.isNotEmpty())
                profilePicture = "${Store.cdnBaseUrl}profile/$thumbUrl"
            else if(originalUrl.isNotEmpty())
                profilePicture = "${Store.cdnBaseUrl}profile/$originalUrl"

            holder.layoutParticipateListItemBinding!!.apply {
                tvName.text = userName.trim()
                // Outside the lounge the parts are joined with the localized R.string.AT word
                // between spaces, for example "Engineer", then the AT text, then "Sales".
                val titleText = if (designation.isNotEmpty() && orgName.isNotEmpty())
                    designation + " " + context.getString(R.string.AT) + " " + orgName
                else
                    if (designation.isNotEmpty())
                        designation
                    else
                        if (orgName.isNotEmpty())
                            orgName
                        else ""
                tvOrganisation.text = titleText
                if(titleText.isNotEmpty()) tvOrganisation.visibility = View.VISIBLE
                else tvOrganisation.visibility = View.GONE

                AppUtils.loadProfileImage(activity, imgProfile, null, profilePicture, AppUtils.getInitialsPlaceholderUrl(userName))

                // This listener captures the item bound at this position. The btnProfile and
                // imgProfile listeners below re-read the list at adapterPosition when tapped.
                layoutProfile.setOnClickListener {
                    if(item.userAttendentId != null) showProfile(item.userAttendentId!!, item.firstName)
                }

                // The status comparison ignores case. A null or empty status hides the icon. For
                // "Participants" and every other source, the block after the visibility rules sets
                // imgRequested again.
                if(item.raiseHandStatus.isNullOrEmpty().not()) {
                    if(item.raiseHandStatus.equals("REQUESTED", true))
                        imgRequested.visibility = View.VISIBLE
                    else imgRequested.visibility = View.GONE
                }
                else imgRequested.visibility = View.GONE

                // Both buttons capture item.userId, which must be non-null when tapped. They pass
                // the holder's position at tap time, not the bind-time position, so the listener
                // receives the row's current index.
                btnAccept.setOnClickListener {
                    sendRaiseHandResponse(item.userId!!, "YES", holder.adapterPosition)
                }

                btnReject.setOnClickListener {
                    sendRaiseHandResponse(item.userId!!, "NO", holder.adapterPosition)
                }
            }
        }

        // Lays out rows in a horizontal strip: 6sdp on the outer edges and 3sdp between
        // neighbours, so adjacent rows are 6sdp apart. For example, with 3 items, position 0 gets
        // start 6 and end 3, position 1 gets 3 and 3, and position 2 gets 3 and 6. A single item
        // gets no side margins.
        if(cameFrom == "DelegateProfile") {
            // The cast requires layoutItem's parent in the item layout to be a RelativeLayout.
            val params = holder.layoutParticipateListItemBinding!!.layoutItem.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = context.resources.getDimension(R.dimen._6sdp).toInt()
            params.bottomMargin = 0

            if (itemCount <= 1) {
                params.marginStart = 0
                params.marginEnd = 0
            } else {
                if (position == 0) params.marginStart = context.resources.getDimension(R.dimen._6sdp).toInt()
                else params.marginStart = context.resources.getDimension(R.dimen._3sdp).toInt()

                if (position == itemCount - 1) params.marginEnd = context.resources.getDimension(R.dimen._6sdp).toInt()
                else params.marginEnd = context.resources.getDimension(R.dimen._3sdp).toInt()
            }

            params.width = context.resources.getDimension(R.dimen._64sdp).toInt()
            holder.layoutParticipateListItemBinding!!.layoutItem.layoutParams = params
        }

        // Lounge rows open the profile by userId, and the other sources use userAttendentId. A row
        // with a null item or null id does nothing on tap.
        holder.layoutParticipateListItemBinding!!.btnProfile.setOnClickListener {
            if(cameFrom.equals("LOUNGE")) {
                val item = channelUsersItem[holder.adapterPosition]

                if(item != null && item.userId != null) {
                    showProfile(item.userId!!, item.firstName)
                }
            }
            else{
                val item = arrayList[holder.adapterPosition]

                if(item != null && item.userAttendentId != null) {
                    showProfile(item.userAttendentId!!, item.firstName)
                }
            }
        }

        // Toggles the inline menu. In host view this listener is replaced below for users who can
        // be moderated, because a View keeps only one click listener.
        holder.layoutParticipateListItemBinding!!.btnMore.setOnClickListener {
            val menu = holder.layoutParticipateListItemBinding!!.layoutMenu
            menu.visibility = if (menu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        holder.layoutParticipateListItemBinding!!.imgProfile.setOnClickListener {
            if(cameFrom.equals("LOUNGE")) {
                val item = channelUsersItem[holder.adapterPosition]

                if(item != null && item.userId != null) {
                    showProfile(item.userId!!, item.firstName)
                }
            }
            else{
                val item = arrayList[holder.adapterPosition]

                if(item != null && item.userAttendentId != null) {
                    showProfile(item.userAttendentId!!, item.firstName)
                }
            }
        }

        // The label gets a transparent fill with accent-colored styling, and its text uses the
        // same accent color.
        val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
        val accentColor = ThemeColors.getAccentColor(context, 0)
        holder.layoutParticipateListItemBinding!!.tvLabel.background =
            RoundedDrawableFactory.createRoundedDrawable(transparentColor, context.resources.getDimension(R.dimen._500sdp), 2, accentColor, 0)
        holder.layoutParticipateListItemBinding!!.tvLabel.setTextColor(ThemeColors.getAccentColor(context, 0))

        // These two sources index arrayList at position, so they rely on getItemCount having used
        // arrayList, which holds for any cameFrom other than "LOUNGE".
        if(cameFrom.equals("Participants") || cameFrom.equals("Spectators")){
            if(isHostView){
                holder.layoutParticipateListItemBinding!!.layoutMenu.visibility = View.GONE

                if(null != arrayList[position] && arrayList[position]!!.userId != null) {
                    val userId = arrayList[position]!!.userId
                    // The row's userId is compared with the logged-in user's stored id, ignoring
                    // case; a missing pref compares against "".
                    var isLoggedInAttendee = userId.equals(SessionPrefs.from(context)!!.getPref("LoggedInUSerMongoId", ""), true)

                    if(isLoggedInAttendee) holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.GONE
                    else{
                        if(arrayList[position]?.userJoinAs == "MODERATOR") holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.GONE
                        else {
                            // Only rows for other users who did not join as "MODERATOR" show the
                            // moderator icon and get the moderator menu listener in place of the
                            // menu toggle.
                            holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.VISIBLE
                            // the moderator's menu of this user: remove from the stage, or ban a spectator
                            holder.layoutParticipateListItemBinding!!.btnMore.setOnClickListener(ParticipantMenuClickListener(arrayList[position]!!, this, holder, 0))
                        }
                    }
                }
                else holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.GONE

                holder.layoutParticipateListItemBinding!!.imgHandRaised.visibility = View.GONE
                holder.layoutParticipateListItemBinding!!.layoutAction.visibility = View.GONE
            }
            else{

                // Non-host viewers of participants get no menu, moderator icon, hand icon or
                // action buttons.
                if(cameFrom.equals("Participants")) {
                    holder.layoutParticipateListItemBinding!!.layoutMenu.visibility = View.GONE
                    holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.GONE
                    holder.layoutParticipateListItemBinding!!.imgHandRaised.visibility = View.GONE
                    holder.layoutParticipateListItemBinding!!.layoutAction.visibility = View.GONE
                }
                else{
                    holder.layoutParticipateListItemBinding!!.layoutMenu.visibility = View.GONE
                    holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.GONE
                    holder.layoutParticipateListItemBinding!!.imgHandRaised.visibility = View.GONE

                    // The spectator row's item must be non-null here. Unlike the host branch,
                    // nothing checks it.
                    val userId = arrayList[position]!!.userId
                    var isLoggedInAttendee = userId.equals(SessionPrefs.from(context)!!.getPref("LoggedInUSerMongoId", ""), true)

                    if(isLoggedInAttendee) holder.layoutParticipateListItemBinding!!.layoutAction.visibility = View.GONE
                    else holder.layoutParticipateListItemBinding!!.layoutAction.visibility = View.GONE
                }
            }
        }
        else if(cameFrom.equals("Raise Hands")){
            holder.layoutParticipateListItemBinding!!.layoutMenu.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.layoutAction.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.imgHandRaised.visibility = View.VISIBLE
        }
        else{
            holder.layoutParticipateListItemBinding!!.layoutMenu.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.imgModerator.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.imgHandRaised.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.layoutAction.visibility = View.GONE
        }

        // This runs after the per-item raise-hand check, so it decides imgRequested for every row:
        // in "Participants" visible for a raised hand ("REQUESTED") as that check decided, and hidden otherwise.
        if(cameFrom.equals("Participants")){
            if(arrayList[position]?.raiseHandStatus.equals("REQUESTED", true))
                holder.layoutParticipateListItemBinding!!.imgRequested.visibility = View.VISIBLE
            else holder.layoutParticipateListItemBinding!!.imgRequested.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.layoutDivider.visibility = View.GONE
        }
        else{
            holder.layoutParticipateListItemBinding!!.imgRequested.visibility = View.GONE
            holder.layoutParticipateListItemBinding!!.layoutDivider.visibility = View.GONE
        }

        // The action area and both raise-hand buttons share the primary-color drawable. The frame
        // and divider use fixed translucent black. All of them are rebuilt on every bind.
        holder.layoutParticipateListItemBinding!!.layoutAction.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_COLOR)),
            context.resources.getDimension(R.dimen._500sdp),
            2,
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)),
            1
        )

        holder.layoutParticipateListItemBinding!!.layoutFrame.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(context, R.color.color_10_black),
            context.resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(context, R.color.color_10_black),
            1
        )

        holder.layoutParticipateListItemBinding!!.layoutDivider.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(context, R.color.color_50_black),
            context.resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(context, R.color.color_50_black),
            1
        )

        holder.layoutParticipateListItemBinding!!.btnReject.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_COLOR)),
            context.resources.getDimension(R.dimen._500sdp),
            2,
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)),
            1
        )

        holder.layoutParticipateListItemBinding!!.btnAccept.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_COLOR)),
            context.resources.getDimension(R.dimen._500sdp),
            2,
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)),
            1
        )
    }

    /**
     * Each row inflates its own ParticipantItemBinding. The view type is ignored because every
     * source uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding = ParticipantItemBinding.inflate(LayoutInflater.from(parent.context))
        return ParticipantViewHolder(binding)
    }

    /**
     * Builds a raise-hand answer for the current room: roomId and roomChannelId come from
     * SessionPrefs, and accept is "YES" or "NO". Both answers are sent under the same
     * "ROOM_ACCEPT_RAISE_HAND_REQUEST" action, along with the current network state.
     */
    fun sendRaiseHandResponse(requestUserId:String, accept:String, position:Int){
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.roomId =  SessionPrefs.from(context)!!.getPref("roomId","")
        userInteractionRequest.roomChannelId = SessionPrefs.from(context)!!.getPref("roomChannelId","")
        userInteractionRequest.requestUserId = requestUserId
        userInteractionRequest.accept = accept
        val payload = Payload(userInteractionRequest)
        val request = Request(payload)

        // The listener is told first, with the row position, for both answers. The request is sent
        // afterwards, so the listener acts before any network result arrives.
        listener?.onRaiseHandAccepted(position)
        viewModel!!.fetchUserInteraction(CommonUtils.isNetworkConnected(context), request, "ROOM_ACCEPT_RAISE_HAND_REQUEST")
    }

    /**
     * Wraps the binding, which must be a ParticipantItemBinding; every binding-driven step in
     * onBindViewHolder goes through this field.
     */
    inner class ParticipantViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var layoutParticipateListItemBinding: ParticipantItemBinding? = binding as ParticipantItemBinding
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, 6dp at
     * density 2.0 gives 12.
     */
    fun Context.dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,resources.displayMetrics).toInt()
    }

    /**
     * Does nothing for an empty id or when the device is offline. In that case no analytics event
     * is logged and no sheet is opened.
     */
    fun showProfile(attendeeId:String, attendeeName:String?){
        if(attendeeId.length > 0) {

            if(CommonUtils.isNetworkConnected(context)) {
                val bundle = Bundle()
                val detailsMap: JSONObject = JsonTwoPairs.of(
                    "recipient attendee id", attendeeId,
                    "attendee name", attendeeName
                )

                // The analytics source is "lounge" for lounge rows and "room" for all others.
                if(cameFrom.equals("LOUNGE")) detailsMap.put("source", "lounge")
                else detailsMap.put("source", "room")

                // The event carries the recipient id, the name and the source in detailsMap, along
                // with an empty Bundle.
                AnalyticsTracker(11).track(activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile",
                    ParticipantAdapter::class.java.simpleName,
                    bundle,
                    detailsMap
                )

                var bottomSheetFragment: DelegateProfileBottomSheet?= null

                // The sheet is created for the tapped attendee's id, with this adapter's class
                // name as the caller name.
                bottomSheetFragment = DelegateProfileBottomSheet.newInstance(
                    0,
                    ParticipantAdapter::class.java.simpleName,
                    "",
                    attendeeId
                )
                bottomSheetFragment?.listener = object : DelegateProfileBottomSheet.ProfileActionListener {
                    override fun onStateChanged(state: Int, run: Boolean) {
                        // state changes of the profile sheet are not handled here
                    }
                }
                // The sheet is shown through the activity's support fragment manager, under
                // PeopleProfileBottomSheetFragment's tag.
                bottomSheetFragment?.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    PeopleProfileBottomSheetFragment.TAG
                )
            }
        }
    }
}
