/*
 * Renders speakers in a RecyclerView in one of four layouts, picked by the listType string: a
 * capped avatar strip for agenda session cards, an avatar strip for upcoming sessions, a
 * search-result row, and a people card with a bookmark icon. The same listType comparisons run in
 * onCreateViewHolder, the holder's init, getItemCount and onBindViewHolder, so all four must agree
 * on which list and binding a type uses. Each branch builds a CDN image URL from the speaker's
 * image file name and passes it to the shared image loader along with an initials placeholder URL.
 * A row tap opens either the session detail sheet or the speaker's profile sheet.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.fragments.PeopleProfileBottomSheetFragment
import app.fragments.SessionDetailBottomSheet
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.UpcomingSessionSpeakersItem
import com.torritra.models.session.SpeakersItem
import com.torritra.models.session.SpeakersItem as SessionSpeakersItem
import app.cover.AppEnvironmentConfig
import app.binding.ItemVirtualBoothSearchListBinding
import app.binding.LayoutReceptionFeaturedSessionSpeakerRowBinding
import app.binding.ShapeImageItemBinding
import java.util.Locale
import app.onboarding.ActionClickListener
import app.lounge2.ReceptionFragment
import theme.ThemeColors
import app.util.AppUtils
import app.util.SessionPrefs

/**
 * The adapter holds three speaker lists but reads only the one that matches listType. Because of
 * the import alias, SpeakersItem and SessionSpeakersItem name the same class, so speakersList and
 * sessionSpeakersList share an element type. agendaItem is read only when a tap opens the session
 * sheet.
 */
class SpeakerListAdapter(
    @JvmField
    val activity: Activity,
    val context: Context,
    val speakersList: List<SpeakersItem?>,
    val sessionSpeakersList: List<SessionSpeakersItem?>,
    @JvmField val listType: String?,
    val upcomingSpeakers: List<UpcomingSessionSpeakersItem?>,
    var listener: SpeakerActionListener?,
    val sourceScreen: String?,
    val columnCount: Int,
    var agendaItem: AgendaItemItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copied from listener once, at construction; assigning a new listener later does not change
     * callback.
     */
    @JvmField
    var callback = listener

    /**
     * Sets exactly one of its three binding fields, chosen by the same listType test that
     * onCreateViewHolder uses to inflate; the cast throws ClassCastException if the two tests ever
     * pick different layouts.
     */
    inner class SpeakerViewHolder(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set for both session strip types, agenda and upcoming, which share one row layout.
         */
        var layoutReceptionFeaturedSessionSpeakerRowBinding: LayoutReceptionFeaturedSessionSpeakerRowBinding? = null
        var peopleBinding: ShapeImageItemBinding? = null
        var searchBinding: ItemVirtualBoothSearchListBinding? = null
        init {
            if(listType == AgendaAdapter2::class.java.simpleName) {
                layoutReceptionFeaturedSessionSpeakerRowBinding = binding as LayoutReceptionFeaturedSessionSpeakerRowBinding
            } else if(listType == "SearchActivity") {
                searchBinding = binding as ItemVirtualBoothSearchListBinding
            } else if(listType == UpcomingSessionAdapter::class.java.simpleName) {
                layoutReceptionFeaturedSessionSpeakerRowBinding = binding as LayoutReceptionFeaturedSessionSpeakerRowBinding
            }
            else {
                // Any listType not named above, including null, falls through to the people card
                // binding.
                peopleBinding = binding as ShapeImageItemBinding
            }
        }
    }

    override fun getItemCount(): Int {
        // Agenda session strips show at most five cells: 3 speakers give 3 cells and 9 speakers
        // give 5, with the fifth cell used for the "+N" overflow counter in onBindViewHolder.
        val count = if(listType == AgendaAdapter2::class.java.simpleName) {
            if(sessionSpeakersList.size < 5) sessionSpeakersList.size else 5
        } else if(listType == UpcomingSessionAdapter::class.java.simpleName) {
            // Upcoming strips show every speaker, with no cap and no overflow cell.
            upcomingSpeakers.size
        } else if (listType == "SearchActivity") {
            // Search rows and people cards both count speakersList.
            speakersList.size
        } else {
            speakersList.size
        }
        return count
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder, so this cast holds; the !! on list elements
        // throws if a null entry sits at a bound position.
        val holder: SpeakerViewHolder = viewHolder as SpeakerViewHolder
        if (listType == AgendaAdapter2::class.java.simpleName) {
            val item: SessionSpeakersItem = sessionSpeakersList.get(position)!!
            // profileImg takes priority over profileImgMySch; when neither is non-empty, an empty
            // URL goes to the loader together with the initials placeholder URL.
            val speakerImageUrl = if (item.profileImg != null && item.profileImg.isNotEmpty()) {
                // URL shape is cdnBaseUrl + "speaker/" + appId + "/150/" + file name, so a file
                // "a.png" yields a tail of "speaker/<appId>/150/a.png".
                Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + item.profileImg
            } else if (item.profileImgMySch != null && item.profileImgMySch.isNotEmpty()) {
                Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + item.profileImgMySch
            }  else {
                ""
            }
            AppUtils.loadImageWithPlaceholder(
                context,
                holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.imgSessionSpeaker,
                null,
                speakerImageUrl,
                AppUtils.getInitialsPlaceholderUrl(item.name ?: "")
            )
            if (sessionSpeakersList.isNotEmpty()) {
                // Worked case: 8 session speakers give itemCount 5, so positions 0 to 3 show
                // avatars while position 4 hides its avatar and shows "+4" (8 minus the four
                // shown) on an accent-colored rounded background.
                if (itemCount == 5) {
                    if (holder.adapterPosition == 4) {
                        holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.moreCountText.visibility = View.VISIBLE
                        holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.imgSessionSpeaker.visibility = View.GONE
                        holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.moreCountText.text =
                            "+${sessionSpeakersList.size - 4}"
                        holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.moreCountText.background =
                            AppUtils.createRoundedDrawable(
                                ThemeColors.getAccentColor(context, 0),
                                ThemeColors.getAccentColor(context, 0),
                                0,
                                activity.resources.getDimension(R.dimen._500sdp),
                                1
                            )
                    } else {
                        // A recycled holder may still carry the overflow state from position 4, so
                        // other positions restore the avatar and hide the counter.
                        holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.moreCountText.visibility = View.GONE
                        holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.imgSessionSpeaker.visibility = View.VISIBLE
                    }
                } else {
                    // With fewer than five cells there is no overflow cell, so only the counter is
                    // hidden here.
                    holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.moreCountText.visibility = View.GONE
                }
            } else {
                holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.moreCountText.visibility = View.GONE
                holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.imgSessionSpeaker.visibility = View.VISIBLE
            }
        } else if(listType == UpcomingSessionAdapter::class.java.simpleName) {
            // The first character is taken after trimming characters up to ' ' and is upper-cased
            // in the default locale. "  alpha" gives "A". A null or blank name gives an empty
            // string.
            val item: UpcomingSessionSpeakersItem = upcomingSpeakers.get(position)!!
            // Upcoming speakers have a single image field, and no fallback field is tried.
            val speakerImageUrl = if (item.profileImgUpcoming != null && item.profileImgUpcoming.isNotEmpty()) {
                Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + item.profileImgUpcoming
            } else {
                ""
            }
            // Unlike the agenda branch, this call also passes the name's initial as a trailing
            // argument.
            AppUtils.loadImageWithPlaceholder(
                context,
                holder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.imgSessionSpeaker,
                null,
                speakerImageUrl,
                AppUtils.getInitialsPlaceholderUrl(item.name ?: ""),
                StringBuilder().append(
                    item.name
                        ?.trim { it <= ' ' }?.take(1) ?: ""
                )
                    .append("")
                    .toString()
                    .uppercase(Locale.getDefault())
            )
        } else if(listType == "SearchActivity") {
            val item: SpeakersItem = speakersList.get(position)!!
            // Forces full-width, content-height layout params onto contentRow on every bind.
            holder.searchBinding!!.contentRow.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // A null name or description becomes an empty string before it is set on the text
            // views.
            val header = item.name ?: ""
            val subTitle = item.shortDesc ?: ""
            holder.searchBinding?.subtitleText?.setText(header)
            holder.searchBinding?.titleText?.setText(subTitle)
            val speakerImageUrl = if (item.profileImg != null && item.profileImg.isNotEmpty()) {
                Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + item.profileImg
            } else {
                ""
            }
            // Outside the People screen, the logo view shows the image over rootLayout, with an
            // empty color string and the initial. On People, the plain profile image view is used
            // and rootLayout's background resource is cleared.
            if (sourceScreen != "People") {
                holder.searchBinding!!.ivProfileLogo.visibility = View.VISIBLE
                holder.searchBinding!!.imgProfile.visibility = View.GONE
                AppUtils.loadImageWithPlaceholder(
                    context,
                    holder.searchBinding!!.ivProfileLogo,
                    holder.searchBinding!!.rootLayout,
                    speakerImageUrl,
                    AppUtils.getInitialsPlaceholderUrl(item.name ?: ""),
                    "",
                    StringBuilder().append(
                        item.name
                            ?.trim { it <= ' ' }?.take(1) ?: ""
                    )
                        .append("")
                        .toString()
                        .uppercase(Locale.getDefault())
                )
            } else {
                holder.searchBinding!!.ivProfileLogo.visibility = View.GONE
                holder.searchBinding!!.imgProfile.visibility = View.VISIBLE
                holder.searchBinding!!.rootLayout.setBackgroundResource(0)
                AppUtils.loadImageWithPlaceholder(
                    context,
                    holder.searchBinding!!.imgProfile,
                    null,
                    speakerImageUrl,
                    AppUtils.getInitialsPlaceholderUrl(item.name ?: "")
                )
            }
        } else {
            val item: SpeakersItem = speakersList.get(position)!!
            holder.peopleBinding!!.apply {
                // On the reception screen, each card is half the screen width minus the _12sdp
                // dimension. The system display metrics are used, so the width follows the device
                // screen rather than the RecyclerView's own width. For example, a 1080 px screen
                // with _12sdp at 30 px gives 540 - 30 = 510 px.
                val lp = if (listType == ReceptionFragment::class.java.simpleName) {
                    val _24sdp = context.resources.getDimension(R.dimen._12sdp)
                    val width = Resources.getSystem().displayMetrics.widthPixels / 2 - _24sdp
                    val param = RelativeLayout.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

                    // The first card gets an 8dp start margin and the last card an 8dp end margin;
                    // with a single item, both apply to the same card.
                    if (holder.absoluteAdapterPosition == 0)
                        param.marginStart = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            context.resources.displayMetrics
                        ).toInt()
                    else {
                        param.marginStart = 0
                    }
                    if (holder.absoluteAdapterPosition == itemCount - 1){
                        param.marginEnd = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            context.resources.displayMetrics
                        ).toInt()
                    } else {
                        param.marginEnd = 0
                    }
                    param
                } else  RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Replaces contentRow's layout params on every bind, so each card's width and
                // margins come from the computation above.
                contentRow.layoutParams = lp
                // Lazily create the shared preferences holder
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    val prefs = SessionPrefs.instance
                    if (prefs != null) {
                        // The preferences file name joins the app_name string and
                        // Store.prefsNameSuffix, and the speaker_id lookup below reads from that
                        // file.
                        prefs.sharedPreferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsNameSuffix,
                            Context.MODE_PRIVATE
                        )
                    }
                }
                // When the item's speaker id equals the stored "speaker_id", the card is hidden.
                // When the item has no id, the card is shown.
                val speakerId = SessionPrefs.instance?.getString("speaker_id", "")
                // Requiring a non-empty id keeps an item with an empty id from matching the ""
                // default returned when no speaker_id is stored.
                if (item.speakerId != null && item.speakerId.length > 0) {
                    if (speakerId == item.speakerId) cardFrame.visibility = View.GONE else cardFrame.visibility =
                        View.VISIBLE
                } else {
                    cardFrame.visibility = View.VISIBLE
                }
                // A null isBookmark counts as not bookmarked.
                if (item.isBookmark == true) {
                    iconImage.setImageResource(R.drawable.ic_bookmark_selected)
                } else {
                    iconImage.setImageResource(R.drawable.ic_bookmark)
                }
                // Bookmark taps go to ActionClickListener, which receives the item, this adapter,
                // the holder and the binding.
                iconImage.setOnClickListener(ActionClickListener(item, this@SpeakerListAdapter, holder, this))
                subtitleText.text = item.name
                titleText.text = item.shortDesc
                val speakerImageUrl = if (item.profileImg != null && item.profileImg.isNotEmpty()) {
                    (Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + item.profileImg).also {
                        // Prints each built URL to standard output on every bind.
                        println("Profile pic => $it")
                    }
                } else {
                    ""
                }
                // Drops the alpha byte and formats the accent color as six hex digits, so
                // 0xFF3366CC becomes "#3366CC".
                val colorHash: String = String.format(
                    "#%06X",
                    0xFFFFFF and ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR))
                )
                AppUtils.loadImageWithPlaceholder(
                    context,
                    shapeImage,
                    overlayView,
                    speakerImageUrl,
                    AppUtils.getInitialsPlaceholderUrl(item.name ?: ""),
                    colorHash,
                    StringBuilder().append(item.name?.trim { it <= ' ' }?.take(1) ?: "")
                        .append("")
                        .toString()
                        .uppercase(Locale.getDefault())
                )
            }
        }
        // A new click listener replaces the old one on every bind. It reads bindingAdapterPosition
        // at tap time, so a row that has moved since binding resolves to its current index.
        holder.itemView.setOnClickListener {
            // Requires the activity to be a FragmentActivity; otherwise the cast throws on tap.
            val fragmentManager = (activity as FragmentActivity).supportFragmentManager
            val index = holder.bindingAdapterPosition
            // A non-empty sessionSpeakersList routes taps to the session sheet for any listType,
            // not only the agenda type. If agendaItem is null or has no agendaId, the tap does
            // nothing.
            if (sessionSpeakersList.isNotEmpty() || listType == UpcomingSessionAdapter::class.java.simpleName) {
                // The speakers of a session card stand for the session: the tap opens it.
                val sessionId = agendaItem?.agendaId
                if (sessionId != null) {
                    SessionDetailBottomSheet.newInstance(sessionId, agendaItem, sourceScreen)
                        .show(fragmentManager, SessionDetailBottomSheet.TAG)
                }
            } else {
                // A speaker row opens the speaker's profile.
                val speakerId = speakersList[index]?.id
                // When sourceScreen is null, the adapter's own class name is passed as the source,
                // along with the tapped index.
                PeopleProfileBottomSheetFragment.newInstance(speakerId, sourceScreen ?: SpeakerListAdapter::class.java.simpleName, index)
                    .show(fragmentManager, PeopleProfileBottomSheetFragment.TAG)
            }
        }
    }

    /**
     * viewType is ignored and the layout depends only on listType. Every branch inflates with a
     * null parent and attachToRoot false, so the inflater does not apply layout attributes on each
     * layout's root.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        if(listType == AgendaAdapter2::class.java.simpleName) {
            val binding: LayoutReceptionFeaturedSessionSpeakerRowBinding =
                DataBindingUtil.inflate(
                    inflater, R.layout.layout_reception_featured_session_speaker_row, null, false
                )
            viewHolder = SpeakerViewHolder(binding =  binding)
        } else if(listType == UpcomingSessionAdapter::class.java.simpleName) {
            val binding: LayoutReceptionFeaturedSessionSpeakerRowBinding =
                DataBindingUtil.inflate(
                    inflater, R.layout.layout_reception_featured_session_speaker_row, null, false
                )
            viewHolder = SpeakerViewHolder(binding =  binding)
        } else if(listType == "SearchActivity") {
            val binding: ItemVirtualBoothSearchListBinding =
                DataBindingUtil.inflate(
                    inflater, R.layout.item_virtual_booth_search_list, null, false
                )
            viewHolder = SpeakerViewHolder(binding =  binding)
        } else {
            val binding: ShapeImageItemBinding =
                DataBindingUtil.inflate(
                    inflater, R.layout.people_list_item, null, false
                )
            viewHolder = SpeakerViewHolder(binding =  binding)
        }
        return viewHolder
    }

    /**
     * Declares a single callback that carries a bookmark flag, a speaker id and a row position.
     */
    interface SpeakerActionListener {
        fun onSpeakerAction(bookmark: Boolean, id: String, position: Int)
    }
}
