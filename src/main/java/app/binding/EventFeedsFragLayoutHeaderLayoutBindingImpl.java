/*
 * Builds the header binding from an already inflated group view and keeps one dirty flag. There
 * are no variables or observed fields, so a binding pass only clears that flag. The public
 * constructor maps the views; the private one casts them and hands them up, then tags the root and
 * schedules a first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slot 1
 * holds the view of EventFeedsFragLayoutHeaderLayoutBinding.
 */
public class EventFeedsFragLayoutHeaderLayoutBindingImpl extends EventFeedsFragLayoutHeaderLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title view's id to slot 1 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeaderTitle, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first invalidateAll
     * or binding pass.
     */
    private long mDirtyFlags = -1;

    public EventFeedsFragLayoutHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root plus slot 1 for the title. If the group has no view
        // with that id, slot 1 stays null and so does tvHeaderTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventFeedsFragLayoutHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeTextView) bindings[1]);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 is the whole pass, since no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
}
