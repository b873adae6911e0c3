/*
 * Builds the empty-screen binding from a 13-slot array and passes twelve views to
 * EmptyScreenBinding2 in slot order. The message, title and description texts and several images
 * all come from ids in one hierarchy, and any id the layout lacks leaves its field null. No
 * variables are bound, so rebinds only reset a flag.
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
 * Binding that DataBinderMapperImpl builds for {@code layout_empty_screen}. Slot 0 is the root; slots 1 to 11
 * follow the constructor order of EmptyScreenBinding2.
 */
public class LayoutEmptyScreenBinding extends EmptyScreenBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers match the constructor's indices. For example, R.id.ivEmpty at 4 is cast to
        // ImageView and R.id.tvEmptyTitle at 5 to TextView, so moving an id to a slot of the other
        // type fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.tvEmptyTitle, 5);
        sViewsWithIds.put(R.id.tvEmptyDescription, 6);
        sViewsWithIds.put(R.id.emptyImage, 7);
        sViewsWithIds.put(R.id.emptyMessage, 8);
        sViewsWithIds.put(R.id.emptyDescription, 9);
        sViewsWithIds.put(R.id.imgEmptyState, 10);
        sViewsWithIds.put(R.id.emptyTitle, 11);
        sViewsWithIds.put(R.id.imgEmpty, 12);
    }

    private long mDirtyFlags = -1;

    public LayoutEmptyScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus twelve ids. The highest index, 12 for imgEmpty, must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve casts in the parent constructor's order; a view of another class at any listed id
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (ImageView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending bind, which the following requestRebind asks the library to carry
            // out.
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
        // Accepts every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no text or image is set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
