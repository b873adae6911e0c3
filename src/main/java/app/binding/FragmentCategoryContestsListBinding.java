/*
 * Maps the contest list screen's twenty views and its feed_image include onto ContestBinding.
 * mapBindings fills 21 slots from the id table and the include. The constructor casts each slot to
 * the base constructor's parameter type, wrapping the empty-layout view in a new
 * EmptyLayoutBindingImpl. After construction the binding forwards invalidation, pending checks,
 * the lifecycle owner and execution to headerLayout, so the header rebinds together with this
 * screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.theme.views.CustomThemeTextView;
import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_category_contests_list}. Slot 0 is the root; slots 1 to 20
 * follow the constructor order of ContestBinding (includes sit directly under the root).
 */
public class FragmentCategoryContestsListBinding extends ContestBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The feed_image include is a direct child of the root (index 0), and its FeedImageBinding
        // takes slot 8. That is why the id table skips 8 and resumes at progressBar.
        sIncludes.setIncludes(0,
                new String[] {"feed_image"},
                new int[] {8},
                new int[] {R.layout.feed_image});
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its constructor position: emptyLayout at 1 becomes the first
        // argument, and tvQuizSubmit at 20 the last.
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.llAddEntry, 2);
        sViewsWithIds.put(R.id.rvContest, 3);
        sViewsWithIds.put(R.id.rvHorizontal, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.tvActionPrimary, 6);
        sViewsWithIds.put(R.id.tvActionSecondary, 7);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.llNoData, 10);
        sViewsWithIds.put(R.id.ivBanner, 11);
        sViewsWithIds.put(R.id.nsvContest, 12);
        sViewsWithIds.put(R.id.tvContestCaption, 13);
        sViewsWithIds.put(R.id.tvWinnerMessage, 14);
        sViewsWithIds.put(R.id.rvQuizLeaderboard, 15);
        sViewsWithIds.put(R.id.llResponseContest, 16);
        sViewsWithIds.put(R.id.tvResponseContestTitle, 17);
        sViewsWithIds.put(R.id.tvQuizAnswered, 18);
        sViewsWithIds.put(R.id.tvQuizSubmitLabel, 19);
        sViewsWithIds.put(R.id.tvQuizSubmit, 20);
    }

    private long mDirtyFlags = -1;

    public FragmentCategoryContestsListBinding(DataBindingComponent bindingComponent, View root) {
        // 21 entries, indexes 0 to 20. An id missing from the inflated layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryContestsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is a fresh binding built around the slot 1 view. It is created while
        // the array is consumed, before this class's own fields exist.
        super(bindingComponent, root, 0,
                new EmptyLayoutBindingImpl(bindingComponent, (View) bindings[1]),
                (View) bindings[2],
                (ShimmerRecyclerView) bindings[3],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (FeedImageBinding) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (ImageView) bindings[11],
                (NestedScrollView) bindings[12],
                (CustomThemeTextView) bindings[13],
                (CustomThemeTextView) bindings[14],
                (RecyclerView) bindings[15],
                (LinearLayout) bindings[16],
                (CustomThemeTextView) bindings[17],
                (CustomThemeTextView) bindings[18],
                (CustomThemeTextView) bindings[19],
                (CustomThemeTextView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // headerLayout is a field set by the base constructor. It is registered as a child before
        // invalidateAll, because invalidateAll calls into it.
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with unrun work keeps this binding reported as pending, even after its own flag
        // is cleared.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as the screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, so one pass covers both this binding and the
        // header.
        executeBindingsOn(headerLayout);
    }
}
