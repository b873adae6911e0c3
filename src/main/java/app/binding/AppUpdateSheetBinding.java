/*
 * Abstract base that holds six views of the update sheet as public final fields supplied by a
 * subclass through the constructor; it binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_app_update}: holds the views its users read.
 */
public abstract class AppUpdateSheetBinding extends ViewDataBinding {
    public final View compulsoryLayout;

    public final View optionalLayout;

    public final View tvNoThanks;

    public final TextView tvUpdate;

    public final TextView tvUpdateCompulsory;

    public final TextView tvDescription;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the six views are stored exactly
     * as the subclass passes them.
     */
    public AppUpdateSheetBinding(Object bindingComponent, View root, int localFieldCount, View compulsoryLayout, View optionalLayout, View tvNoThanks, TextView tvUpdate, TextView tvUpdateCompulsory, TextView tvDescription) {
        super(bindingComponent, root, localFieldCount);
        this.compulsoryLayout = compulsoryLayout;
        this.optionalLayout = optionalLayout;
        this.tvNoThanks = tvNoThanks;
        this.tvUpdate = tvUpdate;
        this.tvUpdateCompulsory = tvUpdateCompulsory;
        this.tvDescription = tvDescription;
    }
}
