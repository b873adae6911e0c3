package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by RelPoweredByBindingImpl over that group's view.
 */
public abstract class RelPoweredByBinding extends ViewDataBinding {
    public final ImageView poweredByIcon;

    public final View relPoweredBy;

    public final TextView poweredByText;

    public RelPoweredByBinding(Object bindingComponent, View root, int localFieldCount, ImageView poweredByIcon, View relPoweredBy, TextView poweredByText) {
        super(bindingComponent, root, localFieldCount);
        this.poweredByIcon = poweredByIcon;
        this.relPoweredBy = relPoweredBy;
        this.poweredByText = poweredByText;
    }
}
