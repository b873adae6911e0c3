package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_people_profile_shim_placeholder}: holds the views its users read.
 */
public abstract class PeopleProfileShimPlaceholderBinding extends ViewDataBinding {
    public PeopleProfileShimPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The shimmer block, which is the placeholder's root; its background takes the shimmer colour. */
    public View getShimmer() {
        return getRoot();
    }
}
