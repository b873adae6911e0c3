/*
 * Builds the binding for one inflated layout. mapBindings gathers the ten views in its id table
 * into an 11-element array. The private constructor passes them, cast to TextView, ImageView or
 * View, to the ListRowBinding constructor in slot order. Afterwards a dirty word guarded by the
 * instance lock is the only state: invalidateAll sets it and schedules a pass, hasPendingBindings
 * reports it and executeBindings clears it. No variables are bound, so passes leave the views
 * untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_notification_item_list}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of ListRowBinding.
 */
public class LayoutNotificationItemListBinding extends ListRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's value is both its array index and its position among ListRowBinding's view
        // arguments, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationText, 1);
        sViewsWithIds.put(R.id.unreadIndicator, 2);
        sViewsWithIds.put(R.id.ctaLayout, 3);
        sViewsWithIds.put(R.id.firstCtaText, 4);
        sViewsWithIds.put(R.id.secondCtaText, 5);
        sViewsWithIds.put(R.id.profileImage, 6);
        sViewsWithIds.put(R.id.organiserIcon, 7);
        sViewsWithIds.put(R.id.firstCtaButton, 8);
        sViewsWithIds.put(R.id.secondCtaButton, 9);
        sViewsWithIds.put(R.id.notificationTime, 10);
    }

    /**
     * Nonzero from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LayoutNotificationItemListBinding(DataBindingComponent bindingComponent, View root) {
        // The length 11 holds the root in slot 0 plus slots 1 to 10. A missing view leaves a null
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutNotificationItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 5 and 10 are cast to TextView and slots 6 and 7 to ImageView. The rest stay
        // plain View.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the root view later.
        setRootTag(root);
        // Runs last, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty. The lock orders this write against the clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the starting -1, means a pass is owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, because no variable field exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
}
