package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class FragmentDorteRexUserUpVoteBinding extends ViewDataBinding {
    public final View relNotch;

    public final View scrollView;

    public FragmentDorteRexUserUpVoteBinding(Object bindingComponent, View root, int localFieldCount, View relNotch, View scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.relNotch = relNotch;
        this.scrollView = scrollView;
    }
}
