/*
 * Feeds tag suggestions into an AdapterView, one row per DataX with its name, a type label and an
 * image. Each item's context string picks both the label and the image URL path on the CDN. Labels
 * for non-people items come from the tab lists in stateResponse, which the caller must set before
 * rows are drawn, or those labels stay empty. Row views are reused through a ViewHolder kept in
 * the view tag.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.tagging.DataX
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.utils.CircularImageView

class TagSuggestionAdapter(context: Context, var items: List<DataX>) :
    ArrayAdapter<DataX>(context, 0, items) {

    var stateResponse: StateCallResponse? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View

        // A recycled view whose tag is not a ViewHolder is not reused, since its child views
        // cannot be assumed.
        if (convertView == null || convertView.tag !is ViewHolder) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.tag_suggestion_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        holder.nameView?.text = getItem(position)?.name

        val entityTypeText = if (getItem(position)?.context == "PEOPLE") {
            // For people, the type is the sub-context in sentence case: "SPEAKER" becomes
            // "Speaker", and a null or empty sub-context gives "".
            getItem(position)?.subContext?.takeIf { it.isNotEmpty() }?.let {
                it.substring(0, 1).uppercase() + it.substring(1).lowercase() } ?: ""
        } else {
            if (getItem(position)?.context == "V_BOOTH") {
                // V_BOOTH items are labelled by the tab named VIRTUAL_BOOTH rather than by their
                // own context string.
                findTabLabel("VIRTUAL_BOOTH")
            } else {
                findTabLabel(getItem(position)?.context ?: "")
            }
        }
        holder.typeView?.text = entityTypeText

        val imageUrl = if (getItem(position)?.context == "PEOPLE") {
            Store.cdnBaseUrl + "profile/" + getItem(position)?.meta?.profilePictures?.thumb
        } else if (getItem(position)?.context == "AGENDA") {
            Store.cdnBaseUrl + "sessionbanner/" + AppEnvironmentConfig.appId + "/" + getItem(position)?.meta?.agendaImage
        } else if (getItem(position)?.context == "V_BOOTH") {
            // Booths without a thumbnail use the default exhibitor image instead of a built path.
            if (getItem(position)?.meta?.profilePictures?.thumb.isNullOrEmpty()) {
                Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
            } else {
                Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + getItem(position)?.meta?.profilePictures?.thumb
            }
        } else if (getItem(position)?.context == "ROOM") {
            Store.cdnBaseUrl + "banner/breakout_room_poster/" + AppEnvironmentConfig.appId + "/120/" + getItem(position)?.meta?.banner
        } else if (getItem(position)?.context == "LOUNGE") {
            // Exhibitor lounges take their image from the exhibitor path, and all other lounges
            // from the logo path.
            if (getItem(position)?.meta?.tableType == "EXHIBITOR") {
                Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + getItem(position)?.meta?.lounge_image
            } else {
                Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + getItem(position)?.meta?.lounge_image
            }
        } else {
            ""
        }

        // Every row passes an initials placeholder built from the item name as errorUrl; unknown
        // contexts pass an empty URL with it.
        AppUtils.loadImage(context, holder.profileImage!!, null, imageUrl, AppUtils.getInitialsPlaceholderUrl(getItem(position)?.name ?: ""))

        return view
    }

    override fun getItem(position: Int): DataX? {
        return super.getItem(position)
    }

    override fun getPosition(item: DataX?): Int {
        return super.getPosition(item)
    }

    override fun getCount(): Int {
        return super.getCount()
    }

    fun findTabLabel(tabName: String): String {
        // Matches eventSectionMetaName case-insensitively and takes its label; a null
        // stateResponse or no match gives "".
        var r = getWebTabItems(stateResponse)?.find { it?.eventSectionMetaName.equals(tabName, ignoreCase = true) }?.label ?: ""

        if (r.isEmpty()) {
            // When the first list came from mobileWebTab, a miss there is retried against webTab.
            r = stateResponse?.webTab?.find { it?.eventSectionMetaName.equals(tabName, ignoreCase = true) }?.label ?: ""
        }
        println("Tab name fetched - $r")
        return r
    }

    fun getWebTabItems(stateResponse: StateCallResponse?): List<WebTabItem?>? {
        // mobileWebTab wins whenever it is non-null, even if it is empty; webTab is used only when
        // it is null.
        return stateResponse?.mobileWebTab ?: stateResponse?.webTab
    }

    class ViewHolder(view: View?) {
        /**
         * Each field is null if the inflated layout lacks the id.
         */
        var nameView: CustomThemeTextView? = view?.findViewById(R.id.tvName)
        var typeView: CustomThemeTextView? = view?.findViewById(R.id.tvEntityType)
        var profileImage: CircularImageView? = view?.findViewById(R.id.ivUserProfilePic)
    }
}
