/*
 * Binds the interests layout, which includes the shared empty-screen layout inside an empty-state
 * container. mapBindings puts the container and the included binding in slots 1 and 2 and the
 * search field, list and save button in 3 to 5, and the constructor hands all five to
 * InterestsBinding. Invalidating, checking for pending work and executing bindings all pass
 * through to the included binding, so the empty screen is refreshed together with this one.
 */
package app.binding;

import com.torritra.customview.ProgressButton;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.EditText;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_interests}. Slot 0 is the root; slot 1 is the
 * empty-state container holding the included empty screen (slot 2), slots 3 to 5 are found by id.
 */
public class FragmentInterestsBinding extends InterestsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the empty-state container; the empty-screen layout included in it fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"layout_empty_screen"},
                new int[] {2},
                new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.rvInterests, 4);
        sViewsWithIds.put(R.id.btnSaveProfile, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentInterestsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentInterestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot to the super constructor, while onFieldChange below still
        // returns false for any change.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[1],
                (EmptyScreenBinding) bindings[2],
                (EditText) bindings[3],
                (RecyclerView) bindings[4],
                (ProgressButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.relEmptyScreen.setTag(null);
        setContainedBinding(this.emptyScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1; hasPendingBindings only tests for nonzero, so either value
            // marks the binding as pending.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, before this binding's rebind is requested.
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the empty screen still counts.
        return emptyScreen.hasPendingBindings();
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
        // Runs the included binding's pending work right after this binding's flag is cleared.
        executeBindingsOn(emptyScreen);
    }
}
