/*
 * Holds four views as final fields, set once from arguments a subclass passes: two as plain View,
 * one as ProgressButton and one as RelativeLayout.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;

/**
 * Binding of a group of views inside a parent layout, bound by BlockedLayoutBindingImpl over that group's view.
 */
public abstract class BlockedLayoutBinding extends ViewDataBinding {
    public final View tvGoBack;

    public final ProgressButton tvViewBlockedUsers;

    public final View blockedUserParent;

    public final android.widget.RelativeLayout viewBlockedUsersLayout;

    /**
     * Parameters follow field order, so BlockedLayoutBindingImpl's slots 1 to 4 land in tvGoBack,
     * tvViewBlockedUsers, blockedUserParent and viewBlockedUsersLayout.
     */
    public BlockedLayoutBinding(Object bindingComponent, View root, int localFieldCount, View tvGoBack, ProgressButton tvViewBlockedUsers, View blockedUserParent, android.widget.RelativeLayout viewBlockedUsersLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tvGoBack = tvGoBack;
        this.tvViewBlockedUsers = tvViewBlockedUsers;
        this.blockedUserParent = blockedUserParent;
        this.viewBlockedUsersLayout = viewBlockedUsersLayout;
    }
}
