/*
 * Binds a small row of a selection image and a value text inside a themed linear layout, and has
 * no data variables. Construction maps the two ids, hands the views to the superclass, tags the
 * root with this binding and marks it dirty. executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SelectableValueBinding extends AbstractSelectableValueBinding {

    /**
     * ivSelect takes slot 1 and tvValue slot 2, after the root in slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivSelect, 1);

        viewIds.put(R.id.tvValue, 2);

    }

    public long dirtyFlags = -1;

    public SelectableValueBinding(final DataBindingComponent bindingComponent, View root) {
        // 3 slots: the two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view
    private SelectableValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 0, the root, is passed between the image and the text.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[1], (CustomThemeLinearLayout) bindings[0], (CustomThemeTextView) bindings[2]);

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing; executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
