/*
 * Shows events in a RecyclerView, each row an item_logged_in_event binding with either a CDN logo
 * or a two-character date text, plus the event name. The row whose id equals selectedEventId gets
 * a rounded background with an accent border. Callers fill the public items list and set
 * selectedEventId themselves. The adapter calls no notify method, so callers must notify it after
 * changing either one. A tap on a row passes its item to onItemClick.
 */
package app.eventlist.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractEventLogoBinding
import app.touch.Preconditions
import app.util.DateHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.event_list.EventListItem
import theme.ThemeColors
import androidx.databinding.DataBindingUtil

class LoggedInEventAdapter(
    var context: Context,
    var selectedEventId: Int,
    val onItemClick: (item: EventListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = mutableListOf<EventListItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as LoggedInEventViewHolder
        val binding = viewHolder.binding
        val item = items[i]
        // A null id never counts as selected. The else branch clears the background so that a
        // recycled holder does not keep the highlight from a row it showed before.
        if (item.id != null && item.id == selectedEventId) {
            binding.container.background =
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    ),
                    3.0f,
                    1,
                    ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                    0
                )
        } else {
            binding.container.background = null
        }

        if (item.logoImage != null) {
            Preconditions.show(binding.eventLogo)
            Preconditions.invisible(binding.eventLogoText)
            // Example: organiserId 12 and logoImage "a.png" give cdnBaseUrl + "logo/12/300/a.png".
            val path = Store.cdnBaseUrl + "logo/" + item.organiserId + "/300/" + item.logoImage
            Glide.with(context).asBitmap()
                .load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.eventLogo)
        } else {
            Preconditions.invisible(binding.eventLogo)
            Preconditions.show(binding.eventLogoText)
            // Only the first two characters of the formatted date are kept, and substring throws
            // if that text is shorter. A null start time is formatted as epoch 0.
            binding.eventLogoText.text = DateHelper.formatOrdinalDayMonth(item.startTimeMilli ?: 0L, context)
                .substring(0, 2)
        }
        binding.eventName.text = item.name
        // The item is read from items at click time, using the position captured when the row was
        // bound.
        binding.container.setOnClickListener { onItemClick(items[i]) }
    }

    inner class LoggedInEventViewHolder(val binding: AbstractEventLogoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: AbstractEventLogoBinding = DataBindingUtil.inflate<AbstractEventLogoBinding>(
            inflater, R.layout.item_logged_in_event,
            parent, false
        )
        return LoggedInEventViewHolder(binding)
    }
}
