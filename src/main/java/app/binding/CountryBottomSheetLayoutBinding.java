/*
 * Builds the bottom sheet binding from an inflated view. mapBindings fills an eleven-element array
 * from the id table. The private constructor casts slots 1 to 9 into the base class fields and
 * wraps slot 10 in a new LayoutEmptyScreenBinding. No variable or expression is bound, so the
 * dirty-flag methods only record and clear a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code country_bottom_sheet_layout}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of CountryBottomSheetBinding.
 */
public class CountryBottomSheetLayoutBinding extends CountryBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDone, 1);
        sViewsWithIds.put(R.id.relNotch, 2);
        sViewsWithIds.put(R.id.etTxtSearch, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.rvCountry, 5);
        sViewsWithIds.put(R.id.relEmptyScreen, 6);
        sViewsWithIds.put(R.id.optionList, 7);
        sViewsWithIds.put(R.id.done, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        // emptyScreen is mapped as an ordinary view by id, not as an include; its binding is
        // created by hand in the constructor.
        sViewsWithIds.put(R.id.emptyScreen, 10);
    }

    private long mDirtyFlags = -1;

    public CountryBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CountryBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-screen binding is built directly on the mapped view and is not registered as a
        // contained binding. So invalidateAll, hasPendingBindings and executeBindings here do not
        // reach it.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (EditText) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[5],
                (View) bindings[6],
                (RecyclerView) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                new LayoutEmptyScreenBinding(bindingComponent, (View) bindings[10]));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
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
