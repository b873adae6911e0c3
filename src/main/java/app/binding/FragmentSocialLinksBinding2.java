/*
 * Wraps fragment_social_links as a FragmentSocialLinksBinding. mapBindings fills a four-slot array
 * from the id table, and the private constructor passes the save button and the two linear layouts
 * up from slots 1 to 3. No variables are declared, so the flag methods only record and clear a
 * rebind request.
 */
package app.binding;

import com.torritra.customview.ProgressButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_social_links}. Slot 0 is the root; slots 1 to 1
 * follow the constructor order of FragmentSocialLinksBinding.
 */
public class FragmentSocialLinksBinding2 extends FragmentSocialLinksBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor; R.id.btnSaveProfile at 1
        // becomes btnSaveProfile in the superclass.
        sViewsWithIds.put(R.id.btnSaveProfile, 1);
        sViewsWithIds.put(R.id.layoutMain, 2);
        sViewsWithIds.put(R.id.linSocialLinks, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentSocialLinksBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSocialLinksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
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
        // Any variable id is accepted without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
