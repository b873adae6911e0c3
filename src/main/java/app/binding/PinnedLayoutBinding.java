/*
 * Holds the pinned message group's five views as final fields, set once by the constructor from
 * what the subclass passes in, so callers reach them without lookups. The container is a themed
 * layout and the message a mention-aware text view. The user view and the action button are
 * exposed only as plain Views.
 */
package app.binding;

import android.view.View;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding of a group of views inside a parent layout, bound by PinnedLayoutBindingImpl over that group's view.
 */
public abstract class PinnedLayoutBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout pinnedContainer;

    public final MentionTextView tvPinnedMessage;

    public final TextView tvViewAction;

    public final View pinnedUserView;

    public final View pinnedActionButton;

    public PinnedLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout pinnedContainer, MentionTextView tvPinnedMessage, TextView tvViewAction, View pinnedUserView, View pinnedActionButton) {
        super(bindingComponent, root, localFieldCount);
        this.pinnedContainer = pinnedContainer;
        this.tvPinnedMessage = tvPinnedMessage;
        this.tvViewAction = tvViewAction;
        this.pinnedUserView = pinnedUserView;
        this.pinnedActionButton = pinnedActionButton;
    }
}
