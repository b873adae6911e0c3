/*
 * Feeds the contest banner pager from items, one page per contest in list order. Each bind loads
 * that contest's banner file with Glide into the page's image, and shows the placeholder until the
 * file arrives.
 */
package app.contest.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.cover.AppEnvironmentConfig
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.contest.ContestListItem
import java.io.File

/**
 * Pages of the contest banner strip at the top of the contest tabs: one banner image per contest,
 * loaded from the event's contest folder on the CDN.
 */
class ContestBannerAdapter(val activity: Activity, val context: Context) :
    RecyclerView.Adapter<ContestBannerAdapter.BannerHolder>() {

    /**
     * The caller fills this list. Nothing here adds to it or calls notify, so whoever changes it
     * must notify the adapter before new pages show.
     */
    val items = ArrayList<ContestListItem>()

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgBanner: ImageView = view.findViewById(R.id.imgBanner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder =
        BannerHolder(LayoutInflater.from(context).inflate(R.layout.layout_banner_viewpager_item, parent, false))

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val contest = items[position]
        // The URL joins the CDN base, contest/, the event id, a separator and the banner name.
        // Glide is bound to activity, so the load stops with that activity's lifecycle.
        Glide.with(activity)
            .load("${Store.cdnBaseUrl}contest/${AppEnvironmentConfig.instance.eventId}${File.separator}${contest.banner}")
            .placeholder(R.drawable.ic_bg_contest_placeholder)
            .into(holder.imgBanner)
    }

    override fun getItemCount(): Int = items.size
}
