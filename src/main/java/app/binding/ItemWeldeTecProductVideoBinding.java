/*
 * Exposes the thumbnail, caption, edit and delete views of a video row as final fields, found by
 * id when the binding is built; no data is bound through it. The static table fixes each id's
 * slot, and the private constructor turns slots into fields. The dirty flag only records whether
 * the first scheduled rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_exhibitor_central_product_video}. Slot 0 is the root; slots 1 to 4
 * hold the fields below, in order (one row of VideoAdapter).
 */
public class ItemWeldeTecProductVideoBinding extends ViewDataBinding {
    public final ImageView imgVideoThumb;

    public final TextView tvVideoCaption;

    public final ImageView imgEdit;

    public final ImageView imgDelete;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots match the indices the constructor reads below; renumbering one here without
        // changing the matching cast index swaps two views or throws ClassCastException.
        sViewsWithIds.put(R.id.imgVideoThumb, 1);
        sViewsWithIds.put(R.id.tvVideoCaption, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }

    private long mDirtyFlags = -1;

    public ItemWeldeTecProductVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemWeldeTecProductVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgVideoThumb = (ImageView) bindings[1];
        this.tvVideoCaption = (TextView) bindings[2];
        this.imgEdit = (ImageView) bindings[3];
        this.imgDelete = (ImageView) bindings[4];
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
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag change made on another thread is seen here.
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
