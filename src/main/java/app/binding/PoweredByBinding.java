/*
 * Binds a powered-by strip: a logo image and two labels on a themed linear layout. The views are
 * located by id and passed to the superclass, and a dirty flag says whether a rebind is still
 * pending. Nothing is bound, so a rebind only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class PoweredByBinding extends SimpleTextBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    public PoweredByBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Slot 0 holds the root and slots 1 to 3 hold the logo image and two labels; a layout
        // lacking one of those ids leaves that slot null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndex));
    }

    // Receives the bound views so they can be handed to the superclass constructor.
    private PoweredByBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Slot 0, the CustomThemeLinearLayout root, is the second argument; slots 1, 2 and 3
        // follow in order.
        super(component, view, 0,
                (CustomThemeImageView) objects[1],
                (CustomThemeLinearLayout) objects[0],
                (CustomThemeTextView) objects[2],
                (CustomThemeTextView) objects[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, once the binding is tagged onto the root, so the requested rebind finds it
        // complete.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Guarded by the lock because hasPendingBindings and executeBindings read and reset the
        // same flag.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        // Leaves the views untouched; its only effect is that hasPendingBindings turns false.
        synchronized (this) { this.dirtyFlags = 0L; }
    }


    // Maps view ids to their index in the bound views array.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.imgTorritraLogo,1);
        viewIdIndex.put(R.id.tvTorritraText,2);
        viewIdIndex.put(R.id.txtPoweredByTorritra,3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is stored nowhere.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
