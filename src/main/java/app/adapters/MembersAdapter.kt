/*
 * Shows member profile cards whose layout and identity rules depend on sourceTag, the simple class
 * name of the screen that hosts the list. Each bind fills the name, role line, group badges,
 * online badge, bookmark icon and avatar from a MembersItem. It also hides the top frame on the
 * logged-in user's own card, using the session preferences. Tapping the bookmark icon flips the
 * flag in members, redraws the row and hands the new state and the member's id to
 * OnItemActionListener; MemberBookmarkListener and toggleBookmark write into the same members list
 * from outside.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ProfileCardBinding
import app.fragments.DelegateProfileBottomSheet
import app.feed.BoothRequestObserver as ItemClickListener
import app.lounge2.DelegatePeopleFragment
import app.util.AppUtils
import app.util.SessionPrefs
import app.dorterex.DorteRexProfileFragment
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.MembersItem
import dorterex.ExhibitorOverviewFragment

class MembersAdapter(
    memberList: ArrayList<MembersItem>, val sourceTag: String,
    val activity: Activity,
    val context: Context,
    var listener: OnItemActionListener?,
) : RecyclerView.Adapter<ViewHolder>() {

    lateinit var memberFragment: DelegateProfileBottomSheet
    var members = memberList
    var listenerCopy = listener

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val h = holder as MemberViewHolder

        if (sourceTag == DelegateProfileBottomSheet::class.java.simpleName) {
            val params = h.binding.cardView.layoutParams as RelativeLayout.LayoutParams

            // Every margin is set on each bind, so a recycled card never keeps margins from an
            // earlier position.
            params.topMargin = context.resources.getDimensionPixelOffset(R.dimen._6sdp)
            params.bottomMargin = 0

            // A lone card gets no side margins. With three cards, positions 0 and 1 get _3sdp on
            // both sides, and position 2 gets _3sdp start and _6sdp end.
            if (itemCount <= 1) {

                params.marginStart = 0

                params.marginEnd = 0

            } else {

                if (position == 0) {
                    params.marginStart = context.resources.getDimensionPixelOffset(R.dimen._3sdp)
                } else {
                    params.marginStart = context.resources.getDimensionPixelOffset(R.dimen._3sdp)
                }

                // The last card gets a wider end margin.
                if (position == itemCount - 1) {
                    params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen._6sdp)
                } else {
                    params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen._3sdp)
                }

            }
            // Assigning the params back makes the card lay out again with the new margins.
            h.binding.cardView.layoutParams = params

        }


        val member = members[position]

        // Missing groups are passed as an empty list, so the badge helper always receives a list.
        val groups = member.groups ?: emptyList()

        AppUtils.setGroupBadges(
            context, h.binding.bottomFrame, h.binding.rightImage, groups
        )

        // The click listener is given the position of this bind.
        h.itemView.setOnClickListener(ItemClickListener(h, this, position))

        // Hide the frame on the logged-in user's own card.
        h.binding.topFrame.visibility = View.VISIBLE
        // The frame was just made visible, so a recycled holder that hid it for the previous
        // member shows it again. DelegateProfileBottomSheet and DelegatePeopleFragment match the
        // session id against id, DorteRexProfileFragment and ExhibitorOverviewFragment match it
        // against userId, and any other sourceTag never hides it.
        if (sourceTag == DelegateProfileBottomSheet::class.java.simpleName) {
            val userId = loggedInUserId()
            members[position].id?.let {
                if (userId == members[position].id) {
                    h.binding.topFrame.visibility = View.GONE
                }
            }

        } else if (sourceTag == DelegatePeopleFragment::class.java.simpleName) {
            val userId = loggedInUserId()
            members[position].id?.let {
                if (userId == members[position].id) {
                    h.binding.topFrame.visibility = View.GONE
                }
            }

        } else if (sourceTag == DorteRexProfileFragment::class.java.simpleName) {
            val userId = loggedInUserId()
            members[position].userId?.let {
                if (userId == members[position].userId) {
                    h.binding.topFrame.visibility = View.GONE
                }
            }
        } else if (sourceTag == ExhibitorOverviewFragment::class.java.simpleName) {
            val userId = loggedInUserId()
            members[position].userId?.let {
                if (userId == members[position].userId) {
                    h.binding.topFrame.visibility = View.GONE
                }
            }
        }

        // Missing parts are skipped: firstName A and lastName B give A B, a missing lastName gives
        // A, and a missing firstName leaves a leading space before B.
        var name = ""
        if (!member.firstName.isNullOrEmpty()) name += member.firstName
        if (!member.lastName.isNullOrEmpty()) name += " ${member.lastName}"
        h.binding.subtitleView.text = name

        val designation = member.designation
        val organization = member.organisationName
        var subtitle = ""
        // Designation Lead and organisation Org give Lead, the AT string, Org. With only one of
        // the two, that one is used, trimmed; with neither, the line stays empty.
        if (!designation.isNullOrEmpty() && !organization.isNullOrEmpty()) {
            subtitle =
                "$designation ${context.resources.getString(R.string.AT)} $organization".trim()
        } else if (!organization.isNullOrEmpty()) {
            subtitle = organization.trim()
        } else if (!designation.isNullOrEmpty()) {
            subtitle = designation.trim()
        }

        h.binding.titleView.text = subtitle


        // Null counts as not bookmarked, just as a null isOnline hides the online badge below.
        if (member.isBookmark == true) {
            h.binding.leftImage.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            h.binding.leftImage.setImageResource(R.drawable.ic_meet_bookmark)
        }

        if (member.isOnline == true) {
            h.binding.badgeImage.visibility = View.VISIBLE
        } else {
            h.binding.badgeImage.visibility = View.GONE
        }


        h.binding.leftImage.setOnClickListener {
            // The card shows the new state at once; the listener is told the new state and does
            // the request.
            val bookmarked = members[position].isBookmark != true
            members[position].isBookmark = bookmarked
            notifyItemChanged(position)
            // When memberId finds no id, orEmpty hands the listener an empty string instead of
            // null.
            listener?.onAction(bookmarked, memberId(members[position]).orEmpty(), position)
        }

        var imageURL = ""
        // loadAvatar always receives the initials placeholder made from the name alongside
        // imageURL, which stays empty when there is no original picture name.
        if (!member.profilePictures?.orignal.isNullOrEmpty()) {

            val baseUrl = Store.cdnBaseUrl + "profile/"

            imageURL = baseUrl + member.profilePictures?.orignal
        }
        val placeholder = AppUtils.getInitialsPlaceholderUrl(name)


        AppUtils.loadAvatar(
            context,
            h.binding.avatarImage,
            h.binding.headerLayout,
            imageURL,
            placeholder
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        // The holder built here is the only type onBindViewHolder casts to.
        val memberCardBinding = DataBindingUtil.inflate<ProfileCardBinding>(
            layoutInflater, R.layout.delegates_list_item, null, false
        )

        return MemberViewHolder(memberCardBinding)
    }

    inner class MemberViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ProfileCardBinding = viewBinding as ProfileCardBinding
    }

    /**
     * Converts dp to pixels with the display density and truncates, so 5 dp at density 1.5 gives
     * 7.
     */
    fun dpToPx(context: Context, dimen: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimen,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Stores the opposite of the passed flag, so passing true clears the bookmark, then redraws
     * the row.
     */
    fun toggleBookmark(position: Int, isBookmark: Boolean) {
        members[position].isBookmark = !isBookmark
        notifyItemChanged(position)
    }


    /**
     * The booth screens know a member by userId, the people screens by id.
     */
    private fun memberId(member: MembersItem): String? {
        // Returns the chosen field as text, or null when it is missing.
        return if (sourceTag == DorteRexProfileFragment::class.java.simpleName ||
            sourceTag == ExhibitorOverviewFragment::class.java.simpleName
        ) member.userId?.toString() else member.id?.toString()
    }

    /**
     * onAction gets the new bookmark state, the member id from memberId and the row position.
     */
    interface OnItemActionListener {
        fun onAction(isBookmark: Boolean, item: String, position: Int)
    }

    private fun loggedInUserId(): String? {
        // The session preferences are opened on first use.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        // The result is compared with each member's id or userId in onBindViewHolder.
        return SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")
    }


}
