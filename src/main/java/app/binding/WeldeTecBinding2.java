/*
 * Binds a layout made of a root RelativeLayout, a back LinearLayout and a themed title text, and
 * passes them to SimpleRowBinding2. mapBindings fills three slots: the root at 0, the back layout
 * at 1 and the title at 2. The private constructor casts them, clears the tag on rootLayout and
 * attaches this binding to the root view before calling invalidateAll().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class WeldeTecBinding2 extends SimpleRowBinding2  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvWeldeTecTitle, 2);
    }

    public WeldeTecBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private WeldeTecBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The back layout from slot 1 comes first and the root from slot 0 second, following the
        // superclass parameter order.
        super(component, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0],
                (CustomThemeTextView) bindings[2]);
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
        // Clears the flag under the same lock that invalidateAll() and hasPendingBindings() use.
        // Without that lock, reads and writes of this 64-bit long could tear and might not be
        // visible across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only while the flag set by invalidateAll() has not yet been cleared by k().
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
