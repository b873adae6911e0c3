package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code info_tooltip_onboarding}: holds the views its users read.
 */
public abstract class SpeakerItemBinding extends ViewDataBinding {
    public final TextView txtTooltip;

    public SpeakerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView txtTooltip) {
        super(bindingComponent, root, localFieldCount);
        this.txtTooltip = txtTooltip;
    }
}
