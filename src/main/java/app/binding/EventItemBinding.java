/*
 * Connects an event item's views to BaseSessionItemBinding: logo images, a CardView, a Barrier,
 * and text views for title, date, location and name logo. The public constructor has mapBindings
 * fill a nine-slot array. The private one casts each slot to the type the base expects, clears the
 * root view's tag, registers on the root and marks itself dirty. No variables are bound, so the
 * dirty flag is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.ecnoviembre2022.R;

public class EventItemBinding extends BaseSessionItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.ivEventLogo, 1);
        sViewsWithIds.put(R.id.ivEventLogoText, 2);
        sViewsWithIds.put(R.id.tvNameLogo, 3);
        sViewsWithIds.put(R.id.labelBarrier, 4);
        sViewsWithIds.put(R.id.tvEventTitle, 5);
        sViewsWithIds.put(R.id.tvEventDate, 6);
        sViewsWithIds.put(R.id.tvEventLocation, 7);
        sViewsWithIds.put(R.id.ivEventToCalender, 8);
    }


    public long mDirtyFlags = -1L;


    public EventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots hold index 0 plus the eight ids numbered 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow id-name order (ivEventLogo, ivEventLogoText, ivEventToCalender,
        // labelBarrier, tvEventDate, tvEventLocation, tvEventTitle, tvNameLogo) rather than slot
        // order, so slot 8 is passed fourth and slot 5, the title, is passed as a plain View.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ShapeableImageView) bindings[1]
                , (CardView) bindings[2]
                , (ShapeableImageView) bindings[8]
                , (Barrier) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[5]
                , (TextView) bindings[3]
        );
        ((LinearLayout) this.rootView).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
