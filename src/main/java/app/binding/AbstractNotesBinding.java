/*
 * Holds the views of a notes list: an included empty-screen binding with its container, a
 * selection radio group, a shimmer list and a SwipeRefreshLayout. Three of these carry two field
 * names each. The three getters each return one name of a pair, so fields and getters reach the
 * same objects.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Base binding of NotesBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractNotesBinding extends ViewDataBinding {
    public final EmptyScreenBinding2 layoutEmptyScreen;

    public final EmptyScreenBinding2 emptyScreenLayout;

    public final RadioGroup radioGrpSelection;

    public final RelativeLayout view1;

    public final RelativeLayout emptyLayoutContainer;

    public final ShimmerRecyclerView rvNotes;

    /**
     * The rootView argument is a SwipeRefreshLayout. swipeRefreshLayout and getSwipeRefresh return
     * this same instance.
     */
    public final SwipeRefreshLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public AbstractNotesBinding(Object bindingComponent, View root, int localFieldCount, EmptyScreenBinding2 layoutEmptyScreen, RadioGroup radioGrpSelection, RelativeLayout view1, ShimmerRecyclerView rvNotes, SwipeRefreshLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmptyScreen = layoutEmptyScreen;
        this.emptyScreenLayout = layoutEmptyScreen;
        this.radioGrpSelection = radioGrpSelection;
        this.view1 = view1;
        this.emptyLayoutContainer = view1;
        this.rvNotes = rvNotes;
        this.rootView = rootView;
        this.swipeRefreshLayout = rootView;
    }

    /** The pull-to-refresh layout and the empty state, as the notes observer names them. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /**
     * Same object as the emptyScreenLayout field.
     */
    public EmptyScreenBinding2 getEmptyScreen() {
        return layoutEmptyScreen;
    }

    /**
     * Returns view1, which emptyLayoutContainer also holds.
     */
    public RelativeLayout getEmptyContainer() {
        return emptyLayoutContainer;
    }
}
