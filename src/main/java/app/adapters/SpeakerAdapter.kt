/*
 * Shows speaker avatars with names from one of two lists, chosen by cameFrom: the session-detail
 * sheet uses speakers, and any other caller uses speakerDetails. Each bind builds a CDN image URL
 * from the speaker's image file name, with an initials placeholder as fallback. It then sets start
 * and end margins from the row's position and the item count. Tapping a row looks up the speaker
 * id in the same list at the holder's current adapter position and opens a profile bottom sheet on
 * the activity's fragment manager.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CircleAvatarBinding
import app.cover.AppEnvironmentConfig
import app.fragments.SessionDetailBottomSheet
import app.util.AppUtils
import androidx.fragment.app.FragmentActivity
import app.fragments.PeopleProfileBottomSheetFragment
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.session.SpeakersItem
import com.torritra.models.session.SpeakersItemDetail
import theme.ThemeColors

class SpeakerAdapter(

    private val speakers: List<SpeakersItem?>, private val activity: Activity,
    private val context: Context,

    private val cameFrom: String,
    private val speakerDetails: List<SpeakersItemDetail>,
    private val pageName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * cameFrom is compared with the simple class name of SessionDetailBottomSheet, so the count
     * and every lookup below use speakers only for that exact string; the two lists may differ in
     * length.
     */
    override fun getItemCount(): Int {
        return if (cameFrom == SessionDetailBottomSheet::class.java.simpleName) {
            speakers.size
        } else {
            speakerDetails.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderViewHolder = holder as SpeakerViewHolder
        // With recycling turned off for each bound holder, RecyclerView does not hand this holder
        // back for reuse at another position.
        holderViewHolder.setIsRecyclable(false)
        if (cameFrom == SessionDetailBottomSheet::class.java.simpleName) {
            val speaker = speakers[position]

            speaker?.let {
                if (!it.name.isNullOrEmpty()) {
                    holderViewHolder.binding!!.nameText.text = it.name
                }
                // The URL stays empty when neither image field is set, so AppUtils.loadImage has
                // only the initials placeholder to work with.
                var url = ""
                // profileImg takes precedence; profileImgMySch is used only when profileImg is
                // null or empty.
                if (it.profileImg != null && it.profileImg.isNotEmpty()) {
                    url =
                        Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + it.profileImg

                } else if (it.profileImgMySch != null && it.profileImgMySch.isNotEmpty()) {
                    url =
                        Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + it.profileImgMySch
                }

                // A null name becomes an empty string before the placeholder URL is built.
                val initialsUrl =
                    AppUtils.getInitialsPlaceholderUrl(it.name ?: "")

                AppUtils.loadImage(
                    context,
                    holderViewHolder.binding!!.avatar,
                    null,
                    url,
                    initialsUrl
                )

            }

        } else {
            val speaker = speakerDetails[position]
            speaker?.let {
                if (!it.name.isNullOrEmpty()) {
                    holderViewHolder.binding?.nameText?.text = it.name
                }
                // Only rows from speakerDetails give the container the theme's main background
                // color; the session-detail branch leaves it as inflated.
                holderViewHolder.binding?.container?.setBackgroundColor(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    )
                )
                // This branch reads only profileImg and has no second image field to fall back on.
                var url = ""
                if (it.profileImg != null && it.profileImg.isNotEmpty()) {
                    url =
                        Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId + "/150/" + it.profileImg

                }

                val initialsUrl =
                    AppUtils.getInitialsPlaceholderUrl(it.name ?: "")

                AppUtils.loadImage(
                    context,
                    holderViewHolder.binding!!.avatar,
                    null,
                    url,
                    initialsUrl
                )

            }

        }
        var params =
            holderViewHolder.binding!!.container.layoutParams as RelativeLayout.LayoutParams

        // Margins are 12dp on the outer edges and 6dp toward neighbours. With three items,
        // position 0 gets 12 start and 6 end, position 1 gets 6 and 6, and position 2 gets 6 start
        // and 12 end, so adjacent avatars sit 12dp apart. A single item gets 12dp on both sides.
        if (itemCount == 1) {
            // applyDimension converts dp to pixels using the display density, and toInt truncates;
            // for example, 12dp at density 2.75 gives 33 px.
            params.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            ).toInt()
            params.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            ).toInt()
        } else {
            when (position) {
                0 -> {
                    params.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        context.resources.displayMetrics
                    ).toInt()
                    params.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        context.resources.displayMetrics
                    ).toInt()
                }
                itemCount - 1 -> {
                    params.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        context.resources.displayMetrics
                    ).toInt()
                    params.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        context.resources.displayMetrics
                    ).toInt()
                }
                else -> {
                    params.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        context.resources.displayMetrics
                    ).toInt()
                    params.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        context.resources.displayMetrics
                    ).toInt()
                }
            }
        }


        holderViewHolder.itemView.setOnClickListener {
            // Opens the speaker's profile; the sheet reports this adapter as the source.
            val index = holderViewHolder.bindingAdapterPosition
            val speakerId = if (cameFrom == SessionDetailBottomSheet::class.java.simpleName) {
                speakers[index]?.id
            } else {
                speakerDetails[index].id
            }
            // The sheet receives this adapter's simple class name as its source and the tapped
            // index along with the speaker id, which can be null for entries from speakers.
            val profileSheet = PeopleProfileBottomSheetFragment.newInstance(
                speakerId, SpeakerAdapter::class.java.simpleName, index
            )
            // The activity passed in must be a FragmentActivity, or this cast throws when a row is
            // tapped.
            profileSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheetFragment.TAG)
        }
    }

    /**
     * Each holder inflates CircleAvatarBinding, and the holder class casts the binding back to
     * that type, so the two must stay in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = CircleAvatarBinding.inflate(
            LayoutInflater.from(parent.context)
        )

        return SpeakerViewHolder(itemBinding)
    }

    inner class SpeakerViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: CircleAvatarBinding? = binding as CircleAvatarBinding
    }

}
