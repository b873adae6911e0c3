/*
 * Binds a layout whose only tracked views are a LinearLayout root and one themed text view. The
 * constructor maps the view tree into a two-slot array, hands both views to the base class, and
 * starts with the binding marked dirty. No variables or observed fields feed it, so a rebind only
 * clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ExhibitorTabBinding extends ExhibitorTabBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written under this object's lock by the overrides below; any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1;

    // Maps view ids to their index in the bindings array
    static {
        final SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.tvTabWeldeTecTitle, 1);
    }

    public ExhibitorTabBinding(DataBindingComponent component, View view) {
        // Slot 0 is the root and slot 1 is the tvTabWeldeTecTitle view, so the size 2 must cover
        // the highest index in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ExhibitorTabBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (CustomThemeTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.llTabWeldeTec.setTag(null);
        // Storing the binding on the root lets code holding only the view find this object again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
