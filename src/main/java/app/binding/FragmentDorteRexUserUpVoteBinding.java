package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_virtual_booth_user_up_vote}: holds the views its users read.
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
