package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.utils.CircularImageView;

/**
 * Binding of a group of views inside a parent layout, bound by EventFeedsFragLayoutFeedHeaderBindingImpl over that group's view.
 */
public abstract class EventFeedsFragLayoutFeedHeaderBinding extends ViewDataBinding {
    public final CircularImageView profilePic;

    public EventFeedsFragLayoutFeedHeaderBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView profilePic) {
        super(bindingComponent, root, localFieldCount);
        this.profilePic = profilePic;
    }
}
