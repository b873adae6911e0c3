/*
 * Binds a nullable list of exhibitors into bookmark rows, each showing an optional category, the
 * name and a banner image loaded from the CDN. Row taps go to two callbacks supplied by the
 * caller: the card container reports the exhibitor id as a string, and the whole row reports the
 * exhibitor item itself.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.profile.ExhibitorItem
import app.binding.BookmarkBoothItemBinding
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import java.util.ArrayList

class BookmarkBoothAdapter(val exhibitors: MutableList<ExhibitorItem?>?,
                           activity: Activity, val context: Context, val onCategoryClick:(String) -> Unit, val onExhibitorClick:(ExhibitorItem) -> Unit) : RecyclerView.Adapter<BookmarkBoothAdapter.BoothViewHolder>() {


    override fun onBindViewHolder(holder: BoothViewHolder, position: Int) {
        // A null list never reaches here, because getItemCount then reports zero rows.
        val exhibitor = exhibitors?.get(position)
        
        val exhibitorCategory = exhibitor?.category ?: ""

        // A blank or missing category hides the label with GONE, so it takes no space in the row.
        if (exhibitorCategory.isNotEmpty()) {
            holder.binding.categoryText.visibility = View.VISIBLE
            val category = exhibitor?.category ?: ""
            holder.binding.categoryText.text = category
        } else {
            holder.binding.categoryText.visibility = View.GONE
        }
        var name = exhibitor?.name ?: ""
        holder.binding.nameText.text = name
        holder.binding.cardContainer.setOnClickListener {
            // A missing id is reported as an empty string rather than skipped.
            onCategoryClick(exhibitor?.id?.toString() ?: "")
        }
        holder.binding.root.setOnClickListener {
            onExhibitorClick(exhibitor!!)
        }
        // Stays empty when the exhibitor has no profile image, and the default exhibitor image is
        // passed as errorUrl alongside it.
        var image = ""
        holder.binding.let {
            val profileImage = exhibitor?.profileImg ?: ""

            if (profileImage.isNotEmpty()) {
                // For example, profileImg "a.png" gives cdnBaseUrl + "exhibitor/" + appId +
                // "/300/a.png".
                image = "${Store.cdnBaseUrl}exhibitor/${AppEnvironmentConfig.appId}/300/${profileImage}"
            }

            AppUtils.loadImage(
                context = context,
                view = it.imgBanner,
                loader = null,
                url = image,
                errorUrl = "${Store.cdnBaseUrl}comm_v2/images/profile/exhibitor_default.png"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoothViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BookmarkBoothItemBinding.inflate(inflater)

        return BoothViewHolder(binding)
    }



    override fun getItemCount(): Int {
        return exhibitors?.size ?: 0
    }

    inner class BoothViewHolder(val binding: BookmarkBoothItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
         // Every row shows the selected bookmark icon; it is set once at creation because binding
         // never changes it.
         binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_selected)
        }
    }
}
