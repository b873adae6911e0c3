/*
 * Binds a list of notification items to RecyclerView rows. Each row shows the item's HTML text as
 * plain text, a relative "time ago" label, an unread marker and up to two call-to-action buttons.
 * It also shows either the sender's avatar, loaded through Glide, or a bell icon for organiser
 * notifications. A row tap goes to an ItemClickListener built from the adapter, the position and
 * the holder, and CTA taps go to NotificationActionClickListener with button index 0 or 1.
 * loadFeedDetails sends a feed request through FeedViewModel and attaches ResponseHandler to the
 * feed response only once, guarded by isReq, while latestActionUrl always holds the newest action
 * URL.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListRowBinding
import app.ui.ResponseHandler
import app.feed.BoothRequestObserver as ItemClickListener
import app.util.AppUtils
import app.util.DateHelper
import app.util2.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.dorteRex.ListItem
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import java.util.Calendar
import java.util.Date
import theme.ThemeColors

/**
 * Entries in items may be null and still bind: the text is cleared, the unread marker shows, the
 * CTA area hides and an initials placeholder for an empty name is loaded.
 */
class NotificationAdapter(
    @JvmField val items: ArrayList<ListItem?>,
    tag: String,
    val activity: Activity,
    val context: Context,
    model: MeetingInteractionViewModel,
    val lifecycleOwner: LifecycleOwner?,
    val feedViewModel: FeedViewModel?,
    var listener: NotificationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied from listener once at construction, so assigning listener later does not change this
     * field.
     */
    @JvmField var pendingListener: NotificationListener? = this.listener
    /**
     * Stays false until the first loadFeedDetails call; after that, no further response observers
     * are attached.
     */
    var isReq: Boolean = false
    /**
     * The actionUrl of the latest loadFeedDetails call; the one response observer opens each feed
     * response by it.
     */
    var latestActionUrl: String = ""

    interface NotificationListener {
        fun onItemAction(action: String, image: String, pos: Int, text: String)
        fun onFeedRequested()
    }

    /**
     * Null entries are counted, so every slot in items gets a row.
     */
    override fun getItemCount()= this.items.size

    /**
     * Inflating with a null parent means layout_* attributes on the row's XML root are not
     * resolved against the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        return NotificationViewHolder(
            DataBindingUtil.inflate<ListRowBinding>(
                from,
                R.layout.layout_notification_item_list,
                null,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder).setIsRecyclable(false)
        val binding = holder.binding
        // Only the row click listener at the end is attached outside this check.
        if (this.items.isNotEmpty()) {
            // toString drops the spans built from the HTML, so tags affect only which characters
            // remain, not the styling; a null text clears the view.
            binding?.notificationText?.text =
                this.items[position]?.text?.let { HtmlCompat.fromHtml(it, 0).toString() }
            val createdAt = this.items[position]?.localCreatedAt
            if (createdAt != null) {
                val timeView = binding?.notificationTime
                if (timeView != null) {
                    var timeAgo: String? = null
                    val localCreatedAt = this.items[position]?.localCreatedAt
                    if (localCreatedAt != null) {
                        // relative "time ago" text, compared field by field in the event's time zone
                        val time = localCreatedAt.toLong()
                        val created = Calendar.getInstance()
                        created.time = Date(time)
                        created.timeZone = DateHelper.getLocalTimeZone(context)
                        val now = Calendar.getInstance()
                        now.timeZone = DateHelper.getLocalTimeZone(context)
                        // Elapsed milliseconds, used for the minute and hour counts.
                        val diff = now.timeInMillis - time
                        // Both counts are truncated: a diff of 7,140,000 ms gives 119 minutes and
                        // 1 hour.
                        val minutes = (diff / 60000L).toInt()
                        var hours = (diff / 3600000L).toInt()
                        // Counts calendar days, not 24-hour spans: 23:50 to 00:10 the next day
                        // gives 1.
                        var days = now.get(Calendar.DAY_OF_YEAR) - created.get(Calendar.DAY_OF_YEAR)
                        var months = now.get(Calendar.MONTH) - created.get(Calendar.MONTH)
                        var years = now.get(Calendar.YEAR) - created.get(Calendar.YEAR)
                        // Across a year boundary, the length of the creation year is added back:
                        // Dec 30 to Jan 2 in a non-leap year gives 2 - 364 + 365 = 3 days.
                        if (years > 0 && days < 0) {
                            days += created.getActualMaximum(Calendar.DAY_OF_YEAR)
                        }
                        // Borrows a year when the month or day has not come round yet: Nov 15,
                        // 2023 to Feb 10, 2024 gives years 0 and months -9 + 12 = 3.
                        if (years > 0 && (months < 0 || (months == 0 && now.get(Calendar.DAY_OF_MONTH) < created.get(Calendar.DAY_OF_MONTH)))) {
                            years -= 1
                            months += 12
                        }
                        // A date in an earlier month less than 30 days back is shown in days.
                        // Example: January 20 to February 10 gives DAY_OF_YEAR 20 and 41, so "21
                        // days ago".
                        if (months > 0 && days < 30) {
                            months = 0
                        }
                        // a one-day difference is shown in hours
                        if (days == 1) {
                            hours = (diff / 3600000L).toInt()
                            days = 0
                        }
                        // Picks the largest nonzero unit, checked in the order years, months,
                        // days, hours, minutes; when all are zero or below, the seconds wording is
                        // used.
                        timeAgo = if (years > 0) {
                            if (years == 1) {
                                context.getString(R.string.A_YEAR_AGO)
                            } else {
                                context.getString(R.string.NUM_YEARS_AGO, years.toString())
                            }
                        } else if (months > 0) {
                            if (months == 1) {
                                context.getString(R.string.A_MONTH_AGO)
                            } else {
                                context.getString(R.string.NUM_MONTHS_AGO, months.toString())
                            }
                        } else if (days > 0) {
                            if (days == 1) {
                                context.getString(R.string.DAY_AGO, "1")
                            } else {
                                context.getString(R.string.NUM_DAYS_AGO, days.toString())
                            }
                        } else if (hours > 0) {
                            if (hours == 1) {
                                context.getString(R.string.HOUR_AGO, "1")
                            } else {
                                context.getString(R.string.HOURS_AGO, hours.toString())
                            }
                        } else if (minutes > 0) {
                            if (minutes == 1) {
                                context.getString(R.string.A_MIN_AGO)
                            } else {
                                context.getString(R.string.MINS_AGO, minutes.toString())
                            }
                        } else {
                            context.getString(R.string.FEW_SEC_AGO)
                        }
                    }
                    timeView.text = timeAgo
                }
            }
            if (this.items[position]?.isRead == true) {
                if (binding != null && binding.unreadIndicator != null) {
                    binding.unreadIndicator?.setVisibility(View.GONE)
                }
            } else if (binding != null && binding.unreadIndicator != null) {
                binding.unreadIndicator?.setVisibility(View.VISIBLE)
            }
            // The CTA area shows only when cta is present and showCta is true; the two labels come
            // from cta entries 0 and 1.
            if (this.items[position]?.cta == null || this.items[position]?.showCta != true) {
                if (binding != null && binding.ctaLayout != null) {
                    binding.ctaLayout?.setVisibility(View.GONE)
                }
            } else {
                if (binding != null && binding.ctaLayout != null) {
                    binding.ctaLayout?.setVisibility(View.VISIBLE)
                }
                if (binding != null && binding.firstCtaText != null) {
                    binding.firstCtaText?.text = this.items[position]?.cta?.get(0)?.label
                }
                if (binding != null && binding.secondCtaText != null) {
                    binding.secondCtaText?.text = this.items[position]?.cta?.get(1)?.label
                }
            }

            // Both stay empty without sender details; the avatar URL is the CDN base, then
            // "profile/", then the sender's profilePic.
            var firstname = ""
            var imageUrl = ""
            if (this.items[position]?.meta?.senderDetails != null) {
                if (this.items[position]?.meta?.senderDetails?.firstName != null) {
                    firstname = this.items[position]?.meta?.senderDetails?.firstName.toString()
                }
                if (this.items[position]?.meta?.senderDetails?.profilePic != null) {
                    imageUrl = Store.cdnBaseUrl + "profile/" + this.items[position]?.meta?.senderDetails?.profilePic
                }

            }


            // Both branches run only when the binding has a profileImage view; the item's context
            // field decides between the bell and the avatar.
            if (binding != null && binding.profileImage != null)
                if (this.items[position]?.context== "ORGANISER_NOTIF") {
                    binding.organiserIcon?.setVisibility(View.VISIBLE)
                    binding.profileImage?.setVisibility(View.GONE)
                    binding.organiserIcon?.setImageResource(R.drawable.ic_bell)
                    // The accent color is looked up by the name stored in the ACCENT_COLOR string
                    // resource and used for both color arguments.
                    binding.organiserIcon?.background = RoundedDrawableFactory.createRoundedDrawable(ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)), context.getResources().getDimension(R.dimen._500sdp), 0, ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)), 0)
                } else {
                    binding.organiserIcon?.setVisibility(View.GONE)
                    binding.profileImage?.setVisibility(View.VISIBLE)

                    // Built from the first name, possibly empty; it stands in when there is no
                    // profile picture and is Glide's error fallback when loading fails.
                    val placeholderUrl =
                        AppUtils.getInitialsPlaceholderUrl(firstname)
                    if (imageUrl.isNullOrEmpty()) {
                        imageUrl = placeholderUrl
                    }
                    Glide.with(this.context).asBitmap().load(imageUrl).error(placeholderUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.profileImage!!)
                    binding.profileImage!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }


            // Each CTA listener captures this bind's position and its button index, 0 for the
            // first and 1 for the second.
            if (binding != null && binding.firstCtaButton != null) {
                binding.firstCtaButton?.setOnClickListener(
                    NotificationActionClickListener(
                        this,
                        position,
                        0
                    )
                )
            }
            if (binding != null && binding.secondCtaButton != null) {
                binding.secondCtaButton?.setOnClickListener(NotificationActionClickListener(this, position, 1))
            }
        }
        // Receives the holder as well as the bind-time position.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, holder))
    }


    /**
     * The cast succeeds for holders from onCreateViewHolder, which always inflates a
     * ListRowBinding.
     */
    inner class NotificationViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ListRowBinding? = binding as ListRowBinding
    }

    /**
     * Sends the feed request through likeFeed and attaches ResponseHandler on the first call only.
     * Each call's actionUrl is kept in latestActionUrl, by which the handler opens the response.
     */
    fun loadFeedDetails(
        feedId: String,
        actionUrl: String
    ) {
        latestActionUrl = actionUrl
        // The feed ID is wrapped as FeedDetailsRequst, then Payload, then Request before being
        // sent.
        val feedDetailsRequst = FeedDetailsRequst()
        feedDetailsRequst.feedId=feedId
        val payload = Payload(feedDetailsRequst)
        val request = Request(payload)
        if (feedViewModel != null) {
            CommonUtils.isNetworkConnected(context)
             // Without a FeedViewModel, no request is sent and no observer is attached, but isReq
             // is still set to true.
             feedViewModel.likeFeed(request)
        }
        // Later calls reuse the handler attached on the first call, so a lifecycleOwner passed in
        // later has no effect.
        if (!isReq) {
            isReq = true
            // lifecycleOwner must be non-null on the first call or this throws; the handler keeps
            // reading the actionUrl of the latest call from latestActionUrl.
            feedViewModel?.feedsItemResponse?.observe(lifecycleOwner!!, ResponseHandler(actionUrl, this))
        }
    }

}
