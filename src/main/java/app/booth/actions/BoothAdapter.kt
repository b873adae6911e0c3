package app.booth.actions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLargeDorteRexBinding
import app.binding.ItemSmallDorteRexBinding
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * The booth cards of the exhibitor grid (DorteRexFragment) and of the featured booths on the
 * reception: large booths get a large card, the others a small one. The card opens the booth's
 * profile, its "more" icon the booth's quick actions (BoothProfileClickListener*); screenName is
 * the screen reported with those taps.
 */
class BoothAdapter(
    val activity: Activity,
    context: Context,
    @JvmField val screenName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The host activity: the card taps show their sheets in its fragment manager. A fragment's own
     * context is Hilt's wrapper, not the activity.
     */
    @JvmField val context: Context = activity

    /** The booths shown, in order. */
    val items = ArrayList<ExhibitorsItem>()

    class LargeViewHolder(val binding: ItemLargeDorteRexBinding) : RecyclerView.ViewHolder(binding.root)

    class SmallViewHolder(val binding: ItemSmallDorteRexBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (items[position].boothSize.equals("LARGE", ignoreCase = true)) 1 else 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 1) {
            LargeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_large_virtual_booth, parent, false))
        } else {
            SmallViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_small_virtual_booth, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val logoUrl = if (item.profileImg.isNullOrEmpty()) "" else
            Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.getAppIdValue() + "/300/" + item.profileImg
        when (holder) {
            is LargeViewHolder -> {
                val binding = holder.binding
                binding.tvBoothName.text = item.name ?: ""
                binding.tvBoothCategory.text = item.category ?: ""
                AppUtils.loadImage(context, binding.ivBoothLogo, null, logoUrl)
                val profileClick = BoothProfileClickListener(item, this, binding, 0)
                binding.root.setOnClickListener(profileClick)
                binding.profileView.setOnClickListener(profileClick)
                binding.viewMoreView.setOnClickListener(BoothProfileClickListener(item, this, binding, 1))
            }
            is SmallViewHolder -> {
                val binding = holder.binding
                binding.tvBoothName.text = item.name ?: ""
                binding.tvBoothCategory.text = item.category ?: ""
                AppUtils.loadImage(context, binding.ivBoothLogo, null, logoUrl)
                val profileClick = BoothProfileClickListenerAltTwo(item, this, binding, 0)
                binding.root.setOnClickListener(profileClick)
                binding.profileView.setOnClickListener(profileClick)
                binding.viewMoreView.setOnClickListener(BoothProfileClickListenerAltTwo(item, this, binding, 1))
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
