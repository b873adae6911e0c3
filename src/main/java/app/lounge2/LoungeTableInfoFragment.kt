/*
 * Fills a lounge table detail screen from one LoungeTablesItem passed in the fragment arguments.
 * onCreateView inflates the layout and reads the item. onViewCreated copies the item's non-empty
 * text fields into the string properties and then binds them, so it relies on the item read
 * earlier. The table type decides which labels appear and which CDN folder the image comes from.
 */
package app.lounge2

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.LoungeTableInfoBinding
import app.cover.AppEnvironmentConfig
import com.bumptech.glide.Glide
import app.listeners.SharedClickListener2
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.lounge.LoungeTablesItem

/**
 * Shows the type, name, topic and image of the lounge table passed in the arguments.
 */
class LoungeTableInfoFragment : Fragment() {

    lateinit var binding: LoungeTableInfoBinding
    var tableItem: LoungeTablesItem? = LoungeTablesItem()
    /**
     * These stay empty unless the item supplies a non-empty value, so an empty string below means
     * the value is absent.
     */
    var tableName: String = ""
    var topic: String = ""
    var topicDescription: String = ""
    var tableType: String = ""
    var loungeImage: String = ""

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lounge_table_info,
            null,
            false
        )
        // Without arguments the default empty item is kept; with arguments but no item under this
        // key, tableItem becomes null.
        arguments?.run {
            tableItem = this.getSerializable("lounge_table_item") as LoungeTablesItem?
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orientation = resources.configuration.orientation
        // Throws if tableItem is null, so the arguments must carry the item whenever they exist.
        val tableItem = this.tableItem!!
        if (!tableItem.tableType.isNullOrEmpty()) {
            tableType = tableItem.tableType!!
        }
        if (!tableItem.tableName.isNullOrEmpty()) {
            tableName = tableItem.tableName ?: ""
        }
        if (!tableItem.topic.isNullOrEmpty()) {
            topic = tableItem.topic ?: ""
            // The description is taken from the same topic value as the topic text.
            topicDescription = tableItem.topic ?: ""
        }

        if (tableType == "EXHIBITOR") {
            if (!tableItem.loungeImage.isNullOrEmpty()) {
                loungeImage = tableItem.loungeImage ?: ""
            }
        } else {
            if (!tableItem.loungeImage.isNullOrEmpty()) {
                loungeImage = tableItem.loungeImage ?: ""
            }
        }

        if (tableType == "EXHIBITOR") {
            binding.exhibitorLabel.visibility = View.VISIBLE
            binding.detailButton.visibility = View.VISIBLE
            if (loungeImage.isNotEmpty()) {
                // For an image named a.png this gives cdnBaseUrl + "exhibitor/" + appId +
                // "/300/a.png"; the attendee branch differs only in using "logo/".
                val imageUrl =
                    Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.appId + "/300/" + loungeImage
                Glide.with(requireContext()).load(imageUrl).into(binding.loungeImageView)
                binding.imageContainer.visibility = View.VISIBLE
            }
        } else if (tableType == "ATTENDEE") {
            binding.exhibitorLabel.visibility = View.GONE
            binding.topicText.visibility = View.VISIBLE
            if (loungeImage.isNotEmpty()) {
                val imageUrl =
                    Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + loungeImage
                Glide.with(requireContext()).load(imageUrl).into(binding.loungeImageView)
                binding.imageContainer.visibility = View.VISIBLE
            }
        }
        if (tableName.isNotEmpty()) {
            binding.titleText.text = tableName
            // The name is written to the title but the title is hidden, so the name shows only in
            // the subtitle.
            binding.titleText.visibility = View.GONE
            binding.subtitleText.text = tableName
        }
        if (topic.isNotEmpty()) {
            binding.topicText.text = topic
            binding.descriptionText.text = topicDescription
        }
        binding.detailButton.setOnClickListener(SharedClickListener2(this))
    }

}
