package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the header of a bottom sheet ({@code layout_header_common_ui}): the expanded
 * header (linearAllView) and the one shown while the sheet is collapsed (linearClosedView).
 */
public abstract class ActionsBinding extends ViewDataBinding {
    public final LinearLayout linearAllView;

    public final LinearLayout linearClosedView;

    public ActionsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearAllView, LinearLayout linearClosedView) {
        super(bindingComponent, root, localFieldCount);
        this.linearAllView = linearAllView;
        this.linearClosedView = linearClosedView;
    }
}
