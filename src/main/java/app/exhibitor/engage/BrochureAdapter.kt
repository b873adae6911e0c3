/*
 * Lists brochure files by display name. Row taps go to DispatchClickListener along with the
 * holder, and delete taps go to ActionClickListener with the bind-time position. brochures is the
 * same list the adapter counts and binds from.
 */
package app.exhibitor.engage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWeldeTecBroucherBinding
import app.weldetec.WeldeTecAddProductFragment
import adapters.ActionClickListener
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ProductFilesModel

/**
 * The booth's brochures in exhibitor central (WeldeTecAddProductFragment): file name; a tap opens
 * the file (DispatchClickListener), delete hands the row to listener, which saves the list
 * without it.
 */
class BrochureAdapter(
    @JvmField val brochures: ArrayList<ProductFilesModel>,
    val context: Context,
    @JvmField val activity: FragmentActivity,
    val fragment: WeldeTecAddProductFragment,
    val listener: OnRemoveListener
) : RecyclerView.Adapter<BrochureAdapter.BrochureViewHolder>() {

    /** Told which row to remove. */
    interface OnRemoveListener {
        /**
         * index is a position in brochures.
         */
        fun onRemove(index: Int)
    }

    class BrochureViewHolder(val binding: ItemWeldeTecBroucherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureViewHolder {
        val binding: ItemWeldeTecBroucherBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_exhibitor_central_broucher, parent, false
        )
        return BrochureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrochureViewHolder, position: Int) {
        val brochure = brochures[position]
        // real_filename wins when non-empty; otherwise filename, or "" when that is null. For
        // example, real_filename "" with filename "a.pdf" shows "a.pdf".
        holder.binding.tvFileName.text = if (!brochure.real_filename.isNullOrEmpty()) brochure.real_filename else brochure.filename ?: ""
        holder.binding.root.setOnClickListener(DispatchClickListener(this, holder))
        // This position is fixed at bind time, while the row listener receives the holder and can
        // still read its current position.
        holder.binding.imgDelete.setOnClickListener(ActionClickListener(this, position))
    }

    override fun getItemCount(): Int = brochures.size
}
