/*
 * Holds the six views of the switch-event alert bottom sheet as public final fields, assigned in
 * constructor order after the superclass is set up. Subclasses supply the views and the binding
 * behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;

/**
 * Binding type of {@code fragment_switch_event_alert_bottom_sheet}: holds the views its users read.
 */
public abstract class FragmentSwitchEventAlertBinding extends ViewDataBinding {
    /**
     * The positive action is a ProgressButton, while the negative one is a plain TextView.
     */
    public final ProgressButton tvPositiveButton;

    public final TextView tvTitle;

    public final TextView tvMessage;

    public final TextView tvNegativeButton;

    public final TextView tvSecondaryMessage;

    public final View relNotch;

    public FragmentSwitchEventAlertBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton tvPositiveButton, TextView tvTitle, TextView tvMessage, TextView tvNegativeButton, TextView tvSecondaryMessage, View relNotch) {
        super(bindingComponent, root, localFieldCount);
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvNegativeButton = tvNegativeButton;
        this.tvSecondaryMessage = tvSecondaryMessage;
        this.relNotch = relNotch;
    }
}
