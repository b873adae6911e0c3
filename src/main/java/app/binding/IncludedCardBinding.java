package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class IncludedCardBinding extends ViewDataBinding {
    public final View speakerButton;

    public IncludedCardBinding(Object bindingComponent, View root, int localFieldCount, View speakerButton) {
        super(bindingComponent, root, localFieldCount);
        this.speakerButton = speakerButton;
    }
}
