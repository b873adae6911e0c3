/*
 * Holds five views of a confirmation dialog as public final fields that a subclass constructor
 * sets once; the positive action is a ProgressButton rather than a plain text view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;

/**
 * Binding type of {@code dialog_confirmation}: holds the views its users read.
 */
public abstract class ConfirmationBinding extends ViewDataBinding {
    public final ProgressButton tvPositiveButton;

    public final View relNotch;

    public final TextView tvTitle;

    public final TextView tvMessage;

    public final TextView tvNegativeButton;

    /**
     * Values are stored in the order given. tvTitle, tvMessage and tvNegativeButton share the
     * TextView type, so a swapped argument would still compile.
     */
    public ConfirmationBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton tvPositiveButton, View relNotch, TextView tvTitle, TextView tvMessage, TextView tvNegativeButton) {
        super(bindingComponent, root, localFieldCount);
        this.tvPositiveButton = tvPositiveButton;
        this.relNotch = relNotch;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvNegativeButton = tvNegativeButton;
    }
}
