/*
 * Finds a search text field and a clear control by id under the given root, stores them in final
 * fields of this class, and tracks a one-bit dirty flag raised on construction and cleared by
 * executeBindings; no text or listener is bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding of the search bar of activity_message_list (emptyStateBinding), built by ActivityMessageListBinding over the included view. Slot 0 is the
 * root; slots 1 to 2 hold the fields below, in order.
 */
public class MessageListSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchEdit, 1);
        // The largest slot, 2, fixes the array length passed to mapBindings at 3.
        sViewsWithIds.put(R.id.clearButton, 2);
    }

    public final EditText searchEdit;

    public final View clearButton;

    private long mDirtyFlags = -1;

    public MessageListSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessageListSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast requires an EditText under searchEdit; clearButton accepts any View, and an id
        // absent from the tree leaves the field null.
        this.searchEdit = (EditText) bindings[1];
        this.clearButton = (View) bindings[2];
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
