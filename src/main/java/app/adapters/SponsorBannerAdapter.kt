/*
 * Shows sponsor ad images, one per entry in sponsorAds, and loads each with Glide from a URL built
 * on the CDN base. The list is kept as given and read on every bind.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cover.AppEnvironmentConfig
import app.binding.EventBannerBaseBinding
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.statecall.SponsorAdsMain

class SponsorBannerAdapter(
    private val activity: Activity, private val context: Context,
    private val sponsorAds: List<SponsorAdsMain>
) : RecyclerView.Adapter<SponsorBannerAdapter.SponsorBannerViewHolder>() {
    class SponsorBannerViewHolder(val binding: EventBannerBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType: Int = 0
        }
    }

    override fun getItemCount(): Int {
        return sponsorAds.size
    }

    override fun onBindViewHolder(holder: SponsorBannerViewHolder, position: Int) {
        val ad = sponsorAds[position]
        val binding = holder.binding

        // The path joins Store.cdnBaseUrl, "sponsoredads/", the app id, the fixed segment 920 and
        // the ad's file name. For example, the file "a.png" makes the URL end in "/920/a.png".
        val url =
            Store.cdnBaseUrl + "sponsoredads/" + AppEnvironmentConfig.appId + "/" + 920 + "/" + ad.imgFileName

        // Glide is tied to context, and a new load into the same ImageView replaces any earlier
        // one when the holder is reused.
        Glide.with(context).load(url).into(binding.image)
        binding.image.setOnClickListener {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorBannerViewHolder {
        // Inflated against the parent without attaching, so the row takes its layout params from
        // the parent.
        val binding = DataBindingUtil.inflate<EventBannerBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_reception_eventbanner, parent, false
        )
        return SponsorBannerViewHolder(binding)
    }
}
