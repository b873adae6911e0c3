/*
 * Holds the views of the exhibitor-central video selection sheet as final fields, one per
 * constructor argument in order.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_exhibitor_central_video_selection_bottom_sheet}: holds the views its users read.
 */
public abstract class VideoSelectionBinding extends ViewDataBinding {
    public final TextView editLink;

    public final Spinner spinnerVideoCategory;

    /**
     * Typed only as View, like llEmbed and dimOverlay, so just View methods apply without a cast.
     */
    public final View relNotch;

    public final View llEmbed;

    public final View dimOverlay;

    /**
     * Argument order follows the field order.
     */
    public VideoSelectionBinding(Object bindingComponent, View root, int localFieldCount, TextView editLink, Spinner spinnerVideoCategory, View relNotch, View llEmbed, View dimOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.editLink = editLink;
        this.spinnerVideoCategory = spinnerVideoCategory;
        this.relNotch = relNotch;
        this.llEmbed = llEmbed;
        this.dimOverlay = dimOverlay;
    }
}
