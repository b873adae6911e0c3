/*
 * Binds a row made of two icons, a container, and title and subtitle texts. mapBindings fills a
 * six-slot array from the id table, and the private constructor casts slots 1 to 5 to the base
 * class types in that fixed order. The dirty flag is the only state; no variables or observable
 * fields are bound, so executeBindings only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 5
 * follow the constructor order of ImageTextRowBinding.
 */
public class ImageTextRowBindingImpl extends ImageTextRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the slot mapBindings writes that view to; moving one requires moving the
        // matching cast in the constructor too.
        sViewsWithIds.put(R.id.leftIcon, 1);
        sViewsWithIds.put(R.id.rightIcon, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
    }

    private long mDirtyFlags = -1;

    public ImageTextRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus the five ids above, the highest index being 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeImageView) bindings[1],
                (CustomThemeImageView) bindings[2],
                (LinearLayout) bindings[3],
                (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[5]);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the new binding starts with pending work.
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
