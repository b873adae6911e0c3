package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by EngagementBarBindingImpl over that group's view.
 */
public abstract class EngagementBarBinding extends ViewDataBinding {
    public final View engagementContainer;

    public EngagementBarBinding(Object bindingComponent, View root, int localFieldCount, View engagementContainer) {
        super(bindingComponent, root, localFieldCount);
        this.engagementContainer = engagementContainer;
    }
}
