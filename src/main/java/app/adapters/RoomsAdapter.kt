/*
 * Shows rooms as cards. Each card has a name, a lock icon, exhibitor logo and banner images loaded
 * through Glide from CDN URLs, a rounded colored background, a start-time label, and margins that
 * depend on the position and on the calling screen. cameFromName is compared against simple class
 * names to pick the branch for the profile screen or for RoomsFragment. A tap opens RoomSheet for
 * that room through the activity's support fragment manager, so the activity must be a
 * FragmentActivity.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.RoundedDrawableFactory
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoomsRowBinding
import app.cover.AppEnvironmentConfig
import app.lounge2.RoomsFragment
import app.util.AppUtils
import app.util.DateHelper
import app.dorterex.DorteRexProfileFragment
import app.fragments.RoomSheet
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.roomresponse.RoomsItem
import theme.ThemeColors
import java.util.ArrayList

class RoomsAdapter(
  var roomList: ArrayList<RoomsItem?>,
  private val activity: Activity,
  private val context: Context,
  private val cameFromName: String
) : RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

  var binding : RoomsRowBinding? = null

  override fun getItemCount(): Int {
    return roomList.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
    binding =
      RoomsRowBinding.inflate(LayoutInflater.from(parent.context), null, false)
    return RoomViewHolder(binding!!)
  }

  override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
    // Every bound position must hold a non-null room, or this throws.
    val data = roomList[position]!!
    holder.apply {

      binding.roomName.text = data.name

      // The comparison is case-sensitive, so only exactly "YES" shows the icon and "yes" hides it.
      if (data.isCoded.equals("YES", false)){
        binding.codedIcon.visibility = View.VISIBLE
      } else {
        binding.codedIcon.visibility = View.GONE
      }

      if (data.exhibitorLogo.isNullOrEmpty()){
        // INVISIBLE keeps the icon's space, so the card layout does not shift when a room has no
        // logo.
        binding.exhibitorLogoIcon.visibility = View.INVISIBLE
      } else {
        binding.exhibitorLogoIcon.visibility = View.VISIBLE
      }

      var logo = ""
      var banner = ""
      val background = "ROOM"

      // The color starts as the theme primary. It is replaced only when dominantColor has at least
      // 7 characters, e.g. "#RRGGBB", and such a string must be one Color.parseColor accepts.
      var returnColor = ThemeColors.getColor(context, context.getString(R.string.PRIMARY_COLOR))

      val dominantColor = data.dominantColor
      if (!dominantColor.isNullOrEmpty() && dominantColor.length >= 7) {
        val parsedColor = Color.parseColor(dominantColor)
        var a = Color.alpha(parsedColor)
        val r = Color.red(parsedColor)
        val g = Color.green(parsedColor)
        val b = Color.blue(parsedColor)

        a *= 175
        if (background == "ROOM") {
          a *= 255
        }

        returnColor = Color.argb(if (background == "RECEPTION") a * 215 else a, r, g, b)
      }

      if (cameFromName == DorteRexProfileFragment::class.java.simpleName) {
        if (data.name!!.isNotEmpty()) {
          AppUtils.getInitialsPlaceholderUrl(data.name)
        }

        // The logo URL is the CDN base, "exhibitor/", the app id, the size segment "300" and the
        // file name, e.g. app id "x" and file "a.png" give base + "exhibitor/x/300/a.png". A null
        // or empty file name gives "".
        logo = data.exhibitorLogo?.let {
          if (it.isNotEmpty()) {
            Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + data.exhibitorLogo
          } else {
            ""
          }
        } ?: ""

        // The banner path uses "banner/breakout_room_poster/" and the size segment "120", built
        // the same way as the logo.
        banner = data.banner?.let {
          if (it.isNotEmpty()) {
            Store.cdnBaseUrl + "banner/breakout_room_poster/" + AppEnvironmentConfig.appId + "/120/" + data.banner
          } else {
            ""
          }
        } ?: ""

        // An empty URL loads a transparent color resource instead, so a recycled card does not
        // keep the previous room's image.
        if (logo.isNotEmpty()) {
          Glide.with(context).load(logo).into(binding.logoImage)
        } else {
          Glide.with(context).load(R.color.color_transparent).into(binding.logoImage)
        }

        if (banner.isNotEmpty()) {
          Glide.with(context).load(banner).into(binding.bannerImage)
        } else {
          Glide.with(context).load(R.color.color_transparent).into(binding.bannerImage)
        }

        binding.colorContainer.background =
          RoundedDrawableFactory.createRoundedDrawable(
            returnColor,
            context.resources.getDimension(R.dimen._12sdp),
            1,
            ThemeColors.getColor(
              context,
              context.getString(R.string.PRIMARY_FONT_COLOR),
              30
            ),
            0
          )
      } else {
        // This branch builds the same logo and banner URLs and the same background as the profile
        // branch.
        logo = data.exhibitorLogo?.let {
          if (it.isNotEmpty()) { Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + data.exhibitorLogo }
          else { "" } } ?: ""

        banner = data.banner?.let {
          if (it.isNotEmpty()) { Store.cdnBaseUrl + "banner/breakout_room_poster/" + AppEnvironmentConfig.appId + "/" + "120" + "/" + data.banner
          } else { "" } } ?: ""

        if (logo.isNotEmpty()) { Glide.with(context).load(logo).into(binding.logoImage) }
        else { Glide.with(context).load(R.color.color_transparent).into(binding.logoImage) }

        if (banner.isNotEmpty()) { Glide.with(context).load(banner).into(binding.bannerImage) }
        else { Glide.with(context).load(R.color.color_transparent).into(binding.bannerImage) }

        binding.colorContainer.background =
          RoundedDrawableFactory.createRoundedDrawable(
            returnColor,
            context.resources.getDimension(R.dimen._12sdp),
            1,
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
            0
          )
      }// setting color
      // A null or blank start hides the label. A start in the past reads STARTED_AT and a future
      // start reads STARTS_AT. Rooms of type MULTIPLE, in any case, hide the label even when a
      // time is set. The value must parse as a Long.
      data.roomStartMilli?.let {
        if(it.trim().toString().isNotEmpty()) {
          val date = DateHelper.formatOrdinalDayMonth(it.toLong(), context)
          if (System.currentTimeMillis() > it.toLong()) {
            binding.timeText.text = context.getString(R.string.STARTED_AT) + " " + date
          } else {
            binding.timeText.text = context.getString(R.string.STARTS_AT) + " " + date
          }

          if (data.roomType != null && data.roomType.equals("MULTIPLE", true)) {
            binding.timeText.visibility = View.GONE
          } else {
            binding.timeText.visibility = View.VISIBLE
          }
        } else {
          binding.timeText.visibility = View.GONE
        }
      }
        ?: run { binding.timeText.visibility = View.GONE }

      // The row's container must sit in a FrameLayout for this cast to succeed. Its params are
      // changed in place.
      val layoutParams = binding.container.layoutParams as FrameLayout.LayoutParams
      // In RoomsFragment, position 0 gets 10dp start and 0 end, odd positions get 6dp start and 0
      // end, and other even positions get 10dp on both sides. Every card also gets 16dp top and 0
      // bottom. E.g. position 3 gets 6dp start and position 4 gets 10dp on each side.
      if (cameFromName == RoomsFragment::class.java.simpleName) {
        if (position == 0) {
          layoutParams.marginStart =
            TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              10F,
              context.resources.displayMetrics
            )
              .toInt()
          layoutParams.marginEnd =
            TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              0F,
              context.resources.displayMetrics
            ).toInt()

        } else {
          if (position % 2 != 0) {
            layoutParams.marginStart =
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6F,
                context.resources.displayMetrics
              )
                .toInt()
            layoutParams.marginEnd =
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0F,
                context.resources.displayMetrics
              ).toInt()
          } else {
            layoutParams.marginStart =
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F,
                context.resources.displayMetrics
              ).toInt()
            layoutParams.marginEnd =
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F,
                context.resources.displayMetrics
              ).toInt()
          }
        }

        layoutParams.topMargin =
          TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16F,
            context.resources.displayMetrics
          ).toInt()
        layoutParams.bottomMargin = 0
      } else {
        // Elsewhere only the start margin is set: 12dp for the first card and 0 for all others,
        // which resets recycled cards.
        if (position == 0) {
          layoutParams.marginStart =
            TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              12F,
              context.resources.displayMetrics
            )
              .toInt()
        } else {
          layoutParams.marginStart = 0
        }
      }

      // As on the room cards, the row is disabled while the room sheet opens and re-enabled 200 ms later.
      binding.container.setOnClickListener {
        binding.container.isEnabled = false
        // A room with a null id is passed to the sheet with an empty string.
        RoomSheet.newInstance(data, data.id ?: "").show((activity as FragmentActivity).supportFragmentManager, RoomSheet.TAG)
        Handler(Looper.getMainLooper()).postDelayed({ binding.container.isEnabled = true }, 200)
      }
    }
  }


  /**
   * The constructor accepts any ViewDataBinding but casts it to RoomsRowBinding, so any other
   * binding throws on construction.
   */
  class RoomViewHolder(binding : ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding = binding as RoomsRowBinding
  }
}
