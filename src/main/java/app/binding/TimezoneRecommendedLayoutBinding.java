/*
 * Binds the recommended-rows layout, wrapping its two row group views in RecLayout2BindingImpl
 * bindings that the base type exposes as recLayout1 and recLayout2. mapBindings fills five slots,
 * and the private constructor hands them to the base constructor in that constructor's own
 * argument order, then marks the binding dirty. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code timezone_recommended_layout}. Slot 0 is the root; slots 1 and 2
 * are the two recommended rows, each bound as a RecLayout2BindingImpl over its group view; 3 and 4 the divider and
 * the heading.
 */
public class TimezoneRecommendedLayoutBinding extends TimezoneRecommendedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recLayout1, 1);
        sViewsWithIds.put(R.id.recLayout2, 2);
        sViewsWithIds.put(R.id.leftDivider, 3);
        sViewsWithIds.put(R.id.txtHeading, 4);
    }

    private long mDirtyFlags = -1;

    public TimezoneRecommendedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimezoneRecommendedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and base argument order differ: the heading from slot 4 comes first, the rows
        // from slots 1 and 2 are each wrapped in a new RecLayout2BindingImpl, and the divider from
        // slot 3 comes last.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                new RecLayout2BindingImpl(bindingComponent, (View) bindings[1]),
                new RecLayout2BindingImpl(bindingComponent, (View) bindings[2]),
                (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the single dirty bit set; requestRebind then schedules executeBindings,
            // which clears it.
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
