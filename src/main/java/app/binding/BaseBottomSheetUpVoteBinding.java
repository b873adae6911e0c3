/*
 * Keeps the views handed in by a subclass as final fields and passes relNotch,
 * bottomSheetNestedScroll and rvUpVote on to FragmentDorteRexUserUpVoteBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base binding of BottomSheetUpVoteBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseBottomSheetUpVoteBinding extends FragmentDorteRexUserUpVoteBinding {
    public final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final NestedScrollView bottomSheetNestedScroll;

    public final CustomThemeLinearLayout llTop;

    public final LinearLayout llUpVotedTop;

    public final RelativeLayout rlTop;

    public final RecyclerView rvUpVote;

    public BaseBottomSheetUpVoteBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, CustomThemeLinearLayout llTop, LinearLayout llUpVotedTop, RelativeLayout relNotch, RelativeLayout rlTop, RecyclerView rvUpVote) {
        // The parent receives these three in this order. relNotch is kept only there, while the
        // scroll view and the list are also stored in fields below.
        super(bindingComponent, root, localFieldCount, relNotch, bottomSheetNestedScroll, rvUpVote);
        this.rootView = rootView;
        // rootLayout is the same LinearLayout object as rootView, so either name reaches one view.
        this.rootLayout = rootView;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.llTop = llTop;
        this.llUpVotedTop = llUpVotedTop;
        this.rlTop = rlTop;
        this.rvUpVote = rvUpVote;
    }
}
