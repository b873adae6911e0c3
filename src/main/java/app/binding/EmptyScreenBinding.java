/*
 * Holds the message text, image view and empty-layout view of the contest empty screen as final
 * fields. Subclasses supply them through the constructor, and readers use them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_contest_empty_screen}: holds the views its users read.
 */
public abstract class EmptyScreenBinding extends ViewDataBinding {
    public final TextView messageText;

    public final ImageView imageView;

    public final View emptyLayout;

    /**
     * The views are stored exactly as passed, with no check, so whatever the subclass passes, null
     * included, is what readers see.
     */
    public EmptyScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, ImageView imageView, View emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.imageView = imageView;
        this.emptyLayout = emptyLayout;
    }
}
