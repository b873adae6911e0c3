/*
 * Binds leaderboard entries to a RecyclerView in one of two layouts, chosen by whether cameFrom
 * equals ReceptionFragment's simple class name. updateData appends entries to items and may
 * replace currentUser. For the reception layout, getItemCount adds one extra trailing row unless
 * hideCurrentUserRow is set, and that row is drawn from currentUser instead of items. Each row
 * builds a name, subtitle, points label and avatar URL from its entry's user, and reception rows
 * also get a colour gradient. Tapping a row copies that entry's user fields into a User parcel and
 * opens the profile through AppUtils.
 */
package app.adapters

import android.content.Context
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeaderboardListItemBinding
import app.lounge2.ReceptionFragment
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.Menus
import com.torritra.models.leaderboard.CurrentUser
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.leaderboard.User
import theme.ThemeColors

/**
 * arrayList is only read when a non-reception row is tapped, and its fourth entry is used there.
 * activity supplies resources, colours and preferences during binding.
 */
class LeaderboardAdapter(
    val arrayList: List<Menus>,
    val cameFrom: String,
    val activity: Activity,
    val hideCurrentUserRow: Boolean = false
) :
    RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {
    /**
     * Backing list for every row except the reception current-user row. It only grows through
     * updateData, and nothing here removes entries.
     */
    var items: MutableList<LeaderBoardUsersItem> = mutableListOf()
    /**
     * Starts as an empty CurrentUser rather than null, so the reception summary row has an object
     * to read before updateData supplies one.
     */
    var currentUser: CurrentUser? = CurrentUser()

    /**
     * For example, 10 items in the reception layout with hideCurrentUserRow false gives 11 rows,
     * and position 10 becomes the current-user row. Any other cameFrom value gives exactly
     * items.size.
     */
    override fun getItemCount(): Int {
        return items.size + if (cameFrom == ReceptionFragment::class.java.simpleName && !hideCurrentUserRow) 1 else 0
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        // In the reception layout the last position has no backing entry, so bind gets null there
        // and reads currentUser instead. Every other position indexes items directly.
        if (cameFrom == ReceptionFragment::class.java.simpleName) {
            if (position == itemCount - 1 && !hideCurrentUserRow) {
                holder.bind(null)
            } else
                holder.bind(items[position])
        } else {
            holder.bind(items[position])
        }

        // The listener captures the position passed to this bind call, so it reads items at that
        // index when tapped.
        holder.itemView.setOnClickListener {
            // Positions at or past items.size have no entry to open, so the trailing current-user
            // row does nothing when tapped. For example, with 10 items, a tap on position 10
            // returns here.
            if (position >= items.size) return@setOnClickListener
            val bundle = Bundle()
            // Only these fields are copied into the parcel for the profile screen. The score comes
            // from the entry's totalMarks and the id from its userId, not from the nested user.
            val user = User()

            user.organisationName = items[position].user?.organisationName
            user.designation = items[position].user?.designation
            user.profilePictures = items[position].user?.profilePictures
            user.totalMarks = items[position].totalMarks
            user.firstName = items[position].user?.firstName
            user.dominantColor = items[position].user?.dominantColor
            user.lastName = items[position].user?.lastName
            user.connectionApiStatusData = items[position].user?.connectionApiStatusData
            user._id = items[position].userId
            bundle.putParcelable("data", user)
            try {
                // Reception taps pass LeaderboardListFragment's simple name as the source. Other
                // taps pass the menu name of arrayList[3], so that list needs at least four
                // entries. Any exception thrown while opening the profile is caught and only
                // printed.
                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    AppUtils.openUserProfile(
                        activity, bundle,
                        app.lounge2.LeaderboardListFragment::class.java.simpleName,
                        it
                    )
                } else
                    AppUtils.openUserProfile(
                        activity, bundle,
                        arrayList[3].menuName, it
                    )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LeaderboardViewHolder {
        // Each holder gets a new LeaderboardListItemBinding, which the holder later casts back to
        // that type.
        val layoutInflater = LayoutInflater.from(parent.context)
        return LeaderboardViewHolder(
            LeaderboardListItemBinding.inflate(layoutInflater)
        )
    }

    /**
     * A null currentUser leaves the previous value in place. New items are appended after the
     * existing ones, and no notify call is made here, so rows refresh only when the caller
     * notifies the adapter.
     */
    fun updateData(items: List<LeaderBoardUsersItem>, currentUser: CurrentUser?) {
        currentUser?.also {
            this.currentUser = currentUser
        }
        this.items.addAll(items)
    }

    /**
     * Draws a horizontal gradient from startColor on the left to endColor on the right with square
     * corners, replacing any earlier background.
     */
    fun setGradientBackground(view: View, startColor: Int, endColor: Int) {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        gradient.cornerRadius = 0f
        view.background = gradient
    }

    /**
     * Inner class so bind can read the adapter's activity, cameFrom, currentUser and
     * hideCurrentUserRow.
     */
    inner class LeaderboardViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The cast holds for holders made by onCreateViewHolder, which always passes a
         * LeaderboardListItemBinding.
         */
        private var binding = viewBinding as LeaderboardListItemBinding

        /**
         * A null item is expected only for the reception current-user row. In the other branches,
         * a null item leaves the name, subtitle and picture empty and the score at "0".
         */
        fun bind(item: LeaderBoardUsersItem?) {
            binding?.apply {
                // All avatars get a white border 2dp wide. applyDimension converts that to pixels,
                // so at a display density of 3.0 the width is 6px.
                imgUser.setBorderColor(ContextCompat.getColor(activity, R.color.white))

                // The reception layout hides ivRank and tvNo and shows tvRank. The other layout
                // does the reverse, so each rebind resets visibility for recycled holders.
                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    ivRank.visibility = View.GONE

                    imgUser.borderWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2f, activity.resources.displayMetrics
                    ).toInt()

                    imgUserReception.setBorderColor(ContextCompat.getColor(activity, R.color.white))
                    imgUserReception.borderWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2f, activity.resources.displayMetrics
                    ).toInt()
                    tvRank.visibility = View.VISIBLE
                    tvNo.visibility = View.GONE


                } else {
                    ivRank.visibility = View.VISIBLE


                    imgUser.borderWidth =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f, activity.resources.displayMetrics
                        ).toInt()
                    tvRank.visibility = View.GONE
                    tvNo.visibility = View.VISIBLE

                }

                // Stays "0" unless a numeric score is found. Non-numeric text also becomes 0
                // through toIntOrNull.
                var score = "0"

                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    // The last row in the reception list shows the logged-in user
                    if (adapterPosition == itemCount - 1 && !hideCurrentUserRow) {
                        // currentUser can still be null here if it was set to null directly, and
                        // then nothing in this row is updated.
                        currentUser?.also {
                            // This row's score and rank come from currentUserScore and
                            // currentUserRank, not from activityLevel and the row position used by
                            // other rows.
                            score = AppUtils.formatInt(
                                it.currentUserScore?.toIntOrNull() ?: 0
                            )
                            tvReceptionRank.text =
                                AppUtils.formatInt(currentUser?.currentUserRank?.toIntOrNull() ?: 0)
                            if (currentUser?.user != null) {
                                var profilePicture = ""
                                // The name gets " (" plus the ME string plus ")". Because of that
                                // suffix the trimmed string is never blank, so taking its first
                                // character for the fallback colour has a character to read.
                                var userName = "${
                                    (currentUser?.user?.firstName + " " +
                                            currentUser?.user?.lastName).trim()
                                } ("
                                userName = StringBuilder().append(userName)
                                    .append(activity.resources?.getString(R.string.ME))
                                    .append(')').toString()
                                val designation = currentUser?.user?.designation.toString()
                                val organisationName = currentUser?.user?.organisationName.toString()

                                // The thumbnail is preferred over orignal. If neither exists, the
                                // path is empty and the URL ends at "profile/", leaving the
                                // initials placeholder to show.
                                profilePicture =
                                    if (currentUser?.user?.profilePictures != null) {
                                        if (currentUser?.user?.profilePictures?.thumb != null)
                                            currentUser?.user?.profilePictures?.thumb.toString()
                                        else if (currentUser?.user?.profilePictures?.orignal != null) {
                                            currentUser?.user?.profilePictures?.orignal.toString()
                                        } else ""
                                    } else ""

                                val dominantColor =
                                    currentUser?.user?.dominantColor.toString()
                                // Without a usable dominant colour, pick one from the name's first letter
                                var color = if (dominantColor.isNotEmpty() && dominantColor.length >= 7)
                                    // The colour is parsed only when it has at least seven
                                    // characters, as in "#1A2B3C". Shorter values use the colour
                                    // resource chosen from the name's first letter.
                                    Color.parseColor(dominantColor)
                                else ContextCompat.getColor(
                                    activity,
                                    AppUtils.getDominantColorRes(
                                        (userName.trim { ch -> ch <= ' ' }[0] + "").uppercase()
                                    )
                                )

                                // The gradient runs from the user's colour on the left to the
                                // theme's primary colour on the right.
                                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                                    setGradientBackground(
                                        binding.bgView, color, ThemeColors.getColor(activity, activity.getString(
                                            R.string.PRIMARY_COLOR))
                                    )
                                }

                                tvPoints.text =
                                    StringBuilder().append(score).append(' ')
                                        .append(activity.resources.getString(R.string.PTS))
                                        .toString()
                                tvName.text = userName

                                // Both parts give "designation AT organisation", for example
                                // "Designer at Org". With only one part, that part is shown alone.
                                // With neither, the subtitle is cleared so a recycled row keeps no
                                // old text.
                                if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
                                    binding.tvSubInfo.text = StringBuilder().append(designation).append(' ')
                                        .append(activity.resources.getString(R.string.AT))
                                        .append(' ').append(organisationName).toString()
                                        .trim()
                                } else if (organisationName.isNotEmpty()) {
                                    binding.tvSubInfo.text = organisationName
                                } else if (designation.isNotEmpty()) {
                                    binding.tvSubInfo.text = designation
                                } else {
                                    binding.tvSubInfo.text = ""
                                }

                                // The initials placeholder is built from the name just set on
                                // tvName, so it includes the ME suffix.
                                AppUtils.loadImage(
                                    activity,
                                    binding.imgUserReception,
                                    null,
                                    "${Store.cdnBaseUrl}profile/" + profilePicture,
                                    AppUtils.getInitialsPlaceholderUrl(
                                        binding.tvName.text.toString().trim()
                                    )
                                )

                            } else {
                                // With no user on currentUser, the row still shows the score. The
                                // name, subtitle and gradient are cleared so a recycled holder
                                // keeps nothing from an earlier row.
                                tvName.text = ""
                                binding.tvSubInfo.text = ""
                                tvPoints.text =
                                    StringBuilder().append(score).append(' ')
                                        .append(activity.resources.getString(R.string.PTS))
                                        .toString()
                                binding.bgView.background = null
                                AppUtils.loadImage(
                                    activity,
                                    binding.imgUserReception,
                                    null,
                                    "${Store.cdnBaseUrl}profile/",
                                    AppUtils.getInitialsPlaceholderUrl("")
                                )
                            }
                        }

                    } else {
                        // These locals start empty so a null item or a missing user leaves every
                        // field blank.
                        var userName = ""
                        var designation = ""
                        var organisationName = ""
                        var profilePicture = ""
                        item?.also {
                            // A null or empty activityLevel keeps the score at "0".
                            if (it.activityLevel?.isNotEmpty() == true)
                                score = AppUtils.formatInt(it.activityLevel!!.toIntOrNull() ?: 0)

                            // The reception rank is position plus one, so the first row shows 1.
                            binding.tvReceptionRank.text = AppUtils.formatInt(adapterPosition + 1)

                            if (it.user != null) {
                                // Create the shared session preferences on first use
                                if (SessionPrefs.instance == null) {
                                    // The preferences file name joins the app name and
                                    // Store.prefsSuffix.
                                    SessionPrefs.instance = SessionPrefs()
                                    SessionPrefs.instance?.sharedPreferences = activity.getSharedPreferences(
                                        "TORRITRA_APP_" + activity.getString(R.string.app_name) +
                                                "_" + Store.prefsSuffix, Context.MODE_PRIVATE
                                    )
                                }
                                // The entry is the logged-in user when its userId matches the
                                // stored id. A missing stored id reads as an empty string, which
                                // matches no real id.
                                if (it.userId == SessionPrefs.instance
                                        ?.getString("LoggedInUSerMongoId", "").toString()
                                ) {

                                    // The logged-in user's own entry gets the same "(ME)" suffix
                                    // as the trailing summary row.
                                    userName =
                                        (it.user!!.firstName + " " + it.user!!.lastName).trim() + " ("
                                    userName = StringBuilder().append(userName).append(
                                        activity.resources?.getString(R.string.ME)
                                    ).append(')').toString()

                                } else {
                                    userName = (it.user!!.firstName + " " + it.user!!.lastName).trim()
                                }
                                // These values go through toString before the emptiness checks
                                // below decide the subtitle.
                                designation = it.user!!.designation.toString()
                                organisationName = it.user!!.organisationName.toString()

                                profilePicture =
                                    if (it.user!!.profilePictures != null) {
                                        if (it.user!!.profilePictures!!.thumb != null)
                                            it.user!!.profilePictures!!.thumb.toString()
                                        else if (it.user!!.profilePictures!!.orignal != null) {
                                            it.user!!.profilePictures!!.orignal.toString()
                                        } else ""
                                    } else ""

                                // Here the colour check also tests for null, because this value is
                                // read without toString.
                                val dominantColor = it.user!!.dominantColor

                                // take(1) returns an empty string for a blank name, whereas [0]
                                // would throw.
                                var color =
                                    if (dominantColor != null && dominantColor.isNotEmpty() && dominantColor.length >= 7) Color.parseColor(
                                        dominantColor
                                    )
                                    else ContextCompat.getColor(
                                        activity,
                                        AppUtils.getDominantColorRes(
                                            (userName.trim { ch -> ch <= ' ' }.take(1)).uppercase()
                                        )
                                    )

                                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                                    setGradientBackground(
                                        binding.bgView, color, ThemeColors.getColor(activity, activity.getString(
                                            R.string.PRIMARY_COLOR))
                                    )
                                }

                            }
                        }
                        // The fields are written even when item or user is null, which clears text
                        // left from an earlier binding of this holder.
                        binding.tvName.text = userName
                        if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
                            binding.tvSubInfo.text = StringBuilder().append(designation).append(' ')
                                .append(activity.resources.getString(R.string.AT))
                                .append(' ').append(organisationName).toString()
                                .trim()
                        } else if (organisationName.isNotEmpty()) {
                            binding.tvSubInfo.text = organisationName
                        } else if (designation.isNotEmpty()) {
                            binding.tvSubInfo.text = designation
                        } else {
                            binding.tvSubInfo.text = ""
                        }
                        // The points label is the formatted score, a space, then the PTS string.
                        binding.tvPoints.text =
                            StringBuilder().append(score).append(' ')
                                .append(activity.resources.getString(R.string.PTS))
                                .toString()
                        // Non-reception rows load into imgUser instead. This layout uses
                        // imgUserReception and passes null where the other branch passes bgView.
                        AppUtils.loadImage(
                            activity,
                            binding.imgUserReception,
                            null,
                            Store.cdnBaseUrl + "profile/" + profilePicture,
                            AppUtils.getInitialsPlaceholderUrl(
                                binding.tvName.text.toString().trim()
                            )
                        )

                    }
                } else {

                    // The non-reception layout never adds the ME suffix and never sets a gradient.
                    var userName = ""
                    var designation = ""
                    var organisationName = ""
                    var profilePicture = ""
                    item?.also {
                        // The score is read the same way as in reception rows, with a missing or
                        // empty activityLevel keeping "0".
                        if (it.activityLevel?.isNotEmpty() == true)
                            score = AppUtils.formatInt(it.activityLevel!!.toIntOrNull() ?: 0)

                        // The displayed position is the adapter position plus four, so the first
                        // row shows 4 and the tenth shows 13.
                        binding.tvPosition.text = AppUtils.formatInt(adapterPosition + 4)

                        if (it.user != null) {
                            // Create the shared session preferences on first use
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = SessionPrefs()
                                SessionPrefs.instance?.sharedPreferences = activity.getSharedPreferences(
                                    "TORRITRA_APP_" + activity.getString(R.string.app_name) +
                                            "_" + Store.prefsSuffix, 0
                                )
                            }
                            // Both outcomes of the logged-in check produce the same plain "first
                            // last" name.
                            userName = if (it.userId == SessionPrefs.instance
                                    ?.getString("LoggedInUSerMongoId", "").toString()
                            ) {

                                (it.user!!.firstName + " " + it.user!!.lastName).trim()
                            } else {
                                (it.user!!.firstName + " " + it.user!!.lastName).trim()
                            }
                            designation = it.user!!.designation.toString()
                            organisationName = it.user!!.organisationName.toString()
                            profilePicture =
                                if (it.user!!.profilePictures != null) {
                                    if (it.user!!.profilePictures!!.thumb != null)
                                        it.user!!.profilePictures!!.thumb.toString()
                                    else if (it.user!!.profilePictures!!.orignal != null) {
                                        it.user!!.profilePictures!!.orignal.toString()
                                    } else ""
                                } else ""
                        }

                    }
                    // As in the reception branch, the subtitle keeps only the parts that are not
                    // empty, and it is cleared when both are empty.
                    binding.tvName.text = userName
                    if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
                        binding.tvSubInfo.text = StringBuilder().append(designation).append(' ')
                            .append(activity.resources.getString(R.string.AT)).append(' ')
                            .append(organisationName).toString()
                            .trim()
                    } else if (organisationName.isNotEmpty()) {
                        binding.tvSubInfo.text = organisationName
                    } else if (designation.isNotEmpty()) {
                        binding.tvSubInfo.text = designation
                    } else {
                        binding.tvSubInfo.text = ""
                    }
                    binding.tvPoints.text =
                        StringBuilder().append(score).append(' ')
                            .append(activity.resources.getString(R.string.PTS)).toString()
                    // bgView is passed to loadImage here alongside imgUser. The placeholder uses
                    // the plain name set on tvName.
                    AppUtils.loadImage(
                        activity,
                        binding.imgUser,
                        binding.bgView,
                        Store.cdnBaseUrl + "profile/" + profilePicture,
                        AppUtils.getInitialsPlaceholderUrl(
                            binding.tvName.text.toString().trim()
                        )
                    )
                }

            }
        }
    }


}
