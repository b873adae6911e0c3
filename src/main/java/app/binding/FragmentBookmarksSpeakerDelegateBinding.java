/*
 * Binds the speaker and delegate bookmarks layout to ShimmerListBinding. mapBindings takes the
 * empty screen from an include inside the relative layout, and the list and refresh layout by id.
 * The constructor registers the included binding as a child, tags the root and requests the first
 * rebind. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on the included one, which the base class names
 * includedToolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_bookmarks_speaker_delegate}. Slot 0 is the root; slots 1 to 4
 * follow the constructor order of ShimmerListBinding (the empty screen is included in rootLayout, slot 2).
 */
public class FragmentBookmarksSpeakerDelegateBinding extends ShimmerListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in the view at slot 2, and its EmptyScreenBinding2 fills slot 1, the
        // first constructor argument.
        sIncludes.setIncludes(2,
                new String[] {"layout_empty_screen"},
                new int[] {1},
                new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerList, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentBookmarksSpeakerDelegateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBookmarksSpeakerDelegateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EmptyScreenBinding2) bindings[1],
                (RelativeLayout) bindings[2],
                (ShimmerRecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registers the child before invalidateAll, which also invalidates it.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller checking this binding
        // covers the included layout too.
        if (includedToolbar.hasPendingBindings()) {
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
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work in this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(includedToolbar);
    }
}
