/*
 * Concrete binding for the search layout that fills the fourteen view fields declared by its
 * superclass, EditFormBinding. mapBindings scans the inflated tree and puts each view whose id
 * appears in sViewsWithIds into that numbered slot. The private constructor casts slots 1 to 14 to
 * the types the superclass constructor expects. With no variables or observed fields, the only
 * state is mDirtyFlags, set by invalidateAll and cleared by executeBindings, both under a lock on
 * this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code search_layout}. Slot 0 is the root; slots 1 to 14
 * follow the constructor order of EditFormBinding.
 */
public class SearchLayoutBinding extends EditFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers double as argument positions: input is slot 1 and the first view passed to
        // EditFormBinding, and filterButton is slot 14 and the last. Renumbering an entry means
        // moving its cast as well.
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.labelFrame, 2);
        sViewsWithIds.put(R.id.passwordToggle, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.statusIcon, 5);
        sViewsWithIds.put(R.id.actionIcon, 6);
        sViewsWithIds.put(R.id.actionRow, 7);
        sViewsWithIds.put(R.id.labelRow, 8);
        sViewsWithIds.put(R.id.toolbarContainer, 9);
        sViewsWithIds.put(R.id.label, 10);
        sViewsWithIds.put(R.id.filterBadge, 11);
        sViewsWithIds.put(R.id.filterBadgeCount, 12);
        sViewsWithIds.put(R.id.searchEditText, 13);
        sViewsWithIds.put(R.id.filterButton, 14);
    }

    private long mDirtyFlags = -1;

    public SearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, one more than the highest slot number, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view found under that id, or construction fails with
        // ClassCastException; slots 11 and 14 are cast only to View.
        super(bindingComponent, root, 0,
                (CustomThemeEditText) bindings[1],
                (FrameLayout) bindings[2],
                (CustomThemeImageView) bindings[3],
                (CircularImageView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (ImageView) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (CustomThemeRelativeLayout) bindings[9],
                (CustomThemeTextView) bindings[10],
                (View) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (View) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Once the root's plain tag is cleared, this records the binding on the root so it can be
        // looked up from the view.
        setRootTag(root);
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
        // With no variables to store, any id is acknowledged and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
