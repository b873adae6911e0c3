package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by BlockedUserLayoutBindingImpl over that group's view.
 */
public abstract class BlockedUserLayoutBinding extends ViewDataBinding {
    public final View tvViewBlockedUsers;

    public final View blockedUserContainer;

    public final View blockedUserBackground;

    public BlockedUserLayoutBinding(Object bindingComponent, View root, int localFieldCount, View tvViewBlockedUsers, View blockedUserContainer, View blockedUserBackground) {
        super(bindingComponent, root, localFieldCount);
        this.tvViewBlockedUsers = tvViewBlockedUsers;
        this.blockedUserContainer = blockedUserContainer;
        this.blockedUserBackground = blockedUserBackground;
    }
}
