package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code activity_exhibitor_central}: holds the views its users read.
 */
public abstract class WeldeTecBinding extends ViewDataBinding {
    public final AbstractEventLogoBinding row;

    public WeldeTecBinding(Object bindingComponent, View root, int localFieldCount, AbstractEventLogoBinding row) {
        super(bindingComponent, root, localFieldCount);
        this.row = row;
    }
}
