/*
 * Binds a product video list layout. A RecyclerView, an empty-state container with its image and
 * an add-video row are found by id and passed to RecyclerListBinding. The root is a
 * CustomThemeRelativeLayout at slot 0. The only binding state is the pending-rebind flag set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProductVideosBindingImpl extends RecyclerListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // The four children take slots 1 to 4, with no gaps.
        VIEW_IDS.put(R.id.ProductVideosRecyclerView, 1);
        VIEW_IDS.put(R.id.lnEmptyImage, 2);
        VIEW_IDS.put(R.id.ivEmptyImage, 3);
        VIEW_IDS.put(R.id.llAddVideo, 4);
    }

    public ProductVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is one past the highest slot. A new child view needs both a VIEW_IDS entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ProductVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 4, 2 to match the superclass parameters. The casts fail at
        // construction if a view's type in the layout changes.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ImageView) bindings[3]
                , (CustomThemeLinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
        );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Puts the flag at 1 and schedules executeBindings, which only resets it to 0.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
