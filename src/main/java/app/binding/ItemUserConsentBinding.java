/*
 * Connects an inflated layout to a CheckBox and a TextView kept in public fields. The id table
 * puts cbConsent in slot 1 and txtConsent in slot 2, and mapBindings fills a three-slot array. The
 * private constructor calls super with no views, then casts those slots into the fields. No
 * variable or observed field is bound, so the binding cycle only sets and clears one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_user_consent}. Slot 0 is the root; slots 1 to 2
 * hold the consent's check box and its text.
 */
public class ItemUserConsentBinding extends ViewDataBinding {
    public final CheckBox cbConsent;

    public final TextView txtConsent;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbConsent, 1);
        sViewsWithIds.put(R.id.txtConsent, 2);
    }

    private long mDirtyFlags = -1;

    public ItemUserConsentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids; a view of another type at either id would
        // fail its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cbConsent = (CheckBox) bindings[1];
        this.txtConsent = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty bit only; the check box and text stay as the layout or other code
            // left them.
            mDirtyFlags = 0;
        }
    }
}
