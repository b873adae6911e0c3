package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code interactive_layout}: holds the views its users read.
 */
public abstract class IncludedCardBinding extends ViewDataBinding {
    public final View speakerButton;

    public IncludedCardBinding(Object bindingComponent, View root, int localFieldCount, View speakerButton) {
        super(bindingComponent, root, localFieldCount);
        this.speakerButton = speakerButton;
    }
}
