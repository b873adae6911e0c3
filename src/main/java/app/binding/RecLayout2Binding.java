package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by RecLayout2BindingImpl over that group's view.
 */
public abstract class RecLayout2Binding extends ViewDataBinding {
    public final View imgSelected;

    public final TextView txtTitle;

    public RecLayout2Binding(Object bindingComponent, View root, int localFieldCount, View imgSelected, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgSelected = imgSelected;
        this.txtTitle = txtTitle;
    }
}
