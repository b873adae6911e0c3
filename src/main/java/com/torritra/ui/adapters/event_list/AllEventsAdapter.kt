/*
 * Binds a nullable list of event items to card views in a RecyclerView, one card per position.
 * Each bind fills the name, address, a start–end date line and either a remote logo or a text
 * placeholder, and decides whether the add-to-calendar icon is visible. Taps on the icon or the
 * whole card are passed to the constructor's clickListener, tagged with a ClickType. The owner
 * sets events and listType directly, and listType changes only how the calendar icon is chosen.
 */
package com.torritra.ui.adapters.event_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShapeableCardBinding
import compat.ColorResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.EventListType
import com.torritra.models.event_list.EventListItem
import java.util.ArrayList
import java.util.Date
import app.touch.Preconditions
import app.util.DateHelper

/**
 * The constructor context is reused for inflation, colour and drawable lookups and Glide loads, so
 * it must outlive the adapter's views.
 */
class AllEventsAdapter(
    var context: Context,
    val clickListener: (eventData: EventListItem, clickType: ClickType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lets a single callback tell a calendar-icon tap from a card tap.
     */
    enum class ClickType { ADD_EVENT_TO_CALENDER, NAVIGATE_TO_NEXT }

    /**
     * Both the list and its entries may be null; a null entry still takes a position and binds
     * with empty texts, the placeholder logo and ignored taps.
     */
    var events: List<EventListItem?>? = ArrayList()
    var listType: EventListType = EventListType.ALL

    inner class EventViewHolder(val binding: ShapeableCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as EventViewHolder).binding

        /**
         * With UPCOMING the icon always shows; otherwise it shows only when the start time is
         * after now, and a null start falls back to 0, the epoch, so the icon is hidden.
         */
        if (listType.name == EventListType.UPCOMING.name) {
            Preconditions.show(binding.ivEventToCalender)
        } else if (!Date(events?.get(position)?.startTimeMilli ?: 0).after(Date())) {
            Preconditions.hide(binding.ivEventToCalender)
        } else {
            Preconditions.show(binding.ivEventToCalender)
        }
        binding.detailText.text = events?.get(position)?.name
        binding.subtitleText.text = events?.get(position)?.address
        /**
         * Missing start or end times are formatted as 0 rather than skipped, so the line always
         * has both halves around " - ".
         */
        val date =
            "${
                DateHelper.formatOrdinalDate(
                    events?.get(position)?.startTimeMilli ?: 0,
                    context,
                    false
                )
            } - ${
                DateHelper.formatOrdinalDate(
                    events?.get(position)?.endTimeMilli ?: 0,
                    context,
                    true
                )
            }"
        binding.titleText.text = date

        /**
         * The URL is built for every row but is only loaded when logoImage is present.
         */
        val imageUrl =
            "${Store.cdnBaseUrl}logo/${events?.get(position)?.organiserId}/300/${events?.get(position)?.logoImage}"
        /**
         * A non-null logoImage selects the image path: logo views shown, text placeholder hidden
         * and the image cached on disk by Glide.
         */
        if (events?.get(position)?.logoImage != null) {
            Preconditions.show(binding.ivEventLogo)
            Preconditions.show(binding.frmLogo)
            binding.frmLogo.background = ColorResolver.DrawableLoader.load(context,
                R.drawable.event_logo_background)
            binding.ivEventLogo.setBackgroundColor(
                ColorResolver.resolveColor(
                    context,
                    R.color.event_list_background
                )
            )
            Preconditions.hide(binding.ivEventLogoText)
            Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivEventLogo)
        } else {
            // Background and colour are reset here too, since a recycled holder may still carry
            // the logo styling from an earlier row.
            binding.frmLogo.background = ColorResolver.DrawableLoader.load(context,
                R.drawable.event_logo_background_placeholder)
            binding.ivEventLogo.setBackgroundColor(
                ColorResolver.resolveColor(
                    context,
                    R.color.event_place_holder_background
                )
            )
            Preconditions.hide(binding.frmLogo)
            Preconditions.show(binding.ivEventLogoText)
            // The placeholder text is the first two characters of the formatted date line, taken
            // from the start date's output.
            binding.extraText.text = date.substring(0, 2)
        }

        /**
         * Listeners are set again on every bind, replacing those of the row the holder showed
         * before, and the item is read at tap time, so a null entry sends no callback.
         */
        binding.ivEventToCalender.setOnClickListener {
            events?.get(position)?.let { item ->
                clickListener(
                    item,
                    ClickType.ADD_EVENT_TO_CALENDER
                )
            }
        }
        binding.rootLayout.setOnClickListener {
            events?.get(position)?.let { item ->
                clickListener(
                    item,
                    ClickType.NAVIGATE_TO_NEXT
                )
            }
        }
    }

    /**
     * Inflating with the parent but without attaching lets RecyclerView add the view itself while
     * the layout params still come from the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return EventViewHolder(
            ShapeableCardBinding.inflate(
                inflater, parent, false
            )
        )
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = events?.size ?: 0

}
