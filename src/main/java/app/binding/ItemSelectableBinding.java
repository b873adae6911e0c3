/*
 * Binds a row layout made of a root RelativeLayout, an item name text and a selection image, and
 * hands the views to CountryItemBinding2. mapBindings fills three slots: the root at 0 and the
 * id-mapped views at 1 and 2. The private constructor casts them, clears the tag on rootLayout and
 * attaches this binding to the root view. With no variables bound, mDirtyFlags is the only state
 * the rebind methods touch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ItemSelectableBinding extends CountryItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemName, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
    }

    public ItemSelectableBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ItemSelectableBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order: the image from slot 2 comes
        // before the root from slot 0 and the text from slot 1.
        super(component, root, 0, (CustomThemeImageView) bindings[2], (RelativeLayout) bindings[0],
                (CustomThemeTextView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
