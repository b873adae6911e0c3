package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_virtual_booth_view_more}: holds the views its users read.
 */
public abstract class ViewMoreBinding extends ViewDataBinding {
    public final View llBookmark;

    public final View llViewProfile;

    public final View llMessages;

    public ViewMoreBinding(Object bindingComponent, View root, int localFieldCount, View llBookmark, View llViewProfile, View llMessages) {
        super(bindingComponent, root, localFieldCount);
        this.llBookmark = llBookmark;
        this.llViewProfile = llViewProfile;
        this.llMessages = llMessages;
    }
}
