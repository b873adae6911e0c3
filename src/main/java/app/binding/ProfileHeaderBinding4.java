/*
 * Concrete binding for a profile header: the public constructor collects the constraint layout,
 * background image and name views by id, and the private one passes them to ProfileBaseBinding,
 * clears the root tag, registers itself on the root and schedules a first pass. That pass has
 * nothing to bind, so it only clears pendingFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class ProfileHeaderBinding4 extends ProfileBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    static {
        // Three ids map to slots 1 to 3; slot 0 is the tagged RelativeLayout root, which is why
        // mapBindings is asked for 4 slots.
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.imgProfileBg, 2);
        viewIds.put(R.id.txtName, 3);
    }

    public ProfileHeaderBinding4(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private ProfileHeaderBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // imgProfileBg and txtName are cast only to View, so a view of any class at those ids is
        // accepted, and code needing image or text methods must cast them itself.
        super(component, root, 0, (ConstraintLayout) bindings[1],
                (View) bindings[2],
                (View) bindings[3]);
        this.pendingFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Ends with pendingFlags at 1 and a pass requested, so hasPendingBindings stays true until
        // executeBindings runs.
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
