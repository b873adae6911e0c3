package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

/**
 * Base binding of HeaderProfileBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class HeaderProfileBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout llHeader;

    public final CircularImageView profilePic;

    public HeaderProfileBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout llHeader, CircularImageView profilePic) {
        super(bindingComponent, root, localFieldCount);
        this.llHeader = llHeader;
        this.profilePic = profilePic;
    }
}
