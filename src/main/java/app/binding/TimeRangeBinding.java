/*
 * Concrete binding for a layout with a start-time and an end-time EditText: the public constructor
 * maps both ids into slots, and the private one passes them to TwoEditTextBinding, clears the
 * LinearLayout root's tag, registers itself on the root and requests a first pass, which has
 * nothing to bind.
 */
package app.binding;

import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class TimeRangeBinding extends TwoEditTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    static {
        // Start time is slot 1 and end time slot 2; slot 0 is the root, so mapBindings is asked
        // for 3 slots.
        viewIds.put(R.id.edtStartTime, 1);
        viewIds.put(R.id.edtEndTime, 2);
    }

    public TimeRangeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private TimeRangeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each EditText is passed twice, in the order end, start, end, start, so
        // TwoEditTextBinding's four parameters get two references to each view.
        super(component, root, 0, (EditText) bindings[2], (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[1]);
        this.pendingFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
