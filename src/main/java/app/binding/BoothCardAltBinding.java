/*
 * Keeps a nested card binding, a profile view and a view-more view as final fields, with no logic
 * or factories.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class BoothCardAltBinding extends ViewDataBinding {
    public final BoothCardAltTwoBinding cardBinding;

    public final View profileView;

    public final View viewMoreView;

    /**
     * cardBinding is its own binding object; its profileView and viewMoreView are separate fields
     * from the ones here.
     */
    public BoothCardAltBinding(Object bindingComponent, View root, int localFieldCount, BoothCardAltTwoBinding cardBinding, View profileView, View viewMoreView) {
        super(bindingComponent, root, localFieldCount);
        this.cardBinding = cardBinding;
        this.profileView = profileView;
        this.viewMoreView = viewMoreView;
    }
}
