/*
 * Inflates one search-list row per booth and binds its name, category and logo, falling back to
 * empty text when a field is null. The logo URL is assembled from the CDN base, the app id and the
 * booth's image file. Tapping a row turns the exhibitor id into an int and shows
 * DorteRexProfileFragment in the hosting activity's fragment manager.
 */
package app.booth.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVirtualBoothSearchListBinding
import app.cover.AppEnvironmentConfig
import app.dorterex.DorteRexProfileFragment
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * Booths found by the search screen (SearchActivity): logo, name and category; a tap opens the
 * booth's profile. Later pages are appended to boothList.
 */
class ExhibitorBoothAdapter(
    val boothList: ArrayList<ExhibitorsItem>,
    val context: Context
) : RecyclerView.Adapter<ExhibitorBoothAdapter.BoothViewHolder>() {

    class BoothViewHolder(val binding: ItemVirtualBoothSearchListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoothViewHolder {
        val binding: ItemVirtualBoothSearchListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_virtual_booth_search_list, parent, false
        )
        return BoothViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoothViewHolder, position: Int) {
        val item = boothList[position]
        holder.binding.titleText.text = item.name ?: ""
        holder.binding.subtitleText.text = item.category ?: ""
        val logo = holder.binding.ivProfileLogo
        // The load runs only when the binding's view is an ImageView and the booth has an image
        // file; otherwise the view is left as it is.
        if (logo is ImageView && !item.profileImg.isNullOrEmpty()) {
            AppUtils.loadImage(
                context, logo, null,
                Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.getAppIdValue() + "/300/" + item.profileImg
            )
        }
        holder.binding.root.setOnClickListener {
            // exhibitorId is text: "17" opens booth 17, while a null or non-numeric id makes the
            // tap do nothing.
            val id = item.exhibitorId?.toIntOrNull() ?: return@setOnClickListener
            // The context is cast to FragmentActivity here, so an adapter built with any other
            // context fails on this tap.
            DorteRexProfileFragment.newInstance(id, "")
                .show((context as FragmentActivity).supportFragmentManager, DorteRexProfileFragment.TAG)
        }
    }

    override fun getItemCount(): Int = boothList.size
}
