/*
 * Exposes four views of a product-and-service screen, among them a RecyclerView and an ImageView,
 * as public final fields that code typed against this abstract class reads without view lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of {@code fragment_exhibitor_central_product_and_service}: holds the views its users read.
 */
public abstract class FragmentWeldeTecProductAndServiceBinding extends ViewDataBinding {
    public final View emptyProductView;

    public final RecyclerView rvProducts;

    public final ImageView ivEmptyProduct;

    public final View llAddProduct;

    public FragmentWeldeTecProductAndServiceBinding(Object bindingComponent, View root, int localFieldCount, View emptyProductView, RecyclerView rvProducts, ImageView ivEmptyProduct, View llAddProduct) {
        // Stores each view exactly as passed; the subclass supplies them in the argument order
        // shown.
        super(bindingComponent, root, localFieldCount);
        this.emptyProductView = emptyProductView;
        this.rvProducts = rvProducts;
        this.ivEmptyProduct = ivEmptyProduct;
        this.llAddProduct = llAddProduct;
    }
}
