/*
 * Shows one room's details from the fragment arguments: name, description, exhibitor logo, banner,
 * a start-time label and a moderator list. All work happens in onCreateView, which inflates the
 * data-bound layout, reads the room, then fills each view and hides those whose data is missing.
 * Images are loaded with Glide from URLs built on the CDN base and app id. If no room argument is
 * present, the views keep their layout defaults and no click listener is set.
 */
package app.lounge2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ModeratorListAdapter
import app.binding.ListContentBinding
import app.cover.AppEnvironmentConfig
import app.exhibitor.engage.DispatchClickListener
import app.util.DateHelper
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.roomresponse.RoomsItem

class RoomInfoFragment: Fragment() {

    /**
     * Set from the arguments in onCreateView; null means none was supplied.
     */
    @JvmField var roomItem: RoomsItem? = null
    /**
     * Holds the pattern from DateHelper.getTimePattern, passed as the format argument when the
     * start time is formatted.
     */
    var timeZoneId: String = ""

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    lateinit var binding: ListContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lounge_room_info, null , false)
        timeZoneId = DateHelper.getTimePattern(requireContext())
        // Read under the key rooms_item; missing or null leaves roomItem null and skips the whole
        // block below.
        roomItem = arguments?.getSerializable("rooms_item") as RoomsItem?

        roomItem?.let {

            if (!it.name.isNullOrEmpty()) {
                binding.textSecondary.text = roomItem?.name
            }

            if (!roomItem?.description.isNullOrEmpty()) {
                binding.textPrimary.text = roomItem?.description
            }

            var logoImage = ""
            var streamImage = ""

            if(!roomItem?.exhibitorLogo.isNullOrEmpty()){
                // For a logo a.png the URL becomes the CDN base, then exhibitor/, the app id,
                // /300/a.png.
                logoImage = "${Store.cdnBaseUrl}exhibitor/${AppEnvironmentConfig.appId}/300/" + roomItem?.exhibitorLogo
            }

            if(!roomItem?.banner.isNullOrEmpty()){
                streamImage = "${Store.cdnBaseUrl}banner/breakout_room_poster/${AppEnvironmentConfig.appId}/120/" + roomItem?.banner
            }

            // Loading white instead of leaving the view alone clears any earlier image, and the
            // card is hidden.
            if(logoImage.isNotEmpty()){
                Glide.with(requireContext())
                    .asBitmap()
                    .load(logoImage)
                    .into(binding.imageView)
                binding.cardView.visibility = View.VISIBLE
            }else{
                Glide.with(requireContext())
                    .load(R.color.white)
                    .into(binding.imageView)
                binding.cardView.visibility = View.GONE
            }

            if(streamImage.isNotEmpty()){
                Glide.with(requireContext())
                    .asBitmap()
                    .load(streamImage)
                    .into(binding.shapeImage)
                binding.shapeImage.visibility = View.VISIBLE
            }else{
                Glide.with(requireContext())
                    .load(R.color.white)
                    .into(binding.shapeImage)
                binding.shapeImage.visibility = View.GONE
            }

            // The label appears only for a non-blank start value and a room type other than
            // MULTIPLE, compared ignoring case; a null type counts as not MULTIPLE.
            if (roomItem?.roomStartMilli != null) {
                if (roomItem?.roomStartMilli?.trim()?.isNotEmpty() == true) {

                   // The value is expected to be digits only, as toLong is applied to it directly.
                   val startMillis = roomItem?.roomStartMilli?.toLong() ?: 0L
                   val datetime = DateHelper.formatDateMillis(startMillis, timeZoneId, requireContext())
                   // Past start times read as started, future ones as starts; e.g. start 1000 with
                   // now 2000 picks STARTED_AT.
                   val dateText = if (System.currentTimeMillis() > startMillis) {
                       "${resources.getString(R.string.STARTED_AT)} $datetime"
                   } else {
                       "${requireContext().resources.getString(R.string.STARTS_AT)} $datetime"
                   }
                    binding.textTertiary.text = dateText
                    if(roomItem?.roomType != null) {
                        if (roomItem?.roomType.equals("MULTIPLE", true)) {
                            binding.textTertiary.visibility = View.GONE
                        }else{
                            binding.textTertiary.visibility = View.VISIBLE
                        }
                    }else{
                        binding.textTertiary.visibility = View.VISIBLE
                    }
                } else {
                    binding.textTertiary.visibility = View.GONE
                }
            } else {
                binding.textTertiary.visibility = View.GONE
            }

            // The moderator section is shown only when the list has at least one entry.
            if (roomItem?.moderatorData != null) {
                if (!roomItem?.moderatorData.isNullOrEmpty()) {
                    binding.recyclerView.adapter =
                        ModeratorListAdapter(
                            requireContext(),
                            roomItem?.moderatorData ?: emptyList(),
                            RoomInfoFragment::class.java.simpleName
                        )
                    binding.linearLayout.visibility = View.VISIBLE
                } else {
                    binding.linearLayout.visibility = View.GONE
                }
            } else {
                binding.linearLayout.visibility = View.GONE
            }

            // Attached only when a room was supplied, so without one the card has no click
            // handling.
            binding.cardView.setOnClickListener(
                DispatchClickListener(
                    this@RoomInfoFragment,
                    binding
                )
            )
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (resources.configuration.orientation) {

        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_FLAGS = 0
    }

}
