/*
 * Binds the forgot-password layout to the fields of InfoCardBinding. mapBindings fills ten slots
 * from the id table and the one include, and the constructor casts each slot into the base
 * constructor's argument order. The included powered-by binding is then registered as a child, the
 * root is tagged with this binding, and invalidateAll schedules the first pass. There are no bound
 * expressions, so a rebind only clears dirtyFlags and runs the included binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;

public class ForgotPasswordBinding extends InfoCardBinding  {

    public static final IncludedLayouts _sIncludes;
    public static final SparseIntArray _sViewsWithIds;
    static {
        // Slot 1 is the view that holds the layout_powered_by include, and that include's binding
        // fills slot 2.
        _sIncludes = new IncludedLayouts(10);
        _sIncludes.setIncludes(1, 
            new String[] {"layout_powered_by"},
            new int[] {2},
            new int[] {R.layout.layout_powered_by});
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.relHeader, 3);
        _sViewsWithIds.put(R.id.relToolbar, 4);
        _sViewsWithIds.put(R.id.frmCancel, 5);
        _sViewsWithIds.put(R.id.imgClose, 6);
        _sViewsWithIds.put(R.id.txtEventName, 7);
        _sViewsWithIds.put(R.id.txtDetail, 8);
        _sViewsWithIds.put(R.id.txtBackToLogin, 9);
    }

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, _sIncludes, _sViewsWithIds));
    }
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageLabelBinding) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        ((RelativeLayout) bindings[1]).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child only when the base class holds one.
        if (this.emptyStateBinding != null) {
            setContainedBinding(this.emptyStateBinding);
        }
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a pending rebind. Any nonzero value makes hasPendingBindings return
                // true.
                this.dirtyFlags = 0b10L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(emptyStateBinding);
    }

    /**
     * Starts with every bit set. As an instance field it is initialised right after the base
     * constructor returns, before the rest of the private constructor runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
