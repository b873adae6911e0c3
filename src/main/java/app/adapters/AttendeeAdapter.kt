/*
 * Binds a list of Attendees into one of three row layouts, and the layout is chosen only by
 * cameFrom, so every row of one adapter instance uses the same view type. onCreateViewHolder
 * inflates the binding for that type and wraps it in AttendeeViewHolder, which keeps it in the
 * matching field. onBindViewHolder reads that field and fills in the name, a
 * designation/organisation line and an avatar, plus extra controls for the delegate and session
 * layouts. Those two branches compare row ids with the logged-in user's id from the SessionPrefs
 * singleton, creating the singleton on first use. Every row also gets a whole-row click handler
 * built with its bound position.
 */
package app.adapters

import com.torritra.ui.activity.chat.NewChatActivity
import android.content.Intent
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AttendeeItemBinding
import app.binding.ProfileCardBinding3
import app.binding.ProfileCardBinding4
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.session.SessionDetailActivity
import app.feed.BoothRequestObserver as ItemClickListener
import app.lounge2.DelegatePeopleFragment
import app.lounge2.LiveRoomFragment
import app.lounge2.ParticipateChatFragment
import theme.ThemeColors
import app.ui.ClickHandler
import app.ui.TextViewBinder
import app.util.AppUtils
import app.util.SessionPrefs

/**
 * AttendeeAdapter is an adapter class for displaying a list of attendees in a RecyclerView.
 *
 * @property activity The activity where the adapter is being used.
 * @property context The context used for resources and image loading.
 * @property cameFrom A string to identify where the adapter is being used from.
 */


class AttendeeAdapter(
    attendees: ArrayList<Attendees>,
    val activity: Activity,
    val context: Context,
    val cameFrom: String,
    mListener: AttendeeActionListener,
    var showStatus: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Bindings of the most recently inflated item layouts.
     */
    var binding: AttendeeItemBinding? = null
    var delegateBinding: ProfileCardBinding3? = null
    var binding2: ProfileCardBinding4? = null
    /**
     * The adapter keeps the same list instance the caller passed in, so a change the caller makes
     * to that list shows up once a notify call rebinds the rows.
     */
    @JvmField var attendees: ArrayList<Attendees>
    /**
     * listener and callback are both set to the same mListener in init, so either one reaches the
     * same object.
     */
    var listener: AttendeeActionListener
    var callback: AttendeeActionListener
    /**
     * The view type values 1 and 2 sit next to UNSET_VIEW_TYPE (0) in the companion, so the three
     * types stay distinct.
     */
    val delegateViewType = 1
    val sessionViewType = 2

    init {
        this.attendees = attendees
        listener = mListener
        callback = mListener
    }

    override fun getItemCount(): Int = attendees.size

    /**
     * The position is ignored and only cameFrom decides. For example, the DelegatePeopleFragment
     * simple name gives 1, the LiveRoomFragment simple name gives 0, and any other string, such as
     * the ParticipateChatFragment name, gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cameFrom == DelegatePeopleFragment::class.java.simpleName) delegateViewType else if (cameFrom == LiveRoomFragment::class.java.simpleName) UNSET_VIEW_TYPE  else sessionViewType

    }

    /**
     * The cast relies on onCreateViewHolder only ever building AttendeeViewHolder, and
     * getItemViewType is called again here to pick the same branch the holder was inflated for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AttendeeViewHolder
        val viewType = getItemViewType(position)
        val isDelegate = viewType == delegateViewType
        // This stays empty unless the plain layout's row has a thumbnail, and the empty string is
        // what gets passed to loadImage.
        var profileUrl=""
        if (viewType==UNSET_VIEW_TYPE)
            {
                val attendees = attendees.get(position)
                val firstname =
                    if (attendees.firstName.length > 0 && attendees.firstName != null) attendees.firstName else ""
                val lastname =
                    if (attendees.lastName.length > 0 && attendees.lastName != null) attendees.lastName else ""
                // Both parts are joined with a space, so a row with first name "Ana" and no last
                // name shows "Ana " with a trailing space.
                holder.binding?.nameText?.text = "$firstname $lastname"

               var designation = if (attendees.designation == null || attendees.designation.length == 0) {
                   ""
               } else {
                   attendees.designation
               }
               // organisation takes priority, organisationName is the fallback, and when both are
               // empty the value is "".
               var organisation =
                   if (attendees.organisation == null || attendees.organisation.length == 0) {
                       if (attendees.organisationName == null || attendees.organisationName.length == 0) {
                           ""
                       } else {
                           attendees.organisationName
                       }
                   } else {
                       attendees.organisation
                   }
               // With designation "Lead" and organisation "Ops", the line reads "Lead", then the
               // R.string.AT text, then "Ops", joined by spaces and trimmed. When only one part is
               // present, that part alone goes through TextViewBinder.
               if (designation.length > 0 && organisation.length > 0) {
                   holder.binding?.designationText?.text =
                       designation.plus(" ").plus(context.resources.getString(R.string.AT))
                           .plus(" ").plus(organisation)
                           .trim()
               } else if (organisation.length > 0) {
                   holder.binding?.designationText?.let { TextViewBinder.bindText(organisation, it) }
               } else if (designation.length > 0) {
                   holder.binding?.designationText?.let { TextViewBinder.bindText(designation, it) }
               } else {
                   holder.binding?.designationText?.text = ""
               }

               // This layout only looks at the thumbnail picture and never at the original.
               if (attendees.profilePictures != null && attendees.profilePictures.thumb != null && attendees.profilePictures.thumb!!.length > 0) {
                    profileUrl =
                        Store.cdnBaseUrl.plus("profile/").plus(attendees.profilePictures.thumb)
                }

                // The placeholder is built from the first name only.
                val initials = AppUtils.getInitialsPlaceholderUrl(firstname)
                holder.binding?.avatar?.let {
                    AppUtils.loadImage(
                        context,
                        it,
                        null,
                        profileUrl,
                        initials
                    )
                }

            }
        else if (isDelegate) {
            val attendeeData = attendees.get(position);
            val showStatus = this.showStatus
            // Unlike the plain layout, the space is added only when the last name is non-empty, so
            // "Ana" with no last name has no trailing space.
            var name = if (attendeeData.firstName != null && attendeeData.firstName.length > 0) attendeeData.firstName else ""
            name +=
                if (attendeeData.lastName != null && attendeeData.lastName.length > 0) " " + attendeeData.lastName else ""
            println("delegate name - $name")
            holder.delegateBinding?.subtitleView?.text = name

            // The singleton is created lazily, using a shared preferences file named from the app
            // name and Store.eventType. Later rows, and the session branch, reuse it instead of
            // creating a new one.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
            }

            // A missing key yields "", and an empty or null _id is never compared against it.
            val mongoId = SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")

            // The frame is reset to VISIBLE before it may be hidden, because holders are recycled.
            // Without the reset, a holder that once showed the user's own card would keep topFrame
            // hidden for other attendees.
            holder.delegateBinding?.topFrame?.visibility = View.VISIBLE
            if (attendeeData._id != null && attendeeData._id.length > 0) {
                // The logged-in user's own card hides topFrame.
                if (mongoId == attendeeData._id) {
                    holder.delegateBinding?.topFrame?.visibility = View.GONE
                }
            }

            // showStatus is a var on the adapter, so changing it only takes effect on rows bound
            // after the change.
            if (showStatus) {
                holder.delegateBinding?.badgeImage?.visibility = View.VISIBLE
            } else {
                holder.delegateBinding?.badgeImage?.visibility = View.GONE
            }

            var designation = if (attendeeData.designation == null || attendeeData.designation.length == 0) {
                ""
            } else {
                attendeeData.designation
            }
            var organisation =
                if (attendeeData.organisation == null || attendeeData.organisation.length == 0) {
                    if (attendeeData.organisationName == null || attendeeData.organisationName.length == 0) {
                        ""
                    } else {
                        attendeeData.organisationName
                    }
                } else {
                    attendeeData.organisation
                }

            if (designation.length > 0 && organisation.length > 0) {
                holder.delegateBinding?.titleView?.text =
                    designation.plus(" ").plus(context.resources.getString(R.string.AT))
                        .plus(" ").plus(organisation)
                        .trim()
            } else if (organisation.length > 0) {
                holder.delegateBinding?.titleView?.let { TextViewBinder.bindText(organisation, it) }
            } else if (designation.length > 0) {
                holder.delegateBinding?.titleView?.let { TextViewBinder.bindText(designation, it) }
            } else {
                holder.delegateBinding?.titleView?.text = ""
            }

            // The icon reflects isBookmark as bound. The bookmark click itself is handled by
            // ClickHandler, which gets this adapter, the row data and the holder.
            if (attendeeData.isBookmark) {
                holder.delegateBinding?.leftImage?.setImageResource(R.drawable.ic_bookmark_selected)
            } else {
                holder.delegateBinding?.leftImage?.setImageResource(R.drawable.ic_bookmark)
            }

            //bookmark action
            holder.delegateBinding?.leftImage?.setOnClickListener(
                ClickHandler(
                    this, attendeeData, holder
                )
            )

            // The delegate avatar uses the original picture, not the thumbnail, and falls back to
            // "" when that picture is empty.
            val imgUrl = if (attendeeData.profilePictures.orignal != null && attendeeData.profilePictures.orignal!!.length > 0) {
                Store.cdnBaseUrl.plus("profile/").plus(attendeeData.profilePictures.orignal)
            } else {
                ""
            }

            val initials = AppUtils.getInitialsPlaceholderUrl(attendeeData.firstName)
            holder.delegateBinding?.avatarImage?.let {
                AppUtils.loadImage(
                    context,
                    it,
                    null,
                    imgUrl,
                    initials
                )
            }

            // The group display is filled into bottomFrame and rightImage from the attendee's
            // groups.
            AppUtils.showGroups(
                context,
                holder.delegateBinding?.bottomFrame,
                holder.delegateBinding?.rightImage,
                attendeeData.groups
            )
        } else {
            val attendeeData = attendees.get(position);
            val firstname =
                if (attendeeData.firstName.length > 0) attendeeData.firstName else ""
            val lastname =
                if (attendeeData.lastName.length > 0) attendeeData.lastName else ""
            // This local binding2 is the holder's own binding and shadows the adapter field of the
            // same name, which only points at the last inflated layout.
            val binding2 = holder.binding2
            binding2?.subtitleText?.text = "$firstname $lastname"

            var designation =
                if (attendeeData.designation == null || attendeeData.designation.length == 0) {
                    ""
                } else {
                    attendeeData.designation
                }

            var organisation =
                if (attendeeData.organisation == null || attendeeData.organisation.length == 0) {
                    if (attendeeData.organisationName == null || attendeeData.organisationName.length == 0) {
                        ""
                    } else {
                        attendeeData.organisationName
                    }
                } else {
                    attendeeData.organisation
                }

            if (designation != null && organisation != null && designation.length > 0 && organisation.length > 0) {
                binding2?.titleText?.text =
                    designation.plus(" ").plus(context.resources.getString(R.string.AT))
                        .plus(" ").plus(organisation)
                        .trim()
            } else if (organisation != null && organisation.length > 0) {
                binding2?.titleText?.let { TextViewBinder.bindText(organisation, it) }
            } else if (designation != null && designation.length > 0) {
                binding2?.titleText?.let { TextViewBinder.bindText(designation, it) }
            } else {
                binding2?.titleText?.text = ""
            }

            // The thumbnail is tried first, then the original. For example, an empty thumb with
            // orignal "x.jpg" gives cdnBaseUrl + "profile/x.jpg", and both empty gives "".
            var profileUrl =
                if (attendeeData.profilePictures.thumb != null && attendeeData.profilePictures.thumb!!.length > 0) {
                    Store.cdnBaseUrl.plus("profile/")
                        .plus(attendeeData.profilePictures.thumb)
                } else if (attendeeData.profilePictures.orignal != null && attendeeData.profilePictures.orignal!!.length > 0) {
                    Store.cdnBaseUrl.plus("profile/")
                        .plus(attendeeData.profilePictures.orignal)
                } else {
                    ""
                }

            val initials = AppUtils.getInitialsPlaceholderUrl(firstname)

            binding2?.divider?.setBackgroundColor(
                ThemeColors.getColor(
                    context,
                    context.getString(R.string.PRIMARY_FONT_COLOR),
                    30
                )
            )

            // These visibilities and the background are set on every bind because the holder may
            // be recycled. setBackgroundResource(0) removes any background.
            binding2?.moreImage?.visibility = View.GONE
            binding2?.avatar?.visibility = View.VISIBLE
            binding2?.actionsLayout?.setBackgroundResource(0)

            binding2?.avatar?.let {
                AppUtils.loadImage(
                    context,
                    it,
                    null,
                    profileUrl,
                    initials
                )
            }

            // Chat-participant rows hide the logo and show a frame whose visibility depends on who
            // the row is and on meeting availability. All other session rows take the else branch.
            if (cameFrom == ParticipateChatFragment::class.java.simpleName) {
                binding2?.logoImage?.visibility = View.GONE

                // Inside this branch the condition is always true, so the id compared is
                // attendeeData.userId.
                val contactMongoId =
                    if (cameFrom == ParticipateChatFragment::class.java.simpleName) attendeeData.userId else attendeeData._id

                // This lazy init is the same as in the delegate branch, but it reads the
                // preferences through the activity instead of the context.
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.sharedPreferences = activity.getSharedPreferences(
                        "TORRITRA_APP_" + activity.getString(R.string.app_name) + "_" + Store.eventType,
                        Context.MODE_PRIVATE
                    )
                }

                val mongoId = SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")

                // The user's own row hides the frame, and every other row starts out visible.
                if (mongoId == contactMongoId) {
                    binding2?.frame?.visibility = View.GONE
                } else {
                    binding2?.frame?.visibility = View.VISIBLE
                }

                // This check runs after the self check, so it can only hide the frame, never show
                // it again. It applies only when the host activity is a SessionDetailActivity, and
                // it counts meetings from navigateResponse, the row's groups and the argument 3.
                if (activity is SessionDetailActivity) {
                    val meetingAvailability = AppUtils.countAvailableMeetings(
                        activity.navigateResponse,
                        attendeeData.groups, 3
                    )
                    if (meetingAvailability == 0) {
                        binding2?.frame?.visibility = View.GONE
                    }
                }

                // The background is rebuilt on every bind from two theme colours, the stroke width
                // 2, the _500sdp dimension as the radius argument, and 1.
                binding2?.frame?.background = AppUtils.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    ),
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR),
                        30
                    ),
                    2,
                    context.resources.getDimension(R.dimen._500sdp),
                    1
                )

            } else {
                // Non-chat session rows show the logo, hide the frame, and draw groups into
                // avatarFrame and coverImage.
                binding2?.logoImage?.visibility = View.VISIBLE
                binding2?.frame?.visibility = View.GONE
                AppUtils.showGroups(
                    context,
                    binding2?.avatarFrame,
                    binding2?.coverImage,
                    attendeeData.groups
                )
            }

            // The target id follows the same rule as contactMongoId: userId when cameFrom is
            // ParticipateChatFragment, otherwise _id.
            binding2?.badgeImage?.setOnClickListener {
                // Opens a chat with the attendee
                val intent = Intent(context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra(
                    "TARGET_ID",
                    if (cameFrom == ParticipateChatFragment::class.java.simpleName) attendeeData.userId else attendeeData._id
                )
                // Null name parts become "" and the result is trimmed, so first name "Ana" with a
                // null last name gives "Ana".
                intent.putExtra("CHAT_NAME", "${attendeeData.firstName ?: ""} ${attendeeData.lastName ?: ""}".trim())
                activity.startActivity(intent)
            }
        }

        // whole-row click
        holder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                position,
                holder
            )
        )
    }

    /**
     * Each inflate also overwrites the adapter-level binding fields, so those fields only hold the
     * last row created. An unknown viewType would leave viewHolder null, and the !! on return
     * would throw NullPointerException. getItemViewType only returns 0, 1 or 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: AttendeeViewHolder? = null
        val layoutInflater = LayoutInflater.from(parent.context)

        when (viewType) {
            UNSET_VIEW_TYPE -> {
                binding = AttendeeItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                viewHolder = AttendeeViewHolder(binding!!, UNSET_VIEW_TYPE)
            }
            delegateViewType -> {
                delegateBinding = ProfileCardBinding3.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                viewHolder = AttendeeViewHolder(delegateBinding!!, delegateViewType)
            }
            sessionViewType -> {
                binding2 = ProfileCardBinding4.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                viewHolder = AttendeeViewHolder(binding2!!, sessionViewType)
            }
        }
        return viewHolder!!
    }

    /**
     * Interface to handle callback on click for items in Adapter.
     */
    interface AttendeeActionListener {
        /**
         * onAction receives the requested bookmark state, an id string in the date slot, and the
         * row position.
         */
        fun onAction(bookmark: Boolean, date: String, position: Int)

        /**
         * A bookmark toggled on a row: bookmark is the state before the tap, userId the person's id.
         * onAction gets the state the tap asks for (true adds the bookmark, false removes it).
         */
        fun onBookmarkChanged(bookmark: Boolean, userId: String, position: Int) = onAction(!bookmark, userId, position)
    }

    /** Redraws one row after its item changed. */
    fun refreshItem(position: Int) {
        // notifyItemChanged makes RecyclerView call onBindViewHolder again for that position,
        // which redraws bookmark icons and visibilities.
        notifyItemChanged(position)
    }

    /**
     * ViewHolder for the attendee item layouts.
     *
     * @param binding holds data binding.
     * @param viewType the view type the binding was inflated for.
     */
    inner class AttendeeViewHolder : RecyclerView.ViewHolder {
        /**
         * Only the field matching the holder's view type is set, and the other two stay null. That
         * is why onBindViewHolder reads them with safe calls.
         */
        var binding: AttendeeItemBinding? = null
        var delegateBinding: ProfileCardBinding3? = null
        var binding2: ProfileCardBinding4? = null

        /**
         * The binding's class must match viewType, or the cast throws ClassCastException. Each
         * binding is stored on the holder it belongs to.
         */
        constructor(binding: ViewDataBinding, viewType: Int) : super(binding.root) {
            if (viewType==UNSET_VIEW_TYPE)

            this.binding = binding as AttendeeItemBinding
          else if (viewType == delegateViewType) {
                this.delegateBinding = binding as ProfileCardBinding3
            }
            else if (viewType == sessionViewType) {
                // the session layout binding is kept on this holder
                this.binding2 = binding as ProfileCardBinding4
            }

        }
    }

    companion object {
        /**
         * 0 is used for the LiveRoomFragment layout and stays distinct from the other two types.
         */
        private const val UNSET_VIEW_TYPE = 0
    }
}
