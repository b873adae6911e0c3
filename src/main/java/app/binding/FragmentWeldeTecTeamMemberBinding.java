/*
 * Exposes the RecyclerView and NestedScrollView of an inflated tree as public final fields, found
 * in one pass instead of by later lookups. mapBindings fills a three-element array, with the root
 * at slot 0. The private constructor casts slots 1 and 2 into the fields, then clears the root's
 * tag, attaches this binding to the root and requests a rebind. It binds no variables, so rebinds
 * only reset a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_exhibitor_central_team_member}. Slot 0 is the root; slots 1 to 2
 * hold the fields below, in order.
 */
public class FragmentWeldeTecTeamMemberBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final NestedScrollView nestedScrollView1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor: 1 for
        // recyclerView and 2 for nestedScrollView1.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.nestedScrollView1, 2);
    }

    private long mDirtyFlags = -1;

    public FragmentWeldeTecTeamMemberBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers root slot 0 and slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWeldeTecTeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.nestedScrollView1 = (NestedScrollView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the fields and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
    }
}
