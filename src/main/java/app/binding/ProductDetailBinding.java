/*
 * Holds the product detail views (notch, close control, title, description, container and image)
 * as public final fields that a subclass fills once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_virtual_booth_product_detail}: holds the views its users read.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
    public final View relNotch;

    public final View closeView;

    public final TextView productTitle;

    public final TextView productDescription;

    public final View productContainer;

    public final android.widget.ImageView productImage;

    public ProductDetailBinding(Object bindingComponent, View root, int localFieldCount, View relNotch, View closeView, TextView productTitle, TextView productDescription, View productContainer, android.widget.ImageView productImage) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it. Each view argument below is stored as passed, so a null argument leaves that field
        // null.
        super(bindingComponent, root, localFieldCount);
        this.relNotch = relNotch;
        this.closeView = closeView;
        this.productTitle = productTitle;
        this.productDescription = productDescription;
        this.productContainer = productContainer;
        this.productImage = productImage;
    }
}
