package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_settings_general_tab}: holds the views its users read.
 */
public abstract class GeneralTabBinding extends ViewDataBinding {
    public final View changePasswordView;

    public final View blockedUsersView;

    public final View optionsView;

    public final View sourceLinkView;

    public final View privacyLinkView;

    public final CompoundButton interestSwitch;

    public final CompoundButton connectionSwitch;

    public final CompoundButton exhibitorSwitch;

    public final View deleteAccountView;

    public GeneralTabBinding(Object bindingComponent, View root, int localFieldCount, View changePasswordView, View blockedUsersView, View optionsView, View sourceLinkView, View privacyLinkView, CompoundButton interestSwitch, CompoundButton connectionSwitch, CompoundButton exhibitorSwitch, View deleteAccountView) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordView = changePasswordView;
        this.blockedUsersView = blockedUsersView;
        this.optionsView = optionsView;
        this.sourceLinkView = sourceLinkView;
        this.privacyLinkView = privacyLinkView;
        this.interestSwitch = interestSwitch;
        this.connectionSwitch = connectionSwitch;
        this.exhibitorSwitch = exhibitorSwitch;
        this.deleteAccountView = deleteAccountView;
    }
}
