/*
 * Abstract holder of six views that a subclass constructor passes in, so callers reach them
 * through final fields without their own view lookups.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code item_virtual_booth_search_list}: holds the views its users read.
 */
public abstract class ItemVirtualBoothSearchListBinding extends ViewDataBinding {
    public final View contentRow;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View ivProfileLogo;

    public final View imgProfile;

    public final View rootLayout;

    /**
     * The Object bindingComponent and localFieldCount go straight to ViewDataBinding, and the six
     * views are kept in argument order.
     */
    public ItemVirtualBoothSearchListBinding(Object bindingComponent, View root, int localFieldCount, View contentRow, TextView subtitleText, TextView titleText, View ivProfileLogo, View imgProfile, View rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRow = contentRow;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.ivProfileLogo = ivProfileLogo;
        this.imgProfile = imgProfile;
        this.rootLayout = rootLayout;
    }
}
