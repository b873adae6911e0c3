/*
 * Keeps a profile view and a view-more view as final fields, set once in the constructor, with no
 * binding logic.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class BoothCardAltTwoBinding extends ViewDataBinding {
    public final View profileView;

    public final View viewMoreView;

    /**
     * Passes the component, root and observed-field count up unchanged.
     */
    public BoothCardAltTwoBinding(Object bindingComponent, View root, int localFieldCount, View profileView, View viewMoreView) {
        super(bindingComponent, root, localFieldCount);
        this.profileView = profileView;
        this.viewMoreView = viewMoreView;
    }
}
