package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code contest_like_count_layout}: holds the views its users read.
 */
public abstract class ContestLikeCountBinding extends ViewDataBinding {
    public ContestLikeCountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
