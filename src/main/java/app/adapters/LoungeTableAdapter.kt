/*
 * Binds lounge tables to list rows. Each row gets a logo loaded from the CDN path for its table
 * type, a spots badge that compares the table's channel users with its capacity, topic and name
 * text, and a strip of participant avatars from ParticipantImageAdapter. Binding also writes the
 * logged-in user's lounge membership into SessionPrefs when that user is found among a table's
 * users, so prefs change as rows are bound. Each row's click goes to a ClickHandler built from the
 * item, this adapter and the holder.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.lounge.LoungeTablesItem
import app.cover.AppEnvironmentConfig
import app.binding.LoungeListItemBinding
import app.ui.ClickHandler
import theme.ThemeColors
import app.util.AppUtils
import app.util.SessionPrefs

/**
 * loungeList is read by position, and its entries must be non-null by the time they are bound.
 */
class LoungeTableAdapter(
    val loungeList: List<LoungeTablesItem?>,
    val context: Context,
    val activity: Activity,
    val cameFrom: String
) : RecyclerView.Adapter<LoungeTableAdapter.TableViewHolder>() {
    /**
     * Holds only the most recently inflated row binding; bound rows use the binding kept in their
     * own TableViewHolder.
     */
    var binding: LoungeListItemBinding? = null

    inner class TableViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Casts the generic binding, so the holder accepts only a LoungeListItemBinding.
         */
        var binding: LoungeListItemBinding? = binding as LoungeListItemBinding
    }

    override fun getItemCount(): Int = loungeList.size

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        // A null entry throws here through the non-null assertion.
        val dataItem = loungeList[position]!!
        holder.binding!!.apply {
            // The URL stays empty for any table type other than EXHIBITOR or ATTENDEE, and that
            // case takes the hidden-image branch below. For example, an EXHIBITOR table with image
            // a.png loads cdnBaseUrl + exhibitor/<appId>/300/a.png.
            var imageUrl = ""
            if (!dataItem.loungeImage.isNullOrEmpty()) {
                if (dataItem.tableType == "EXHIBITOR") {
                    imageUrl =
                        Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + dataItem.loungeImage
                } else if (dataItem.tableType == "ATTENDEE") {
                    imageUrl =
                        Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + dataItem.loungeImage
                }
                if (imageUrl.isNotEmpty()) {
                    Glide.with(this@LoungeTableAdapter.context)
                        .load(imageUrl)
                        .into(loungeImageView)
                    loungeImageContainer.visibility = View.VISIBLE
                } else {
                    // The container is hidden but keeps its space, and the white colour resource
                    // replaces whatever a recycled row showed before.
                    loungeImageContainer.visibility = View.INVISIBLE
                    Glide.with(this@LoungeTableAdapter.context).load(R.color.white).into(loungeImageView)
                }
            } else {
                loungeImageContainer.visibility = View.INVISIBLE
                Glide.with(this@LoungeTableAdapter.context).load(R.color.white).into(loungeImageView)
            }

            // A null user list makes this comparison false, so the participants strip is shown for
            // null and hidden only for an empty list. The extra-participants text is hidden either
            // way.
            if (dataItem.channelUsers?.size == 0) {
                extraParticipantsText.visibility = View.GONE
                participantsLayout.visibility = View.GONE
            } else {
                participantsLayout.visibility = View.VISIBLE
                extraParticipantsText.visibility = View.GONE
            }

            // The badge has three cases. No users shows full capacity free (capacity 20 gives
            // 20/20; a missing or non-numeric capacity gives 0/0). Fewer users than capacity shows
            // the free count. A full or over-full table shows the no-spots text. Only the text and
            // the second colour differ between the cases.
            if (dataItem.channelUsers.isNullOrEmpty()) {
                val capacity = AppUtils.formatCount((dataItem.capacity?.toIntOrNull() ?: 0))
                spotsText.text =
                    "$capacity/$capacity ${
                        this@LoungeTableAdapter.context.resources.getString(
                            R.string.SPOTS_AVAILABLE
                        )
                    }"
                spotsLayout.background = AppUtils.createRoundedDrawable(
                    ThemeColors.getColor(
                        this@LoungeTableAdapter.context,
                        this@LoungeTableAdapter.context.getString(
                            R.string.PRIMARY_COLOR
                        )
                    ),
                    ContextCompat.getColor(
                        this@LoungeTableAdapter.context,
                        R.color.color_e0e0e0
                    ),
                    1,
                    this@LoungeTableAdapter.context.resources.getDimension(
                        R.dimen._12sdp
                    ),
                    0
                )
            } else if (dataItem.channelUsers?.size!! < dataItem.capacity!!.toInt()) {
                // Here capacity goes through toInt, so it must be a non-null numeric string. With
                // capacity 20 and 5 users, the badge reads 15/20 followed by the SPOTS_AVAILABLE
                // string.
                val capacity = AppUtils.formatCount((dataItem.capacity?.toIntOrNull() ?: 0))
                val spot =
                    AppUtils.formatCount(dataItem.capacity!!.toInt() - dataItem.channelUsers!!.size)
                spotsText.text =
                    "$spot/$capacity ${
                        this@LoungeTableAdapter.context.resources.getString(
                            R.string.SPOTS_AVAILABLE
                        )
                    }"
                spotsLayout.background = AppUtils.createRoundedDrawable(
                    ThemeColors.getColor(
                        this@LoungeTableAdapter.context,
                        this@LoungeTableAdapter.context.getString(
                            R.string.PRIMARY_COLOR
                        )
                    ),
                    ContextCompat.getColor(
                        this@LoungeTableAdapter.context,
                        R.color.color_4CBB3E
                    ),
                    1,
                    this@LoungeTableAdapter.context.resources.getDimension(
                        R.dimen._12sdp
                    ),
                    0
                )
            } else if (dataItem.channelUsers!!.size >= dataItem.capacity!!.toInt()) {
                // With 20 or more users at capacity 20, the badge carries no count and no slash,
                // so the span below falls back to its first two characters.
                spotsText.text =
                    this@LoungeTableAdapter.context.getString(R.string.NO_SPOTS_AVAILABLE)
                spotsLayout.background =
                    AppUtils.createRoundedDrawable(
                        ThemeColors.getColor(
                            this@LoungeTableAdapter.context,
                            this@LoungeTableAdapter.context.getString(R.string.PRIMARY_COLOR)
                        ),
                        ContextCompat.getColor(
                            this@LoungeTableAdapter.context,
                            R.color.color_EF574C
                        ),
                        1,
                        this@LoungeTableAdapter.context.resources.getDimension(
                            R.dimen._12sdp
                        ),
                        0
                    )
            }
            topicText.text = dataItem.topic
            tableNameText.text = dataItem.tableName

            // Enlarges and tints the free count before the slash in the badge text set above,
            // e.g. "15" in "15/20 …", or up to the first two characters when there is no slash.
            val cat = "${spotsText.text}"
            val spannableString = SpannableString(cat)
            // A slash at index 0 fails takeIf and also takes the two-character fallback, while
            // text shorter than two characters is spanned in full.
            val end = cat.indexOf('/').takeIf { it > 0 } ?: minOf(2, cat.length)
            spannableString.setSpan(
                RelativeSizeSpan(2f), 0, end, 0
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ThemeColors.getColor(
                        this@LoungeTableAdapter.context,
                        this@LoungeTableAdapter.context.getString(
                            R.string.ACCENT_COLOR
                        )
                    )
                ),
                0,
                end,
                0
            )// set color
            spotsText.text = spannableString


            if (!dataItem.channelUsers.isNullOrEmpty()) {
                // The logged-in user's entry counts only when it is the single match
                val targetObject = dataItem.channelUsers!!.singleOrNull { obj ->
                    val userIdInfo = obj?.userId ?: ""
                    // Creates the SessionPrefs singleton on first use, with a private (mode 0)
                    // SharedPreferences file named from the app name and Store.eventType. Later
                    // predicate calls reuse it.
                    val prefsContext = this@LoungeTableAdapter.context
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = prefsContext.getSharedPreferences(
                            "TORRITRA_APP_" + prefsContext.getString(R.string.app_name) + "_" + Store.eventType,
                            0
                        )
                    }
                    val prefs = SessionPrefs.instance
                    // A missing stored id gives an empty string, so with no stored id, a single
                    // user lacking a userId counts as the match.
                    val loggedInuerId =
                        if (prefs == null) "" else prefs.getString("LoggedInUSerMongoId", "")
                    userIdInfo == loggedInuerId
                }

                // Marks the user as in this lounge and not in a room, and stores the lounge id and
                // the source id (0 when missing). The channel ids are written only when non-empty,
                // so earlier values stay otherwise.
                targetObject?.let {
                    SessionPrefs.getInstance(this@LoungeTableAdapter.context)?.putBoolean("isUserJoinedInRoom", false)
                    SessionPrefs.getInstance(this@LoungeTableAdapter.context)
                        ?.putBoolean("isUserJoinedInLounge", true)
                    SessionPrefs.getInstance(this@LoungeTableAdapter.context)?.putString("loungeId", dataItem.id)
                    SessionPrefs.getInstance(this@LoungeTableAdapter.context)
                        ?.putInt("loungeSourceId", dataItem.sourceId ?: 0)
                    if (!targetObject.loungeChannelId.isNullOrEmpty()) {
                        SessionPrefs.getInstance(this@LoungeTableAdapter.context)
                            ?.putString("loungeChannelId", targetObject.loungeChannelId)
                    }
                    if (!targetObject.loungeChannelUserId.isNullOrEmpty()) {
                        SessionPrefs.getInstance(this@LoungeTableAdapter.context)
                            ?.putString("loungeChannelUserId", targetObject.loungeChannelUserId)
                    }

                }
                // Passing this class's simple name as the caller caps the strip at four avatars,
                // with a +n overlay on the fourth.
                participantsRecycler.adapter = ParticipantImageAdapter(
                    LoungeTableAdapter::class.java.simpleName,
                    dataItem.channelUsers!!,
                    this@LoungeTableAdapter.context, activity
                )

            }
        }

        // A new ClickHandler is set on each bind, so the click carries the row's current item.
        holder.itemView.setOnClickListener(
            ClickHandler(
                dataItem,
                this@LoungeTableAdapter,
                holder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            TableViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates without a parent, and the result also overwrites the adapter-level binding
        // field.
        binding =
            LoungeListItemBinding.inflate(
                layoutInflater, null,
                false
            )
        return TableViewHolder(binding!!)
    }

}
