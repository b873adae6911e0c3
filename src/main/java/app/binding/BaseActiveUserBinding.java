package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.utils.CircularImageView;

/**
 * Base binding of ActiveUserBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseActiveUserBinding extends ViewDataBinding {
    public final CircularImageView ivActiveUser;

    public final CircularImageView ivDorteRexActiveUser;

    public BaseActiveUserBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView ivActiveUser, CircularImageView ivDorteRexActiveUser) {
        super(bindingComponent, root, localFieldCount);
        this.ivActiveUser = ivActiveUser;
        this.ivDorteRexActiveUser = ivDorteRexActiveUser;
    }
}
