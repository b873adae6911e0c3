/*
 * Shows each exhibitor as a round avatar with its name, read from one of two lists picked by
 * cameFrom. getItemCount, binding and the click handler each make the same choice through
 * isFromSheet, so counts and indexes always refer to the same list. A tap logs a "view booth
 * profile" analytics event with the booth and session, then shows DorteRexProfileFragment for that
 * booth.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.CircleAvatarBinding
import app.cover.AppEnvironmentConfig
import app.dorterex.DorteRexProfileFragment
import app.fragments.SessionDetailBottomSheet
import app.util.AppUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.ExhibitorsItemDetail
import org.json.JSONObject

/**
 * The exhibitors of a session, as SpeakerAdapter shows its speakers: exhibitors when opened from
 * SessionDetailBottomSheet, otherwise exhibitorDetails (the session screen). A tap opens the
 * booth's profile sheet and records which session it was opened from.
 */
class ExhibitorsAdapter(
    private val exhibitors: List<ExhibitorsItem?>,
    private val activity: Activity,
    private val context: Context,
    private val cameFrom: String,
    private val exhibitorDetails: List<ExhibitorsItemDetail>,
    private val sessionSource: String?,
    private val agendaId: String,
    private val sessionName: String
) : RecyclerView.Adapter<ExhibitorsAdapter.ExhibitorViewHolder>() {

    /**
     * Computed on every read. It is true only when cameFrom equals the simple class name of
     * SessionDetailBottomSheet.
     */
    private val isFromSheet: Boolean
        get() = cameFrom == SessionDetailBottomSheet::class.java.simpleName

    class ExhibitorViewHolder(val binding: CircleAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The count comes from whichever list the rows are bound from, so no index runs past the other
     * list.
     */
    override fun getItemCount(): Int = if (isFromSheet) exhibitors.size else exhibitorDetails.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorViewHolder {
        // Inflated without a parent, so the row's root layout params are not taken from the
        // RecyclerView.
        return ExhibitorViewHolder(CircleAvatarBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int) {
        val name: String?
        val profileImg: String?
        if (isFromSheet) {
            // Entries of exhibitors may be null; a null entry gives a null name and image, and the
            // name then shows as empty text.
            name = exhibitors[position]?.name
            profileImg = exhibitors[position]?.profileImg
        } else {
            name = exhibitorDetails[position].name
            profileImg = exhibitorDetails[position].profileImg
        }
        holder.binding.nameText.text = name ?: ""
        // With an image name present, the URL is the CDN base, then "exhibitor/", the app id, a
        // fixed "300" segment and the image name; for example "a.png" gives base +
        // "exhibitor/<appId>/300/a.png". With no image name, an empty URL is passed together with
        // the initials placeholder.
        val url = if (profileImg.isNullOrEmpty()) ""
        else Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + profileImg
        AppUtils.loadImage(context, holder.binding.avatar, null, url, AppUtils.getInitialsPlaceholderUrl(name ?: ""))

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, so a row that moved
            // since binding opens the exhibitor it now shows. NO_POSITION, such as for a row being
            // removed, does nothing.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val exhibitorId = if (isFromSheet) exhibitors[index]?.exhibitorId else exhibitorDetails[index].exhibitorId
            val exhibitorName = if (isFromSheet) exhibitors[index]?.name else exhibitorDetails[index].name
            val metaInfo = JSONObject()
            // The source defaults to "session" when the caller gave none.
            metaInfo.put("source", sessionSource ?: "session")
            metaInfo.put("booth id", exhibitorId)
            metaInfo.put("booth name", exhibitorName)
            metaInfo.put("session id", agendaId)
            metaInfo.put("session name", sessionName)
            // The event is logged before the sheet opens, with cameFrom as the screen name.
            AnalyticsTracker(11).logEvent(
                activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile",
                cameFrom, Bundle(), metaInfo
            )
            // A missing exhibitor id is passed as 0.
            val sheet = DorteRexProfileFragment.newInstance(exhibitorId ?: 0, "")
            // The host activity must be a FragmentActivity; otherwise this cast throws.
            sheet.show((activity as FragmentActivity).supportFragmentManager, DorteRexProfileFragment.TAG)
        }
    }
}
