/*
 * Finds an image and two text views by id under the given root, stores them in this class's own
 * final fields, and keeps a single dirty flag that construction raises and executeBindings clears;
 * there are no variables to bind.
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
 * Binding of the empty state of activity_message_list (emptyScreen), built by ActivityMessageListBinding over the included view. Slot 0 is the
 * root; slots 1 to 3 hold the fields below, in order.
 */
public class MessageListEmptyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        // The highest slot is 3, so mapBindings gets an array of length 4.
        sViewsWithIds.put(R.id.description, 3);
    }

    /**
     * These final fields are declared here rather than in a parent, so they are assigned after the
     * superclass call in the constructor.
     */
    public final ImageView image;

    public final TextView title;

    public final TextView description;

    private long mDirtyFlags = -1;

    public MessageListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields are set only after this call; the superclass gets 0 local fields, so no
        // observable is watched.
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.description = (TextView) bindings[3];
        // Tagging and invalidation come after all three fields are assigned.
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
        // Accepts any id without storing the value.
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
