package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by RecommendedLayoutRecLayout2BindingImpl over that group's view.
 */
public abstract class RecommendedLayoutRecLayout2Binding extends ViewDataBinding {
    public final TextView txtTimeZone;

    public final View imgSelected;

    public RecommendedLayoutRecLayout2Binding(Object bindingComponent, View root, int localFieldCount, TextView txtTimeZone, View imgSelected) {
        super(bindingComponent, root, localFieldCount);
        this.txtTimeZone = txtTimeZone;
        this.imgSelected = imgSelected;
    }
}
