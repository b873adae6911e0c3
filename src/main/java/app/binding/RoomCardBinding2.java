/*
 * Binds a room card layout of six views to the fields of FilterActionsBindingBase. mapBindings
 * fills slot 0 with the root and slots 1 to 5 from VIEW_IDS. The private constructor casts those
 * slots into the superclass, clears the root's tag, stores the binding on the view and invalidates
 * it. No variables or fields are bound, so later rebinds only reset mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;

public class RoomCardBinding2 extends FilterActionsBindingBase {

    /**
     * Covers slots 1 to 5. Slot 0 is left for the root, which mapBindings places without an ID
     * lookup.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardRoomMain
                , 1);
        VIEW_IDS.put(R.id.relMainBorder
                , 2);
        VIEW_IDS.put(R.id.constraintLayout
                , 3);
        VIEW_IDS.put(R.id.ivRoomBanner
                , 4);
        VIEW_IDS.put(R.id.relCircle
                , 5);
    }

    public long mDirtyFlags;

    private static Object[] views(DataBindingComponent bindingComponent, View view) {

        // 6 is one past the highest slot, 5. There are no includes, so null is passed.
        return mapBindings(bindingComponent, view, 6, null, VIEW_IDS);
    }
    public RoomCardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, views(bindingComponent, view));
    }
    // Views are mapped once and every super argument is taken from that array
    private RoomCardBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments are positional, so each cast must fit both the view at that slot and the
        // superclass parameter order. Passing 0 to super is why invalidateAll() sets 0x1, which is 1 << 0.
        super(bindingComponent, view, 0, (CardView) os[1], (ConstraintLayout) os[3], (ImageView) os[4], (LinearLayout) os[5], (RelativeLayout) os[2]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        // The root keeps this binding under R.id.dataBinding, where DataBindingUtil.getBinding
        // finds it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the own flag word is checked, since this layout has no included bindings.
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
