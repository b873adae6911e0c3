/*
 * Exposes one view, imgMore, as a final field that a subclass sets once through the constructor
 * after locating it.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ParticipantsLandingItemBinding extends ViewDataBinding {
    public final View imgMore;

    public ParticipantsLandingItemBinding(Object bindingComponent, View root, int localFieldCount, View imgMore) {
        super(bindingComponent, root, localFieldCount);
        this.imgMore = imgMore;
    }
}
