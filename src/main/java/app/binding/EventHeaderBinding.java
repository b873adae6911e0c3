/*
 * Binds an event header card. Nine id-mapped views, among them a logo frame, a logo image, a
 * title, a date, a location and a calendar icon, are collected in one mapBindings pass and handed
 * to the superclass constructor. After that the binding registers itself on the root and schedules
 * a rebind. Its dirty-flag cycle matches the other concrete bindings here: invalidateAll sets 1,
 * executeBindings clears to 0, and no view is written during binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.ecnoviembre2022.R;

public class EventHeaderBinding extends ShapeableCardBinding {
    /**
     * Slots 1 to 9 in declaration order; slot 0 is reserved for the root view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.frmLogo, 1);
        viewIdMap.put(R.id.ivEventLogo, 2);
        viewIdMap.put(R.id.ivEventLogoText, 3);
        viewIdMap.put(R.id.tvNameLogo, 4);
        viewIdMap.put(R.id.labelBarrier, 5);
        viewIdMap.put(R.id.tvEventTitle, 6);
        viewIdMap.put(R.id.tvEventDate, 7);
        viewIdMap.put(R.id.tvEventLocation, 8);
        viewIdMap.put(R.id.ivEventToCalender, 9);
    }
    /**
     * -1 means everything is pending until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public EventHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Size 10 holds the root plus the nine mapped ids, so the largest index read below is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,10, null , viewIdMap));
    }

    private EventHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots are passed twice: 9 as both a ShapeableImageView and a plain View, 2 twice
        // as a ShapeableImageView, and 1 and 3 again as plain Views. Two superclass parameters
        // therefore receive the same view object in each of those cases. The argument order
        // follows the superclass signature, not the slot numbers; for example, slot 6, the title,
        // comes after slots 7 and 8.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (ShapeableImageView) bindings[2], (CardView) bindings[3], (ShapeableImageView) bindings[9], (Barrier) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[9], (ShapeableImageView) bindings[2], (View) bindings[1], (View) bindings[3]);
        // Clears the tag on the root container held in rootLayout, the tag that mapBindings used
        // to locate it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must come after the superclass has its views and the root carries the binding, because
        // it schedules a rebind against this instance.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Only resets the flag; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
