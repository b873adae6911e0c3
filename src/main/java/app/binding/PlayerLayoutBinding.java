package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by PlayerLayoutBindingImpl over that group's view.
 */
public abstract class PlayerLayoutBinding extends ViewDataBinding {
    public final View progressLoader;

    public final ImageView imgPlayPause;

    public final View videoContainer;

    public final View upcomingSessionsLayout;

    public PlayerLayoutBinding(Object bindingComponent, View root, int localFieldCount, View progressLoader, ImageView imgPlayPause, View videoContainer, View upcomingSessionsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.progressLoader = progressLoader;
        this.imgPlayPause = imgPlayPause;
        this.videoContainer = videoContainer;
        this.upcomingSessionsLayout = upcomingSessionsLayout;
    }
}
