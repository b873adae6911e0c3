/*
 * Binds a date item layout: a container holding a day label and a date label. The three children
 * are found by id in one tree walk and passed to DateItemBinding. Nothing is bound to data, so the
 * flag methods only track the single pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class DateItemBindingImpl extends DateItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The flag moves from -1 to 1 when the constructor calls invalidateAll, then to 0 once
     * executeBindings runs.
     */
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // linDate, txtDay and txtDate take slots 1 to 3, and the root CustomThemeRelativeLayout
        // takes slot 0. That gives the array length of 4 used below.
        VIEW_IDS.put(R.id.linDate, 1);
        VIEW_IDS.put(R.id.txtDay, 2);
        VIEW_IDS.put(R.id.txtDate, 3);
    }

    public DateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (txtDate) is passed before slot 2 (txtDay) to match the superclass parameters
        // rather than the slot numbers.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (CustomThemeTextView) bindings[2]
        );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it at once.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
