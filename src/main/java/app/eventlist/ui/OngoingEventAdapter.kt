/*
 * Binds a nullable list of possibly null events to item_ongoing_event rows, showing name, address,
 * a start-to-end time range and a banner image loaded from the CDN. A null items list counts as
 * empty. A null item renders with null texts and epoch-zero times. A tap passes the item at that
 * position to onItemClick only when the item is not null.
 */
package app.eventlist.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OngoingEventBinding
import app.util.DateHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.event_list.EventListItem
import androidx.databinding.DataBindingUtil

class OngoingEventAdapter(
    var context: Context,
    val onItemClick: (item: EventListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<EventListItem?>? = mutableListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as OngoingEventViewHolder
        val binding = viewHolder.binding
        val item = items?.get(i)

        binding.eventName.text = item?.name

        binding.eventAddress.text = item?.address

        // The start is formatted with false and the end with true as the third argument, joined by
        // " - ". A missing time falls back to 0L.
        binding.eventTime.text =
            (DateHelper.formatOrdinalDate(
                item?.startTimeMilli ?: 0L,
                context,
                false
            )
                    + " - "
                    + DateHelper.formatOrdinalDate(
                item?.endTimeMilli ?: 0L,
                context,
                true
            ))


        // Example: organiserId 7 and bannerImage "b.jpg" give cdnBaseUrl +
        // "banner/community_banner/7/1036/b.jpg". Null parts appear in the path as the text null.
        val bannerImageUrl =
            "${Store.cdnBaseUrl}banner/community_banner/${item?.organiserId}/1036/${item?.bannerImage}"
 
        val options = RequestOptions()
            .placeholder(R.drawable.ic_event_list_cover)
            .error(R.drawable.ic_event_list_cover)

        val requestManager = Glide.with(context)
        // applyDefaultRequestOptions changes the defaults of the RequestManager obtained for this
        // context, so the cover placeholder and error drawable also apply to its later loads. The
        // lock makes concurrent updates of those defaults run one at a time.
        synchronized(requestManager) {
            requestManager.applyDefaultRequestOptions(options)
        }
        requestManager
            .asBitmap()
            .load(bannerImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.bannerImage)

        binding.container.setOnClickListener { items?.get(i)?.let(onItemClick) }
    }

    inner class OngoingEventViewHolder(val binding: OngoingEventBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: OngoingEventBinding = DataBindingUtil.inflate<OngoingEventBinding>(
            inflater, R.layout.item_ongoing_event,
            parent, false
        )
        return OngoingEventViewHolder(binding)
    }
}
