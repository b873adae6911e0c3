/*
 * Binds one product per row: its title, with an empty string for null, and its image, loaded from
 * a CDN path made of the app id and the product's file name. A tap passes the product to
 * DorteRexProductDialog, which is shown in the activity's fragment manager.
 */
package app.booth.actions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDorteRexViewProfileProductBinding
import app.cover.AppEnvironmentConfig
import app.dorterex.DorteRexProductDialog
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ProductImagesModel

/**
 * The products and services of a booth on its profile (DorteRexProfileFragment): picture and
 * title in a row; a tap opens the product (DorteRexProductDialog).
 */
class ImagesAdapter(
    val images: ArrayList<ProductImagesModel>,
    val activity: Activity,
    val context: Context,
    val boothId: Int,
    val boothName: String
) : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {

    class ImageViewHolder(val binding: ItemDorteRexViewProfileProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: ItemDorteRexViewProfileProductBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_virtual_booth_view_profile_product, parent, false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val product = images[position]
        holder.binding.tvProductTitle.text = product.title ?: ""
        // With no file name, no load is attempted and the image view is not reset.
        if (!product.img_file_name.isNullOrEmpty()) {
            AppUtils.loadImage(
                context, holder.binding.imgProduct, null,
                Store.cdnBaseUrl + "exhibitor/products/" + AppEnvironmentConfig.appId + "/400/" + product.img_file_name
            )
        }
        holder.binding.root.setOnClickListener {
            // The activity, not context, is cast to FragmentActivity, so the activity passed in
            // must be one; the whole product model goes to the dialog.
            DorteRexProductDialog(product).show((activity as FragmentActivity).supportFragmentManager, DorteRexProductDialog.TAG)
        }
    }

    override fun getItemCount(): Int = images.size
}
