package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by RecommendedLayoutBindingImpl over that group's view.
 */
public abstract class RecommendedLayoutBinding extends ViewDataBinding {
    public final View txtHeading;

    public final LayoutBottomSheetBinding recLayout1;

    public final RecommendedLayoutRecLayout2Binding recLayout2;

    public RecommendedLayoutBinding(Object bindingComponent, View root, int localFieldCount, View txtHeading, LayoutBottomSheetBinding recLayout1, RecommendedLayoutRecLayout2Binding recLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.txtHeading = txtHeading;
        this.recLayout1 = recLayout1;
        this.recLayout2 = recLayout2;
    }
}
