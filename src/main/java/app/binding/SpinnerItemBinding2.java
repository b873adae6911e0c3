/*
 * Binds a spinner row made of a text, a selection image and a divider line in a relative layout.
 * Views are found by id and passed to the superclass, and dirtyFlags shows whether a rebind waits.
 * A rebind only clears that flag, because no data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class SpinnerItemBinding2 extends PhoneCodeBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    public SpinnerItemBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // Slot 0 holds the root, then spinnerText 1, imgSelected 2 and divider 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndex));
    }

    // Receives the bound views so they can be handed to the superclass constructor.
    private SpinnerItemBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The order is reversed against the slots: the divider from slot 3 comes first, the image
        // second, the root third and the text last.
        super(component, view, 0,
                (CustomThemeDividerLine) objects[3],
                (CustomThemeImageView) objects[2],
                (RelativeLayout) objects[0],
                (CustomThemeTextView) objects[1]);
        this.dirtyFlags = -1L;
        // Clears the plain tag on container; the binding is then kept under R.id.dataBinding on
        // the root.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag and requests the first rebind once everything above is in place.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any invalidateAll and the next executeBindings.
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }


    // Maps view ids to their index in the bound views array.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.spinnerText,1);
        viewIdIndex.put(R.id.imgSelected,2);
        viewIdIndex.put(R.id.divider,3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
