/*
 * Fills one room card per RoomsItem, binding its name, panel color, exhibitor logo, banner, live
 * label and start time. It attaches a ClickHandler built from the binding, the item and this
 * adapter. The panel fill defaults to the theme's MAIN_BACKGROUND_COLOR and is replaced by a color
 * derived from the item's `dominantColor` when that is at least seven characters long. Images are
 * loaded with Glide from CDN paths built from Store.cdnBaseUrl, AppEnvironmentConfig.appId and the
 * item's file name. The card's size depends on `origin`, and its margins are converted from dp to
 * pixels on every bind.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoomViewPagerItemBinding
import app.cover.AppEnvironmentConfig
import app.ui.ClickHandler
import app.util.DateHelper
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.roomresponse.RoomsItem
import compat.ColorResolver
import theme.ThemeColors

class RoomListAdapter (
    val activity:Activity,
    private val context:Context,
    private val roomsItemList:List<RoomsItem>,
    private val origin:String
) :
    RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>() {
    override fun getItemCount(): Int {
        return roomsItemList.size
    }

    /**
     * The cast throws if the binding is not a RoomViewPagerItemBinding, which onCreateViewHolder
     * always supplies.
     */
    class RoomViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RoomViewPagerItemBinding? = null

        init {
            this.binding = binding as RoomViewPagerItemBinding
        }

        companion object {
            const val viewType = 0
        }
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {

        val item = roomsItemList.get(position)
        val binding = holder.binding
        binding!!.roomNameText.setText(item.name)

        val theme = "ROOM"

        val themeBackgroundColor = context!!.resources.getString(R.string.MAIN_BACKGROUND_COLOR)
        var backgroundColor = ThemeColors.getColor(context,themeBackgroundColor)

        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // other text of seven or more characters.
        if (item.dominantColor != null && item.dominantColor.length > 0 && item.dominantColor.length >= 7) {
            val baseColor = Color.parseColor(item.dominantColor)
            var alpha = Color.alpha(baseColor) //0 - 255
            val red = Color.red(baseColor) //0 - 255
            val green = Color.green(baseColor) //0 - 255
            val blue = Color.blue(baseColor) //0 - 255

            alpha *= 175
            if (theme == "ROOM") {
                alpha *= 255
            }
            if (theme == "RECEPTION") {
                alpha *= 215
            }

            backgroundColor = Color.argb(alpha, red, green, blue)
        }
        // The logo path takes the form cdnBaseUrl + "exhibitor/" + appId + "/300/" + file name,
        // and the logo container is shown only when a file name exists.
        if (!item.exhibitorLogo.isNullOrEmpty()) {
            val exhibitorLogo =
                Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + item.exhibitorLogo
            Glide.with(context)
                .load(exhibitorLogo)
                .into(binding.exhibitorLogoImage)
            binding.exhibitorLogoLayout.visibility = View.VISIBLE
        } else {
            // Loading a plain white resource replaces any image left in a reused view. The logo
            // container is also hidden.
            Glide.with(context)
                .load(R.color.white)
                .into(binding.exhibitorLogoImage)
            binding.exhibitorLogoLayout.visibility = View.GONE
        }

        // Banners use the "banner/breakout_room_poster/" path at size segment 120 and fall back to
        // white in the same way.
        if (!item.banner.isNullOrEmpty()) {
            val roomImageUrl =
                Store.cdnBaseUrl + "banner/breakout_room_poster/" + AppEnvironmentConfig.appId + "/120/" + item.banner
            Glide.with(context)
                .load(roomImageUrl)
                .into(binding.bannerImage)
        } else {
            Glide.with(context)
                .load(R.color.white)
                .into(binding.bannerImage)
        }

        binding.openLabel.setText(context.resources.getString(R.string.OPEN))
        // The match is case-sensitive, so "yes" or "Yes" leaves the OPEN label hidden.
        if (item.isLive.equals("YES", false)) {
            binding.openLabel.visibility = View.VISIBLE
        } else {
            binding.openLabel.visibility = View.GONE
        }

        // The color chosen above, either the theme default or the dominant-color result, becomes
        // the fill of the room info panel.
        binding.roomInfoLayout.setBackground(
            RoundedDrawableFactory.createRoundedDrawable(
                backgroundColor, context.resources
                    .getDimension(R.dimen._12sdp), 1, ThemeColors.getColor(context,context.getString(R.string.PRIMARY_FONT_COLOR),30),
                0
            )
        )

        binding.openLabel.setBackground(
            RoundedDrawableFactory.createRoundedDrawable(
                ColorResolver.getColor(context, R.color.color_EF574C), context.resources
                    .getDimension(R.dimen._4sdp), 1, ColorResolver.getColor(context, R.color.color_EF574C),
                0
            )
        )


        binding.layoutRoomCardview.setBackground(
            RoundedDrawableFactory.createRoundedDrawable(
                ColorResolver.getColor(context, R.color.white), context.resources
                    .getDimension(R.dimen._10sdp), 1, ColorResolver.getColor(context, R.color.color_e0e0e0),
                0
            )
        )

        // Only a non-blank start value produces start-time text; otherwise the field is hidden.
        if (item.roomStartMilli != null && item.roomStartMilli!!.trim().toString().length > 0) {
            val millis = item.roomStartMilli!!.toLong()
            val time = DateHelper.formatTimeOfDay(
                millis,
                context
            )
            // Compares against the current clock: a start 1 ms in the past reads STARTED_AT plus
            // the time, while an equal or later start reads STARTS_AT plus the time.
            if (System.currentTimeMillis() > millis) {
                binding.startTimeText.setText(
                    StringBuilder().append(
                        context.getString(R.string
                            .STARTED_AT)
                    ).append(' ').append(time).toString()
                )
            } else {
                binding.startTimeText.setText(
                    StringBuilder().append(
                        context.getString(R.string
                            .STARTS_AT)
                    ).append(' ').append(time).toString()
                )
            }

            // Rooms of type "MULTIPLE", in any letter case, hide the start time even though the
            // text was set above.
            if (item!!.roomType != null && item!!.roomType.equals(
                    "MULTIPLE",
                    true
                )
            ) {
                binding.startTimeText.visibility = View.GONE
            } else {
                binding.startTimeText.visibility = View.VISIBLE
            }
        } else {
            binding.startTimeText.setVisibility(View.GONE)
        }

        binding!!.roomClickArea.setOnClickListener(
            ClickHandler(
                binding!!,
                item,
                this
            )
        )


        // This cast holds because onCreateViewHolder inflates against the RecyclerView parent,
        // which gives the root RecyclerView.LayoutParams.
        val layoutParams = binding!!.roomItemRoot.getLayoutParams() as RecyclerView.LayoutParams
        // Search results wrap their height, while all other origins fill the parent in both
        // directions.
        if (origin.equals("SearchActivity")) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // 15 dp start and end margins and a 10 dp top margin are converted with the display
        // density, for example 30 px and 20 px at density 2.0.
        layoutParams.marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 15f,
            context!!.resources.displayMetrics
        ).toInt()
        layoutParams.setMarginStart(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f,
                context.resources.displayMetrics
            ).toInt()
        )
        layoutParams.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f,
            context.resources.displayMetrics
        ).toInt()
        // Setting the params again applies the edited width, height and margins to the view.
        binding!!.roomItemRoot.setLayoutParams(layoutParams)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        // Passing the parent with attachToRoot false lets RecyclerView attach the view itself
        // while still creating layout params of the parent's type.
        val binding = RoomViewPagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoomViewHolder(binding)
    }
}
