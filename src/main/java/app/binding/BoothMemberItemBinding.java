package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class BoothMemberItemBinding extends ViewDataBinding {
    public final View profileView;

    public final View bookmarkIcon;

    public BoothMemberItemBinding(Object bindingComponent, View root, int localFieldCount, View profileView, View bookmarkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.profileView = profileView;
        this.bookmarkIcon = bookmarkIcon;
    }
}
