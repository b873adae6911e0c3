package app.adapters

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.contest.ui.PostContestFragment
import app.listeners.CoverImageActionListener
import com.bumptech.glide.Glide
import com.torritra.ecnoviembre2022.R
import com.torritra.models.GalleryPicture
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.io.File

/**
 * The horizontal gallery strip of the post composers (FeedCreateActivity, PostContestFragment):
 * the newest photos (isPhoto) or videos of the device between two tiles with an empty path. The
 * first opens the camera, the last the system picker; a picture hands its path to the listener.
 */
class GalleryAdapter(
    val activity: Activity,
    val pictures: ArrayList<GalleryPicture>,
    val listener: CoverImageActionListener,
    val isPhoto: Boolean
) : RecyclerView.Adapter<GalleryAdapter.PictureViewHolder>() {

    companion object {
        /** The request code the composers read the picker's result under. */
        const val PICK_REQUEST_CODE = 1001
    }

    class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.ivGalleryPicture)
        val action: ImageView = view.findViewById(R.id.ivGalleryAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_gallery_picture, parent, false)
        return PictureViewHolder(view)
    }

    override fun getItemCount(): Int = pictures.size

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val path = pictures[position].path
        when {
            position == 0 && path.isNullOrEmpty() -> {
                holder.picture.setImageDrawable(null)
                holder.action.visibility = View.VISIBLE
                holder.action.setImageResource(android.R.drawable.ic_menu_camera)
                holder.itemView.setOnClickListener { openCamera() }
            }
            path.isNullOrEmpty() -> {
                holder.picture.setImageDrawable(null)
                holder.action.visibility = View.VISIBLE
                holder.action.setImageResource(android.R.drawable.ic_menu_gallery)
                holder.itemView.setOnClickListener { openPicker() }
            }
            else -> {
                // Glide draws a video's first frame as its thumbnail.
                Glide.with(activity).load(File(path)).centerCrop().into(holder.picture)
                holder.action.visibility = if (isPhoto) View.GONE else View.VISIBLE
                if (!isPhoto) {
                    holder.action.setImageResource(R.drawable.exo_icon_play)
                }
                holder.itemView.setOnClickListener { listener.uploadImage(path) }
            }
        }
    }

    /** The composer captures into its own file and reads it back in its activity result. */
    private fun openCamera() {
        when (listener) {
            is FeedCreateActivity -> if (isPhoto) listener.launchImageCapture() else listener.launchVideoCapture()
            is PostContestFragment -> if (isPhoto) listener.launchPhotoCapture() else listener.launchVideoCapture()
        }
    }

    /** The picker's result goes to the fragment when the composer is one, else to the activity. */
    private fun openPicker() {
        val uri = if (isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val intent = Intent(Intent.ACTION_PICK, uri)
        if (listener is Fragment) {
            listener.startActivityForResult(intent, PICK_REQUEST_CODE)
        } else {
            activity.startActivityForResult(intent, PICK_REQUEST_CODE)
        }
    }
}
