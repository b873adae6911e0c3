/*
 * Holds four views as final fields, one a ProgressButton and three plain View, each set once from
 * a subclass's constructor arguments.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;

/**
 * Binding of a group of views inside a parent layout, bound by BlockedUserLayoutBindingImpl over that group's view.
 */
public abstract class BlockedUserLayoutBinding extends ViewDataBinding {
    public final ProgressButton tvViewBlockedUsers;

    public final View blockedUserParent;

    public final View blockedUserContainer;

    public final View blockedUserBackground;

    /**
     * Parameter order differs from field order: blockedUserParent is declared second but passed
     * last, after blockedUserContainer and blockedUserBackground. A caller must follow this
     * signature, not the field list.
     */
    public BlockedUserLayoutBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton tvViewBlockedUsers, View blockedUserContainer, View blockedUserBackground, View blockedUserParent) {
        super(bindingComponent, root, localFieldCount);
        this.tvViewBlockedUsers = tvViewBlockedUsers;
        this.blockedUserContainer = blockedUserContainer;
        this.blockedUserBackground = blockedUserBackground;
        this.blockedUserParent = blockedUserParent;
    }
}
