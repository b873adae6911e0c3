package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class UserOptionsSheetBinding extends ViewDataBinding {
    public final ImageView ivBookmark;

    public UserOptionsSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBookmark) {
        super(bindingComponent, root, localFieldCount);
        this.ivBookmark = ivBookmark;
    }
}
