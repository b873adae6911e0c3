package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one recommended row (recLayout1, recLayout2) inside {@code timezone_recommended_layout}, bound by
 * RecLayout2BindingImpl over that group's view. The time zone sheet names the row's text txtTimeZone, the language
 * sheet txtTitle: both are the same view.
 */
public abstract class RecLayout2Binding extends ViewDataBinding {
    public final View imgSelected;

    public final TextView txtTitle;

    public final TextView txtTimeZone;

    public final View divider;

    public RecLayout2Binding(Object bindingComponent, View root, int localFieldCount, View imgSelected, TextView txtTitle, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.imgSelected = imgSelected;
        this.txtTitle = txtTitle;
        this.txtTimeZone = txtTitle;
        this.divider = divider;
    }
}
