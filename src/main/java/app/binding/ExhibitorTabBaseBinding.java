package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ExhibitorTabBinding, RoomCardBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class ExhibitorTabBaseBinding extends ViewDataBinding {
    public final View rootView;

    public final View tvTabWeldeTecTitle;

    public final View llTabWeldeTec;

    public ExhibitorTabBaseBinding(Object bindingComponent, View root, int localFieldCount, View rootView, View tvTabWeldeTecTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.tvTabWeldeTecTitle = tvTabWeldeTecTitle;
        this.llTabWeldeTec = rootView;
    }
}
