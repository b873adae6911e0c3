/*
 * Binds activity_profile_sections by finding four child views by id and exposing them as public
 * final fields; no values are ever pushed into them. The public constructor asks mapBindings for a
 * five-slot array. The private one copies slots 1 to 4 into the fields, then tags the root and
 * calls invalidateAll so that a first rebind is scheduled. The dirty flag, guarded by the instance
 * lock, is the only state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_profile_sections}. Slot 0 is the root; slots 1 to 4
 * hold the fields below, in order.
 */
public class ActivityProfileSectionsBinding extends ViewDataBinding {
    public final View backButton;

    public final TextView toolBarTitle;

    public final View downloadButton;

    public final View sessionHistoryButton;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the array size of 5 passed
        // to mapBindings must exceed the largest slot, 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.toolBarTitle, 2);
        sViewsWithIds.put(R.id.downloadButton, 3);
        sViewsWithIds.put(R.id.sessionHistoryButton, 4);
    }

    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityProfileSectionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProfileSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (View) bindings[1];
        this.toolBarTitle = (TextView) bindings[2];
        this.downloadButton = (View) bindings[3];
        this.sessionHistoryButton = (View) bindings[4];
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
            mDirtyFlags = 0;
        }
    }
}
