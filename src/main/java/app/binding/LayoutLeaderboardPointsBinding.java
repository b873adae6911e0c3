/*
 * Binds the leaderboard points screen. It maps ten views by id and one included empty-screen
 * layout, then passes all eleven to ExhibitorListBinding. The included binding, exposed as
 * includedBinding, is registered as a child. Every lifecycle call is then mirrored onto it:
 * invalidateAll marks it dirty, hasPendingBindings consults it, executeBindings runs it, and
 * setLifecycleOwner passes it the same owner. This binding has no variables of its own. So the
 * only work in its executeBindings pass is clearing its flag and driving the include's pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_leaderboard_points}. Slot 0 is the root; slots 1 to 11
 * follow the constructor order of ExhibitorListBinding (includes sit directly under the root).
 */
public class LayoutLeaderboardPointsBinding extends ExhibitorListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 12 to match the slot array given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // layout_empty_screen lands in slot 1. Index 0 says the include is a direct child of the
        // root in slot 0.
        sIncludes.setIncludes(0,
                new String[] {"layout_empty_screen"},
                new int[] {1},
                new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        // The id table covers slots 2 to 11, after the include's slot 1. For example, shimmerList
        // goes to slot 4 and reaches the super constructor as its fourth argument.
        sViewsWithIds.put(R.id.frmCancel, 2);
        sViewsWithIds.put(R.id.headerIcon, 3);
        sViewsWithIds.put(R.id.shimmerList, 4);
        sViewsWithIds.put(R.id.headerCloseLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.relativeContainer, 7);
        sViewsWithIds.put(R.id.baseLayout, 8);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
    }

    private long mDirtyFlags = -1;

    public LayoutLeaderboardPointsBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, one include and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutLeaderboardPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the binding object mapBindings made for the include, so it is cast to
        // EmptyScreenBinding2 rather than to a view. Each other slot must hold its stated view
        // type, or construction throws.
        super(bindingComponent, root, 0,
                (EmptyScreenBinding2) bindings[1],
                (FrameLayout) bindings[2],
                (CustomThemeImageView) bindings[3],
                (ShimmerRecyclerView) bindings[4],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[6],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (CustomThemeRelativeLayout) bindings[9],
                (CustomThemeTextView) bindings[10],
                (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the include, so a rebind the include requests goes
        // through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Without this call, the include would not be refreshed when the whole screen is
        // invalidated.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding pending too, even when its own flag is
        // zero.
        if (includedBinding.hasPendingBindings()) {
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
        // Gives the include the same owner, set after this binding's own.
        includedBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(includedBinding);
    }
}
