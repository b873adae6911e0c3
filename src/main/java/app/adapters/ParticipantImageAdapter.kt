/*
 * Shows channel users as round avatars. Each row builds a display name, picks either a CDN profile
 * picture or an initials placeholder built from that name, and loads it through loadImage. When
 * the caller is LoungeTableAdapter, the list is cut to four, and the fourth avatar carries an
 * overlay counting the rest.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.lounge.ChannelUsersItem
import app.binding.LoungeListParticipateImageBinding
import app.fragments.LoungeJoinDialog
import app.util.AppUtils

class ParticipantImageAdapter(
    var callerName: String?,
    val users: List<ChannelUsersItem?>,
    var context: Context,
    activity: Activity
) : RecyclerView.Adapter<ParticipantImageAdapter.ParticipantViewHolder>() {
    var binding: LoungeListParticipateImageBinding? = null

    inner class ParticipantViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: LoungeListParticipateImageBinding? = binding as LoungeListParticipateImageBinding
    }

    /**
     * For example, seven users give four rows for LoungeTableAdapter and seven rows for any other
     * caller name.
     */
    override fun getItemCount(): Int =
        if (users.size > 4 && callerName == LoungeTableAdapter::class.java.simpleName) 4 else users.size

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val dataItem = users[position]!!
        // Gives "First Last", "Last", or "First " with its trailing space removed by the trim
        // below.
        var name1 = ""
        if (!dataItem.firstName.isNullOrEmpty()) {
            name1 = "${dataItem.firstName} "
        }
        if (!dataItem.lastName.isNullOrEmpty()) {
            name1 += "${dataItem.lastName}"
        }
        var profileImage = ""
        // The thumbnail is preferred over orignal; when both are empty, profileImage stays empty
        // and the placeholder is loaded.
        if (dataItem.profilePictures != null) {
            if (dataItem.profilePictures!!.thumb!!.isNotEmpty())
                profileImage = dataItem.profilePictures!!.thumb!!
            else if (dataItem.profilePictures!!.orignal!!.isNotEmpty())
                profileImage = dataItem.profilePictures!!.orignal!!
        }
        // The initials URL is built for every row, serving as the fallback when the picture fails
        // and as the image when there is none.
        val imageUrl = AppUtils.getInitialsPlaceholderUrl(name1.trim())
        if (profileImage.isNotEmpty()) {
            loadImage(
                context,
                holder.binding?.participantImage!!,
                Store.cdnBaseUrl + "profile/" + profileImage,
                imageUrl
            )
        } else {
            loadImage(context, holder.binding?.participantImage!!, imageUrl, imageUrl)
        }

        // The overlay background is rebuilt on every bind, whether or not the overlay is shown.
        holder.binding!!.moreOverlay.background = AppUtils.createRoundedDrawable(
            ContextCompat.getColor(context, R.color.color_40_black),
            ContextCompat.getColor(context, R.color.color_e0e0e0), 0,
            context.resources.getDimension(R.dimen._20sdp),
            0
        )
        // With seven users, the fourth slot (position 3) reads +3. LoungeJoinDialog.TAG hides the
        // overlay there, and the else branches reset it so recycled rows lose an old count.
        if (position == 3 && users.size > 4) {
            if (callerName != LoungeJoinDialog.TAG) {
                holder.binding!!.moreOverlay.visibility = View.VISIBLE
                holder.binding!!.moreCountText.text = "+${users.size - 4}"
            } else {
                holder.binding!!.moreOverlay.visibility = View.GONE
                holder.binding!!.moreCountText.text = ""
            }
        } else {
            holder.binding!!.moreOverlay.visibility = View.GONE
            holder.binding!!.moreCountText.text = ""
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ParticipantViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding =
            LoungeListParticipateImageBinding.inflate(
                layoutInflater, null,
                false
            )
        // Every inflation overwrites the adapter-level binding field; rows read their own holder's
        // binding.
        return ParticipantViewHolder(binding!!)
    }

    /**
     * Falls back to the placeholder both when url is empty and when loading fails. Images are
     * decoded whatever their format and every cache variant is kept on disk.
     */
    fun loadImage(context: Context, imgView: ImageView, url: String, placeholderURl: String) {
        var finalURL: String = if (url.isEmpty()) {
            placeholderURl
        } else {
            url
        }
        Glide.with(context)
            .load(finalURL)
            .error(placeholderURl)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgView)
        imgView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    }
}
