/*
 * Finds the pager and tab views once, hands them to the abstract parent's constructor, and keeps a
 * single dirty flag for a rebind cycle that updates no views. mapBindings fills a three-element
 * array from the id table, with the root at slot 0. The constructor then attaches this binding to
 * the root and requests the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_exhibitor_central}. Slot 0 is the root; slots 1 to 2
 * follow the constructor order of FragmentWeldeTecBinding.
 */
public class FragmentWeldeTecBinding2 extends FragmentWeldeTecBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerWeldeTec, 1);
        sViewsWithIds.put(R.id.tabWeldeTec, 2);
    }

    private long mDirtyFlags = -1;

    public FragmentWeldeTecBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers root slot 0 plus slots 1 and 2 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWeldeTecBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager) bindings[1],
                (com.google.android.material.tabs.TabLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value means a rebind is owed.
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
            // There are no expressions to evaluate, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
