package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by InteractiveHeaderLayoutBindingImpl over that group's view.
 */
public abstract class InteractiveHeaderLayoutBinding extends ViewDataBinding {
    public final View profilePicture;

    public final TextView pollCount;

    public final View hostName;

    public InteractiveHeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, View profilePicture, TextView pollCount, View hostName) {
        super(bindingComponent, root, localFieldCount);
        this.profilePicture = profilePicture;
        this.pollCount = pollCount;
        this.hostName = hostName;
    }
}
