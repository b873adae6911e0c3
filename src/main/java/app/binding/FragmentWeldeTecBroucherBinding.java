/*
 * Resolves a RecyclerView and three other views once and passes them, in slot order, to the
 * WeldeTecBroucherBinding constructor. It binds no variables and observes no fields, so its only
 * state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_exhibitor_central_broucher}. Slot 0 is the root; slots 1 to 3
 * follow the constructor order of WeldeTecBroucherBinding.
 */
public class FragmentWeldeTecBroucherBinding extends WeldeTecBroucherBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must follow the argument order of the parent constructor; slot 1 is cast to
        // RecyclerView and the rest to View.
        sViewsWithIds.put(R.id.rvBrochureFiles, 1);
        sViewsWithIds.put(R.id.llUploadBroucherBottomView, 2);
        sViewsWithIds.put(R.id.llBrochureContainer, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentWeldeTecBroucherBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the top slot, 4, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWeldeTecBroucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after every field and the root tag are in
        // place.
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
        // Accepts any variable id and stores nothing, since no field here reads a variable.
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
