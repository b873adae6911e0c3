package app.exhibitor.engage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWeldeTecProductAndServicesBinding
import app.cover.AppEnvironmentConfig
import app.feed.BoothRequestObserver
import app.util.AppUtils
import adapters.ActionClickListener
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.weldetec.ExhibitorResponse

/**
 * The booth's products and services in exhibitor central (WeldeTecProductAndServiceFragment):
 * picture and title; a tap opens the product editor on that row, delete asks first and then the
 * listener drops the product and saves the rest.
 */
class ExhibitorProductFragment(
    val product: ArrayList<ProductImagesModel>,
    val hostContext: Context,
    val exhibitor: ExhibitorResponse,
    val listener: ProductImageListener
) : RecyclerView.Adapter<ExhibitorProductFragment.ProductViewHolder>() {

    /** Told when a product is to be removed (isDelete true) at imagePos. */
    interface ProductImageListener {
        fun onProductImageAction(isDelete: Boolean, imagePos: Int)
    }

    val activity: FragmentActivity
        get() = hostContext as FragmentActivity

    class ProductViewHolder(val binding: ItemWeldeTecProductAndServicesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding: ItemWeldeTecProductAndServicesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(hostContext), R.layout.item_exhibitor_central_product_and_services, parent, false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = product[position]
        holder.binding.tvProductTitle.text = item.title ?: ""
        if (!item.img_file_name.isNullOrEmpty()) {
            // Product pictures live at <cdn>exhibitor/products/<appId>/400/<file name>.
            AppUtils.loadImage(
                hostContext, holder.binding.imgProduct, null,
                Store.cdnBaseUrl + "exhibitor/products/" + AppEnvironmentConfig.appId + "/400/" + item.img_file_name
            )
        } else {
            holder.binding.imgProduct.setImageResource(R.drawable.bg_placeholder)
        }
        holder.binding.root.setOnClickListener(ActionClickListener(position, this))
        holder.binding.imgDelete.setOnClickListener(BoothRequestObserver(this, holder, position))
    }

    override fun getItemCount(): Int = product.size
}
