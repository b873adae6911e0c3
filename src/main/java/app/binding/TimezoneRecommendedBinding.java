package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code timezone_recommended_layout}: holds the views its users read.
 */
public abstract class TimezoneRecommendedBinding extends ViewDataBinding {
    public final LayoutBottomSheetBinding recLayout1;

    public final RecLayout2Binding recLayout2;

    public final View leftDivider;

    public TimezoneRecommendedBinding(Object bindingComponent, View root, int localFieldCount, LayoutBottomSheetBinding recLayout1, RecLayout2Binding recLayout2, View leftDivider) {
        super(bindingComponent, root, localFieldCount);
        this.recLayout1 = recLayout1;
        this.recLayout2 = recLayout2;
        this.leftDivider = leftDivider;
    }
}
