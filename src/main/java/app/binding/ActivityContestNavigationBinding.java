/*
 * Keeps one view, container, passed in the constructor, and hands the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ActivityContestNavigationBinding extends ViewDataBinding {
    public final View container;

    public ActivityContestNavigationBinding(Object bindingComponent, View root, int localFieldCount, View container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
