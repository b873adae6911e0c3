/*
 * Binds a bottom sheet group: ten ids are mapped to slots once per class, mapBindings collects the
 * matching views under the group root in one pass, and the constructor casts plain views and wraps
 * the engagement bar, interactive header and input views in their own bindings. With no variables
 * or expressions, the other methods only keep the dirty flag that tells the library whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of SessionDetailBottomSheetBinding.
 */
public class SessionDetailBottomSheetBindingImpl extends SessionDetailBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.sheetPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.engagementBar, 5);
        sViewsWithIds.put(R.id.bottomSheet, 6);
        sViewsWithIds.put(R.id.interactiveHeaderLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.inputLayout, 9);
        sViewsWithIds.put(R.id.replyLayout, 10);
    }

    /**
     * Starts with every bit set, so a rebind is reported as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public SessionDetailBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root plus the ten ids above; an id added with a higher index
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SessionDetailBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view with that id in the layout, or construction
        // throws ClassCastException; slots 5, 7 and 9 become nested bindings rooted at those
        // views.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (ViewPager) bindings[3],
                (TabLayout) bindings[4],
                new EngagementBarBindingImpl(bindingComponent, (View) bindings[5]),
                (View) bindings[6],
                new InteractiveHeaderLayoutBindingImpl(bindingComponent, (View) bindings[7]),
                // viewPager is the same engagement pager as sheetPager (the listeners read it as viewPager).
                (ViewPager) bindings[3],
                new InputLayoutBindingImpl(bindingComponent, (View) bindings[9]),
                (View) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so the scheduled pass finds hasPendingBindings
        // true and runs executeBindings.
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
