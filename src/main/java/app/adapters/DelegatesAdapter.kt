/*
 * Shows either speakers or attendees as rows of a RecyclerView, chosen by comparing `type` with
 * "SPEAKER"; any other value shows the attendee list. Each bind fills the title, name and picture
 * from the item at that position and wires both the top frame and the whole row to
 * `onDelegateItemClick`. That callback gets the attendee or the speaker, and the other slot is
 * null. `loadImage` builds the picture URL from `Store.cdnBaseUrl` with a different path for each
 * list and hands it to `AppUtils` with a placeholder made from the name.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DelegatesListItemBinding
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import app.prefs.StringBuilderUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.SpeakerItem

class DelegatesAdapter(
    private val attendees: ArrayList<AttendeeItem?>?,
    private val speakers: ArrayList<SpeakerItem?>?,
    activity: Activity,
    private val context: Context,
    @JvmField val type: String,
    @JvmField val onDelegateClick: (type: String) -> Unit,
    @JvmField val onDelegateItemClick: (type: String, attendeeItem: AttendeeItem?, speakerItem: SpeakerItem?) -> Unit
) : RecyclerView.Adapter<DelegatesAdapter.DelegateViewHolder>() {


    /**
     * The count follows the same `type` test as binding, so it must match the list that was passed
     * in; a null list counts as zero rows.
     */
    override fun getItemCount() = if (type == "SPEAKER") (speakers?.size ?: 0) else (attendees?.size ?: 0)

    override fun onBindViewHolder(holder: DelegateViewHolder, position: Int) {
        if (type == "SPEAKER") {
            val item = speakers?.get(position)
            // An empty designation uses INVISIBLE rather than GONE, so the title keeps its space
            // in the layout.
            if (!item?.designation.isNullOrEmpty()) {
                holder.binding.titleView.visibility = View.VISIBLE
                holder.binding.titleView.text = item?.designation ?: ""
            } else {
                holder.binding.titleView.visibility = View.INVISIBLE
            }
            holder.binding.subtitleView.text = item?.name?:""
            // Speaker names are held to one line and cut with a trailing ellipsis.
            holder.binding.subtitleView.setSingleLine()
            holder.binding.subtitleView.ellipsize = TextUtils.TruncateAt.END
            // Passing false selects the speaker URL path in `loadImage`.
            loadImage(holder.binding.imgDelegate, item?.profileImage?:"", item?.name?:"",false)

            // The top frame and the whole row both send the same click, with the list's type; the
            // attendee slot is null for speakers.
            holder.binding.topFrame.setOnClickListener {
                onDelegateItemClick.invoke(type, null, item)
            }
            holder.binding.root.setOnClickListener {
                onDelegateItemClick.invoke(type, null, item)
            }
        } else {
            val item = attendees?.get(position)
            // Null groups are passed as an empty list.
            AppUtils.setGroupsView(context,holder.binding.bottomFrame,holder.binding.rightImage,item?.groups?: emptyList())
            // With both parts present the result is the designation, a space, then whatever
            // `appendLabel` adds for `R.string.AT` with a space separator, then the organisation.
            // Otherwise the two are joined with no separator. That is correct when at most one is
            // non-empty and gives "" when both are missing.
            val jobTitle =
                if (!item?.designation.isNullOrEmpty() && !item?.organisationName.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    builder.append(item?.designation)
                    builder.append(' ')
                    StringBuilderUtils.appendLabel(
                        context,
                        R.string.AT,
                        builder, ' '
                    )
                    builder.append(item?.organisationName).toString()
                } else {
                    (item?.designation ?: "") + (item?.organisationName ?: "")
                }
            holder.binding.titleView.text = jobTitle
            // Missing names become empty strings, so an attendee with neither name shows a single
            // space.
            holder.binding.subtitleView.text = "${item?.firstName ?: ""} ${item?.lastName ?: ""}"
            // Attendee pictures use the thumb path and take the placeholder from the first name
            // only.
            loadImage(holder.binding.imgDelegate, item?.profilePictures?.thumb ?: "", item?.firstName?:"",true)

            holder.binding.topFrame.setOnClickListener {
                onDelegateItemClick.invoke(type, item, null)

            }
            holder.binding.root.setOnClickListener {
                onDelegateItemClick.invoke(type, item, null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        // Inflating with a null parent and attachToRoot false leaves attaching to RecyclerView.
        val binding = DataBindingUtil.inflate<DelegatesListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.delegates_list_item, null, false
        )
        return DelegateViewHolder(binding)
    }

    inner class DelegateViewHolder(val binding: DelegatesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This runs once per holder, not per bind, so these settings hold for every row the holder
         * later shows.
         */
        init {
            binding.leftImage.setImageResource(R.drawable.ic_bookmark_selected)
            binding.badgeImage.visibility = View.GONE
        }

    }

    /**
     * An empty `profileImage` gives an empty URL, leaving only the placeholder. For "a.jpg", an
     * attendee gets `<cdnBaseUrl>profile/a.jpg` and a speaker gets
     * `<cdnBaseUrl>speaker/<appId>/150/a.jpg`. The base is joined with no separator, so it must
     * end in one.
     */
    private fun loadImage(imageView: ImageView, profileImage: String,name:String,isAttendee: Boolean) {
        val fullImageUrl =
            if (profileImage.isNotEmpty()) {
                if (isAttendee) {
                    "${Store.cdnBaseUrl}profile/$profileImage"
                } else {
                    "${Store.cdnBaseUrl}speaker/${AppEnvironmentConfig.appId}/150/$profileImage"
                }
            } else ""
        val placeholder = AppUtils.getInitialsPlaceholderUrl(name)
        AppUtils.loadImageWithPlaceholder(context,imageView,null,fullImageUrl,placeholder)
    }


}
