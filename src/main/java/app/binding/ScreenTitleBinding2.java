/*
 * Connects a layout with one CustomThemeTextView (R.id.screenTitle) inside a slot-0
 * CustomThemeFrameLayout to ScreenTitleBinding. Construction maps two slots, passes the title to
 * the base, clears the frame's tag, registers on the root and marks itself dirty. No variables are
 * bound, so the title text is not set from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ScreenTitleBinding2 extends ScreenTitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.screenTitle, 1);
    }

    /**
     * Holds -1 until invalidateAll in the constructor sets 1; executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public ScreenTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: index 0 and screenTitle at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScreenTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeTextView) bindings[1]
        );
        ((CustomThemeFrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a pending-bindings pass; with nothing bound, that pass only clears
        // mDirtyFlags.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
