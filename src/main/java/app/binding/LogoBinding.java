/*
 * Binds a logo block made of an image and two labels. Views are found by id, cast and passed to
 * the superclass, and dirtyFlags records whether a rebind is owed. Rebinding only clears that
 * flag, since nothing is bound to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class LogoBinding extends ImageLabelBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    public LogoBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Four slots: 0 is the root, then imgLogo 1, txtLogo 2 and txtPoweredBy 3, as set in the
        // static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndex));
    }

    // Receives the bound views so they can be handed to the superclass constructor.
    private LogoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The root from slot 0 goes in second position; slot 2 is cast to a plain TextView and the
        // others to themed types.
        super(component, view, 0,
                (CustomThemeImageView) objects[1],
                (RelativeLayout) objects[0],
                (TextView) objects[2],
                (CustomThemeTextView) objects[3]);
        this.dirtyFlags = -1L;
        // Clears the plain tag on container before the binding itself is stored on the root under
        // R.id.dataBinding.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from racing reads and resets of the flag made on other
            // threads.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings next runs.
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }


    // Maps view ids to their index in the bound views array.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.imgLogo,1);
        viewIdIndex.put(R.id.txtLogo,2);
        viewIdIndex.put(R.id.txtPoweredBy,3);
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
