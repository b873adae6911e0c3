package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by VideoBindingImpl over that group's view.
 */
public abstract class VideoBinding extends ViewDataBinding {
    public final View videoContainer;

    public VideoBinding(Object bindingComponent, View root, int localFieldCount, View videoContainer) {
        super(bindingComponent, root, localFieldCount);
        this.videoContainer = videoContainer;
    }
}
