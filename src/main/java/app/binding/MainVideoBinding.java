package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by MainVideoBindingImpl over that group's view.
 */
public abstract class MainVideoBinding extends ViewDataBinding {
    public final View mainViewUserImage;

    public final View mainViewContainer;

    public final View attachedUserImage;

    public final View attachedUserName;

    public final View userMuteIcon;

    public MainVideoBinding(Object bindingComponent, View root, int localFieldCount, View mainViewUserImage, View mainViewContainer, View attachedUserImage, View attachedUserName, View userMuteIcon) {
        super(bindingComponent, root, localFieldCount);
        this.mainViewUserImage = mainViewUserImage;
        this.mainViewContainer = mainViewContainer;
        this.attachedUserImage = attachedUserImage;
        this.attachedUserName = attachedUserName;
        this.userMuteIcon = userMuteIcon;
    }
}
