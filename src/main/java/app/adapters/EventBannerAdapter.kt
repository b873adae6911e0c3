/*
 * Shows a list of event banners, one image per row. onCreateViewHolder inflates the banner layout
 * into an EventBannerViewHolder. onBindViewHolder builds each banner's CDN address from the shared
 * base URL, the app id and the item's image file name, loads it with Glide and attaches a
 * ClickHandler for the item.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.EventBannerBaseBinding
import app.cover.AppEnvironmentConfig
import app.ui.ClickHandler
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.eventbanner.EventBannerItem

class EventBannerAdapter(
    val activity: Activity,
    val context: Context,
    val eventBanners: List<EventBannerItem>,
    var selectedBanner: Int?,

    ) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val viewType = 0
    }

    override fun getItemCount(): Int {

        return eventBanners.size
    }

    override fun onBindViewHolder(hold: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns EventBannerViewHolder.
        val holder = hold as EventBannerViewHolder
        val item = eventBanners[position]
        val h = holder.binding

        // For an item whose imgFileName is b.png this gives cdnBaseUrl +
        // banner/community_banner/<appId>/1036/b.png; a null file name is written into the path as
        // the text null.
        val eventBannerURL =
            Store.cdnBaseUrl + "banner/community_banner/${AppEnvironmentConfig.appId}/1036/${item.imgFileName}"


        Glide.with(context)
            .load(eventBannerURL)
            .into(h.bannerImage)
        // A new ClickHandler is set on each bind, so a recycled row never keeps the previous
        // item's listener.
        h.bannerImage.setOnClickListener(ClickHandler(this, item, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<EventBannerBaseBinding>(
            layoutInflater,
            R.layout.layout_reception_eventbanner,
            parent,
            false
        )



        return EventBannerViewHolder(binding)
    }

    inner class EventBannerViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: EventBannerBaseBinding = viewBinding as EventBannerBaseBinding
    }
}
