/*
 * Builds the concrete binding for session_list_item. mapBindings walks the inflated tree and fills
 * a five-slot array: the root goes in slot 0, and the four views found by the ids in sViewsWithIds
 * go in slots 1 to 4. The private constructor casts those slots and hands them to
 * SessionListItemBinding. There are no variables, so after the constructor's invalidateAll the
 * only work left is clearing the dirty flag in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code session_list_item}. Slot 0 is the root; slots 1 to 4
 * follow the constructor order of SessionListItemBinding.
 */
public class SessionListItemBinding2 extends SessionListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the cast order in the private constructor; for example, the
        // view with id sessionTimeText lands in slot 2 and is cast to TextView.
        sViewsWithIds.put(R.id.sessionRecyclerView, 1);
        sViewsWithIds.put(R.id.sessionTimeText, 2);
        sViewsWithIds.put(R.id.sessionDateText, 3);
        sViewsWithIds.put(R.id.sessionCountText, 4);
    }

    private long mDirtyFlags = -1;

    public SessionListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is one root slot plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SessionListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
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
            // Nothing is bound from variables, so finishing a rebind only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
