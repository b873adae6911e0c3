/*
 * Builds the counter binding from an inflated view. mapBindings walks the tree and fills a
 * seven-element array from the id table, and the private constructor casts those elements into the
 * base class fields. No expression is bound, so the dirty-flag methods only record whether a
 * rebind is pending, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code contest_like_count_layout}. Slot 0 is the root; slots 1 to 6
 * are the views with ids, in the constructor order of ContestLikeCountBinding.
 */
public class ContestLikeCountLayoutBinding extends ContestLikeCountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array slot. A slot changed here must match the cast at the same
        // index in the private constructor, or construction fails with ClassCastException or hands
        // a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLike, 1);
        sViewsWithIds.put(R.id.ivLike, 2);
        sViewsWithIds.put(R.id.tvLikeCount, 3);
        sViewsWithIds.put(R.id.llComment, 4);
        sViewsWithIds.put(R.id.ivComment, 5);
        sViewsWithIds.put(R.id.tvCommentCount, 6);
    }

    private long mDirtyFlags = -1;

    public ContestLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContestLikeCountLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (CustomThemeImageView) bindings[2],
                (CustomThemeTextView) bindings[3],
                (LinearLayout) bindings[4],
                (CustomThemeImageView) bindings[5],
                (CustomThemeTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so later bind or getBinding calls on the same view find
        // it instead of building another.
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
