/*
 * Concrete binding that maps a root relative layout and two tagged views, a card and a linear
 * layout, into a 3-slot array and hands them to its base class. Construction clears the root's tag
 * through a direct cast of slot 0, registers itself on the root and invalidates. Rebinding only
 * clears a single dirty flag, because there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class RoomCardBinding extends ExhibitorTabBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.cardRoomMain, 1);
        VIEWS_WITH_IDS.put(R.id.relMainBorder, 2);
    }

    public RoomCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 and 2 come from VIEWS_WITH_IDS, hence the count 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    private RoomCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Uses the keyed tag R.id.dataBinding, which is stored apart from the plain tag cleared
        // just above, so neither call overwrites the other.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with the refresh bit.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
}
