/*
 * Binds a list of AnalyticsItem records to RecyclerView rows that show a person's name,
 * designation and organisation, action count, profile image and a COLD/HOT/WARM status badge, and
 * it supports filtering by name. The adapter keeps two lists. items is the full source that
 * ExhibitorEngageFilter searches, and filteredItems is what rows are counted and bound from. The
 * filter replaces filteredItems and triggers a full refresh. While binding, the adapter reads
 * session preferences to decide whether hybrid icons appear, and it hands each row's click to
 * ItemClickListener.
 */
package app.exhibitor.engage

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.adapters.TextAppendHelper
import app.binding.ItemWeldeTecEngageUserBinding
import app.feed.BoothRequestObserver as ItemClickListener
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.weldetec.AnalyticsItem
import com.torritra.utils.CircularImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

class ExhibitorEngageAdapter(
    var items: ArrayList<AnalyticsItem>?,
    context: Context,
    activity: Activity
) : RecyclerView.Adapter<ExhibitorEngageAdapter.EngageViewHolder>(), Filterable {
    val context: Context
    val activity:Activity
    /**
     * Rows are counted and bound only from this list. init points it at items itself, the same
     * list object, or at a new empty list when items is null.
     */
    var filteredItems: ArrayList<AnalyticsItem>? = null

    override fun getItemCount(): Int {
        return filteredItems?.size ?: 0
    }


    /**
     * A new filter is created on each call. It holds this adapter and writes its results back into
     * filteredItems.
     */
    override fun getFilter(): Filter {
        return ExhibitorEngageFilter(this)
    }

    override fun onBindViewHolder(holder: EngageViewHolder, position: Int) {

        val binding=holder.binding

        // SessionPrefs.instance is shared. The first bind that finds it null creates it and
        // attaches the private (mode 0) preferences file, so later binds reuse it.
        var sPrefs =
            SessionPrefs.instance
        if (sPrefs == null) {
            SessionPrefs.instance = SessionPrefs()
            sPrefs = SessionPrefs.instance
            if (sPrefs != null) {
                // Preferences file name: "TORRITRA_APP_<app name>_<event type>"
                val prefsName = StringBuilder("TORRITRA_APP_")
                prefsName.append(context.getString(R.string.app_name)).append('_')
                prefsName.append(Store.eventType)
                sPrefs.sharedPreferences = context.getSharedPreferences(prefsName.toString(), 0)
            }
        }

        //region Hybrid Case
        if (sPrefs?.getBoolean("IS_HYBRID", false) ?: false) {
            if (filteredItems?.get(position)?.engTyp != null) {
                binding?.hybridLayout?.visibility=View.VISIBLE
                if (filteredItems?.get(position)?.engTyp == 2) {
                    binding?.hybridIcon?.setImageResource(R.drawable.ic_hybrid_on_site)
                } else {
                    binding?.hybridIcon?.setImageResource(R.drawable.ic_hybrid_virtual)
                }
            } else {
                binding?.hybridLayout?.visibility=View.GONE
            }
        } else {
            binding?.hybridLayout?.visibility=View.GONE
        }
        //endregion


        //region Item Click
        holder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                position,
                holder
            )
        )
        //endregion

        //region General operation for all items
        binding?.nameLayout?.visibility = View.VISIBLE
        binding?.statusView?.visibility = View.VISIBLE
        binding?.extraView?.visibility = View.GONE



        // Both text views are cleared first because row views are recycled. Without this, a row
        // whose user is null or has no name would keep the previous row's text.
        binding?.nameView?.setText("")
        binding?.designationView?.setText("")
        if(filteredItems?.get(position)?.user !=null) {
            val firstName = filteredItems?.get(position)?.user?.firstName
            val lastName = filteredItems?.get(position)?.user?.lastName
            // The name is written only when both first and last names are non-empty. For example,
            // "Ana" and "Ruiz" put "Ana " in the builder, and "Ruiz" is passed with the view to
            // TextAppendHelper.
            if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                binding?.nameView?.let {
                    val text = StringBuilder()
                    text.append(firstName).append(" ")
                    TextAppendHelper.appendText(text,lastName,it)
                }
            }

            if (!filteredItems?.get(position)?.user?.designation.isNullOrEmpty()) {
                binding?.designationView?.setText(filteredItems?.get(position)?.user?.designation)
            }

            // With both a designation and an organisation, the builder holds for example "Engineer
            // <AT string> " and the organisation goes to TextAppendHelper with the view. With only
            // a designation, the plain designation is written.
            if (!filteredItems?.get(position)?.user?.designation.isNullOrEmpty() && !filteredItems?.get(position)?.user?.organisationName.isNullOrEmpty()) {
                binding?.designationView?.let {
                    val text = StringBuilder()
                    text.append(filteredItems?.get(position)?.user?.designation).append(" ").append(context.resources.getString(R.string.AT)).append(" ")
                    TextAppendHelper.appendText(text,filteredItems?.get(position)?.user?.organisationName,it)
                }
            } else if (!filteredItems?.get(position)?.user?.designation.isNullOrEmpty()) {
                binding?.designationView?.setText(filteredItems?.get(position)?.user?.designation)
            }
        }


        //region Status
        if(!filteredItems?.get(position)?.status.isNullOrEmpty())
        {
            binding?.statusView?.setText(filteredItems?.get(position)?.status)
        }
        //endregion


        if (filteredItems?.get(position)?.actionCount !=null ) {
            binding?.actionCountView?.setText(filteredItems?.get(position)?.actionCount.toString())
        }


        //region Profile Pic and Placeholder
        var profileInitials = ""
        if(!filteredItems?.get(position)?.user?.firstName.isNullOrEmpty()) {
            profileInitials = AppUtils.getInitialsPlaceholderUrl(filteredItems?.get(position)?.user?.firstName ?: "")
        }
        var profileUrl: String = ""
        if (!filteredItems?.get(position)?.user?.profilePictures?.orignal.isNullOrEmpty()) {
            // The URL is the CDN base, then "profile/", then the stored file name, so "photo.jpg"
            // gives "<cdnBaseUrl>profile/photo.jpg".
            profileUrl = StringBuilder().append(Store.cdnBaseUrl).append("profile/")
                .append(filteredItems?.get(position)?.user?.profilePictures?.orignal).toString()
        }
        // holder.binding is assigned in the holder's constructor, so this !! fails only if that
        // assignment did.
        val exhibitorProfileImageView: CircularImageView =holder.binding!!.profileImage

        AppUtils.setProfilePicture(
            context, exhibitorProfileImageView, holder.binding!!.profileImage, profileUrl,
            profileInitials
        )
        //endregion


        //endregion

        //region Data From List

        //region Status
        val background = AppUtils.createRoundedDrawable(
            ContextCompat.getColor(
                context,
                R.color.color_20_25CBF2
            ), ContextCompat.getColor(
                context,
                R.color.color_20_25CBF2
            ), Color.TRANSPARENT, context.resources.getDimension(R.dimen._3sdp), Color.TRANSPARENT
        )
        // Matching is exact and case-sensitive. "COLD" and "HOT" get their own labels and colours,
        // and anything else, including null, empty or "cold", is shown as WARM.
        if (filteredItems?.get(position)?.status == "COLD") {
            binding?.statusView?.setText(context.getString(R.string.COLD))
            binding?.statusView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_25CBF2
                )
            )

            binding?.statusView?.background = background
        } else if (filteredItems?.get(position)?.status == "HOT") {
            binding?.statusView?.setText(context.getString(R.string.HOT))
            binding?.statusView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f0554b
                )
            )
            binding?.statusView?.setBackground(
                AppUtils.createRoundedDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.color_20_f0554b

                    ), ContextCompat.getColor(
                        context,
                        R.color.color_20_f0554b

                    ), Color.TRANSPARENT, context.resources.getDimension(R.dimen._3sdp), Color.TRANSPARENT
                )
            )
        } else {
            binding?.statusView?.setText(context.getString(R.string.WARM))
            binding?.statusView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_fc9b00
                )
            )
            binding?.statusView?.setBackground(
                AppUtils.createRoundedDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.color_20_fc9b00

                    ), ContextCompat.getColor(
                        context,
                        R.color.color_20_fc9b00

                    ), Color.TRANSPARENT, context.resources.getDimension(R.dimen._3sdp), Color.TRANSPARENT
                )
            )
        }

        //endregion

        //endregion
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EngageViewHolder {
        // Each call inflates a fresh binding for one row, and the holder keeps it so
        // onBindViewHolder can reach the views.
        val binding=ItemWeldeTecEngageUserBinding.inflate(LayoutInflater.from(parent.context))
        return EngageViewHolder(binding)
    }

    inner class EngageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast throws if a binding of another type is passed. onCreateViewHolder only ever
         * passes ItemWeldeTecEngageUserBinding.
         */
        var binding: ItemWeldeTecEngageUserBinding? = binding as ItemWeldeTecEngageUserBinding
    }

    init {
        this.context = context
        // items itself is left as passed, so a null items stays null and the filter then has
        // nothing to search.
        this.filteredItems = items ?: ArrayList()
        this.activity=activity
    }
}
