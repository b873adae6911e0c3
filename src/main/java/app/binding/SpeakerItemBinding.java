package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code info_tooltip_onboarding}: holds the views its users read.
 */
public abstract class SpeakerItemBinding extends ViewDataBinding {
    public SpeakerItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
