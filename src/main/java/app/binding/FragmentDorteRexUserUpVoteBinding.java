/*
 * Holds three views of the up-vote layout as public final fields, set once by the constructor from
 * whatever the concrete binding passes.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_virtual_booth_user_up_vote}: holds the views its users read.
 */
public abstract class FragmentDorteRexUserUpVoteBinding extends ViewDataBinding {
    public final RelativeLayout relNotch;

    public final NestedScrollView scrollView;

    public final RecyclerView rvVotes;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the three views are stored as given, with
     * no null check.
     */
    public FragmentDorteRexUserUpVoteBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relNotch, NestedScrollView scrollView, RecyclerView rvVotes) {
        super(bindingComponent, root, localFieldCount);
        this.relNotch = relNotch;
        this.scrollView = scrollView;
        this.rvVotes = rvVotes;
    }
}
