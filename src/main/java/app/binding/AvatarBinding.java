/*
 * Holds the avatar image view of an inflated layout in a final field, so subclasses and callers
 * can reach it through the ViewDataBinding base.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public final CircularImageView avatar;

    /**
     * Only avatar is kept. The component, root and local field count go straight to the base
     * class.
     */
    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout , CircularImageView avatar ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
}
